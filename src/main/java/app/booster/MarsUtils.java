/*
 * Reads the MARS version from system properties and wraps the fallback path that puts apps to
 * sleep.
 */
package app.booster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.item.AppItem;
import app.model.AppItemImpl;
import app.sleep.AppSleepManager;
import app.standby.ChangeReasons;
import app.standby.ForcedAppStandbyUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MarsUtils {
    /**
     * Calls the hidden SystemProperties.get by reflection with default "0"; a reflection failure
     * or an unparsable value yields 0.
     */
    public static float getMarsVersion() {
        try {
            @SuppressLint("PrivateApi") Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method method = systemProperties.getDeclaredMethod("get", String.class, String.class);
            method.setAccessible(true);
            String version = (String) method.invoke(systemProperties, "sys.config.mars_version", "0");
            if (version != null) {
                return Float.parseFloat(version);
            }
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException | NumberFormatException e) {
            e.printStackTrace();
        }

        return 0f;
    }

    public static boolean isMarsSupported() {
        return getMarsVersion() >= 5.2f;
    }

    /**
     * Allows sleep for run-any states of 1 or below, and only when the uid is not exempt from
     * standby.
     */
    public static boolean canPutToSleep(Context context, ApplicationInfo info, int runAnyState) {
        return runAnyState <= 1 && !ForcedAppStandbyUtils.getInstance().isExemptUid(context, info.uid);
    }

    public static void handleAppSleeping(Context context, ApplicationInfo info, boolean isPutToSleep) {
        AppItem appItem = new AppItemImpl();
        appItem.setUid(info.uid);
        appItem.setPackageName(info.packageName);

        // Sleeping uses reason entry 2 and waking entry 9, passed with a flag of 1 or 0.
        String reason = isPutToSleep ? ChangeReasons.REASONS[2] : ChangeReasons.REASONS[9];
        AppSleepManager.getInstance().setAppSleeping(context, appItem, isPutToSleep ? 1 : 0, reason);

        TaggedLog.info("PackageUtilsCommon",
                "handleAppSleeping using custom lib pkg " + info.packageName + ", isPutToSleep = " + isPutToSleep);
    }
}
