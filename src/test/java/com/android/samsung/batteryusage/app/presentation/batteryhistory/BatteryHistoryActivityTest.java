/*
 * Drives BatteryHistoryActivity in Robolectric through its day and week tabs, menu, range
 * selection, failure dialog and back handling, with each test building its own records through
 * SampleDevice. setUp clears the static tracker, the cached package manager and all records, then
 * fixes start and end to the day tab's window, and every record time is written relative to those
 * bounds. Loads run off the main thread, so each check of loaded data goes through await, and menu
 * reads go through menu(), which idles first. controller and activity hold the current screen for
 * the helpers and for recreate or configuration changes.
 */
package com.android.samsung.batteryusage.app.presentation.batteryhistory;

import static com.android.samsung.batteryusage.SampleDevice.HOUR;
import static com.android.samsung.batteryusage.SampleDevice.MIN;
import static com.android.samsung.batteryusage.SampleDevice.app;
import static com.android.samsung.batteryusage.SampleDevice.await;
import static com.android.samsung.batteryusage.SampleDevice.event;
import static com.android.samsung.batteryusage.SampleDevice.halfHour;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.android.samsung.batteryusage.R;
import com.android.samsung.batteryusage.SampleDevice;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.samsung.android.sdhms.SemBatteryStats;
import com.samsung.android.sdhms.SemDeviceHealthManager;
import com.samsung.android.utilityapp.common.aboutpage.AboutActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.adapter.AppUsageAdapter;
import app.battery.dayhistory.BatteryHistoryDayFragment;
import app.model.AppUsageInfo;
import app.stats.BatteryTracker;
import app.util.DateFormatUtil;
import battery.week.BatteryWeekFragment;

@RunWith(RobolectricTestRunner.class)
public class BatteryHistoryActivityTest {
    /**
     * Bounds of the day tab's window in epoch milliseconds, set in setUp before any records are
     * added.
     */
    private long end;
    private long start;
    /**
     * Kept so a test can recreate the activity or send it a configuration change.
     */
    private ActivityController<BatteryHistoryActivity> controller;
    private BatteryHistoryActivity activity;

    @Before
    public void setUp() {
        // Static state outlives a test, so without these resets a tracker or package manager from
        // an earlier test would be reused.
        BatteryTracker.instance = null;
        AppUsageInfo.packageManager = null;
        SemDeviceHealthManager.clearRecords();
        SampleDevice.installApps(RuntimeEnvironment.getApplication());
        // the day tab's window: the 24 hours up to the next full hour
        Calendar calendar = Calendar.getInstance();
        // At 14:20 the window runs from 15:00 yesterday to 15:00 today; at exactly 14:00 it ends
        // at 14:00.
        if (calendar.get(Calendar.MINUTE) > 0) {
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        end = calendar.getTimeInMillis();
        start = end - 24 * HOUR;
    }

    /** Two half hours of the day, levels and a charge. */
    private void giveDay() {
        // 21 hours into the window, with 20 minutes on: Messages at power 10 for 15 minutes,
        // Camera at 30 for 2.
        halfHour(end - 3 * HOUR, 20 * MIN, 10, app(0, 10, 15 * MIN), app(1, 30, 2 * MIN));
        // Ten hours before end: Browser at power 20 for 9 minutes and System services at 5 with no
        // foreground time.
        halfHour(end - 10 * HOUR, 10 * MIN, 10, app(2, 20, 9 * MIN), app(5, 5, 0));
        giveLevels();
        // A charge from two to four hours into the window, which the chart marks with an overlay
        // tagged by its start time.
        event(2, 1, start + 2 * HOUR);
        event(2, 0, start + 4 * HOUR);
    }

    private void giveLevels() {
        // Levels of 80 an hour into the window and 60 an hour before its end, enough for line data
        // without any usage records.
        event(1, 80, start + HOUR);
        event(1, 60, end - HOUR);
    }

    private BatteryHistoryActivity start(Intent intent) {
        controller = Robolectric.buildActivity(BatteryHistoryActivity.class, intent).setup();
        activity = controller.get();
        return activity;
    }

    private BatteryHistoryDayFragment startDay() {
        start(new Intent());
        BatteryHistoryDayFragment day = activity.dayFragment;
        // Waiting for the bar data as well makes sure the chart, not just the list, has finished
        // loading.
        await(() -> day.usageAdapter.getItemCount() > 0 && day.binding.dayChart.binding.combinedChartDay.getBarData() != null);
        return day;
    }

    private static List<String> labels(AppUsageAdapter adapter) {
        List<String> labels = new ArrayList<>();
        for (AppUsageInfo info : adapter.displayList) {
            labels.add(info.getLabel());
        }
        return labels;
    }

    private Menu menu() {
        // Idling lets an invalidated options menu rebuild, so visibility and titles read after a
        // tab change or toggle are current.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.binding.toolbar.getMenu();
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void startShowsTheTabsAndTheMenuOfEachTab() {
        giveDay();
        start(new Intent());
        assertEquals("Battery usage", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Day", activity.binding.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Week", activity.binding.tabLayout.getTabAt(1).getText().toString());
        // Select is offered on the day tab only; unselect stays hidden until selection mode
        // starts.
        assertTrue(menu().findItem(R.id.action_select).isVisible());
        assertFalse(menu().findItem(R.id.action_unselect).isVisible());

        activity.binding.viewPager.setCurrentItem(1);
        assertFalse(menu().findItem(R.id.action_select).isVisible());

        assertTrue(activity.onOptionsItemSelected(menu().findItem(R.id.action_about)));
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("com.android.samsung.batteryusage", about.getStringExtra("packageName"));
    }

    @Test
    public void dayTabShowsTheChartAndTheAppsSortedEitherWay() {
        giveDay();
        BatteryHistoryDayFragment day = startDay();
        CombinedChart chart = day.binding.dayChart.binding.combinedChartDay;
        // Counting half-hour bars from start, end minus 3 hours is 21 hours in, so slot 42 holds
        // its 20 minutes on.
        assertEquals(20f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(42).getY(), 0.01f);
        assertEquals(80f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        assertTrue(day.binding.dayChart.binding.chartOverlayContainer.findViewWithTag("ChargingView_" + (start + 2 * HOUR)) != null);
        // Sorted by power: Camera 30, Browser 20, Messages 10, System services 5.
        assertEquals(Arrays.asList("Camera", "Browser", "Messages", "System services"), labels(day.usageAdapter));

        // The expected order after the second spinner choice follows foreground time: Messages 15
        // minutes, Browser 9, Camera 2, System services none.
        day.binding.usageByAppsLayout.typeSpinner.setSelection(1);
        await(() -> labels(day.usageAdapter).get(0).equals("Messages"));
        assertEquals(Arrays.asList("Messages", "Browser", "Camera", "System services"), labels(day.usageAdapter));
    }

    @Test
    public void dayWithoutUsageShowsTheNoDataView() {
        giveLevels();
        start(new Intent());
        View noData = activity.dayFragment.binding.usageByAppsLayout.noDataView;
        // With levels but no usage the empty view replaces the list, and no failure dialog is
        // raised.
        await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.dayFragment.binding.usageByAppsLayout.appList.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void selectingAnHourOrAPeriodShowsItsApps() {
        giveDay();
        BatteryHistoryDayFragment day = startDay();
        CombinedChart chart = day.binding.dayChart.binding.combinedChartDay;
        // Taps land just inside the bottom of the content area, where every slot's bar begins.
        float y = chart.getViewPortHandler().contentBottom() - 2;

        // The x value 21 h 15 min from start falls in the hour from end minus 3 hours to end minus
        // 2, whose apps are Camera and Messages.
        tap(chart, chart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelX(21 * HOUR + 15 * MIN), y);
        await(() -> labels(day.usageAdapter).size() == 2);
        assertEquals(Arrays.asList("Camera", "Messages"), labels(day.usageAdapter));
        String range = DateFormatUtil.formatTime(end - 3 * HOUR) + " - " + DateFormatUtil.formatTime(end - 2 * HOUR);
        assertEquals(range, day.binding.usageByAppsLayout.selectedTimeText.getText().toString());
        assertTrue(day.usageAdapter.timeLabel.startsWith(range));

        // Selection mode starts with the whole window, so all four apps come back.
        assertTrue(activity.onOptionsItemSelected(menu().findItem(R.id.action_select)));
        assertTrue(day.isSelectionMode());
        await(() -> labels(day.usageAdapter).size() == 4);
        assertTrue(menu().findItem(R.id.action_unselect).isVisible());
        // drag the start past the afternoon's use: the list is reloaded for the new range
        View handle = day.binding.dayChart.binding.startIndicator.dragHandle;
        long now = SystemClock.uptimeMillis();
        float width = chart.getViewPortHandler().contentWidth();
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Moving the start handle 18 of 24 hours across puts the range start at end minus 6 hours,
        // after the record 10 hours before end, which leaves Camera and Messages.
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, width * 18 / 24, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, width * 18 / 24, 0, 0));
        await(() -> labels(day.usageAdapter).size() == 2);

        assertTrue(activity.onOptionsItemSelected(menu().findItem(R.id.action_unselect)));
        assertFalse(day.isSelectionMode());
        await(() -> labels(day.usageAdapter).size() == 4);
        // Leaving selection mode restores the whole day: the label is "Day" again and the range
        // text is hidden.
        assertEquals("Day", day.usageAdapter.timeLabel);
        assertEquals(View.GONE, day.binding.usageByAppsLayout.selectedTimeText.getVisibility());

        // A long click enters selection mode again, and back then leaves that mode instead of
        // finishing the activity.
        assertTrue(chart.performLongClick());
        activity.onBackPressed();
        assertFalse(day.isSelectionMode());
        assertFalse(activity.isFinishing());

        // a configuration change redraws the overlays for the new width
        View charging = day.binding.dayChart.binding.chartOverlayContainer.findViewWithTag("ChargingView_" + (start + 2 * HOUR));
        int margin = ((FrameLayout.LayoutParams) charging.getLayoutParams()).leftMargin;
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        // Looper time is advanced 100 ms so delayed work queued by the change runs before the
        // margin is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(margin, ((FrameLayout.LayoutParams) charging.getLayoutParams()).leftMargin);
    }

    @Test
    public void weekTabShowsTheWeekAndTheListOfADay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -2);
        // Only the hour is set, so busy keeps the current minutes; four full half hours from it
        // give two hours on and 80 minutes of Messages.
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        long busy = calendar.getTimeInMillis();
        for (int i = 0; i < 4; i++) {
            halfHour(busy + i * 30 * MIN, 30 * MIN, 5, app(0, 10, 20 * MIN), app(5, 10, 0));
        }
        // Thirty-one apps yesterday, each at power 10 with one minute in the foreground; with
        // Messages, System services, Browser and Music that is 35 apps in the week, yet the list
        // is expected to hold 30 rows.
        SemBatteryStats.AppDetailUsage[] many = new SemBatteryStats.AppDetailUsage[31];
        for (int i = 0; i < many.length; i++) {
            SampleDevice.install(RuntimeEnvironment.getApplication(), 20000 + i, "App " + i, "com.example.many" + i);
            many[i] = new SemBatteryStats.AppDetailUsage(20000 + i, 10, 0, MIN, 0, 0);
        }
        halfHour(busy - 24 * HOUR, 10 * MIN, 40, many);
        // One minute on four days ago and twenty minutes on five days ago; later taps find that
        // the first day can't be selected and the second can.
        halfHour(busy - 48 * HOUR, MIN, 0, app(2, 0.01, MIN));
        halfHour(busy - 72 * HOUR, 20 * MIN, 0, app(3, 1, MIN));
        giveLevels();
        start(new Intent());
        activity.binding.viewPager.setCurrentItem(1);
        BatteryWeekFragment week = activity.weekFragment;
        View view = week.getView();
        AppUsageAdapter adapter = (AppUsageAdapter) ((androidx.recyclerview.widget.RecyclerView) view.findViewById(R.id.rv_apps)).getAdapter();
        await(() -> adapter.getItemCount() == 30);
        CombinedChart chart = view.findViewById(R.id.combined_chart_week);
        // slot 7 is today, charted at x 6: two hours two days ago are at x 4
        assertEquals(2f, chart.getBarData().getDataSetByIndex(1).getEntryForIndex(4).getY(), 0.01f);
        // With two hours on one day the week is charted in hours, unlike the 30 minutes of giveDay
        // in the next test.
        assertEquals("h", ((android.widget.TextView) view.findViewById(R.id.unit_text)).getText().toString());
        // The screen-on average is 2 h + 10 min + 1 min + 20 min over seven days, about 0.36 h.
        assertEquals((2 + 1 / 6f + 1 / 60f + 1 / 3f) / 7, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01f);
        // the usage average is on the scale of the usage bars
        float usage = 0;
        for (int x = 0; x < 7; x++) {
            usage += chart.getBarData().getDataSetByIndex(0).getEntryForIndex(x).getY();
        }
        assertEquals(usage / 7, chart.getLineData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0.01f);

        androidx.appcompat.widget.AppCompatSpinner spinner = view.findViewById(R.id.spinner_usage);
        // The second usage choice is expected to leave only System services, the uid 1000 app.
        spinner.setSelection(1);
        await(() -> adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("System services"), labels(adapter));
        spinner.setSelection(0);
        await(() -> adapter.getItemCount() == 30);

        float y = chart.getViewPortHandler().contentBottom() - 2;
        // Tapping at 4.65 selects two days ago, whose list holds only Messages under that day's
        // label.
        tap(chart, chart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelX(4.65f), y);
        View label = view.findViewById(R.id.tv_time_select);
        await(() -> label.getVisibility() == View.VISIBLE && adapter.getItemCount() == 1);
        assertEquals(Arrays.asList("Messages"), labels(adapter));
        assertEquals(DateFormatUtil.formatDay(activity, 5, false), adapter.timeLabel);

        // At 2.65 is the day with one minute on, which can't be selected, so the tap clears the
        // selection and brings back the 30-row week.
        tap(chart, chart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelX(2.65f), y);
        await(() -> label.getVisibility() == View.GONE && adapter.getItemCount() == 30);
        assertEquals("Week", adapter.timeLabel);

        // with its view made again, a day that can't be selected still brings the week back
        FragmentManager fragments = activity.getSupportFragmentManager();
        // Detaching and attaching the fragment rebuilds its view and loads again, so the progress
        // bar is awaited before tapping.
        fragments.beginTransaction().detach(activity.weekFragment).commitNow();
        fragments.beginTransaction().attach(activity.weekFragment).commitNow();
        await(() -> view.findViewById(R.id.progressbar_loading).getVisibility() == View.GONE);
        tap(chart, chart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelX(4.65f), y);
        await(() -> label.getVisibility() == View.VISIBLE && adapter.getItemCount() == 1);
        tap(chart, chart.getTransformer(YAxis.AxisDependency.RIGHT).getPixelX(2.65f), y);
        await(() -> label.getVisibility() == View.GONE && adapter.getItemCount() == 30);

        // a recreated screen takes the same days as selectable: 20 minutes on is enough
        controller.recreate();
        activity = controller.get();
        activity.binding.viewPager.setCurrentItem(1);
        View again = activity.weekFragment.getView();
        CombinedChart chartAgain = again.findViewById(R.id.combined_chart_week);
        await(() -> chartAgain.getBarData() != null);
        // the week spans x 0 to 7 across the content: the day's screen-on bar is at 1.65
        ViewPortHandler port = chartAgain.getViewPortHandler();
        // With x 0 to 7 spread across the content, 1.65 is contentLeft plus 1.65/7 of the width,
        // 165 px in on a 700 px content: the day five days ago with 20 minutes on.
        tap(chartAgain, port.contentLeft() + port.contentWidth() * 1.65f / 7, y);
        await(() -> again.findViewById(R.id.tv_time_select).getVisibility() == View.VISIBLE);
    }

    @Test
    public void weekUnderAnHourADayIsChartedInMinutes() {
        giveDay();
        start(new Intent());
        View view = activity.weekFragment.getView();
        CombinedChart chart = view.findViewById(R.id.combined_chart_week);
        await(() -> chart.getBarData() != null);
        assertEquals("min", ((android.widget.TextView) view.findViewById(R.id.unit_text)).getText().toString());
        // the day's 30 minutes: today is charted at x 6, or yesterday's at x 5 just after midnight
        float minutes = chart.getBarData().getDataSetByIndex(1).getEntryForIndex(6).getY()
                + chart.getBarData().getDataSetByIndex(1).getEntryForIndex(5).getY();
        // The sum is giveDay's 20 + 10 minutes on, however midnight splits them.
        assertEquals(30f, minutes, 0.01f);
    }

    @Test
    public void showAllAppsItemHidesOrShowsTheSystemAppsOfBothLists() {
        giveDay();
        BatteryHistoryDayFragment day = startDay();
        AppUsageAdapter week = (AppUsageAdapter) ((androidx.recyclerview.widget.RecyclerView) activity.weekFragment.getView()
                .findViewById(R.id.rv_apps)).getAdapter();
        // Both lists are loaded before the toggle so it acts on each.
        await(() -> week.getItemCount() > 0);
        // Item 2 is found by id; its title names the action it will take next.
        assertEquals("Hide extra apps", menu().findItem(2).getTitle().toString());

        // Hiding drops System services, uid 1000, from the day list, leaving three of its four
        // apps.
        assertTrue(activity.onOptionsItemSelected(menu().findItem(2)));
        assertEquals("Show all apps", menu().findItem(2).getTitle().toString());
        assertFalse(labels(day.usageAdapter).contains("System services"));
        assertEquals(3, day.usageAdapter.getDisplayCount());

        assertTrue(activity.onOptionsItemSelected(menu().findItem(2)));
        assertEquals("Hide extra apps", menu().findItem(2).getTitle().toString());
        assertEquals(4, day.usageAdapter.getDisplayCount());
    }

    /**
     * Called with no usable records, the start's load fails and raises the dialog that await polls
     * for.
     */
    private AlertDialog failureDialog() {
        start(new Intent());
        await(() -> ShadowDialog.getLatestDialog() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void loadFailureOffersRetryAfterItsCountdownAndExit() {
        // Uptime is read before the start so the countdown's length can be measured from when the
        // dialog appears.
        long shown = SystemClock.uptimeMillis();
        AlertDialog dialog = failureDialog();
        // Robolectric runs the countdown's frames, advancing its clock, whenever it idles
        Button retry = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(retry.isEnabled());
        assertEquals("Retry", retry.getText().toString());
        // Retry is only enabled once the countdown has run five seconds of looper time.
        assertTrue(SystemClock.uptimeMillis() - shown >= 5000);

        // With levels present, the retried load succeeds and the chart gets its line data.
        giveLevels();
        retry.performClick();
        CombinedChart chart = activity.dayFragment.binding.dayChart.binding.combinedChartDay;
        await(() -> chart.getLineData() != null);

        // Clearing the records and the cached tracker makes the next start fail again; resetting
        // ShadowDialog keeps the earlier dialog from being returned.
        SemDeviceHealthManager.clearRecords();
        BatteryTracker.instance = null;
        ShadowDialog.reset();
        failureDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromAnotherScreenOpensTheUtilityApp() {
        giveDay();
        // With the extra set to false and nothing yet resolving the launcher intent, back neither
        // finishes nor starts another screen.
        Intent notFromHome = new Intent().putExtra("isStartFromHomeScreen", false);
        start(notFromHome).onBackPressed();
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.android.samsung.utilityapp");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.android.samsung.utilityapp";
        info.activityInfo.name = "com.android.samsung.utilityapp.MainActivity";
        // Once the package's launcher activity resolves, back starts it and finishes this one.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, info);
        activity.onBackPressed();
        assertEquals("com.android.samsung.utilityapp.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Started without the extra, back simply finishes.
        start(new Intent()).onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
