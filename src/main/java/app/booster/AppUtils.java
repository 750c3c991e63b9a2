/*
 * Helpers for reading app labels and badged icons through PackageManager and for launching
 * activities while logging launch failures instead of throwing them.
 */
package app.booster;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

public class AppUtils {

    public static String logTag = "GalaxyLabs";

    /**
     * A null package name or one PackageManager cannot find is logged and yields an empty string
     * rather than null.
     */
    public static String getAppName(Context context, String packageName) {
        TaggedLog.info(logTag, "getAppName " + packageName);
        ApplicationInfo appInfo = null;
        if (packageName != null) {
            try {
                appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                TaggedLog.error(logTag, e.getMessage());
            }
        } else {
            TaggedLog.error(logTag, " getAppName packageName is null");
        }

        if (appInfo != null) {
            return context.getPackageManager().getApplicationLabel(appInfo).toString();
        }

        TaggedLog.error(logTag, " appInfo is null");
        return "";
    }

    public static Drawable getBadgedIcon(Context context, Drawable appIcon, int packageUid) {
        // The badge chosen belongs to the user that owns the given uid, so apps in a work or
        // secondary profile get that profile's marker.
        return context.getPackageManager().getUserBadgedIcon(appIcon, UserHandle.getUserHandleForUid(packageUid));
    }

    public static void startActivitySafely(Context context, Intent intent) {
        TaggedLog.debug("GalaxyLabs", " start " + String.valueOf(intent.getClass()));
        try {
            // NEW_TASK allows starting from a non-activity context, and SINGLE_TOP with CLEAR_TOP
            // reuses an existing instance; only ActivityNotFoundException is caught.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            TaggedLog.error("GalaxyLabs", "Exception. startActivitySafely." + String.valueOf(intent.getClass()));
        }
    }

    public static void launchActivityByName(Context context, String name) {
        Intent intent = new Intent();
        // The class is resolved inside this app's own package.
        intent.setClassName(context.getPackageName(), name);
        startActivitySafely(context, intent);
    }
}
