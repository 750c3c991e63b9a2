/*
 * Decides whether an app uid is exempt from background restriction, and applies a restriction mode
 * through AppOpsManager. isExemptUid maps the uid to its packages and exempts it when it has none,
 * is a core uid, has any whitelisted package, or has a system package while none of its packages
 * owns a launcher activity. applyRestrictions sets the mode for each AppEntry and also passes
 * whether that package targets an SDK below 26. One shared instance comes from getInstance.
 */
package app.standby;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import com.samsung.android.util.SemLog;

import java.util.List;

import model.AppEntry;

public class ForcedAppStandbyUtils {

    /**
     * When non-empty, isLauncherPackage searches this list instead of querying the package manager
     * on each call.
     */
    public List<ResolveInfo> activityList;

    public int checkRunAnyInBackground(Context context, int uid, String packageName) {
        final AppOpsManager appOp = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // On platforms that lack this method, the NoSuchMethodError is caught, logged, and 0
            // is returned.
            return appOp.semCheckOpRunAnyInBackground(uid, packageName);
        } catch (NoSuchMethodError e) {
            Log.e("FasUtils", "No such method e="+e.toString());
            return 0;
        }
    }

    public final boolean isLauncherPackage(Context context, String packageName) {
        if(packageName == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();

        List<ResolveInfo> launchers;

        // A null or empty activityList falls through to a fresh query for activities that handle
        // MAIN with the LAUNCHER category.
        if (activityList != null && !activityList.isEmpty()) {
            launchers = activityList;
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchers = pm.queryIntentActivities(intent, 1835520);
        }

        int idx = 0;
        // Stops at the first launcher activity whose package matches; a null packageName returned
        // false above.
        for (int size = launchers.size(); idx < size; idx += 1) {
            ResolveInfo info = launchers.get(idx);
            if (packageName.equals(info.activityInfo.packageName)) {
                return true;
            }
        }

        return false;
    }

    public final boolean anyLauncherPackage(Context context, String[] packageNames) {
        if (packageNames == null || packageNames.length <= 0) {
            return false;
        }
        for (String packageName : packageNames) {
            if (isLauncherPackage(context, packageName)) {
                return true;
            }
        }
        return false;
    }

    public boolean isTargetSdkBelow26(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            // A package that can't be found returns false, so it is passed on as if it targets SDK
            // 26 or above.
            return applicationInfo.targetSdkVersion < 26;
        } catch (PackageManager.NameNotFoundException e) {
            SemLog.e("FasUtils", "Cannot find package: " + packageName, e);
            return false;
        }
    }

    public final boolean anySystemPackage(Context context, PackageManager packageManager, String[] packageNames) {
        if (packageNames == null || packageNames.length <= 0 || packageManager == null) {
            return false;
        }

        for (String packageName : packageNames) {
            if (isSystemPackage(packageManager, packageName)) {
                return true;
            }
        }

        return false;
    }

    public final boolean isSystemPackage(PackageManager packageManager, String packageName) {
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, 0);
            // An updated system app counts as a system package even when FLAG_SYSTEM is not set.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0 || (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            SemLog.e("FasUtils", "Package not found: " + packageName, e);
        }
        return false;
    }

    public void applyRestrictions(Context context, List<AppEntry> installedPackages, int mode) {
        AppOpsManager appOp = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        for (AppEntry installInfo : installedPackages) {
            // The third argument tells the platform whether this package targets an SDK below 26.
            appOp.semSetBackgroundRestrictionMode(installInfo.getUid(), installInfo.getPackageName(), isTargetSdkBelow26(context, installInfo.getPackageName()), mode);
            Log.d("FasUtils", "set fas by dc : "+installInfo.getPackageName()+" / "+installInfo.getUid()+" / "+mode);
        }
    }

    public boolean isExemptUid(Context context, int uid) {
        PackageManager pm = context.getPackageManager();
        String[] packageNames = pm.getPackagesForUid(uid);

        // The checks short-circuit from left to right, so a uid with no packages is exempt before
        // any other test runs. A system package is exempt only when none of the uid's packages has
        // a launcher activity.
        return packageNames == null
                || packageNames.length <= 0
                || isCoreUid(context, uid)
                || WhiteListBackend.getInstance().anyWhiteListed(context, packageNames)
                || (anySystemPackage(context, pm, packageNames) && !anyLauncherPackage(context, packageNames));
    }

    public static int getAppId(int uid) {
        // Strips the user range from the uid, for example 1010123 gives app id 10123 and 1000
        // gives 1000.
        return uid % 100000;
    }

    /**
     * The instance is created when this holder class is first initialized, which happens on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        public final static ForcedAppStandbyUtils instance = new ForcedAppStandbyUtils();

        public static ForcedAppStandbyUtils getInstance() {
            return instance;
        }
    }

    public static ForcedAppStandbyUtils getInstance() {
        return InstanceHolder.getInstance();
    }

    // uids below 10000 within a user range are reserved for the system
    public final boolean isCoreUid(Context context, int uid) {
        int appId = getAppId(uid);
        // For example, uid 1001000 has app id 1000 and is core, while uid 10050 has app id 10050
        // and is not.
        return appId >= 0 && appId < 10000;
    }
}
