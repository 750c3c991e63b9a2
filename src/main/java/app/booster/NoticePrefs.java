/*
 * Stores a per-package flag saying whether a notice permission is needed.
 */
package app.booster;

import android.content.Context;
import android.content.SharedPreferences;

public class NoticePrefs {
    public static void setNoticePermissionNeeded(Context context, String packageName, boolean isNeeded) {
        String preferenceName = getPreferenceName(packageName);
        // The key repeats the file name, for example icebox_preference followed by
        // app_booster_notice_permission_needed.
        String key = preferenceName + "app_booster_notice_permission_needed";
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, isNeeded);
        // apply commits to memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * Only the icebox package gets its own file; every other name, including null, shares
     * app_booster_preference.
     */
    public static String getPreferenceName(String packageName) {
        return "com.android.samsung.icebox".equals(packageName) ? "icebox_preference" : "app_booster_preference";
    }
}
