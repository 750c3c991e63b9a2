/*
 * Drives the real BatteryTracker under Robolectric. Its records are fed through
 * SemDeviceHealthManager's static methods, and its packages are installed in the shadow package
 * manager. Each test seeds records relative to start, exactly 24 hours before now, calls a data
 * source query with a Recorder and waits on it. Results are turned into strings, either labels
 * with two-decimal mAh or minutes after start, so a whole list compares in one assertion.
 */
package app.stats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.samsung.android.sdhms.SemBatteryEventHistory;
import com.samsung.android.sdhms.SemBatteryStats;
import com.samsung.android.sdhms.SemBatteryStats.AppDetailUsage;
import com.samsung.android.sdhms.SemBatteryStats.SysDetailUsage;
import com.samsung.android.sdhms.SemDeviceHealthManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.model.AppUsageInfo;
import app.model.BatteryLevelSample;
import app.model.TimeRange;

@RunWith(RobolectricTestRunner.class)
public class BatteryTrackerTest {
    private static final long MIN = 60000L;
    private static final long HOUR = 60 * MIN;

    private Context context;
    private BatteryDataSource source;
    private long now;
    private long start;

    @Before
    public void setUp() {
        // Clears the tracker singleton, the package manager kept in AppUsageInfo and the shared
        // static records, so nothing an earlier test left hides this test's context and data.
        BatteryTracker.instance = null;
        AppUsageInfo.packageManager = null;
        SemDeviceHealthManager.clearRecords();
        context = RuntimeEnvironment.getApplication();
        source = BatteryTracker.getInstance(context);
        now = System.currentTimeMillis();
        // The window of most queries; minutes() measures from start, so now is minute 1440.
        start = now - 24 * HOUR;
        install(10001, "Alpha", 0, "com.example.alpha");
        install(10002, "Beta", 0, "com.example.beta");
    }

    @Test
    public void last24HoursGiveTheScaledAppListAndTheHalfHourScreenOnSlots() {
        install(0, "System", 0, "com.example.system");
        install(10003, "Gamma", 0, "com.example.gamma");
        install(-5, "Ghost", 0, "com.example.ghost");
        // The expected list has no Gamma, no uid -5 and no uid 10004. System's 0.40 is 20 units,
        // matching one of the two 20-unit system entries; of those two, only type 6 is a valid
        // drain type.
        stats(start, start + 30 * MIN, 20 * MIN, 10, 10, 100, Arrays.asList(app(10001, 50), app(10003, 0.4),
                app(-5, 10), app(10004, 10)), Arrays.asList(new SysDetailUsage(6, 20), new SysDetailUsage(99, 20)));
        stats(start + 10 * MIN, start + 30 * MIN, 15 * MIN, 10, 0, 60, Arrays.asList(app(10001, 30), app(10002, 30)), null);
        stats(start + HOUR, start + 70 * MIN, 20 * MIN, 5, 5, 40, Arrays.asList(app(10002, 70)), null);
        stats(start + 5 * HOUR, start + 5 * HOUR + 30 * MIN, 10 * MIN, 40, 0, 200, null, null);
        stats(start - 10 * MIN, start + 5 * MIN, MIN, 0, 0, 0, new ArrayList<>(), null);

        // Alpha's 1.60 is its 50 and 30 units, and Beta's 2.00 is its 30 and 70, at the rate given
        // below.
        Recorder day = await(r -> source.loadDayUsage(context, start, now, r));
        // 40 discharged over a total power of 200: each power unit is 0.02 mAh
        assertEquals(Arrays.asList("Alpha 1.60", "Beta 2.00", "System 0.40"), sorted(apps(day.loaded)));
        // One slot for each half hour of the window. The record five hours after start is expected
        // in slot 10 (300 minutes / 30).
        long[] slots = new long[48];
        slots[0] = 30 * MIN;
        slots[2] = 2400000L;
        slots[10] = 10 * MIN;
        assertArrayEquals(slots, day.slots);

        // a range's shares come from its own records alone, however often it is loaded
        for (int load = 0; load < 2; load++) {
            // The hour window holds only the third record, so Beta alone appears, and the second
            // load must match the first.
            Recorder hour = await(r -> source.loadDayUsage(context, start + HOUR, start + 2 * HOUR, r));
            assertEquals(Arrays.asList("Beta 1.75"), apps(hour.loaded));
        }
        // and when two loads run at once: idle apps make each long enough for them to overlap
        SemDeviceHealthManager.clearRecords();
        // 48 half-hour records covering the window, each with 10 units for Alpha and 10 for Beta.
        for (int half = 0; half < 48; half++) {
            List<AppDetailUsage> apps = new ArrayList<>(Arrays.asList(app(10001, 10), app(10002, 10)));
            for (int idle = 0; idle < 200; idle++) {
                apps.add(app(20000 + idle, 0));
            }
            stats(start + half * 30 * MIN, start + (half + 1) * 30 * MIN, 0, 2, 0, 20, apps, null);
        }
        Recorder whole = new Recorder();
        Recorder hour = new Recorder();
        // Both loads start before either is awaited, so their work can overlap.
        source.loadDayUsage(context, start, now, whole);
        source.loadDayUsage(context, start + HOUR, start + 2 * HOUR, hour);
        // The whole day sums 48 records, 480 units each for Alpha and Beta; the hour sums two
        // records, 20 units each. Both come to 0.01 mAh per unit, so neither load took in the
        // other's records.
        assertEquals(Arrays.asList("Alpha 4.80", "Beta 4.80"), sorted(apps(whole.await().loaded)));
        assertEquals(Arrays.asList("Alpha 0.20", "Beta 0.20"), sorted(apps(hour.await().loaded)));

        SemDeviceHealthManager.clearRecords();
        // With no records, the day load ends in onEmpty rather than in an empty list.
        assertTrue(await(r -> source.loadDayUsage(context, start, now, r)).empty);
    }

    @Test
    public void appsTakeTheLabelledPackageOfTheirUidAndSystemUidsAreMarked() {
        install(10010, "Plain", 0, "com.example.plain");
        install(10010, "Iconic", 1, "com.example.iconic");
        install(1000, "Other", 1, "com.example.other");
        install(1000, "System UI", 0, "com.android.systemui");
        // These calls replace the single package that each install gave, so uids 10010 and 1000
        // each map to two packages.
        shadowOf(context.getPackageManager()).setPackagesForUid(10010, "com.example.plain", "com.example.iconic");
        shadowOf(context.getPackageManager()).setPackagesForUid(1000, "com.example.other", "com.android.systemui");
        install(5001, "Five", 0, "com.example.five");
        install(2000, "Shell", 0, "com.example.shell");
        // Uid 10010 is expected to show as Iconic and uid 1000 as System UI; uids 1000 and 2000
        // are expected to be marked system, and 5001 and 10010 not.
        stats(start, start + HOUR, 0, 10, 0, 40, Arrays.asList(app(10010, 10), app(1000, 10), app(5001, 10), app(2000, 10)), null);

        List<String> labels = new ArrayList<>();
        for (Object info : await(r -> source.loadDayUsage(context, start, now, r)).loaded) {
            labels.add(((AppUsageInfo) info).getLabel() + " " + ((AppUsageInfo) info).isSystem());
        }
        assertEquals(Arrays.asList("Five false", "Iconic false", "Shell true", "System UI true"), sorted(labels));
    }

    @Test
    public void levelsAndChargingRangesOfTheWindow() {
        // Two level samples before the window, at 50 and 45; only the later one is expected back,
        // moved to minute 0.
        level(start - 2 * HOUR, 50);
        level(start - HOUR, 45);
        level(start + HOUR, 40);
        level(start + 2 * HOUR, 60);
        level(start + 5 * HOUR, 80);
        event(2, 1, start - 3 * HOUR);
        event(2, 0, start + 30 * MIN);
        event(2, 1, start + 2 * HOUR);
        event(2, 0, start + 2 * HOUR + 3 * MIN);
        event(2, 1, start + 4 * HOUR);
        event(4, 0, start + 5 * HOUR);
        event(4, 1, start + 5 * HOUR + 10 * MIN);
        event(2, 1, start + 20 * HOUR);

        Recorder levels = new Recorder();
        // getChargingHistory answers both callbacks. The charging one is awaited first, then the
        // level one, which may arrive separately.
        Recorder charging = await(r -> source.getChargingHistory(start, now, levels, r));
        levels.await();
        List<String> samples = new ArrayList<>();
        for (Object sample : levels.loaded) {
            samples.add(minutes(((BatteryLevelSample) sample).getTimestamp()) + ":" + ((BatteryLevelSample) sample).getLevel());
        }
        // In minutes after start: the last level before the window at 0, each sample inside the
        // window, and the last level again at 1440, the window's end.
        assertEquals(Arrays.asList("0:45", "60:40", "120:60", "300:80", "1440:80"), samples);
        // Expected ranges: 0-30 cut at the window start, 240-300 closed by the type 4 event at
        // 300, and 1200-1440 still open at the window's end. The three-minute charge from 120 to
        // 123 is expected to be absent.
        assertEquals(Arrays.asList("0-30", "240-300", "1200-1440"), ranges(charging.loaded));

        SemDeviceHealthManager.clearRecords();
        Recorder noLevels = new Recorder();
        assertTrue(await(r -> source.getChargingHistory(start, now, noLevels, r)).empty);
        assertTrue(noLevels.await().empty);
    }

    @Test
    public void powerOffPeriodsPairOffsWithTheNextOn() {
        event(4, 0, start - 48 * HOUR);
        event(4, 1, start + HOUR);
        event(4, 0, start + 3 * HOUR);
        event(4, 0, start + 3 * HOUR + 10 * MIN);
        event(4, 1, start + 4 * HOUR);
        event(4, 0, start + 6 * HOUR);
        event(4, 1, start + 6 * HOUR + 2 * MIN);
        event(4, 0, start + 10 * HOUR);

        // 0-60: the off two days before start is cut at the window start. 180-240: the repeated
        // off at 190 doesn't restart the range. The two-minute period at 360 and the unpaired off
        // at 600 give no range.
        assertEquals(Arrays.asList("0-60", "180-240"), ranges(await(r -> source.getPowerEvents(start, now, r)).loaded));
    }

    @Test
    public void theWeekGivesDailyFiguresTheirAveragesAndAppListsByUsage() {
        // Slot 2 gets two records: 60 and 30 minutes of screen-on, 20 and 10 discharged, and power
        // of 100 and 50.
        stats(noonOfSlot(2) - HOUR, noonOfSlot(2), HOUR, 10, 10, 100, Arrays.asList(app(10001, 40), app(10002, 60)), null);
        stats(noonOfSlot(2) - HOUR, noonOfSlot(2) + HOUR, 30 * MIN, 0, 10, 50, Arrays.asList(app(10001, 50)), null);
        stats(noonOfSlot(5) - HOUR, noonOfSlot(5), 2 * HOUR, 30, 10, 100, Arrays.asList(app(10002, 100)), null);
        stats(noonOfSlot(7) - HOUR, noonOfSlot(7), 3 * HOUR, 10, 0, 50, Arrays.asList(app(10001, 10)), null);

        // The week's app list sums each uid over all four records. Beta's 4.27 is 160 units (60
        // and 100), and Alpha's 2.67 is 100 units (40, 50 and 10).
        Recorder week = await(r -> source.loadWeeklyUsage(context, r));
        assertArrayEquals(new long[] {0, 0, 90 * MIN, 0, 0, 2 * HOUR, 0, 3 * HOUR}, week.slots);
        assertArrayEquals(new double[] {0, 0, 30, 0, 0, 40, 0, 10}, week.discharge, 1e-9);
        // Both averages fit a mean over slots 0 to 6 that leaves today out: 210 minutes over 7 is
        // 30, and 70 discharged over 7 is 10.
        assertEquals(30 * MIN, week.averageScreenOn);
        assertEquals(10.0, week.averageDischarge, 1e-9);
        // 80 discharged over a total power of 300, highest first
        assertEquals(Arrays.asList("Beta 4.27", "Alpha 2.67"), apps(week.loaded));

        // Day slot 2 alone: Alpha's 90 units and Beta's 60 come to 1.80 and 1.20. Slot 3 has no
        // record and ends in onEmpty.
        assertEquals(Arrays.asList("Alpha 1.80", "Beta 1.20"), sorted(apps(await(r -> source.getDailyUsage(2, r)).loaded)));
        assertTrue(await(r -> source.getDailyUsage(3, r)).empty);
    }

    /**
     * The label is set as nonLocalizedLabel, so no string resource is needed. The uid is mapped to
     * this package alone.
     */
    private void install(int uid, String label, int icon, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.applicationInfo.icon = icon;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).setPackagesForUid(uid, packageName);
    }

    private static AppDetailUsage app(int uid, double power) {
        return new AppDetailUsage(uid, power, 0, 0, 0, 0);
    }

    private static void stats(long from, long to, long screenOn, int onDischarge, int offDischarge, double power,
            List<AppDetailUsage> apps, List<SysDetailUsage> sys) {
        // Screen-off time is the rest of the record's span; for example, 30 minutes with 20 on
        // gives 10 off.
        SemDeviceHealthManager.addBatteryStats(new SemBatteryStats(from, to, screenOn, to - from - screenOn,
                onDischarge, offDischarge, power, apps, sys));
    }

    private static void level(long time, int level) {
        // A level is stored as a type 1 event that carries the level as its value.
        event(1, level, time);
    }

    private static void event(int type, int value, long time) {
        SemDeviceHealthManager.addBatteryEvent(new SemBatteryEventHistory(type, value, time));
    }

    /** Noon of a week slot of BatteryTracker.loadLast7Days: 0 is seven days ago, 7 today. */
    private static long noonOfSlot(int slot) {
        // Today's date shifted by slot minus 7 days, at 12:00. Records placed an hour either side
        // of noon therefore stay inside that day.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, slot - 7);
        cal.set(Calendar.HOUR_OF_DAY, 12);
        cal.set(Calendar.MINUTE, 0);
        return cal.getTimeInMillis();
    }

    private long minutes(long time) {
        return (time - start) / MIN;
    }

    private List<String> ranges(ArrayList<?> list) {
        List<String> out = new ArrayList<>();
        for (Object range : list) {
            out.add(minutes(((TimeRange) range).getStart()) + "-" + minutes(((TimeRange) range).getEnd()));
        }
        return out;
    }

    private static List<String> apps(ArrayList<?> list) {
        List<String> out = new ArrayList<>();
        for (Object info : list) {
            // Locale.ROOT keeps the decimal separator a dot whatever the device locale, as in
            // "Beta 2.00".
            out.add(String.format(Locale.ROOT, "%s %.2f", ((AppUsageInfo) info).getLabel(), ((AppUsageInfo) info).getPowerUsage()));
        }
        return out;
    }

    private static List<String> sorted(List<String> list) {
        // Sorts in place and returns the same list, for assertions where the tracker's order isn't
        // being tested.
        Collections.sort(list);
        return list;
    }

    /**
     * Runs the query with a fresh Recorder and blocks until the Recorder has an answer.
     */
    private static Recorder await(java.util.function.Consumer<Recorder> query) {
        Recorder recorder = new Recorder();
        query.accept(recorder);
        return recorder.await();
    }

    /** Takes every callback of the data source and keeps what it was given. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static class Recorder implements BatteryDataSource.WeeklyCallback, BatteryDataSource.UsageCallback,
            BatteryDataSource.LevelCallback, BatteryDataSource.ChargingCallback, BatteryDataSource.DayCallback,
            BatteryDataSource.EventCallback {
        // Volatile, because a callback may set these on a worker thread while await polls on the
        // test thread.
        volatile ArrayList<?> loaded;
        volatile boolean empty;
        long[] slots;
        double[] discharge;
        long averageScreenOn;
        double averageDischarge;

        @Override
        public void onLoaded(ArrayList list) {
            loaded = list;
        }

        @Override
        public void onEmpty() {
            empty = true;
        }

        @Override
        public void onProgress(long[] slots) {
            this.slots = slots;
        }

        @Override
        public void onProgress(long[] slots, double[] discharge, long averageScreenOn, double averageDischarge) {
            this.slots = slots;
            this.discharge = discharge;
            this.averageScreenOn = averageScreenOn;
            this.averageDischarge = averageDischarge;
        }

        /** Runs the main looper until a result came, from the main thread or a worker. */
        Recorder await() {
            long deadline = System.currentTimeMillis() + 10000;
            // Waits only for onLoaded or onEmpty; onProgress on its own doesn't end the wait.
            while (loaded == null && !empty) {
                // Fails after ten seconds without a result, with the message "no callback".
                assertTrue("no callback", System.currentTimeMillis() < deadline);
                // Runs the tasks queued on the main looper, where Robolectric holds posted
                // callbacks until the looper is idled.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.yield();
            }
            return this;
        }
    }
}
