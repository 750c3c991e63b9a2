/*
 * Actions the day view sends to its presenter; reloadStats, which the fragment calls, comes from
 * DataObserver.
 */
package app.battery.dayhistory;

import app.observer.DataObserver;

public interface BatteryHistoryPresenter extends DataObserver {
    void onPeriodTimeUnselected();

    void sortByActiveTime();

    void onTimeRangeSelected(long startTime, long endTime);

    void sortByBatteryUsage();

    void resortByCurrentMode();
}
