/*
 * Drives the week tab from BatteryTracker's data. reloadStats loads the week: onProgress passes
 * the chart arrays straight to the view, and onLoaded or onEmpty keeps the week's app list in
 * weekList. selectDay swaps in one day's list without touching weekList. Every list reaches the
 * view through show, which keeps it in shownList and filters it by the view's current system-app
 * choice, so switching between app and system usage refilters shownList without loading again.
 */
package battery.week;

import android.content.Context;

import java.util.ArrayList;

import app.model.AppUsageInfo;
import app.stats.BatteryDataSource;
import app.stats.BatteryTracker;

/**
 * Loads the week for the week tab: the chart's per-day arrays and averages, and the app list of
 * the whole week or of a selected day, showing either the apps or the system usage.
 */
public class WeekUsageLoader implements BatteryWeekPresenter {
    public final Context context;
    public final BatteryWeekView view;
    public final BatteryDataSource statsRepository;
    public ArrayList<AppUsageInfo> weekList = new ArrayList<>();
    public ArrayList<AppUsageInfo> shownList = new ArrayList<>();

    public WeekUsageLoader(Context context, BatteryWeekView view) {
        this.context = context;
        this.view = view;
        statsRepository = BatteryTracker.getInstance(context);
    }

    @Override
    public void reloadStats() {
        // The empty message stays up until a list or onEmpty arrives; onProgress alone doesn't
        // hide it.
        view.showEmptyMessage();
        statsRepository.loadWeeklyUsage(context, new BatteryDataSource.WeeklyCallback() {
            @Override
            public void onProgress(long[] screenOnTime, double[] dischargeRate, long averageScreenOnTime, double averageDischargeRate) {
                view.showBatteryHistory(screenOnTime, dischargeRate, averageScreenOnTime, averageDischargeRate);
            }

            @Override
            public void onLoaded(ArrayList<AppUsageInfo> usageList) {
                weekList = usageList;
                view.hideEmptyMessage();
                show(weekList);
            }

            @Override
            public void onEmpty() {
                // A fresh empty list, so show ends in showNoAppsMessage.
                weekList = new ArrayList<>();
                view.hideEmptyMessage();
                show(weekList);
            }
        });
    }

    @Override
    public void selectDay(int day) {
        // weekList is left untouched here, so loadBatteryData can return to the whole week later.
        statsRepository.getDailyUsage(day, new BatteryDataSource.UsageCallback() {
            @Override
            public void onLoaded(ArrayList<AppUsageInfo> usageList) {
                view.onDaySelected(day);
                show(usageList);
            }

            @Override
            public void onEmpty() {
                view.onDaySelected(day);
                show(new ArrayList<>());
            }
        });
    }

    @Override
    public void loadBatteryData() {
        // Returns to the whole week's list, for example after a day was selected.
        view.refreshDuration();
        show(weekList);
    }

    @Override
    public void showAppUsage() {
        show(shownList);
    }

    @Override
    public void showSystemUsage() {
        show(shownList);
    }

    /**
     * Shows the system apps of the list or the other apps, as the view's type selection says.
     */
    public final void show(ArrayList<AppUsageInfo> list) {
        shownList = list;
        ArrayList<AppUsageInfo> selected = new ArrayList<>();
        for (AppUsageInfo info : list) {
            // Keeps only the items whose system flag equals the selection: with system selected,
            // only system apps show; otherwise only the others.
            if (info.isSystem() == view.isSystemAppSelected()) {
                selected.add(info);
            }
        }
        if (selected.isEmpty()) {
            view.showNoAppsMessage();
        } else {
            view.showUsageByApp(selected);
        }
    }
}
