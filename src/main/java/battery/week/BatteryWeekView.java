/*
 * Calls a week loader makes into its screen: chart data, app list, empty and loading states,
 * chosen day and system-app choice.
 */
package battery.week;

import java.util.ArrayList;

import app.model.AppUsageInfo;

public interface BatteryWeekView {
    void showNoAppsMessage();

    void showBatteryHistory(long[] screenOnTime, double[] powerUsage, long averageScreenOn, double averageUsage);

    void showUsageByApp(ArrayList<AppUsageInfo> appUsageInfoList);

    void showEmptyMessage();

    void hideEmptyMessage();

    void refreshDuration();

    void onDaySelected(int day);

    boolean isSystemAppSelected();
}
