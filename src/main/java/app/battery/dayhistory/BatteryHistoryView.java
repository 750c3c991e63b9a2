/*
 * Calls a presenter makes to push chart data, per-app usage lists and loading, no-data or failure
 * states to the screen, plus isActiveTimeSort, which the presenter reads to choose how to sort.
 */
package app.battery.dayhistory;

import java.util.ArrayList;

import app.model.AppUsageInfo;
import app.model.BatteryLevelSample;
import app.model.TimeRange;

public interface BatteryHistoryView {
    void showListLoading();

    boolean isActiveTimeSort();

    void showUsageByApp(ArrayList<AppUsageInfo> appStatInfoList);

    void hideLoading();

    void refreshAppList();

    void showChargingTimes(ArrayList<TimeRange> chargingTimes);

    void showPowerOffPeriods(ArrayList<TimeRange> powerOffPeriodList);

    void showScreenOnTimes(long startTime, long endTime, long[] screenOnTimeInThirtyMinute);

    void showBatteryLevelHistory(long startTime, long endTime, ArrayList<BatteryLevelSample> batteryLevelList);

    void showLoadFailed();
}
