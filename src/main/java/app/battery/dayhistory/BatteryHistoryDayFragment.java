/*
 * Shows a 24-hour battery history screen: a chart of battery level, charging, screen-on and
 * power-off periods, and a per-app usage list that can be sorted by battery use or by active time.
 * The fragment is the view for a presenter that loadData creates lazily and asks to reload on
 * every resume. Most view callbacks hand their UI work to the host activity's runOnUiThread, so
 * they can be called from any thread, and they drop the work when the fragment has no activity.
 * Chart callbacks for starting, applying and clearing a selection and for dragging reach the
 * presenter, and clearing a selection runs on a lazily started HandlerThread. setMaskController
 * must be called before any chart or load callback arrives, because several methods use the mask
 * controller without a null check.
 */
package app.battery.dayhistory;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.AppUsageAdapter;
import app.analytics.AnalyticsTracker;
import app.binding.DayChartBinding;
import app.booster.TaggedLog;
import app.model.AppUsageInfo;
import app.model.BatteryLevelSample;
import app.model.TimeRange;
import app.util.DateFormatUtil;

import com.android.samsung.batteryusage.R;
import com.android.samsung.batteryusage.app.presentation.widgets.DayChartLayout;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class BatteryHistoryDayFragment extends Fragment implements BatteryHistoryView, DayChartLayout.PeriodTimeSelectedListener, DayChartLayout.ChartDrawnListener {
    public AppUsageAdapter usageAdapter;
    public BatteryHistoryPresenter presenter;
    public DayChartBinding binding;
    public MaskController maskController;
    /**
     * Starts as active-time order; the spinner keeps this and the adapter's own flag in step, and
     * the presenter reads it through isActiveTimeSort() whenever it sorts.
     */
    public Boolean isActiveTimeSort = true;
    /**
     * Created on the first clear of a selection and then reused; onDestroy quits it.
     */
    public HandlerThread workerThread;
    public Handler workerHandler;
    /**
     * Set in onViewCreated; hideMaskAfterDelay measures from it so the mask stays up for at least
     * one second.
     */
    public long viewCreatedTime;

    /**
     * Without arguments the filter defaults to showing system apps; with arguments but no such
     * key, getBoolean yields false. Nothing happens until onCreateView has built the adapter.
     */
    public void applySystemAppFilter() {
        Bundle args = getArguments();
        boolean isShowSystemApp = true;
        if (args != null) {
            isShowSystemApp = args.getBoolean("isShowSystemApp");
        }
        if (usageAdapter != null) {
            usageAdapter.setShowSystemApp(isShowSystemApp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives view recreation, so inflating, wiring listeners and building the
        // adapter happen only once; later calls return the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_history_day, container, false);
            binding.dayChart.setOnPeriodTimeSelectedListener(this);
            binding.dayChart.setOnChartDrawnListener(this);
            binding.usageByAppsLayout.appList.setLayoutManager(new LinearLayoutManager(getContext()));
            usageAdapter = new AppUsageAdapter(getContext(), new ArrayList<>(), getString(R.string.duration_day));
            binding.usageByAppsLayout.appList.setAdapter(usageAdapter);
            setupTypeSpinner();
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending posts are removed before the thread quits, so a queued clear-selection task
        // cannot reach the presenter after destroy.
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
        }
        if (workerThread != null) {
            workerThread.quitSafely();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; the presenter skips the reload unless five minutes have passed
        // since its last successful load.
        loadData();
    }

    @Override
    public void resetSelection() {
        TaggedLog.info("BatteryTracker", "onPeriodTimeUnselected");
        // Puts back the whole-day label, hides the selected range text, then re-sorts the stored
        // full-day list off the main thread.
        usageAdapter.setTimeLabel(getString(R.string.duration_day));
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::hideSelectedTime);
        }
        startWorkerAndPost();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreatedTime = System.currentTimeMillis();
    }

    @Override
    public void showListLoading() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::showLoadingState);
        }
    }

    @Override
    public void applySelection(long startTime, long endTime) {
        // Asks the presenter to load stats for just this range. The list date comes from the range
        // midpoint: 23:00 to 01:00 has its midpoint at 00:00, so the next day's date is shown.
        TaggedLog.info("BatteryTracker", "startTime: " + startTime + " - " + "endTime: " + endTime);
        presenter.onTimeRangeSelected(startTime, endTime);
        Activity activity = getActivity();
        long selectedTime = (startTime + endTime) / 2;
        String timeString = String.format(getString(R.string.select_time_detail), DateFormatUtil.formatTime(startTime), DateFormatUtil.formatTime(endTime)) + " " + DateFormatUtil.formatDate(selectedTime);
        usageAdapter.setTimeLabel(timeString);
        if (activity != null) {
            activity.runOnUiThread(() -> showSelectedTimeDetail(startTime, endTime));
        }
        // Turns scrolling back on after beginDrag turned it off.
        binding.scrollView.setScrollEnabled(true);
        maskController.enableScroll();
    }

    @Override
    public void showUsageByApp(ArrayList<AppUsageInfo> appStatInfoList) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showUsageByAppList(appStatInfoList));
        }
    }

    @Override
    public void hideLoading() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::showNoDataState);
        }
    }

    @Override
    public void beginDrag() {
        // Scrolling stays off until applySelection turns it back on.
        binding.scrollView.setScrollEnabled(false);
        maskController.showMask();
    }

    public void enterSelectionMode() {
        binding.dayChart.enterSelectionMode();
        requireActivity().invalidateOptionsMenu();
    }

    public void exitSelectionMode() {
        binding.dayChart.exitSelectionMode();
        requireActivity().invalidateOptionsMenu();
    }

    @Override
    public void startSelection(long startTime, long endTime) {
        // Shows the loading mask and re-sorts the stored full-day list before the range's own
        // stats arrive.
        maskController.showLoading();
        presenter.resortByCurrentMode();
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showSelectedTimeRange(startTime, endTime));
        }
    }

    public boolean isSelectionMode() {
        // Returns false until the view has been inflated.
        if (binding != null && binding.dayChart != null) {
            return binding.dayChart.isSelectionMode();
        }
        return false;
    }

    @Override
    public void onChartDrawn() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::hideMaskAfterChartDrawn);
        }
    }

    @Override
    public void showChargingTimes(ArrayList<TimeRange> chargingTimes) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showChargingTimesOnChart(chargingTimes));
        } else {
            TaggedLog.error("BatteryTracker", "Activity is null => Ignore battery history day chart drawing");
        }
    }

    @Override
    public void showScreenOnTimes(long startTime, long endTime, long[] screenOnTimeInThirtyMinute) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showScreenOnTimesOnChart(startTime, endTime, screenOnTimeInThirtyMinute));
        } else {
            TaggedLog.error("BatteryTracker", "Activity is null => Ignore battery history day chart drawing");
        }
    }

    @Override
    public void showBatteryLevelHistory(long startTime, long endTime, ArrayList<BatteryLevelSample> batteryLevelList) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> showBatteryLevelHistory(batteryLevelList, activity, startTime, endTime));
        } else {
            TaggedLog.error("BatteryTracker", "Activity is null => Ignore battery history day chart drawing");
        }
    }

    public final void loadData() {
        if (presenter == null) {
            // Created on first use with this fragment as its view; later calls reuse it.
            presenter = new BatteryHistoryDayPresenter(getContext(), this);
        }
        presenter.reloadStats();
    }

    public void reloadData() {
        TaggedLog.debug("BatteryTracker", "Reload data");
        loadData();
    }

    private void hideMaskAfterChartDrawn() {
        hideMaskAfterDelay();
    }

    public final void hideMaskAfterDelay() {
        // Example: a call 300 ms after view creation gives 700, so a new Timer hides the mask 700
        // ms later on the Timer's own thread; a call at 1500 ms gives -500 and hides it at once.
        long timePassed = System.currentTimeMillis() - viewCreatedTime;
        long remainLoadingTime = 1000 - timePassed;
        TaggedLog.info("BatteryTracker", "hideMaskProcessing: remainLoadingTime = " + remainLoadingTime);
        if (remainLoadingTime > 0) {
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    maskController.hideMask();
                }
            }, remainLoadingTime);
        } else {
            maskController.hideMask();
        }
    }

    public final void startWorkerAndPost() {
        // The thread is started once and the handler is bound to its looper; each clear posts one
        // task there, and the presenter's view callbacks hop back to the UI thread.
        if (workerThread == null) {
            workerThread = new HandlerThread("day-battery-thread");
            workerThread.start();
        }
        if (workerHandler == null) {
            workerHandler = new Handler(workerThread.getLooper());
        }
        workerHandler.post(this::notifyPeriodTimeUnselected);
    }

    private void notifyPeriodTimeUnselected() {
        presenter.onPeriodTimeUnselected();
    }

    public void setMaskController(MaskController controller) {
        maskController = controller;
    }

    @Override
    public void refreshAppList() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::hideLoadingView);
        }
    }

    public boolean isActiveTimeSort() {
        return isActiveTimeSort;
    }

    public final void setupTypeSpinner() {
        // requireNonNull throws if the fragment has no context.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Objects.requireNonNull(getContext()), R.array.type_array, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.usageByAppsLayout.typeSpinner.setAdapter(adapter);
        binding.usageByAppsLayout.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AnalyticsTracker.getInstance().sendEvent(R.string.screen_BatteryTracker_Page_day,
                        R.string.event_SelectListType_day, position);
                // Position 0 sorts by battery usage and position 1 by active time; other positions
                // change nothing. The fragment flag is updated too, so later presenter sorts use
                // the same mode.
                switch (position) {
                    case 0:
                        usageAdapter.isActiveTimeSort = Boolean.FALSE;
                        isActiveTimeSort = Boolean.FALSE;
                        presenter.sortByBatteryUsage();
                        break;
                    case 1:
                        usageAdapter.isActiveTimeSort = Boolean.TRUE;
                        isActiveTimeSort = Boolean.TRUE;
                        presenter.sortByActiveTime();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Controls an overlay over the screen: the mask, its loading and empty states, and re-enabling
     * scroll.
     */
    public interface MaskController {
        void showMask();

        void showLoading();

        void showEmptyState();

        void hideMask();

        void enableScroll();
    }








    private void showUsageByAppList(ArrayList<AppUsageInfo> list) {
        TaggedLog.info("BatteryTracker", "showUsageByAppList: " + list.size());
        // Caps the list at 10000000 entries and copies the sublist, so the adapter gets its own
        // list rather than a view of the caller's.
        int maxSize = Math.min(list.size(), 10000000);
        ArrayList<AppUsageInfo> subList = new ArrayList<>(list.subList(0, maxSize));
        usageAdapter.setAppList(subList);
        // Only the header, list and no-data views change here; hideLoadingView clears the loading
        // view.
        binding.usageByAppsLayout.listHeader.setVisibility(View.VISIBLE);
        binding.usageByAppsLayout.appList.setVisibility(View.VISIBLE);
        binding.usageByAppsLayout.noDataView.setVisibility(View.GONE);
    }

    private void showNoDataState() { //end loading
        binding.usageByAppsLayout.appList.setVisibility(View.GONE);
        binding.usageByAppsLayout.noDataView.setVisibility(View.VISIBLE);
        // Marks the end of a load with no data, so the mask is hidden as well.
        hideMaskAfterDelay();
    }

    /**
     * Hides both the list and the no-data view while loading; hideLoadingView hides the loading
     * view again.
     */
    private void showLoadingState() { //begin loading
        binding.usageByAppsLayout.appList.setVisibility(View.GONE);
        binding.usageByAppsLayout.noDataView.setVisibility(View.GONE);
        binding.usageByAppsLayout.loadingView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingView() { //refresh
        binding.usageByAppsLayout.loadingView.setVisibility(View.GONE);
    }

    private void showBatteryLevelHistory(ArrayList<BatteryLevelSample> list, Activity activity, long startTime, long endTime) {
        TaggedLog.info("BatteryTracker", "showBatteryLevelHistory: " + list.size());
        // New level history arriving during selection mode leaves that mode, with a toast.
        if (isSelectionMode()) {
            Toast.makeText(activity, activity.getString(R.string.exist_selection_mode), Toast.LENGTH_LONG).show();
            exitSelectionMode();
        }
        // The time range is set before the data; showScreenOnTimesOnChart sets it the same way.
        binding.dayChart.setTimeRange(startTime, endTime);
        binding.dayChart.setBatteryLevelHistoryData(list, false);
    }

    private void showChargingTimesOnChart(ArrayList<TimeRange> list) {
        TaggedLog.info("BatteryTracker", "showChargingTime");
        binding.dayChart.setChargingTime(list);
    }

    private void showScreenOnTimesOnChart(long startTime, long endTime, long[] screenOnTimePerThirtyMinutes) {
        TaggedLog.info("BatteryTracker", "showScreenOnTimePerThirtyMinutes");
        binding.dayChart.setTimeRange(startTime, endTime);
        binding.dayChart.setScreenOnTimeData(screenOnTimePerThirtyMinutes, false);
    }

    private void showSelectedTimeRange(long startTime, long endTime) {
        binding.usageByAppsLayout.selectedTimeText.setText(String.format(getString(R.string.select_time), DateFormatUtil.formatTime(startTime),
                DateFormatUtil.formatTime(endTime)));
        binding.usageByAppsLayout.selectedTimeText.setVisibility(View.VISIBLE);
    }

    private void showSelectedTimeDetail(long startTime, long endTime) {
        // Writes the same select_time text as showSelectedTimeRange; the longer label with the
        // date goes to the adapter in applySelection.
        binding.usageByAppsLayout.selectedTimeText.setText(String.format(getString(R.string.select_time),
                DateFormatUtil.formatTime(startTime), DateFormatUtil.formatTime(endTime)));
        binding.usageByAppsLayout.selectedTimeText.setVisibility(View.VISIBLE);
    }

    private void hideSelectedTime() {
        binding.usageByAppsLayout.selectedTimeText.setVisibility(View.GONE);
    }

    public void resetChart() {
        binding.dayChart.redrawOverlays();
    }

    @Override
    public void showPowerOffPeriods(ArrayList<TimeRange> powerOffPeriodList) {
        // Touches the chart directly without posting to the UI thread, so it must be called on the
        // main thread.
        binding.dayChart.setPowerOffPeriodTimes(powerOffPeriodList);
    }

    @Override
    public void showLoadFailed() {
        // Like showPowerOffPeriods, this calls the mask controller without posting.
        maskController.showEmptyState();
    }
}
