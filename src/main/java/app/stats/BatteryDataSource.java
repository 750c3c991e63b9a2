/*
 * Every query returns nothing and hands its result to a callback. Each callback separates a loaded
 * list from onEmpty, and the week and day loads also report chart arrays through onProgress.
 * getChargingHistory takes two callbacks, one for the level samples and one for the charging
 * ranges, and answers each on its own.
 */
package app.stats;

import android.content.Context;

import java.util.ArrayList;

import app.model.AppUsageInfo;
import app.model.BatteryLevelSample;
import app.model.TimeRange;

/**
 * The battery history the screens ask for. Each query answers through its callback, onEmpty when
 * there is nothing to show.
 */
public interface BatteryDataSource {

    void loadWeeklyUsage(Context context, WeeklyCallback callback);

    void getDailyUsage(int day, UsageCallback callback);

    /**
     * startTime and endTime are epoch milliseconds that bound the window.
     */
    void getChargingHistory(long startTime, long endTime, LevelCallback levelCallback, ChargingCallback chargingCallback);

    void loadDayUsage(Context context, long day, long end, DayCallback callback);

    void getPowerEvents(long startTime, long endTime, EventCallback callback);

    interface WeeklyCallback {
        void onLoaded(ArrayList<AppUsageInfo> usageList);

        void onEmpty();

        void onProgress(long[] screenOnTimePerDay, double[] dischargeRatePerDay, long averageScreenOnTime, double averageDischargeRate);
    }

    interface UsageCallback {
        void onLoaded(ArrayList<AppUsageInfo> usageList);

        void onEmpty();
    }

    interface LevelCallback {
        void onLoaded(ArrayList<BatteryLevelSample> levelHistory);

        void onEmpty();
    }

    interface ChargingCallback {
        void onLoaded(ArrayList<TimeRange> chargingTimes);

        void onEmpty();
    }

    interface DayCallback {
        void onLoaded(ArrayList<AppUsageInfo> usageList);

        void onEmpty();

        /**
         * One entry for each half hour of the window; a 24-hour window gives 48 entries.
         */
        void onProgress(long[] screenOnTimePerThirtyMinutes);
    }

    interface EventCallback {
        void onLoaded(ArrayList<TimeRange> powerEvents);

        void onEmpty();
    }
}
