/*
 * Requests the week fragment makes of its loader, which also observes data changes.
 */
package battery.week;

import app.observer.DataObserver;

public interface BatteryWeekPresenter extends DataObserver {
    void showSystemUsage();

    void showAppUsage();

    void selectDay(int day);

    void loadBatteryData();
}
