/*
 * Switches apps' background restriction on or off, and reports it, through whichever mechanism the
 * device offers. On R and later it calls SemAppRestrictionManager directly. Before R, when the
 * MARS version is at least 5.2, it builds that manager by reflection and calls its methods by
 * name. Otherwise it falls back to MarsUtils sleep handling and the ForcedAppStandbyUtils
 * run-any-in-background check. The four public operations pick a branch with the same tests, and
 * on the manager branches restrict and unrestrict ask isRestricted first so they write only when
 * the state would change.
 */
package app.booster;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import app.standby.ForcedAppStandbyUtils;

import com.samsung.android.sdhms.SemAppRestrictionManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class AppRestrictionWrapper {
    public static AppRestrictionWrapper instance;
    /**
     * Evaluated once when the class loads, so every instance takes the same branch.
     */
    public static final boolean isAndroidR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    public Context context;
    /**
     * Stays null on R and later, when MARS is unsupported, or when reflective construction fails;
     * a null value sends every public operation to the MarsUtils fallback.
     */
    public Object reflectManager;
    public SemAppRestrictionManager semManager;
    public boolean marsSupported;

    public AppRestrictionWrapper(Context context) {
        reflectManager = null;
        semManager = null;
        marsSupported = false;
        this.context = context;
        if (isAndroidR) {
            semManager = new SemAppRestrictionManager(context);
        } else {
            // Before R the manager is only reachable through reflection, and only with MARS
            marsSupported = MarsUtils.isMarsSupported();
            if (marsSupported) {
                reflectManager = newReflectiveManager();
            }
        }
    }

    /**
     * Looks up canRestrict(int, String, int) again on every call and invokes it on reflectManager;
     * a missing class or method, an access failure, or an exception thrown inside the target is
     * logged and reported as false.
     */
    public final boolean canRestrictViaReflection(int restrictType, ApplicationInfo info) {
        try {
            Class<?> manager = Class.forName("com.samsung.android.sdhms.SemAppRestrictionManager");
            Method method = manager.getDeclaredMethod("canRestrict", int.class, String.class, int.class);
            method.setAccessible(true);

            return (Boolean) method.invoke(reflectManager, restrictType, info.packageName, info.uid);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            TaggedLog.error("AppRestrictionManagerWrapper", "canRestrictWrapper " + e.toString());
            return false;
        }
    }

    public final void restrictViaReflection(int restrictType, int state, ApplicationInfo info) {
        try {
            Class<?> manager = Class.forName("com.samsung.android.sdhms.SemAppRestrictionManager");
            Method method = manager.getDeclaredMethod("restrict", int.class, int.class, boolean.class, String.class, int.class);
            method.setAccessible(true);
            // The boolean result is only logged, so callers cannot tell whether the restriction
            // took effect.
            boolean result = (Boolean) method.invoke(reflectManager, restrictType, state, true, info.packageName, info.uid);
            TaggedLog.info("PackageUtilsCommon", "restrictWrapper app using Mars API, pkg: " + info.packageName
                    + ", type: " + restrictType + ", state: " + state + ", result: " + result);
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            TaggedLog.error("AppRestrictionManagerWrapper", "restrictWrapper " + e.toString());
        }
    }

    /**
     * Returns 0 on reflective failure or when there is no restriction info, and isRestricted
     * reads 0 as not restricted.
     */
    public final int getRestrictionState(int restrictType, String packageName, int uid) {
        try {
            Class<?> manager = Class.forName("com.samsung.android.sdhms.SemAppRestrictionManager");
            Method getRestrictionInfo = manager.getDeclaredMethod("getRestrictionInfo", int.class, String.class, int.class);
            getRestrictionInfo.setAccessible(true);
            Object restrictionInfo = getRestrictionInfo.invoke(reflectManager, restrictType, packageName, uid);
            Class<?> restrictionInfoClass = Class.forName("com.samsung.android.sdhms.SemAppRestrictionManager$RestrictionInfo");
            Method getState = restrictionInfoClass.getDeclaredMethod("getState");
            // A null info object skips getState and yields 0, the same value the catch block
            // returns.
            return restrictionInfo != null ? (Integer) getState.invoke(restrictionInfo) : 0;
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            TaggedLog.error("AppRestrictionManagerWrapper", "getRestrictionInfoState " + e.toString());
            return 0;
        }
    }

    /**
     * In China, packages listed in the excluded-apps resource array are refused before the manager
     * is asked; any exception, including one from the manager, yields false.
     */
    public final boolean canRestrictViaSem(int restrictType, ApplicationInfo info) {
        try {
            if (isExcludedPackage(info.packageName)) {
                return false;
            }

            return semManager.canRestrict(restrictType, info.packageName, info.uid);
        } catch (Exception e) {
            TaggedLog.error("AppRestrictionManagerWrapper", "canRestrict " + e.toString());
            return false;
        }
    }

    /**
     * Failures are logged and swallowed, so the caller gets no signal.
     */
    public final void restrictViaSem(int restrictType, int state, ApplicationInfo info) {
        try {
            semManager.restrict(restrictType, state, true, info.packageName, info.uid);
        } catch (Exception e) {
            TaggedLog.error("AppRestrictionManagerWrapper", "restrict " + e.toString());
        }
    }

    /**
     * Uses the no-argument constructor; returning null on failure leaves the constructor's
     * reflectManager null, which routes later calls to the fallback.
     */
    public final Object newReflectiveManager() {
        try {
            Class<?> manager = Class.forName("com.samsung.android.sdhms.SemAppRestrictionManager");
            return manager.newInstance();
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException e) {
            TaggedLog.error("AppRestrictionManagerWrapper", "getRestrictionManagerWrapper " + e.toString());
            return null;
        }
    }

    /**
     * Lazily created on first use; the context from that first call is kept, and contexts passed
     * later are ignored.
     */
    public static AppRestrictionWrapper getInstance(Context context) {
        if (instance == null) {
            instance = new AppRestrictionWrapper(context);
        }

        return instance;
    }

    /**
     * Writes type 1 with state 1, the state isRestricted reads as restricted, and skips the write
     * when the app already reports that state; on the fallback branch handleAppSleeping is called
     * without a prior check.
     */
    public void restrict(ApplicationInfo info) {
        if (isAndroidR && semManager != null) {
            if (!isRestricted(info)) {
                restrictViaSem(
                        1,
                        1,
                        info);
            }
        } else {
            if (marsSupported && reflectManager != null) {
                if (!isRestricted(info)) {
                    restrictViaReflection(1, 1, info);
                }
            } else {
                MarsUtils.handleAppSleeping(context, info, true);
            }
        }
    }

    /**
     * Writes state 2 only when isRestricted reports true, so an app already unrestricted causes no
     * manager call.
     */
    public void unrestrict(ApplicationInfo info) {
        if (isAndroidR && semManager != null) {
            if (isRestricted(info)) {
                restrictViaSem(
                        1,
                        2,
                        info);
            }
        } else {
            if (marsSupported && reflectManager != null) {
                if (isRestricted(info)) {
                    restrictViaReflection(1, 2, info);
                }
            } else {
                MarsUtils.handleAppSleeping(context, info, false);
            }
        }
    }

    /**
     * On the manager branches an app counts as restricted only when the type-1 state equals 1; a
     * null info object or an exception counts as not restricted, which makes restrict attempt a
     * write.
     */
    public boolean isRestricted(ApplicationInfo info) {
        if (isAndroidR && semManager != null) {
            try {
                SemAppRestrictionManager.RestrictionInfo restrictionInfo = semManager.getRestrictionInfo(
                        1,
                        info.packageName,
                        info.uid);

                return restrictionInfo != null &&
                        restrictionInfo.getState() == 1;
            } catch (Exception e) {
                TaggedLog.error("AppRestrictionManagerWrapper", "canRestrict " + e.toString());
                return false;
            }
        } else {
            if (marsSupported && reflectManager != null) {
                return getRestrictionState(
                        1,
                        info.packageName,
                        info.uid) == 1;
            } else {
                // Without a usable manager, a run-any-in-background result of 1 is taken as
                // restricted.
                return ForcedAppStandbyUtils.getInstance().checkRunAnyInBackground(context, info.uid, info.packageName) == 1;
            }
        }
    }

    public boolean canRestrictApp(ApplicationInfo info) {
        if (isAndroidR && semManager != null) {
            return canRestrictViaSem(1, info);
        } else {
            if (marsSupported && reflectManager != null) {
                return canRestrictViaReflection(1, info);
            } else {
                // The raw run-any state goes to canPutToSleep, which accepts values up to 1 for
                // apps whose uid is not exempt.
                int runAnyState = ForcedAppStandbyUtils.getInstance().checkRunAnyInBackground(context, info.uid, info.packageName);
                return MarsUtils.canPutToSleep(context, info, runAnyState);
            }
        }
    }

    /**
     * Reads the array from resources on every call; outside China the result is false whatever the
     * array holds.
     */
    public boolean isExcludedPackage(String packageName) {
        List<String> excluded = Arrays.asList(context.getResources().getStringArray(ExcludedAppsArrayId.EXCLUDED_APPS_ARRAY));
        return CountryUtil.isChina() && excluded != null && excluded.contains(packageName);
    }
}
