/*
 * Static helpers that map a timestamp to a week slot, check uids and drain types against their
 * ranges, and disable the calling launcher activity.
 */
package app.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.Calendar;

public class BatteryUtils {
    private static final long DAY_MILLIS = 86400000L;
    /** The number of the platform's battery drain types. */
    private static final int DRAIN_TYPE_COUNT = 14;

    /**
     * The day slot of BatteryTracker.loadLast7Days: 0 is the day that began at local midnight seven
     * days ago, 7 is today. Earlier days give negative slots, later ones slots above 7.
     */
    public static int getDayIndex(long timestamp) {
        Calendar first = Calendar.getInstance();
        first.add(Calendar.DAY_OF_YEAR, -7);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timestamp);
        // Both calendars are set to local midnight, so only the day counts. For example, 23:59 and
        // 00:01 of the same day give the same slot, and any time yesterday gives 6.
        for (Calendar cal : new Calendar[] {first, day}) {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }
        // rounded, as a day across a daylight saving change is an hour shorter or longer
        return (int) Math.round((day.getTimeInMillis() - first.getTimeInMillis()) / (double) DAY_MILLIS);
    }

    /**
     * Negative uids belong to no app.
     */
    public static boolean isIgnoredUid(int uid) {
        return uid < 0;
    }

    /**
     * Drain types are the ordinals of the platform's battery drain types.
     */
    public static boolean isValidDrainType(int drainType) {
        // Accepts 0 to 13 inclusive; 14 itself is out of range.
        return drainType >= 0 && drainType < DRAIN_TYPE_COUNT;
    }

    /**
     * Disables the launcher activity, so the app doesn't stay in the launcher of a device it can't
     * run on.
     */
    public static void handleIncompatibleDevice(Activity activity) {
        // DONT_KILL_APP leaves the running process alive, so the activity that calls this can
        // still finish normally.
        activity.getPackageManager().setComponentEnabledSetting(activity.getComponentName(),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }
}
