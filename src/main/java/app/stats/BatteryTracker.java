/*
 * Builds battery usage views from the device health manager: per-app and per-system power shares
 * for a 24-hour window and for eight one-day windows, thirty-minute screen-on slots, and time
 * ranges for charging, power-off and battery level. Loaders run their queries on AsyncTask pool
 * threads while holding the tracker's monitor. They fold each SemBatteryStats record first into
 * totals accumulators and then into record maps keyed by uid or drain type, and pass filtered
 * AppUsageInfo lists to callbacks. Totals must be filled before the per-item passes, because every
 * mAh share divides by the totals' power usage and scales by their discharge rate. getDailyUsage
 * only reads what the last weekly load left in dailyTotals.
 */
package app.stats;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;

import app.booster.TaggedLog;
import app.model.AppUsageInfo;
import app.model.BatteryLevelSample;
import app.model.BatteryUsageRecord;
import app.model.TimeRange;
import app.model.UsageAccumulator;
import app.util.BatteryUtils;
import app.util.DateFormatUtil;

import com.samsung.android.sdhms.SemBatteryEventHistory;
import com.samsung.android.sdhms.SemBatteryStats;
import com.samsung.android.sdhms.SemDeviceHealthManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * One shared instance is normally obtained through getInstance. Its maps and accumulators are
 * rebuilt in place by the loaders, so readers see whatever the most recent load left.
 */
public class BatteryTracker implements BatteryDataSource {

    private static final String TAG = "BatteryTracker";
    /**
     * Width of one screen-on slot in loadDayUsage, 30 minutes; 48 slots span a 24-hour window.
     */
    private static final long LEVEL_SPLIT_THIRTY_MIN_MILLIS = 1800000L;
    /**
     * Slack of 10 seconds allowed when a record's screen-on time is checked against the record's
     * own span.
     */
    private static final long SHORT_ON_CLEAN_MILLIS = 10000L;
    /**
     * Look-back of three days that getPowerEvents uses to find the event in effect at the window
     * start.
     */
    private static final long THREE_DAYS_MILLIS = 259200000L;
    /**
     * Shortest range, 5 minutes, that the charging and power-off scans keep; the compat level scan
     * also keeps shorter ranges whose level rose by 5 or more.
     */
    private static final long MIN_DRAW_TIME = 300000L;
    /**
     * One day: the width of each per-day query in loadLast7Days and the look-back for the charging
     * and level history queries.
     */
    private static final long DAY_MILLIS = 86400000L;
    public static boolean initialized;
    /**
     * Shared tracker, created lazily by getInstance.
     */
    public static BatteryTracker instance;
    /**
     * Last-24-hour records, keyed by uid for app entries and by drain type for system entries;
     * rebuilt by updateLast24h.
     */
    public final HashMap<Integer, BatteryUsageRecord> last24hAppUsages = new HashMap<>();
    /**
     * Totals for the last-24-hour window; their discharge rate and power usage are the scale and
     * the denominator of every last-24-hour mAh share.
     */
    public final UsageAccumulator last24hTotals = new UsageAccumulator();
    /**
     * Per-day record maps for day indices 0 to 7, recreated empty by clearWeekly; a day index
     * outside that range finds no map and is skipped.
     */
    public final SparseArray<HashMap<Integer, BatteryUsageRecord>> dailyAppUsages = new SparseArray<>();
    /**
     * Records summed over all collected days, keyed the same way as the per-day maps.
     */
    public final HashMap<Integer, BatteryUsageRecord> weeklyAppUsages = new HashMap<>();
    /**
     * Per-day totals for indices 0 to 7, read by loadWeeklyUsage's progress step and by
     * getDailyUsage.
     */
    public final SparseArray<UsageAccumulator> dailyTotals = new SparseArray<>();
    /**
     * Totals over all collected days, used as scale and denominator for the weekly shares.
     */
    public final UsageAccumulator weeklyTotals = new UsageAccumulator();
    /**
     * Application context, so the long-lived shared tracker does not hold on to the caller's
     * activity.
     */
    public final Context context;
    public final SemDeviceHealthManager healthManager;

    public BatteryTracker(Context context) {
        this.context = context.getApplicationContext();
        this.healthManager = new SemDeviceHealthManager();
    }

    /**
     * Creates the tracker on the first call only; later calls return the same object and ignore
     * their context argument.
     */
    public static BatteryTracker getInstance(Context context) {
        if (instance == null) {
            instance = new BatteryTracker(context);
        }
        return instance;
    }

    @Override
    public void loadWeeklyUsage(final Context context, final WeeklyCallback callback) {
        AsyncTask task;
        task = new AsyncTask<Void, Object, ArrayList<AppUsageInfo>>() {
            @Override
            public void onPostExecute(ArrayList<AppUsageInfo> usageList) {
                // Locks the task object, not the tracker, so delivering the result does not wait
                // on a loader that holds the tracker's monitor.
                synchronized (this) {
                    super.onPostExecute(usageList);
                    // doInBackground here always returns a list, possibly empty, and an empty list
                    // selects onEmpty.
                    if (usageList.size() > 0) {
                        callback.onLoaded(usageList);
                    } else {
                        callback.onEmpty();
                    }
                }
            }

            @Override
            public ArrayList<AppUsageInfo> doInBackground(Void... args) {
                // Holds the tracker's monitor so this rebuild, loadDayUsage's rebuild and
                // deliverDailyUsage never work on the shared maps at the same time.
                synchronized (BatteryTracker.this) {
                    // Eight slots match the day indices 0 to 7 that clearWeekly prepares; a day
                    // without totals keeps 0 and 0.0.
                    long[] screenOnTimePerDay = new long[8];
                    double[] dischargeRatePerDay = new double[8];
                    // Clears and refills dailyTotals, weeklyTotals and the record maps before they
                    // are read below.
                    loadLast7Days();
                    for (int day = 0; day <= 7; day++) {
                        if (dailyTotals.get(day) != null) {
                            screenOnTimePerDay[day] = dailyTotals.get(day).getScreenOnTime();
                            dischargeRatePerDay[day] = dailyTotals.get(day).getDischargeRate();
                        }
                    }
                    // The leading 2 is not read by onProgressUpdate, which uses only elements 1
                    // and 2.
                    publishProgress(2, screenOnTimePerDay, dischargeRatePerDay);
                    ArrayList<BatteryUsageRecord> appUsages = BatteryTracker.this.weeklyTotals.getAppUsages();
                    // highest power usage first
                    appUsages.sort((entryA, entryB) -> Double.compare(entryB.getPowerMah(), entryA.getPowerMah()));
                    ArrayList<AppUsageInfo> usageList = new ArrayList<>();
                    // Iterates over a copy made here, so the filter loop does not walk the list
                    // the totals returned.
                    Iterator it = new ArrayList(appUsages).iterator();
                    while (it.hasNext()) {
                        BatteryUsageRecord entity = (BatteryUsageRecord) it.next();
                        // Drops records under 0.01 mAh, and then those whose AppUsageInfo has a
                        // zero count and no label.
                        if (entity.getPowerMah() >= 0.01d) {
                            AppUsageInfo usageInfo = new AppUsageInfo(context, entity);
                            usageInfo.setType(entity.getType());
                            usageInfo.setDrainType(entity.getDrainType());
                            if (usageInfo.getCount() != 0 || usageInfo.getLabel() != null) {
                                usageList.add(usageInfo);
                            }
                        }
                    }
                    return usageList;
                }
            }

            @Override
            public void onProgressUpdate(Object... progress) {
                super.onProgressUpdate(progress);
                long[] screenOnTimePerDay = (long[]) progress[1];
                double[] dischargeRatePerDay = (double[]) progress[2];
                long totalScreenOnTime = 0;
                double totalDischargeRate = 0.0d;
                for (int day = 0; day < screenOnTimePerDay.length - 1; day++) {
                    totalScreenOnTime += screenOnTimePerDay[day];
                }
                for (int day = 0; day < dischargeRatePerDay.length - 1; day++) {
                    totalDischargeRate += dischargeRatePerDay[day];
                }
                // Long division truncates: a total of 13 ms over 7 days gives 1 ms.
                long averageScreenOnTime = totalScreenOnTime / (screenOnTimePerDay.length - 1);
                double averageDischargeRate = totalDischargeRate / (dischargeRatePerDay.length - 1);
                callback.onProgress(screenOnTimePerDay, dischargeRatePerDay, averageScreenOnTime, averageDischargeRate);
            }
        };
        // Runs on the shared pool, so several loads may be queued together; the monitor taken in
        // doInBackground still runs them one at a time.
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    @Override
    public void getDailyUsage(final int day, final UsageCallback callback) {
        if (dailyTotals.get(day) == null) {
            callback.onEmpty();
            return;
        }
        // The list reference is taken on the caller's thread; the conversion runs later, under the
        // tracker's monitor.
        final ArrayList<BatteryUsageRecord> appUsages = dailyTotals.get(day).getAppUsages();
        if (appUsages == null || appUsages.isEmpty()) {
            callback.onEmpty();
        } else {
            new Thread(() -> deliverDailyUsage(appUsages, day, callback)).start();
        }
    }

    /**
     * Synchronized on the tracker, so it waits for any weekly or day loader that is running.
     * Applies the loaders' filter without sorting, logs the day's current records, and calls
     * onLoaded on the current thread even when every record was filtered out.
     */
    private synchronized void deliverDailyUsage(ArrayList<BatteryUsageRecord> usages, int day, UsageCallback callback) {
        ArrayList<AppUsageInfo> usageList = new ArrayList<>();
        Iterator it = usages.iterator();
        while (it.hasNext()) {
            BatteryUsageRecord entity = (BatteryUsageRecord) it.next();
            if (entity.getPowerMah() >= 0.01d) {
                AppUsageInfo usageInfo = new AppUsageInfo(this.context, entity);
                usageInfo.setType(entity.getType());
                usageInfo.setDrainType(entity.getDrainType());
                if (!(usageInfo.getCount() == 0 && usageInfo.getLabel() == null)) {
                    usageList.add(usageInfo);
                }
            }
        }
        // Logs the day's records as they are now, which can differ from usages if a weekly load
        // ran in between.
        if (this.dailyTotals.get(day) != null) {
            Iterator dayIt = this.dailyTotals.get(day).getAppUsages().iterator();
            while (dayIt.hasNext()) {
                BatteryUsageRecord entity = (BatteryUsageRecord) dayIt.next();
                TaggedLog.info(TAG, "day" + day + " entity  " + entity.getUid() + " " + entity.getPowerMah() + " -getBackgroundTime- " + entity.getBackgroundTime() + " -getForegroundTime- " + entity.getForegroundTime() + " -- type-- " + entity.getType() + " --getDrainType--" + entity.getDrainType());
            }
        }
        callback.onLoaded(usageList);
    }

    @Override
    public void getChargingHistory(long startTime, long endTime, LevelCallback levelCallback, ChargingCallback chargingCallback) {
        TaggedLog.info(TAG, startTime + " - " + DateFormatUtil.formatDateTime(startTime));
        TaggedLog.info(TAG, endTime + " - " + DateFormatUtil.formatDateTime(endTime));
        if (Build.VERSION.SEM_PLATFORM_INT < 110500) {
            loadLevelHistoryCompat(startTime, endTime, levelCallback, chargingCallback);
        } else {
            getLevelHistory(startTime, endTime, levelCallback);
            getChargingEvents(startTime, endTime, chargingCallback);
        }
    }

    @Override
    public void loadDayUsage(final Context context, final long day, final long end, final DayCallback callback) {
        TaggedLog.info(TAG, "getDayBatteryStats: " + DateFormatUtil.formatDateTime(day) + " -> " + DateFormatUtil.formatDateTime(end));
        AsyncTask task;
        task = new AsyncTask<Void, Object, ArrayList<AppUsageInfo>>() {
            @Override
            public void onPostExecute(ArrayList<AppUsageInfo> usageList) {
                synchronized (this) {
                    super.onPostExecute(usageList);
                    // A failed query returns null from doInBackground, which also skips the
                    // progress call; both null and an empty list end in onEmpty.
                    if (usageList == null || usageList.size() == 0) {
                        callback.onEmpty();
                    } else {
                        TaggedLog.info(TAG, "onPostExecute: " + usageList.size());
                        if (usageList.size() > 0) {
                            callback.onLoaded(usageList);
                        } else {
                            callback.onEmpty();
                        }
                    }
                }
            }

            @Override
            public ArrayList<AppUsageInfo> doInBackground(Void... args) {
                synchronized (BatteryTracker.this) {
                    ArrayList<SemBatteryStats> batteryStatsList = queryBatteryStats(day, end);
                    if (batteryStatsList == null) {
                        TaggedLog.error(BatteryTracker.TAG, "getDayBatteryStats failed");
                        return null;
                    }
                    // Slot i covers day + i * 30 minutes up to the start of slot i + 1; slots with
                    // no records stay at 0.
                    long[] screenOnTimePerThirtyMinutes = new long[48];
                    int batteryStatsSize = batteryStatsList.size();
                    TaggedLog.debug(BatteryTracker.TAG, "getDayBatteryStats size: " + batteryStatsSize);
                    for (int i = 0; i < batteryStatsSize; i++) {
                        SemBatteryStats record = batteryStatsList.get(i);
                        TaggedLog.debug(BatteryTracker.TAG, " day StartTime: " + record.getStartTimestamp() + " - " + DateFormatUtil.formatTime(record.getStartTimestamp()) + " - EndTimestamp: " + record.getEndTimestamp() + " - " + DateFormatUtil.formatTime(record.getEndTimestamp()) + " - ScreenOnTime: " + record.getScreenOnTime());
                        long startTime = record.getStartTimestamp();
                        // floorDiv keeps records that start before day negative, so they fail the
                        // range check instead of rounding into slot 0. For example, a start 95
                        // minutes after day gives 5,700,000 / 1,800,000 = 3, and a start 10
                        // minutes before day gives -1.
                        int indexThirty = (int) Math.floorDiv(startTime - day, BatteryTracker.LEVEL_SPLIT_THIRTY_MIN_MILLIS);
                        if (indexThirty >= 0 && indexThirty < 48) {
                            // an implausible screen-on time marks the slot with the 2400000 sentinel
                            if (record.getScreenOnTime() < 0 || record.getScreenOnTime() > (record.getEndTimestamp() - startTime) + BatteryTracker.SHORT_ON_CLEAN_MILLIS) {
                                screenOnTimePerThirtyMinutes[indexThirty] = 2400000;
                            } else {
                                screenOnTimePerThirtyMinutes[indexThirty] = screenOnTimePerThirtyMinutes[indexThirty] + record.getScreenOnTime();
                            }
                            // A slot already at the sentinel stays there: adding more and capping
                            // returns 2,400,000, which the 30-minute cap below then leaves alone.
                            screenOnTimePerThirtyMinutes[indexThirty] = Math.min(2400000L, screenOnTimePerThirtyMinutes[indexThirty]);
                            if (screenOnTimePerThirtyMinutes[indexThirty] < 2400000L) {
                                // Valid sums are capped at one slot width: two records of
                                // 1,000,000 ms in one slot give 2,000,000, which is capped to
                                // 1,800,000.
                                screenOnTimePerThirtyMinutes[indexThirty] = Math.min(BatteryTracker.LEVEL_SPLIT_THIRTY_MIN_MILLIS, screenOnTimePerThirtyMinutes[indexThirty]);
                            }
                            TaggedLog.debug(BatteryTracker.TAG, "index = " + String.valueOf(indexThirty) + ", screenOnTimePerThirtyMinutes = " + screenOnTimePerThirtyMinutes[indexThirty]);
                        } else {
                            TaggedLog.error(BatteryTracker.TAG, "screenOnTimePerThirtyMinutes - index = " + String.valueOf(indexThirty) + " is invalid");
                        }
                    }
                    // Rebuilds the last-24-hour totals and records from every returned record,
                    // including those whose slot index was out of range.
                    updateLast24h(batteryStatsList);
                    // The leading 1 is not read by onProgressUpdate, which uses only element 1.
                    publishProgress(1, screenOnTimePerThirtyMinutes);
                    ArrayList<BatteryUsageRecord> appUsages = BatteryTracker.this.last24hTotals.getAppUsages();
                    ArrayList<AppUsageInfo> usageList = new ArrayList<>();
                    // Unlike the weekly list, this one is not sorted; it keeps the order the
                    // totals return.
                    Iterator it = new ArrayList(appUsages).iterator();
                    while (it.hasNext()) {
                        BatteryUsageRecord entity = (BatteryUsageRecord) it.next();
                        if (entity.getPowerMah() >= 0.01d) {
                            AppUsageInfo usageInfo = new AppUsageInfo(context, entity);
                            usageInfo.setType(entity.getType());
                            usageInfo.setDrainType(entity.getDrainType());
                            if (usageInfo.getCount() != 0 || usageInfo.getLabel() != null) {
                                usageList.add(usageInfo);
                            }
                        }
                    }
                    return usageList;
                }
            }

            @Override
            public void onProgressUpdate(Object... progress) {
                super.onProgressUpdate(progress);
                long[] screenOnTimePerThirtyMinutes = (long[]) progress[1];
                callback.onProgress(screenOnTimePerThirtyMinutes);
            }
        };
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Synchronous path for older platforms. It fetches the level history by reflection, wraps each
     * element in a BatteryLevelSample and delivers the samples. It then derives charging ranges
     * from level rises and charging flags. Any reflection failure leaves the list null, and both
     * callbacks get onEmpty.
     */
    public final void loadLevelHistoryCompat(long startTime, long endTime, LevelCallback levelCallback, ChargingCallback chargingCallback) {
        List batteryLevelHistory = null;
        try {
            // older platforms expose getBatteryLevelHistory(long, long) only through reflection
            batteryLevelHistory = (List) healthManager.getClass().getMethod("getBatteryLevelHistory", Long.TYPE, Long.TYPE).invoke(healthManager, Long.valueOf(startTime), Long.valueOf(endTime));
        } catch (Exception e) {
            TaggedLog.error(TAG, " getBatteryLevelHistory " + e.toString());
        }
        if (batteryLevelHistory == null) {
            TaggedLog.error(TAG, "Battery level history is null");
            levelCallback.onEmpty();
            chargingCallback.onEmpty();
            return;
        }
        ArrayList<BatteryLevelSample> levelHistory = new ArrayList<>();
        // Each raw element is handed unchanged to the BatteryLevelSample constructor, which reads
        // its fields.
        for (Object record : batteryLevelHistory) {
            levelHistory.add(new BatteryLevelSample(record));
        }
        if (levelHistory.size() > 0) {
            // Levels are delivered before the charging ranges are worked out, so levelCallback
            // fires even when no range is found.
            levelCallback.onLoaded(levelHistory);
            ArrayList<TimeRange> timeRanges = new ArrayList<>();
            int index = 0;
            int sizeLastIndex = levelHistory.size() - 1;
            // A start exists when the next level is higher or the current sample is charging.
            // Either way, the inner loop advances at least once, so index grows on every pass and
            // the loop ends at the last sample.
            while (index < sizeLastIndex) {
                int endChargingIndex = index + 1;
                if (levelHistory.get(endChargingIndex).getLevel() > levelHistory.get(index).getLevel() || levelHistory.get(index).isCharging()) {
                    TaggedLog.debug(TAG, "Found startChargingIndex: " + String.valueOf(index) + " - " + DateFormatUtil.formatTime(levelHistory.get(index).getTimestamp()));
                    endChargingIndex = index;
                    // advance while charging or the level keeps rising (or stays full for over an hour)
                    while (endChargingIndex < sizeLastIndex) {
                        if (levelHistory.get(endChargingIndex).isCharging()) {
                            endChargingIndex++;
                            continue;
                        }
                        BatteryLevelSample current = levelHistory.get(endChargingIndex);
                        BatteryLevelSample next = levelHistory.get(endChargingIndex + 1);
                        // A sample at 100 followed by one at 99 or 100 more than an hour later
                        // still counts as part of the charge, so a held full level does not end
                        // the range.
                        if (current.getLevel() < next.getLevel() || (current.getLevel() == 100 && next.getLevel() >= 99 && next.getTimestamp() - current.getTimestamp() > 3600000)) {
                            endChargingIndex++;
                            continue;
                        }
                        break;
                    }
                    // A range is skipped only when it is both short, under 5 minutes, and small,
                    // under 5 levels. Example: levels 40, 45, 50, 50 with no charging flags start
                    // at 0 and stop at index 2. The 10-level rise keeps samples 0 to 2 even if
                    // they span under 5 minutes, and the next pass starts at 2.
                    if (levelHistory.get(endChargingIndex).getTimestamp() - levelHistory.get(index).getTimestamp() < MIN_DRAW_TIME && levelHistory.get(endChargingIndex).getLevel() - levelHistory.get(index).getLevel() < 5) {
                        TaggedLog.debug(TAG, "endChargingIndex - startChargingIndex is less than 30 mins => Find continue");
                    } else {
                        TaggedLog.debug(TAG, "Found endChargingIndex: " + String.valueOf(endChargingIndex) + " - " + DateFormatUtil.formatTime(levelHistory.get(endChargingIndex).getTimestamp()));
                        timeRanges.add(new TimeRange(levelHistory.get(index).getTimestamp(), levelHistory.get(endChargingIndex).getTimestamp()));
                    }
                }
                // Without a start, endChargingIndex is index + 1; after a range, scanning resumes
                // from the range's end sample.
                index = endChargingIndex;
            }
            if (timeRanges.size() > 0) {
                if (chargingCallback != null) {
                    chargingCallback.onLoaded(timeRanges);
                }
            } else {
                TaggedLog.debug(TAG, "Charging time isn't found");
                chargingCallback.onEmpty();
            }
        } else {
            TaggedLog.error(TAG, "Battery level history is null or empty");
            levelCallback.onEmpty();
            chargingCallback.onEmpty();
        }
    }

    @Override
    public void getPowerEvents(long startTime, long endTime, EventCallback callback) {
        TaggedLog.info(TAG, "Start time = " + startTime + " - " + DateFormatUtil.formatDateTime(startTime));
        TaggedLog.info(TAG, "End time = " + endTime + " - " + DateFormatUtil.formatDateTime(endTime));
        if (Build.VERSION.SEM_PLATFORM_INT < 110500) {
            callback.onEmpty();
        } else {
            new AsyncTask<Void, Void, ArrayList<TimeRange>>() {
                @Override
                public ArrayList<TimeRange> doInBackground(Void... args) {
                    List<SemBatteryEventHistory> powerHistory = healthManager.getBatteryEventHistory(startTime, endTime, 4);
                    int count;
                    // count is assigned only when the list is non-null, thanks to short-circuit
                    // evaluation, and the loop below relies on it.
                    if (powerHistory == null || (count = powerHistory.size()) <= 0) {
                        return null;
                    }
                    for (SemBatteryEventHistory history : powerHistory) {
                        TaggedLog.debug(TAG, "PowerStateHistory-raw: " + history.getValue() + " - " + history.getUpdatedTimestamp());
                    }
                    ArrayList<TimeRange> timeRanges = new ArrayList<>();
                    // When the window opens with a value-1 event and the last event in the three
                    // days before has value 0, the span from startTime to that first event is
                    // added without the 5-minute check.
                    if (powerHistory.get(0).getValue() == 1) {
                        List<SemBatteryEventHistory> previousHistory = healthManager.getBatteryEventHistory(startTime - BatteryTracker.THREE_DAYS_MILLIS, startTime, 4);
                        int previousCount = 0;
                        if (previousHistory != null) {
                            previousCount = previousHistory.size();
                        }
                        if (previousCount > 0 && previousHistory.get(previousCount - 1).getValue() == 0) {
                            TaggedLog.debug(TAG, "First power event is ON => Found latest power event before last24h is OFF => set Power off time is start time of last24h");
                            timeRanges.add(new TimeRange(startTime, powerHistory.get(0).getUpdatedTimestamp()));
                        }
                    }
                    int i = 0;
                    // Example: values 0, 0, 1, 0, 1 at t0 to t4. At i = 0 the scan finds j = 2 and
                    // adds t0 to t2 if it lasts at least 5 minutes. i becomes 3, which finds j = 4
                    // and adds t3 to t4, and i ends at 5. Runs of zeros keep the earliest one as
                    // the start.
                    while (i < count) {
                        if (powerHistory.get(i).getValue() == 0) {
                            if (i == count - 1) {
                                TaggedLog.error(TAG, "Last power event is OFF => It might be a invalid event or POWER_ON event is missed => Skip");
                                i++;
                            } else {
                                int j = i + 1;
                                while (j < count && powerHistory.get(j).getValue() == 0) {
                                    TaggedLog.error(TAG, "Power off events is consecutive");
                                    j++;
                                }
                                if (j < count) {
                                    if (powerHistory.get(j).getUpdatedTimestamp() - powerHistory.get(i).getUpdatedTimestamp() >= BatteryTracker.MIN_DRAW_TIME) {
                                        timeRanges.add(new TimeRange(powerHistory.get(i).getUpdatedTimestamp(), powerHistory.get(j).getUpdatedTimestamp()));
                                    }
                                } else {
                                    TaggedLog.error(TAG, (j - i) + " last power events is OFF => It might be a invalid events or POWER_ON events is missed => Skip");
                                }
                                // Setting i to j, followed by the shared i++ below, steps past the
                                // closing event; that event is non-zero and could not open a
                                // range.
                                i = j;
                            }
                        }
                        i++;
                    }
                    // The list can be empty when no pair qualifies, which onPostExecute turns into
                    // onEmpty.
                    return timeRanges;
                }

                @Override
                public void onPostExecute(ArrayList<TimeRange> powerEvents) {
                    super.onPostExecute(powerEvents);
                    if (powerEvents != null && powerEvents.size() > 0) {
                        callback.onLoaded(powerEvents);
                    } else {
                        callback.onEmpty();
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Empties all weekly state and recreates accumulators and maps for day indices 0 to 7, so
     * later lookups for those indices are non-null even for days without records.
     */
    public void clearWeekly() {
        this.dailyAppUsages.clear();
        this.weeklyAppUsages.clear();
        this.dailyTotals.clear();
        this.weeklyTotals.reset();
        for (int day = 0; day <= 7; day++) {
            this.dailyTotals.put(day, new UsageAccumulator());
            this.dailyAppUsages.put(day, new HashMap<>());
        }
    }

    /**
     * Must run before the last-24-hour data is filled again, since the fill methods merge into any
     * record already in the map.
     */
    public void clearLast24h() {
        this.last24hAppUsages.clear();
        this.last24hTotals.reset();
    }

    /**
     * Merges each record's app details into the per-day map picked by the record's end timestamp
     * and into the weekly map, both keyed by uid. It then passes all weekly values, and those of
     * days 1 to 7, to their totals; day 0's map is filled but not passed on here.
     * accumulateWeeklyTotals must run first, because each share divides by the totals' power
     * usage.
     */
    public final void fillWeeklyAppUsage(ArrayList<SemBatteryStats> batteryStatsList) {
        Iterator it = batteryStatsList.iterator();
        while (it.hasNext()) {
            SemBatteryStats batteryStats = (SemBatteryStats) it.next();
            if (batteryStats != null && batteryStats.getAppDetailUsages() != null) {
                // The day index comes from the record's end timestamp, so a record that spans
                // midnight counts entirely toward the later day.
                int day = BatteryUtils.getDayIndex(batteryStats.getEndTimestamp());
                double dischargeRate = 0.0d;
                double powerUsage = 0.0d;
                Iterator detailIt = batteryStats.getAppDetailUsages().iterator();
                while (detailIt.hasNext()) {
                    SemBatteryStats.AppDetailUsage appDetailUsage = (SemBatteryStats.AppDetailUsage) detailIt.next();
                    if (appDetailUsage == null) {
                        Log.e(TAG, "getBatteryStats getAppDetailUsages==null,  so skip this turn");
                    } else {
                        BatteryUsageRecord dailyBatteryAppUsage = null;
                        UsageAccumulator dailyUsage = this.dailyTotals.get(day);
                        HashMap<Integer, BatteryUsageRecord> map = this.dailyAppUsages.get(day);
                        // The day's totals give the scale and denominator for the daily share; the
                        // weekly share below uses the weekly totals instead.
                        if (dailyUsage != null) {
                            dischargeRate = dailyUsage.getDischargeRate();
                            powerUsage = dailyUsage.getPowerUsage();
                        }
                        TaggedLog.info(TAG, "== fillDetailUsagePerApp Daily List ==" + appDetailUsage.getUid());
                        if (map != null) {
                            if (map.containsKey(appDetailUsage.getUid())) {
                                // An existing record for the uid is extended with this detail's
                                // sums, not replaced.
                                dailyBatteryAppUsage = buildAppUsage(dischargeRate, powerUsage, appDetailUsage, map.get(appDetailUsage.getUid()));
                            } else {
                                dailyBatteryAppUsage = buildAppUsage(dischargeRate, powerUsage, appDetailUsage, null);
                            }
                        }
                        // The result is null when the uid is ignored for a new record or when the
                        // day has no map; nothing is stored then.
                        if (dailyBatteryAppUsage != null) {
                            map.put(appDetailUsage.getUid(), dailyBatteryAppUsage);
                        }
                        dischargeRate = this.weeklyTotals.getDischargeRate();
                        powerUsage = this.weeklyTotals.getPowerUsage();
                        BatteryUsageRecord weekBatteryAppUsage = null;
                        if (this.weeklyAppUsages.containsKey(appDetailUsage.getUid())) {
                            weekBatteryAppUsage = buildAppUsage(dischargeRate, powerUsage, appDetailUsage, this.weeklyAppUsages.get(appDetailUsage.getUid()));
                        } else {
                            weekBatteryAppUsage = buildAppUsage(dischargeRate, powerUsage, appDetailUsage, null);
                        }
                        if (weekBatteryAppUsage != null) {
                            this.weeklyAppUsages.put(appDetailUsage.getUid(), weekBatteryAppUsage);
                        }
                    }
                }
            } else {
                Log.e(TAG, "getBatteryStats batteryStats==null or isEmpty,  so skip this turn");
            }
        }
        // Runs once, after all records, over weekly values that also include the system records
        // fillWeeklySysUsage added earlier.
        this.weeklyTotals.accumulateAppUsages(this.weeklyAppUsages.values());
        for (int day = 1; day <= 7; day++) {
            if (!(this.dailyTotals.get(day) == null || this.dailyAppUsages.get(day) == null)) {
                this.dailyTotals.get(day).accumulateAppUsages(this.dailyAppUsages.get(day).values());
            }
        }
    }

    /**
     * Same merge as the weekly app pass, but into the last-24-hour map only, scaled by the
     * last-24-hour totals. It ends by passing all values, app and system, to those totals.
     */
    public final void fillLast24hAppUsage(ArrayList<SemBatteryStats> batteryStatsList) {
        Iterator it = batteryStatsList.iterator();
        while (it.hasNext()) {
            SemBatteryStats batteryStats = (SemBatteryStats) it.next();
            if (batteryStats != null && batteryStats.getAppDetailUsages() != null) {
                Iterator detailIt = batteryStats.getAppDetailUsages().iterator();
                while (detailIt.hasNext()) {
                    SemBatteryStats.AppDetailUsage appDetailUsage = (SemBatteryStats.AppDetailUsage) detailIt.next();
                    if (appDetailUsage == null) {
                        Log.e(TAG, "getBatteryStats getAppDetailUsages==null,  so skip this turn");
                    } else {
                        double rate = this.last24hTotals.getDischargeRate();
                        BatteryUsageRecord dailyBatteryAppUsage = null;
                        double total = this.last24hTotals.getPowerUsage();
                        TaggedLog.error(TAG, "== fillDetailUsagePerApp Daily List ==" + appDetailUsage.getUid());
                        if (this.last24hAppUsages.containsKey(appDetailUsage.getUid())) {
                            dailyBatteryAppUsage = buildAppUsage(rate, total, appDetailUsage, this.last24hAppUsages.get(appDetailUsage.getUid()));
                        } else {
                            dailyBatteryAppUsage = buildAppUsage(rate, total, appDetailUsage, null);
                        }
                        if (dailyBatteryAppUsage != null) {
                            this.last24hAppUsages.put(appDetailUsage.getUid(), dailyBatteryAppUsage);
                        }
                    }
                }
            } else {
                Log.e(TAG, "getBatteryStats batteryStats==null or isEmpty,  so skip this turn");
            }
        }
        this.last24hTotals.accumulateAppUsages(this.last24hAppUsages.values());
    }

    /**
     * Same merge as the app pass, but for system details, keyed by drain type and built by
     * buildSysUsage. It does not pass values to the totals; fillWeeklyAppUsage does that
     * afterwards for both kinds. A daily entry is built only when both the day map and the day
     * totals exist.
     */
    public final void fillWeeklySysUsage(ArrayList<SemBatteryStats> batteryStatsList) {
        Iterator it = batteryStatsList.iterator();
        while (it.hasNext()) {
            SemBatteryStats batteryStats = (SemBatteryStats) it.next();
            if (batteryStats == null || batteryStats.getSysDetailUsages() == null) {
                Log.e(TAG, "getBatteryStats batteryStats==null or isEmpty,  so skip this turn");
            } else {
                int day = BatteryUtils.getDayIndex(batteryStats.getEndTimestamp());
                // Iterates over a copy of the system detail list made here.
                Iterator detailIt = new ArrayList(batteryStats.getSysDetailUsages()).iterator();
                while (detailIt.hasNext()) {
                    SemBatteryStats.SysDetailUsage sysDetailUsage = (SemBatteryStats.SysDetailUsage) detailIt.next();
                    if (sysDetailUsage == null) {
                        Log.e(TAG, "getBatteryStats getAppDetailUsages==null,  so skip this turn");
                    } else {
                        HashMap<Integer, BatteryUsageRecord> map = this.dailyAppUsages.get(day);
                        UsageAccumulator dailyUsage = this.dailyTotals.get(day);
                        TaggedLog.info(TAG, "== fillSysDetailUsagePerApp Daily List getDrainType ==" + sysDetailUsage.getDrainType());
                        if (map != null) {
                            if (dailyUsage != null) {
                                double rate = dailyUsage.getDischargeRate();
                                BatteryUsageRecord dailyBatteryAppUsage = null;
                                double total = dailyUsage.getPowerUsage();
                                if (map.containsKey(sysDetailUsage.getDrainType())) {
                                    dailyBatteryAppUsage = buildSysUsage(rate, total, sysDetailUsage, map.get(sysDetailUsage.getDrainType()));
                                } else {
                                    dailyBatteryAppUsage = buildSysUsage(rate, total, sysDetailUsage, null);
                                }
                                if (dailyBatteryAppUsage != null) {
                                    map.put(sysDetailUsage.getDrainType(), dailyBatteryAppUsage);
                                }
                            }
                        }
                        TaggedLog.info(TAG, "== fillSysDetailUsagePerApp Weekly List getDrainType ==" + sysDetailUsage.getDrainType());
                        double weekRate = this.weeklyTotals.getDischargeRate();
                        BatteryUsageRecord weekBatteryAppUsage = null;
                        double weekTotal = this.weeklyTotals.getPowerUsage();
                        if (this.weeklyAppUsages.containsKey(sysDetailUsage.getDrainType())) {
                            weekBatteryAppUsage = buildSysUsage(weekRate, weekTotal, sysDetailUsage, this.weeklyAppUsages.get(sysDetailUsage.getDrainType()));
                        } else {
                            weekBatteryAppUsage = buildSysUsage(weekRate, weekTotal, sysDetailUsage, null);
                        }
                        if (weekBatteryAppUsage != null) {
                            this.weeklyAppUsages.put(sysDetailUsage.getDrainType(), weekBatteryAppUsage);
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges system details into the last-24-hour map, keyed by drain type. Like the weekly system
     * pass, it leaves the totals step to fillLast24hAppUsage, which runs next in updateLast24h.
     */
    public final void fillLast24hSysUsage(ArrayList<SemBatteryStats> batteryStatsList) {
        Iterator it = batteryStatsList.iterator();
        while (it.hasNext()) {
            SemBatteryStats batteryStats = (SemBatteryStats) it.next();
            if (batteryStats == null || batteryStats.getSysDetailUsages() == null) {
                Log.e(TAG, "getBatteryStats batteryStats==null or isEmpty,  so skip this turn");
            } else {
                Iterator detailIt = batteryStats.getSysDetailUsages().iterator();
                while (detailIt.hasNext()) {
                    SemBatteryStats.SysDetailUsage sysDetailUsage = (SemBatteryStats.SysDetailUsage) detailIt.next();
                    if (sysDetailUsage == null) {
                        Log.e(TAG, "getBatteryStats getAppDetailUsages==null,  so skip this turn");
                    } else {
                        TaggedLog.error(TAG, "== fillSysDetailUsagePerApp Daily List getDrainType ==" + sysDetailUsage.getDrainType());
                        double rate = this.last24hTotals.getDischargeRate();
                        BatteryUsageRecord dailyBatteryAppUsage = null;
                        double total = this.last24hTotals.getPowerUsage();
                        if (this.last24hAppUsages.containsKey(sysDetailUsage.getDrainType())) {
                            dailyBatteryAppUsage = buildSysUsage(rate, total, sysDetailUsage, this.last24hAppUsages.get(sysDetailUsage.getDrainType()));
                        } else {
                            dailyBatteryAppUsage = buildSysUsage(rate, total, sysDetailUsage, null);
                        }
                        if (dailyBatteryAppUsage != null) {
                            this.last24hAppUsages.put(sysDetailUsage.getDrainType(), dailyBatteryAppUsage);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds charging ranges from the event history queried with code 6. A range opens at a type-2
     * event with a non-zero value and closes at the next type-2 or type-4 event with value 0.
     * Ranges shorter than 5 minutes are dropped, and the result is delivered on the main thread.
     */
    public final void getChargingEvents(final long startTime, final long endTime, final ChargingCallback callback) {
        new AsyncTask<Void, Void, ArrayList<TimeRange>>() {
            @Override
            public ArrayList<TimeRange> doInBackground(Void... args) {
                List<SemBatteryEventHistory> chargingHistory = healthManager.getBatteryEventHistory(startTime, endTime, 6);
                if (chargingHistory == null || chargingHistory.size() <= 0) {
                    return null;
                }
                ArrayList<TimeRange> timeRanges = new ArrayList<>();
                int count = chargingHistory.size();
                int i = 0;
                while (i <= count - 1) {
                    SemBatteryEventHistory eventHistory = chargingHistory.get(i);
                    // Every event other than an opening one is stepped over one at a time.
                    if (eventHistory.getType() != 2 || eventHistory.getValue() == 0) {
                        i++;
                    } else {
                        TaggedLog.debug(TAG, "Found startChargingIndex: " + i + " - " + DateFormatUtil.formatTime(eventHistory.getUpdatedTimestamp()));
                        SemBatteryEventHistory unpluggedHistory = null;
                        // Scans forward from the opening event itself, which cannot close a range.
                        // unpluggedHistory ends as the closing event or, when there is none, as
                        // the final event.
                        while (true) {
                            if (i < count) {
                                unpluggedHistory = chargingHistory.get(i);
                                if ((unpluggedHistory.getType() == 2 && unpluggedHistory.getValue() == 0) || (unpluggedHistory.getType() == 4 && unpluggedHistory.getValue() == 0)) {
                                    break;
                                }
                                i++;
                            } else {
                                break;
                            }
                        }
                        long unpluggedTime = unpluggedHistory.getUpdatedTimestamp();
                        // still charging at the end of the history: charging lasts until now
                        if (i == count && unpluggedHistory.getType() == 2 && unpluggedHistory.getValue() != 0) {
                            unpluggedTime = System.currentTimeMillis();
                        }
                        // Example: an opening at 10:00 and a closing at 11:00 give a 60-minute
                        // range, while a closing at 10:03 falls under 5 minutes and is dropped.
                        // The outer loop resumes at the closing event, which cannot reopen a
                        // range.
                        if (unpluggedTime - eventHistory.getUpdatedTimestamp() < BatteryTracker.MIN_DRAW_TIME) {
                            TaggedLog.debug(TAG, "endChargingTime - startChargingTime is less than 10min => Ignore drawing & Find continue");
                        } else {
                            TaggedLog.debug(TAG, "Found endChargingIndex: " + i + " - " + DateFormatUtil.formatTime(unpluggedTime));
                            timeRanges.add(new TimeRange(eventHistory.getUpdatedTimestamp(), unpluggedTime));
                        }
                    }
                }
                // Handles charging already under way at startTime. If the last event of the
                // previous day, queried with code 2, is a non-zero type-2 event and the window's
                // first event is more than 5 minutes after startTime, a range from startTime to
                // that event is put first.
                List<SemBatteryEventHistory> previousHistory = healthManager.getBatteryEventHistory(startTime - BatteryTracker.DAY_MILLIS, startTime, 2);
                int previousCount = 0;
                if (previousHistory != null) {
                    previousCount = previousHistory.size();
                }
                if (previousCount > 0) {
                    int lastIndex = previousCount - 1;
                    if (previousHistory.get(lastIndex).getType() == 2 && previousHistory.get(lastIndex).getValue() != 0 && chargingHistory.get(0).getUpdatedTimestamp() - startTime > BatteryTracker.MIN_DRAW_TIME) {
                        timeRanges.add(0, new TimeRange(startTime, chargingHistory.get(0).getUpdatedTimestamp()));
                    }
                }
                return timeRanges;
            }

            @Override
            public void onPostExecute(ArrayList<TimeRange> chargingHistory) {
                super.onPostExecute(chargingHistory);
                if (chargingHistory != null && chargingHistory.size() > 0) {
                    callback.onLoaded(chargingHistory);
                } else {
                    callback.onEmpty();
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Builds the level series for the window. It starts with an optional sample from the previous
     * day's last event, ending at startTime, then adds every type-1 event in the window. It closes
     * with a copy of the last type-1 event whose end is the current time, so the series reaches
     * now.
     */
    public final void getLevelHistory(final long startTime, final long endTime, final LevelCallback callback) {
        new AsyncTask<Void, Void, ArrayList<BatteryLevelSample>>() {
            @Override
            public ArrayList<BatteryLevelSample> doInBackground(Void... args) {
                List<SemBatteryEventHistory> levelHistory = healthManager.getBatteryEventHistory(startTime, endTime, 1);
                if (levelHistory == null || levelHistory.size() <= 0) {
                    return null;
                }
                ArrayList<BatteryLevelSample> samples = new ArrayList<>();
                List<SemBatteryEventHistory> previousHistory = healthManager.getBatteryEventHistory(startTime - BatteryTracker.DAY_MILLIS, startTime, 1);
                int previousCount = 0;
                if (previousHistory != null) {
                    previousCount = previousHistory.size();
                }
                if (previousCount > 0) {
                    BatteryLevelSample startSample = new BatteryLevelSample(previousHistory.get(previousCount - 1));
                    startSample.setEndTimestamp(startTime);
                    samples.add(startSample);
                }
                // Starts at the final index, so with no type-1 event the closing sample copies the
                // window's final event of any type.
                int lastLevel = levelHistory.size() - 1;
                for (int i = 0; i < levelHistory.size(); i++) {
                    SemBatteryEventHistory event = levelHistory.get(i);
                    TaggedLog.info(TAG, "getBatteryLevelHistory: event = " + DateFormatUtil.formatDateTime(event.getUpdatedTimestamp()) + " - " + event.getValue() + " - " + event.getType());
                    if (event.getType() == 1) {
                        samples.add(new BatteryLevelSample(event));
                        lastLevel = i;
                    }
                }
                // The closing sample is a new object built from the same event, so the last type-1
                // event appears twice: once with its own end and once ending now.
                BatteryLevelSample endSample = new BatteryLevelSample(levelHistory.get(lastLevel));
                endSample.setEndTimestamp(System.currentTimeMillis());
                samples.add(endSample);
                TaggedLog.info(TAG, "getBatteryLevelHistory: lastLevel = " + lastLevel + " - " + DateFormatUtil.formatDateTime(endSample.getTimestamp()) + " - " + endSample.getLevel());
                return samples;
            }

            @Override
            public void onPostExecute(ArrayList<BatteryLevelSample> levelHistory) {
                super.onPostExecute(levelHistory);
                // An empty window yields null before the previous-day query runs, so no leading
                // sample is delivered alone.
                if (levelHistory == null || levelHistory.size() <= 0) {
                    callback.onEmpty();
                } else {
                    callback.onLoaded(levelHistory);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Order matters here. Clearing first keeps records from merging into old values. The totals
     * must be filled before the per-item passes, because each share divides by them. The system
     * pass comes before the app pass, whose final step passes both kinds to the totals.
     */
    public void updateLast24h(ArrayList<SemBatteryStats> batteryStatsList) {
        clearLast24h();
        accumulateLast24hTotals(batteryStatsList);
        fillLast24hSysUsage(batteryStatsList);
        fillLast24hAppUsage(batteryStatsList);
        ArrayList<BatteryUsageRecord> appUsages = last24hTotals.getAppUsages();
        Iterator it = new ArrayList<>(appUsages).iterator();
        while (it.hasNext()) {
            BatteryUsageRecord use = (BatteryUsageRecord) it.next();
            TaggedLog.info(TAG, "mBatteryUsageLast24h entity  " + use.getUid() + " " + use.getPowerMah() + " -getBackgroundTime- " + use.getBackgroundTime() + " -getForegroundTime- " + use.getForegroundTime() + " -- type-- " + use.getType() + " --getDrainType--" + use.getDrainType());
        }
    }

    /**
     * Passes every record's combined discharge, total power usage and screen times to the
     * last-24-hour totals through their setters. Records without app details are skipped here,
     * even when they carry system details.
     */
    public final void accumulateLast24hTotals(ArrayList<SemBatteryStats> batteryStatsList) {
        Iterator it = batteryStatsList.iterator();
        while (it.hasNext()) {
            SemBatteryStats stats = (SemBatteryStats) it.next();
            if (stats == null || stats.getAppDetailUsages() == null) {
                Log.e(TAG, "getBatteryStats batteryStats==null or isEmpty,  so skip this turn");
            } else {
                // Screen-on and screen-off discharge are added into one integer before being
                // handed on.
                int discharge = stats.getScreenOnDischarge() + stats.getScreenOffDischarge();
                double totalPowerUsage = stats.getTotalPowerUsage();
                long onTime = stats.getScreenOnTime();
                long offTime = stats.getScreenOffTime();
                this.last24hTotals.setDischarge(discharge);
                this.last24hTotals.setPowerUsage(totalPowerUsage);
                this.last24hTotals.setScreenOnTime(onTime);
                this.last24hTotals.setScreenOffTime(offTime);
            }
        }
    }

    /**
     * Clears the weekly state, then queries eight consecutive one-day windows, starting at
     * midnight seven days ago, with the last one starting at today's midnight, and merges the
     * results. When no records come back at all, the cleared, empty accumulators remain.
     */
    public void loadLast7Days() {
        clearWeekly();
        Calendar cal = Calendar.getInstance();
        // The start is midnight seven days ago, with milliseconds left as they were.
        cal.add(Calendar.DAY_OF_YEAR, -7);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        ArrayList<SemBatteryStats> batteryStatsList = new ArrayList<>();
        for (int day = 0; day <= 7; day++) {
            // Each window runs from its start to start plus exactly 24 hours; a null result for a
            // day is skipped.
            ArrayList<SemBatteryStats> perList = (ArrayList) this.healthManager.getBatteryStats(0, cal.getTimeInMillis(), cal.getTimeInMillis() + DAY_MILLIS, true);
            if (perList != null) {
                batteryStatsList.addAll(perList);
            }
            // Calendar moves to the next local calendar day, while each window's width stays a
            // fixed 24 hours.
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        if (!batteryStatsList.isEmpty()) {
            TaggedLog.info(TAG, "loadBatteryStatsLast7Day batteryStatsList.size() : " + batteryStatsList.size());
            // Totals first, then system details, then app details, for the same reasons as in
            // updateLast24h.
            accumulateWeeklyTotals(batteryStatsList);
            fillWeeklySysUsage(batteryStatsList);
            fillWeeklyAppUsage(batteryStatsList);
            TaggedLog.info(TAG, "makeBatteryStats entity start");
            ArrayList<BatteryUsageRecord> appUsages = this.weeklyTotals.getAppUsages();
            Iterator it = new ArrayList<>(appUsages).iterator();
            while (it.hasNext()) {
                BatteryUsageRecord entity = (BatteryUsageRecord) it.next();
                StringBuilder sb = new StringBuilder();
                sb.append(" entity  ").append(entity.getUid()).append(" ").append(entity.getPowerMah()).append(" -getBackgroundTime- ").append(entity.getBackgroundTime()).append(" -getForegroundTime- ").append(entity.getForegroundTime()).append(" -- type-- ").append(entity.getType()).append(" --getDrainType--").append(entity.getDrainType());
                TaggedLog.info(TAG, sb.toString());
            }
            for (int day = 0; day <= 7; day++) {
                if (this.dailyTotals.get(day) != null) {
                    Iterator dayIt = this.dailyTotals.get(day).getAppUsages().iterator();
                    while (dayIt.hasNext()) {
                        BatteryUsageRecord entity = (BatteryUsageRecord) dayIt.next();
                        TaggedLog.info(TAG, "day" + day + " entity  " + entity.getUid() + " " + entity.getPowerMah() + " -getBackgroundTime- " + entity.getBackgroundTime() + " -getForegroundTime- " + entity.getForegroundTime() + " -- type-- " + entity.getType() + " --getDrainType--" + entity.getDrainType());
                    }
                }
            }
        }
    }

    /**
     * Each record that has app details sends the same values to the accumulator of its day index,
     * when one exists, and to the weekly totals. After each record, the current per-day and weekly
     * totals are logged.
     */
    public final void accumulateWeeklyTotals(ArrayList<SemBatteryStats> batteryStatsList) {
        Iterator it = batteryStatsList.iterator();
        while (it.hasNext()) {
            SemBatteryStats stats = (SemBatteryStats) it.next();
            if (stats == null || stats.getAppDetailUsages() == null) {
                Log.e(TAG, "getBatteryStats batteryStats==null or isEmpty,  so skip this turn");
            } else {
                int day = BatteryUtils.getDayIndex(stats.getEndTimestamp());
                UsageAccumulator dailyUsage = this.dailyTotals.get(day);
                // Screen-on and screen-off discharge are combined, as in accumulateLast24hTotals.
                int discharge = stats.getScreenOnDischarge() + stats.getScreenOffDischarge();
                double totalPowerUsage = stats.getTotalPowerUsage();
                long onTime = stats.getScreenOnTime();
                long offTime = stats.getScreenOffTime();
                if (dailyUsage != null) {
                    dailyUsage.setDischarge(discharge);
                    dailyUsage.setPowerUsage(totalPowerUsage);
                    dailyUsage.setScreenOnTime(onTime);
                    dailyUsage.setScreenOffTime(offTime);
                }
                this.weeklyTotals.setDischarge(discharge);
                this.weeklyTotals.setPowerUsage(totalPowerUsage);
                this.weeklyTotals.setScreenOnTime(onTime);
                this.weeklyTotals.setScreenOffTime(offTime);
                for (int d = 0; d <= 7; d++) {
                    UsageAccumulator dayTotals = this.dailyTotals.get(d);
                    if (dayTotals != null) {
                        TaggedLog.info(TAG, "setTotalData mBatteryUsageWeekly : day " + String.valueOf(d) + " -- " + dayTotals.getPowerUsage() + " -- " + dayTotals.getScreenOnTime() + " -- " + dayTotals.getScreenOffTime());
                    }
                }
                TaggedLog.info(TAG, "setTotalData mBatteryUsageWeekly : " + String.valueOf(this.weeklyTotals.getPowerUsage()) + " -- " + String.valueOf(this.weeklyTotals.getScreenOnTime()) + " -- " + String.valueOf(this.weeklyTotals.getScreenOffTime()));
            }
        }
    }

    /**
     * Creates or extends one app record. A new record is refused, returning null, for uids that
     * BatteryUtils.isIgnoredUid accepts; an existing record is extended without that check. Power
     * components and times are summed with prev, and this detail's mAh share is added to prev's.
     */
    public final BatteryUsageRecord buildAppUsage(
            double dischargeRate, double totalPowerUsage,
            SemBatteryStats.AppDetailUsage data, BatteryUsageRecord prev) {
        BatteryUsageRecord.Builder entity = new BatteryUsageRecord.Builder();
        if (prev == null) {
            if (BatteryUtils.isIgnoredUid(data.getUid())) {
                return null;
            }
            entity.setUid(data.getUid());
            entity.setType(0);
            entity.setCpuPower(data.getPowerUsage());
            entity.setScreenPower(data.getScreenPowerUsage());
            entity.setForegroundTime(data.getForegroundTime());
            entity.setBackgroundTime(data.getBackgroundTime());
            entity.setGpsTime(data.getGpsTime());
            // Share of total power usage scaled by a tenth of the discharge rate. For example,
            // 50 / 200 * (40 / 10) = 1.0 mAh.
            entity.setPowerMah(data.getPowerUsage() / totalPowerUsage * (dischargeRate / 10.0d));
        } else {
            entity.setUid(data.getUid());
            entity.setType(0);
            entity.setCpuPower(prev.getCpuPower() + data.getPowerUsage());
            entity.setScreenPower(prev.getScreenPower() + data.getScreenPowerUsage());
            entity.setForegroundTime(prev.getForegroundTime() + data.getForegroundTime());
            entity.setBackgroundTime(prev.getBackgroundTime() + data.getBackgroundTime());
            entity.setGpsTime(prev.getGpsTime() + data.getGpsTime());
            // Example: prev holds 1.0 mAh, and a detail of 30 out of a total of 200 at rate 40
            // adds 30 / 200 * 4 = 0.6, giving 1.6 mAh. A zero total makes the double division give
            // infinity or NaN rather than throw.
            entity.setPowerMah(prev.getPowerMah() + ((data.getPowerUsage() / totalPowerUsage) * (dischargeRate / 10.0d)));
        }
        return entity.build();
    }

    /**
     * Creates or extends one system record, using the same share formula as buildAppUsage. The
     * drain-type check runs even when prev exists, so an invalid drain type never yields a record.
     * Only type 1, the drain type, cpu power and mAh are set.
     */
    public final BatteryUsageRecord buildSysUsage(
            double dischargeRate, double totalPowerUsage,
            SemBatteryStats.SysDetailUsage data, BatteryUsageRecord prev) {
        BatteryUsageRecord.Builder entity = new BatteryUsageRecord.Builder();
        if (!BatteryUtils.isValidDrainType(data.getDrainType())) {
            return null;
        }
        if (prev == null) {
            entity.setType(1);
            entity.setDrainType(data.getDrainType());
            entity.setCpuPower(data.getPowerUsage());
            entity.setPowerMah(data.getPowerUsage() / totalPowerUsage * (dischargeRate / 10.0d));
        } else {
            entity.setType(1);
            entity.setDrainType(data.getDrainType());
            entity.setCpuPower(prev.getCpuPower() + data.getPowerUsage());
            entity.setPowerMah(prev.getPowerMah() + ((data.getPowerUsage() / totalPowerUsage) * (dischargeRate / 10.0d)));
        }
        return entity.build();
    }

    /**
     * Wraps getBatteryStats with the same fixed first and last arguments that loadLast7Days uses,
     * casting the returned list to ArrayList; a null result passes through to loadDayUsage's
     * failure branch.
     */
    public final ArrayList<SemBatteryStats> queryBatteryStats(long startTime, long endTime) {
        return (ArrayList) this.healthManager.getBatteryStats(0, startTime, endTime, true);
    }
}
