/*
 * Fills the Robolectric package manager and the SemDeviceHealthManager records that the app reads.
 * install registers a package under a uid, halfHour and event add records, and loadSampleWeek
 * strings these into days of data for the start; tests call the same helpers after clearing the
 * records to build their own. Records name apps only by uid, so an app needs install for its label
 * to be found. await keeps the main looper running while background loads post results. All times
 * are epoch milliseconds, so MIN and HOUR are counts of milliseconds.
 */
package com.android.samsung.batteryusage;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.samsung.android.sdhms.SemBatteryEventHistory;
import com.samsung.android.sdhms.SemBatteryStats;
import com.samsung.android.sdhms.SemDeviceHealthManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.function.BooleanSupplier;

/**
 * Gives the stand-in device its apps and records: a sample week for the start, or a test's own.
 */
public class SampleDevice {
    public static final long MIN = 60000L;
    public static final long HOUR = 60 * MIN;
    private static final String[] LABELS = {"Messages", "Camera", "Browser", "Music", "Maps", "System services"};

    public static void install(Context context, int uid, String label, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        // Mapping the uid to the package lets lookups by uid find the package and its label.
        shadowOf(context.getPackageManager()).setPackagesForUid(uid, packageName);
    }

    /** The uid of sample app i: 10001 on for the apps, 1000 for the last, a system one. */
    public static int uid(int app) {
        // With six labels, uid(0) is 10001, uid(4) is 10005 and uid(5), "System services", is
        // 1000.
        return app == LABELS.length - 1 ? 1000 : 10001 + app;
    }

    public static void installApps(Context context) {
        for (int app = 0; app < LABELS.length; app++) {
            install(context, uid(app), LABELS[app], "com.example.app" + app);
        }
    }

    /** What an app used in a record: its power and its time in the foreground. */
    public static SemBatteryStats.AppDetailUsage app(int app, double power, long foreground) {
        return new SemBatteryStats.AppDetailUsage(uid(app), power, 0, foreground, MIN, 0);
    }

    /** A half hour of use. */
    public static void halfHour(long from, long screenOn, int discharge, SemBatteryStats.AppDetailUsage... apps) {
        // The record's total power is the sum of its apps' powers: apps of 10 and 30 give 40.
        double total = 0;
        for (SemBatteryStats.AppDetailUsage app : apps) {
            total += app.getPowerUsage();
        }
        // The record ends 30 minutes after from and gives the rest of the half hour after
        // screenOn, so a screenOn over 30 minutes would make that figure negative.
        SemDeviceHealthManager.addBatteryStats(new SemBatteryStats(from, from + 30 * MIN, screenOn,
                30 * MIN - screenOn, discharge, 0, total, Arrays.asList(apps), null));
    }

    public static void event(int type, int value, long time) {
        SemDeviceHealthManager.addBatteryEvent(new SemBatteryEventHistory(type, value, time));
    }

    /**
     * Eight days of half hours up to now: screen on from 8:00, charging from 1:00 to 3:00, the level
     * following, and the device off for 40 minutes yesterday afternoon.
     */
    public static void loadSampleWeek(Context context) {
        installApps(context);
        Calendar cal = Calendar.getInstance();
        // Counting from midnight seven days back, today makes the eighth day.
        cal.add(Calendar.DAY_OF_YEAR, -7);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        int level = 60;
        // Only half hours that have fully ended by now are added: at 14:10 the last record runs
        // from 13:30 to 14:00.
        for (long t = cal.getTimeInMillis(), now = System.currentTimeMillis(); t + 30 * MIN <= now; t += 30 * MIN) {
            cal.setTimeInMillis(t);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int day = cal.get(Calendar.DAY_OF_YEAR);
            boolean charging = hour >= 1 && hour < 3;
            // Screen-on minutes run from 5 to 24 depending on hour and day: at hour 9 on day 100,
            // (63 + 300) % 20 + 5 gives 8 minutes; before 8:00 the screen is off.
            long screenOn = hour >= 8 ? ((hour * 7 + day * 3) % 20 + 5) * MIN : 0;
            // A charging half hour drains nothing; more than 15 minutes on drains 2, otherwise 1.
            int discharge = charging ? 0 : screenOn > 15 * MIN ? 2 : 1;
            double m = screenOn / (double) MIN;
            // App powers scale with the minutes on, so with the screen off only the last app, at a
            // fixed 2, has use; app 4's factor day % 3 leaves it idle every third day.
            halfHour(t, screenOn, discharge, app(0, 5 * m, screenOn / 2), app(1, 3 * m, screenOn / 4),
                    app(2, 2 * m, screenOn / 8), app(3, m, screenOn / 8), app(4, (day % 3) * m, MIN), app(5, 2, 0));
            // The level starts at 60, gains 20 per charging half hour up to 100 and loses the
            // discharge down to 5; it is recorded at the last millisecond of its half hour.
            level = charging ? Math.min(100, level + 20) : Math.max(5, level - discharge);
            event(1, level, t + 30 * MIN - 1);
            // Only the half hour starting at 1:00 and the one at 3:00 give the type 2 events, so
            // each day gets exactly one of each around its charging hours.
            if (hour == 1 && cal.get(Calendar.MINUTE) == 0) {
                event(2, 1, t);
            } else if (hour == 3 && cal.get(Calendar.MINUTE) == 0) {
                event(2, 0, t);
            }
        }
        cal.setTimeInMillis(System.currentTimeMillis());
        cal.add(Calendar.DAY_OF_YEAR, -1);
        // Only the hour is set, so the two type 4 events keep the current minute and second: at
        // 9:12 now they fall at 14:12 and 14:52 yesterday.
        cal.set(Calendar.HOUR_OF_DAY, 14);
        event(4, 0, cal.getTimeInMillis());
        event(4, 1, cal.getTimeInMillis() + 40 * MIN);
    }

    /** Runs the main looper until the condition holds, while the loads run on their threads. */
    public static void await(BooleanSupplier condition) {
        // The condition is tested after each idle, so one pass always runs; once five seconds have
        // passed, an AssertionError fails the test.
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // Sleeping gives the loading threads time to post their results before the next
                // idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out");
    }
}
