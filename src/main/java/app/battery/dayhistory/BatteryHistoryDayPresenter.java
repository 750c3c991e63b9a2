/*
 * Loads a rolling 24-hour window of battery data for the day view and sorts its per-app usage
 * list. reloadStats works out a window that ends at the next full hour and starts three separate
 * loads (level and charging history, power-off periods, per-app stats), each reporting to the view
 * through callbacks. appStatInfoList holds the full-day stats and only 24-hour loads replace it;
 * sortedAppList is what the sort methods copy, sort and send. A range selection loads into
 * sortedAppList alone, so clearing the selection restores the full-day list without a reload.
 * lastLoadTime limits reloads to one per five minutes after level history has loaded.
 */
package app.battery.dayhistory;

import android.content.Context;

import app.booster.TaggedLog;
import app.model.AppUsageInfo;
import app.model.BatteryLevelSample;
import app.model.TimeRange;
import app.stats.BatteryDataSource;
import app.stats.BatteryTracker;
import app.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class BatteryHistoryDayPresenter implements BatteryHistoryPresenter {
    public final Context context;
    public final BatteryHistoryView view;
    /**
     * Full-day per-app stats; starts empty and only loadBatteryStats with isLast24hours replaces
     * it.
     */
    public ArrayList<AppUsageInfo> appStatInfoList;
    public final BatteryDataSource statsRepository;
    /**
     * The list the sort methods read; it is null until the first load, selection or clear.
     */
    public ArrayList<AppUsageInfo> sortedAppList;
    /**
     * Zero means the next reloadStats always loads; the level history callbacks set and reset it.
     */
    public long lastLoadTime;

    public BatteryHistoryDayPresenter(Context context, BatteryHistoryView view) {
        this.context = context;
        this.view = view;
        statsRepository = BatteryTracker.getInstance(context);
        appStatInfoList = new ArrayList<>();
        lastLoadTime = 0;
    }

    /**
     * Sorts in descending usage time: if a1 has 5 minutes and a2 has 10, it returns 1, so a2 comes
     * first. Ties return 0 and, because Collections.sort is stable, keep their earlier order.
     */
    public static int compareByActiveTime(AppUsageInfo a1, AppUsageInfo a2) {
        if (a2.getUsageTime() < a1.getUsageTime()) {
            return -1;
        } else if (a2.getUsageTime() > a1.getUsageTime()) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Same descending rule as compareByActiveTime, applied to power usage.
     */
    public static int compareByBatteryUsage(AppUsageInfo a1, AppUsageInfo a2) {
        if (a2.getPowerUsage() < a1.getPowerUsage()) {
            return -1;
        } else if (a2.getPowerUsage() > a1.getPowerUsage()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onPeriodTimeUnselected() {
        // Returns to the full-day list; when there is none, hideLoading shows the no-data view.
        if (appStatInfoList != null && appStatInfoList.size() > 0) {
            sortedAppList = appStatInfoList;
            if (view.isActiveTimeSort()) sortByActiveTime();
            else sortByBatteryUsage();
        } else {
            view.hideLoading();
        }
    }

    @Override
    public void sortByActiveTime() {
        // Sorts a copy so the stored list keeps its order; a null or empty list sends nothing and
        // leaves the view as it is.
        if (sortedAppList != null && sortedAppList.size() > 0) {
            TaggedLog.debug("BatteryTracker", " sortByActiveTime " + sortedAppList.size());
            ArrayList<AppUsageInfo> list = new ArrayList<>(sortedAppList);

            Collections.sort(list, (a1, a2) -> {
                return compareByActiveTime(a1, a2);
            });
            view.showUsageByApp(new ArrayList<>(list));
        }
    }

    @Override
    public void reloadStats() {
        // 300000 ms is five minutes. Because lastLoadTime starts at 0 and a failed load resets it
        // to 0, the first call and any call after a failure always load.
        if (System.currentTimeMillis() - lastLoadTime > 300000) {
            TaggedLog.debug("BatteryTracker", "start");
            Calendar calendar = Calendar.getInstance();
            // Round up to the next full hour
            if (calendar.get(Calendar.MINUTE) > 0) {
                calendar.add(Calendar.HOUR_OF_DAY, 1);
            }
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long endTime = calendar.getTimeInMillis();
            // A fixed 24 hours in milliseconds, not one calendar day.
            long startTime = endTime - android.text.format.DateUtils.DAY_IN_MILLIS;
            loadBatteryHistory(startTime, endTime);
            loadPowerOffPeriods(startTime, endTime);
            loadBatteryStats(startTime, endTime, true);
        }
    }

    @Override
    public void sortByBatteryUsage() {
        if (sortedAppList != null && sortedAppList.size() > 0) {
            TaggedLog.debug("BatteryTracker", " sortByBatteryUsage " + sortedAppList.size());
            ArrayList<AppUsageInfo> list = new ArrayList<>(sortedAppList);

            Collections.sort(list, (a1, a2) -> {
                return compareByBatteryUsage(a1, a2);
            });
            // Logs every entry with its label, power usage and usage time.
            for (AppUsageInfo info : list) {
                TaggedLog.info("BatteryTracker", " sortByBatteryUsage 24 " + info.getLabel() + " "+
                        info.getPowerUsage() + " " + info.getUsageTime() );
            }
            view.showUsageByApp(new ArrayList<>(list));
        }
    }

    @Override
    public void resortByCurrentMode() {
        // Drops any range list and re-sorts the full-day list in the current mode.
        sortedAppList = appStatInfoList;
        if (view.isActiveTimeSort()) sortByActiveTime();
        else sortByBatteryUsage();
    }

    public final void loadBatteryHistory(long startTime, long endTime) {
        TaggedLog.info("BatteryTracker", "startTime: " + startTime + " - " + DateFormatUtil.formatDateTime(startTime));
        TaggedLog.info("BatteryTracker", "endTime: " + endTime + " - " + DateFormatUtil.formatDateTime(endTime));
        // One call returns level samples and charging ranges through two callbacks.
        statsRepository.getChargingHistory(startTime, endTime, new BatteryDataSource.LevelCallback() {
            @Override
            public void onLoaded(ArrayList<BatteryLevelSample> res)  {
                TaggedLog.info("BatteryTracker", "getBatteryHistory - result: " + res.size());
                // Only a successful level load starts the five-minute throttle.
                lastLoadTime = System.currentTimeMillis();
                view.showBatteryLevelHistory(startTime, endTime, res);
            }

            @Override
            public void onEmpty() {
                TaggedLog.error("BatteryTracker", "getBatteryHistory - onFailed");
                // Resetting to 0 lets the next resume try again at once.
                lastLoadTime = 0;
                view.showLoadFailed();
            }
        }, new BatteryDataSource.ChargingCallback() {
            @Override
            public void onLoaded(ArrayList<TimeRange> chargingTimeList) {
                TaggedLog.info("BatteryTracker", "chargingTimeList.size: " + chargingTimeList.size());
                view.showChargingTimes(chargingTimeList);
            }
            @Override
            public void onEmpty() {
                TaggedLog.info("BatteryTracker", "chargingTimes is empty");
            }
        });
    }

    public final void loadBatteryStats(long startTime, long endTime, boolean isLast24hours) {
        TaggedLog.info("BatteryTracker", "getBatteryStats: " + DateFormatUtil.formatDateTime(startTime)
                + " -> " + DateFormatUtil.formatDateTime(endTime) + " - isLast24hours: " + isLast24hours);
        // Shows the list loading state before the request; refreshAppList hides it when the
        // request ends either way.
        view.showListLoading();
        statsRepository.loadDayUsage(context, startTime, endTime, new BatteryDataSource.DayCallback() {
            @Override
            public void onLoaded(ArrayList<AppUsageInfo> res) {
                TaggedLog.info("BatteryTracker", "getBatteryStats - appStatInfoList: " + res.size());
                // A selected range replaces only sortedAppList, leaving the full-day list in place
                // for clearing the selection.
                if (isLast24hours) {
                    appStatInfoList = res;
                }
                sortedAppList = res;
                if (view.isActiveTimeSort()) sortByActiveTime();
                else sortByBatteryUsage();
                view.refreshAppList();
            }

            @Override
            public void onProgress(long[] screenOnTimeInThirtyMinute) {
                // Screen-on buckets are drawn only for the full-day load and ignored for a
                // selected range.
                if (isLast24hours) {
                    view.showScreenOnTimes(startTime, endTime, screenOnTimeInThirtyMinute);
                }
            }

            @Override
            public void onEmpty() {
                TaggedLog.error("BatteryTracker", "getBatteryStats - onFailed");
                // An empty list makes later sorts send nothing; appStatInfoList is left as it was.
                sortedAppList = new ArrayList<>();
                view.hideLoading();
                view.refreshAppList();
            }
        });
    }

    @Override
    public void onTimeRangeSelected(long startTime, long endTime) {
        loadBatteryStats(startTime, endTime, false);
    }

    public final void loadPowerOffPeriods(long startTime, long endTime) {
        // When there are no power-off periods nothing reaches the view, so the chart keeps what it
        // had.
        statsRepository.getPowerEvents(startTime, endTime, new BatteryDataSource.EventCallback() {
            @Override
            public void onLoaded(ArrayList<TimeRange> powerOffPeriodTimes) {
                TaggedLog.info("BatteryTracker", "powerOffPeriodTimes.size: " + powerOffPeriodTimes.size());
                for (TimeRange tr : powerOffPeriodTimes) {
                    TaggedLog.debug("BatteryTracker", "powerOffPeriodTime: " + DateFormatUtil.formatTime(tr.getStart()) +
                            " - " + DateFormatUtil.formatTime(tr.getEnd()));
                }
                view.showPowerOffPeriods(powerOffPeriodTimes);
            }

            @Override
            public void onEmpty() {
                TaggedLog.info("BatteryTracker", "powerOffPeriodTimes is empty");
            }
        });
    }
}
