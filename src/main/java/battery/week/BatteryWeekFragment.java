/*
 * Shows one week of screen-on time and battery usage as a grouped bar chart with dashed average
 * lines, above a list of per-app usage. onResume creates a WeekUsageLoader and asks it to reload;
 * the loader answers through the BatteryWeekView methods, which post view work to the main thread
 * with runOnUiThread. Tapping a day's bars highlights both of them and asks the presenter for that
 * day, while clearing the selection queues a whole-week load on a private HandlerThread. The
 * context field, set in onAttach and cleared in onDetach, gates most methods, and initBarChart
 * must set up the chart before drawWeekChart runs.
 */
package battery.week;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.internal.os.PowerProfile;
import com.android.samsung.batteryusage.R;

import app.adapter.AppUsageAdapter;
import app.analytics.AnalyticsTracker;
import app.chart.renderer.RoundedCombinedChartRenderer;

import app.util.DateFormatUtil;
import app.booster.TaggedLog;

import app.binding.WeekChartBinding;

import java.util.ArrayList;
import java.util.Objects;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import app.model.AppUsageInfo;

public class BatteryWeekFragment extends Fragment implements BatteryWeekView {
    /**
     * Selection thresholds, compared against the raw arrays: screen-on time in milliseconds, and
     * usage before the division by 10. Each instance scales its own once, on the chart's first
     * build.
     */
    private long screenOnThreshold = 5000;
    private double powerUsageThreshold = 2.0;
    private WeekChartBinding binding;
    private Context context;
    private AppUsageAdapter usageAdapter;
    private BatteryWeekPresenter presenter;
    /**
     * Raw arrays from the latest draw, read only at indices 1 to 7 (index 0 is never read here),
     * so each needs at least eight elements; the selection listener compares them with the
     * thresholds above.
     */
    private long[] screenOnTimes;
    private double[] batteryUsages;
    /**
     * Null until the first draw; drawWeekChart creates or reuses them, and the selection listener
     * recolors them to dim or restore all bars.
     */
    private BarDataSet screenOnBarData;
    private BarDataSet batteryUsageBarData;
    private LineDataSet screenOnLineData;
    private LineDataSet batteryUsageLineData;
    /**
     * Replaced by a fresh LineData in initBarChart, which the first chart build fills with the two
     * average lines.
     */
    private LineData lineChartData = new LineData();
    /**
     * Created in initBarChart; the first-build branch of drawWeekChart calls setData on it, so
     * that setup must come first.
     */
    private CombinedData combinedChartData;
    private HandlerThread workerThread;
    private Handler workerHandler;
    /**
     * Starts TRUE and is set by the spinner; isSystemAppSelected returns it.
     */
    public Boolean systemAppSelected = Boolean.TRUE;

    /**
     * Draws or refreshes the chart from arrays indexed by day 1 to 7. Screen-on is shown in hours
     * when any day exceeds one hour and in minutes otherwise: a week whose longest day is
     * 5,400,000 ms plots 1.5 hours, while a longest day of 1,800,000 ms gives 30 minutes. Usage is
     * plotted divided by 10. The full build, with axes, unit label, average lines and threshold
     * scaling, runs only when the chart has no bar data; later calls just swap the bar values.
     */
    private void drawWeekChart(long[] screenOnAllWeek, double[] batteryUsageAllWeek, long averageScreenOn) {
        // Detached: nothing is stored or drawn.
        if (context == null)
            return;
        // Stored first so selection checks use the week now on screen.
        screenOnTimes = screenOnAllWeek;
        batteryUsages = batteryUsageAllWeek;

        TaggedLog.info("BatteryTracker", "showBatteryHistoryWeekChart ");
        final PowerProfile powerProfile = new PowerProfile(context);
        float screenOnValue;
        float totalBatteryUsage = 0;
        float batteryUsageAverage;
        float screenOnAverage = 0;

        ArrayList<BarEntry> chartEntryScreenOn = new ArrayList<>();
        ArrayList<BarEntry> chartEntryBatteryUsage = new ArrayList<>();

        // Maxima start at zero, so an all-zero week picks minutes and the smallest left axis.
        float maxScreenOnHour = 0;
        float maxScreenOnMinute = 0;
        float maxBatteryUsage = 0;
        for (int day = 1; day <= 7; day++) {
            if (screenOnAllWeek[day] / 3600000f > maxScreenOnHour) {
                maxScreenOnHour = screenOnAllWeek[day] / 3600000f;
            }
            if (screenOnAllWeek[day] / 60000f > maxScreenOnMinute) {
                maxScreenOnMinute = screenOnAllWeek[day] / 60000f;
            }
            if (batteryUsageAllWeek[day] / 10f > maxBatteryUsage) {
                maxBatteryUsage = (float) (batteryUsageAllWeek[day] / 10.0);
            }
        }

        for (int day = 1; day <= 7; day++) {
            TaggedLog.debug("BatteryTracker", "showBatteryHistoryWeekChart Day[" + day + "]" + " screenOnTime = " + (screenOnAllWeek[day] / 3600000f) + " minute " + (screenOnAllWeek[day] / 60000f) + " batteryUsage = " + (float) (batteryUsageAllWeek[day] / 10.0));

            // The week's maximum, not the day's value, picks the unit, so all seven bars share one
            // scale; screenOnAverage gets the same value on each pass.
            if (maxScreenOnHour > 1) {
                screenOnValue = screenOnAllWeek[day] / 3600000f;
                chartEntryScreenOn.add(new BarEntry(day - 1, screenOnValue));
                screenOnAverage = averageScreenOn / 3600000f;
            } else {
                screenOnValue = screenOnAllWeek[day] / 60000f;
                chartEntryScreenOn.add(new BarEntry(day - 1, screenOnValue));
                screenOnAverage = averageScreenOn / 60000f;
            }
            // Bars sit at x 0 to 6, one less than the day number, until groupBars moves them.
            chartEntryBatteryUsage.add(new BarEntry(day - 1, (float) (batteryUsageAllWeek[day] / 10.0)));
            totalBatteryUsage += batteryUsageAllWeek[day] / 10.0;

        }
        // On the bars' scale, and always divided by 7, so days with zero usage pull the mean down.
        batteryUsageAverage = totalBatteryUsage / 7;

        // Reuse path: index 0 is battery usage and 1 is screen on, the order the BarData is built
        // with below. Only bar values change here; axis maxima, unit label, average lines and
        // thresholds keep the values from the first build.
        ChartData currentBarData = binding.combinedChart.getBarData();
        if (currentBarData != null && currentBarData.getDataSetCount() > 0) {
            screenOnBarData = (BarDataSet) currentBarData.getDataSetByIndex(1);
            if (screenOnBarData != null) {
                screenOnBarData.setValues(chartEntryScreenOn);
            }
            batteryUsageBarData = (BarDataSet) currentBarData.getDataSetByIndex(0);
            if (batteryUsageBarData != null) {
                batteryUsageBarData.setValues(chartEntryBatteryUsage);
            }
            currentBarData.notifyDataChanged();
            // Both the data and the chart are notified so the data's bounds are recalculated
            // before the next draw.
            binding.combinedChart.notifyDataSetChanged();
        } else {

            TaggedLog.info("BatteryTracker", " ScreenOnTimeAverage = " + screenOnAverage + " PowerUsageAverage = " + batteryUsageAverage);
            ArrayList<Entry> lineEntryScreenOn = new ArrayList<>();
            ArrayList<Entry> lineEntryBatteryUsage = new ArrayList<>();
            // Eight points, x 0 through 7, span the whole x axis, which ends at 7 group widths, so
            // each dashed average runs flat from edge to edge.
            for (int i = 0; i < 8; i++) {
                lineEntryScreenOn.add(new Entry(i, screenOnAverage));
                lineEntryBatteryUsage.add(new Entry(i, batteryUsageAverage));
            }
            createScreenOnLine();
            createBatteryUsageLine();
            screenOnLineData.setValues(lineEntryScreenOn);
            batteryUsageLineData.setValues(lineEntryBatteryUsage);

            lineChartData.addDataSet((screenOnLineData));
            lineChartData.addDataSet((batteryUsageLineData));
            combinedChartData.setData((lineChartData));

            screenOnBarData = new BarDataSet(chartEntryScreenOn, "Screen On");
            screenOnBarData.setDrawIcons(false);
            screenOnBarData.setDrawValues(false);
            screenOnBarData.setColors(context.getColor(R.color.colorScreenOn));
            // Screen on plots against the right axis and battery usage against the left, matching
            // the unit scaling below.
            screenOnBarData.setAxisDependency(YAxis.AxisDependency.RIGHT);
            screenOnBarData.setHighlightEnabled(true);
            screenOnBarData.setHighLightColor(context.getColor(R.color.colorScreenOn));
            // The highlight uses the full color at alpha 255, so the tapped day stands out once
            // the listener dims all bars.
            screenOnBarData.setHighLightAlpha(255);

            batteryUsageBarData = new BarDataSet(chartEntryBatteryUsage, "Battery Usage");
            batteryUsageBarData.setDrawIcons(false);
            batteryUsageBarData.setDrawValues(false);
            batteryUsageBarData.setColors(context.getColor(R.color.colorBatteryUsage));
            batteryUsageBarData.setAxisDependency(YAxis.AxisDependency.LEFT);
            batteryUsageBarData.setHighlightEnabled(true);
            batteryUsageBarData.setHighLightColor(context.getColor(R.color.colorBatteryUsage));
            batteryUsageBarData.setHighLightAlpha(255);

            // Scale the left axis and the selection threshold to the largest daily usage
            AxisBase leftAxis = binding.combinedChart.getAxisLeft();
            // The axis maximum steps by 50 from the truncated largest usage, and the raw-usage
            // threshold is multiplied by that maximum divided by 50. Examples: 37 gives an axis of
            // 50 and threshold 2.0; 80 gives 100 and 4.0; 230 gives 250 and 10.0; 280 gives 300
            // and 12.0.
            if (((int) maxBatteryUsage / 100) == 0) {
                if ((int) maxBatteryUsage % 100 <= 50) {
                    leftAxis.setAxisMaximum(50);
                } else {
                    powerUsageThreshold *= 2.0;
                    leftAxis.setAxisMaximum(100);
                }
            } else if ((int) maxBatteryUsage / 100 >= 1) {
                if ((int) maxBatteryUsage % 100 <= 50) {
                    leftAxis.setAxisMaximum(50 + 100 * ((int) maxBatteryUsage / 100));
                    powerUsageThreshold *= ((2 * ((int) maxBatteryUsage / 100)) + 1);
                } else {
                    leftAxis.setAxisMaximum(100 + 100 * ((int) maxBatteryUsage / 100));
                    powerUsageThreshold *= ((2 * ((int) maxBatteryUsage / 100)) + 2);
                }
            }

            AxisBase rightAxis = binding.combinedChart.getAxisRight();
            if (maxScreenOnHour > 1) {
                // Hour mode: 24 on the axis, and the 5000 ms threshold becomes 120,000 ms; minute
                // mode keeps 5000 ms and an axis of 60.
                rightAxis.setAxisMaximum(24);
                screenOnThreshold *= 24;
                binding.yAxisUnits.unitText.setText(R.string.hour);
            } else {
                rightAxis.setAxisMaximum(60);
                binding.yAxisUnits.unitText.setText(R.string.minute);
            }
            // Replaces the equivalent formatter set in initBarChart; labels drop any fraction.
            rightAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return String.valueOf((long) value);
                }
            });

            // This order fixes the dataset indices, 0 for battery and 1 for screen on, which the
            // reuse path and the listener's 1 - index rely on.
            BarData barData = new BarData(batteryUsageBarData, screenOnBarData);
            combinedChartData.setData(barData);
            binding.combinedChart.setData(combinedChartData);
        }

        // Runs after both paths. With bar width 0.3, group space 0.4 and bar space 0, a group is 2
        // × 0.3 + 0.4 = 1.0 wide, so the x axis runs from 0 to 7. groupBars then moves each bar
        // into its slot: day 1's battery bar to 0.35 and its screen-on bar to 0.65, day 2's to
        // 1.35 and 1.65.
        BarData barData = binding.combinedChart.getBarData();
        if (barData != null) {
            barData.setBarWidth(0.3f);
            binding.combinedChart.getXAxis().setAxisMinimum(0f);
            binding.combinedChart.getXAxis().setAxisMaximum(0f + barData.getGroupWidth(0.4f, 0.0f) * 7);
            barData.groupBars(0f, 0.4f, 0.0f);
            binding.combinedChart.invalidate();
            // Every draw, including the reuse path, replays a one-second vertical animation.
            binding.combinedChart.animateY(1000);
            binding.combinedChart.getAxisLeft().setTextColor(context.getColor(R.color.main_text_color));
            binding.combinedChart.getAxisRight().setTextColor(context.getColor(R.color.main_text_color));
            binding.combinedChart.getXAxis().setTextColor(context.getColor(R.color.color_chart_x_axis));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            // The binding outlives the view: once inflated it is returned again on later calls,
            // and setup runs only on this first inflate and only if the fragment is attached.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_battery_history_week, container, false);
            if (context != null) {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
                usageAdapter = new AppUsageAdapter(context, new ArrayList<AppUsageInfo>(), getString(R.string.duration_week));
                binding.recyclerView.setAdapter(usageAdapter);
                initBarChart();
                initSpinner();
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Queued loads are dropped before the thread quits, so none runs after the view is
        // destroyed. A recreated view starts a new thread on its next load.
        if (workerHandler != null) {
            workerHandler.removeCallbacksAndMessages(null);
            workerHandler = null;
        }
        if (workerThread != null) {
            workerThread.quitSafely();
            workerThread = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With context null, drawing, the chart listeners, chart and spinner setup, and
        // refreshPresenter all return early.
        context = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stats are reloaded each time the fragment resumes.
        refreshPresenter();
    }

    @Override
    public void showEmptyMessage() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::showEmptyView);
        }
    }

    @Override
    public void showUsageByApp(ArrayList<AppUsageInfo> appUsageInfoList) {
        // Logged on the calling thread; the list itself is handled on the main thread.
        TaggedLog.info("BatteryTracker", "showUsageByAppList: " + appUsageInfoList.size());
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> updateAppList(appUsageInfoList));
        }
    }

    @Override
    public void showNoAppsMessage() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::showNoAppsView);
        }
    }

    @Override
    public void hideEmptyMessage() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::hideEmptyMessageView);
        }
    }

    /**
     * Builds the dashed, flat battery-usage average on the left axis. The second setValueTextSize,
     * 9f, wins, though values are not drawn. Highlighting is off, so taps highlight only the bar
     * sets.
     */
    private void createBatteryUsageLine() {
        if (context == null)
            return;

        batteryUsageLineData = new LineDataSet(new ArrayList<Entry>(), "Battery Usage");
        batteryUsageLineData.setAxisDependency(YAxis.AxisDependency.LEFT);
        batteryUsageLineData.setValueTextSize(22f);
        batteryUsageLineData.setColor(context.getColor(R.color.colorBatteryUsage));
        batteryUsageLineData.enableDashedLine(5, 5, 0);
        batteryUsageLineData.setLineWidth(1f);
        batteryUsageLineData.setCircleRadius(1);
        batteryUsageLineData.setValueTextSize(9f);
        batteryUsageLineData.setDrawCircleHole(false);
        batteryUsageLineData.setDrawCircles(false);
        batteryUsageLineData.setDrawValues(false);
        batteryUsageLineData.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        batteryUsageLineData.setCubicIntensity(0.01f);
        batteryUsageLineData.setHighlightEnabled(false);
        batteryUsageLineData.disableDashedHighlightLine();
    }

    /**
     * Runs from the first onCreateView. It creates the CombinedData that drawWeekChart fills,
     * replaces lineChartData, installs the selection listener and styles both y axes and the x
     * axis.
     */
    private void initBarChart() {
        if (context == null)
            return;

        TaggedLog.info("BatteryTracker", "initMultipleBarChart ");
        combinedChartData = new CombinedData();
        lineChartData = new LineData();
        binding.combinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight chartHighlight) {
                if (context == null)
                    return;

                // Bars of day d sit at d - 0.65 and d - 0.35 after grouping, so truncation gives d
                // - 1 for either bar.
                int entryDay = (int) entry.getX();
                // Days below both thresholds are not selectable
                if (screenOnTimes[entryDay + 1] <= screenOnThreshold && batteryUsages[entryDay + 1] <= powerUsageThreshold) {
                    // With the unscaled thresholds, a day with 4000 ms screen on and raw usage 1.5
                    // is skipped; the highlight is cleared, colors restored and the whole week
                    // reloaded, as in onNothingSelected.
                    TaggedLog.info("BatteryTracker", "setOnChartValueSelectedListener - onValueSelected: ScreenOn value < " + screenOnThreshold + " && PowerUsage < " + powerUsageThreshold + " => Skip selected");
                    binding.combinedChart.highlightValues(null);
                    screenOnBarData.setColors(context.getColor(R.color.colorScreenOn));
                    batteryUsageBarData.setColors(context.getColor(R.color.colorBatteryUsage));
                    startWorkerThread();
                    return;
                }
                // 1 - index names the other bar set, 0 for 1 and 1 for 0, so both bars of the
                // tapped day are highlighted.
                Highlight otherSetHighlight = new Highlight(chartHighlight.getX(), 1 - chartHighlight.getDataSetIndex(), -1);
                TaggedLog.debug("BatteryTracker", "onValueSelected Day:  " + (entryDay + 1));
                // Every bar is dimmed; the highlighted pair keeps full color through the highlight
                // settings made at build time.
                screenOnBarData.setColors(context.getColor(R.color.colorDimScreenOnTime));
                batteryUsageBarData.setColors(context.getColor(R.color.colorDimBatteryUsage));
                Highlight[] chartHighlights = {chartHighlight, otherSetHighlight};
                binding.combinedChart.highlightValues(chartHighlights);
                // Back to the 1 to 7 numbering the presenter and the arrays use.
                presenter.selectDay(entryDay + 1);
            }

            @Override
            public void onNothingSelected() {
                if (context == null)
                    return;

                // Same reset as the skip path above: clear the highlight, restore colors, queue a
                // whole-week load.
                binding.combinedChart.highlightValues(null);
                screenOnBarData.setColors(context.getColor(R.color.colorScreenOn));
                batteryUsageBarData.setColors(context.getColor(R.color.colorBatteryUsage));
                TaggedLog.debug("BatteryTracker", "onPeriodTimeUnselected");
                startWorkerThread();
            }
        });
        binding.combinedChart.getDescription().setEnabled(false);
        binding.combinedChart.setMaxVisibleValueCount(40);
        binding.combinedChart.setPinchZoom(false);
        binding.combinedChart.setScaleEnabled(false);
        binding.combinedChart.setDrawGridBackground(false);
        binding.combinedChart.setDrawBarShadow(false);
        binding.combinedChart.setDrawValueAboveBar(false);
        binding.combinedChart.setHighlightFullBarEnabled(false);
        binding.combinedChart.setExtraBottomOffset(4f);
        binding.combinedChart.setRenderer(new RoundedCombinedChartRenderer(binding.combinedChart, binding.combinedChart.getAnimator(), binding.combinedChart.getViewPortHandler()));
        YAxis leftAxis = binding.combinedChart.getAxisLeft();
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((long) value);
            }
        });
        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(context.getColor(R.color.color_grid_line));
        leftAxis.enableGridDashedLine(10f, 0f, 0f);
        // Exactly three labels, forced: an axis of 50 shows 0, 25 and 50.
        leftAxis.setLabelCount(3, true);
        leftAxis.setTextSize(12f);

        YAxis rightAxis = binding.combinedChart.getAxisRight();
        rightAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((long) value);
            }
        });
        rightAxis.setAxisMinimum(0f);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        // With the hour axis this shows 0, 12 and 24.
        rightAxis.setLabelCount(3, true);
        rightAxis.setTextSize(12f);

        XAxis xAxisObject = binding.combinedChart.getXAxis();
        xAxisObject.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxisObject.setDrawAxisLine(true);
        xAxisObject.setDrawGridLines(false);
        // Labels are centered between axis positions, under each day's group rather than at its
        // edge.
        xAxisObject.setCenterAxisLabels(true);
        xAxisObject.setTextSize(12f);
        xAxisObject.setTextColor(context.getColor(R.color.color_chart_x_axis));
        xAxisObject.setValueFormatter(new ValueFormatter() {
            public String getFormattedValue(float value, AxisBase axis) {
                // A label's value is the x of a day's bars, which is the day number minus one.
                int day = (int) value + 1;
                TaggedLog.debug("BatteryTracker", "value: " + day);
                return DateFormatUtil.formatDay(context, day, true);
            }
        });

        binding.combinedChart.getLegend().setEnabled(false);
        // The built-in legend is off; the layout's own legend shows only its battery-usage part.
        binding.chartLegend.legendTitle.setText(R.string.legend_battery_usage);
        binding.chartLegend.layoutBatteryLevel.setVisibility(View.GONE);
        binding.chartLegend.layoutBatteryUsage.setVisibility(View.VISIBLE);

    }

    public void refreshDuration() {
        // Resets the list's time label to the week on the calling thread; only hiding the day
        // label goes to the main thread. usageAdapter is set in onCreateView, so the view must
        // have been created.
        usageAdapter.setTimeLabel(getString(R.string.duration_week));
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(this::hideSelectedDayLabel);
        }
    }

    /**
     * Screen-on counterpart of createBatteryUsageLine, on the right axis.
     */
    private void createScreenOnLine() {
        if (context == null)
            return;

        screenOnLineData = new LineDataSet(new ArrayList<Entry>(), "Screen On");
        screenOnLineData.setAxisDependency(YAxis.AxisDependency.RIGHT);
        screenOnLineData.setValueTextSize(22f);
        screenOnLineData.setColor(context.getColor(R.color.colorScreenOn));
        screenOnLineData.enableDashedLine(5, 5, 0);
        screenOnLineData.setLineWidth(1f);
        screenOnLineData.setCircleRadius(1);
        screenOnLineData.setValueTextSize(9f);
        screenOnLineData.setDrawCircleHole(false);
        screenOnLineData.setDrawCircles(false);
        screenOnLineData.setDrawValues(false);
        screenOnLineData.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        screenOnLineData.setCubicIntensity(0.01f);
        screenOnLineData.setHighlightEnabled(false);
        screenOnLineData.disableDashedHighlightLine();
    }

    private void initSpinner() {
        if (context == null) {
            return;
        }

        TaggedLog.debug("BatteryTracker", " initSpinner");
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(Objects.requireNonNull(context), R.array.type_array, R.layout.spinner_item);
        adapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        binding.usageSpinner.setAdapter(adapter);
        binding.usageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AnalyticsTracker.getInstance().sendEvent(R.string.screen_BatteryTracker_Page_week, R.string.event_SelectListType_week, position);
                // Position 0 lists apps and 1 system usage; any other position does nothing. The
                // flags are set before the presenter call, so isSystemAppSelected already reports
                // the new choice during it.
                if (position == 0) {
                    systemAppSelected = usageAdapter.systemAppSelected = Boolean.FALSE;
                    presenter.showAppUsage();
                } else if (position == 1) {
                    systemAppSelected = usageAdapter.systemAppSelected = Boolean.TRUE;
                    presenter.showSystemUsage();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                TaggedLog.debug("BatteryTracker", " onNothingSelected");
            }
        });
    }

    /**
     * The day uses the same 1 to 7 numbering as selectDay. The adapter duration is updated on the
     * calling thread, and only the label is posted to the main thread.
     */
    public void onDaySelected(int day) {
        if (context == null)
            return;

        AnalyticsTracker.getInstance().sendEvent(R.string.screen_BatteryTracker_Page_week, R.string.event_SelectDay, day);
        Activity activity = getActivity();
        usageAdapter.setTimeLabel(DateFormatUtil.formatDay(context, day, false));
        if (activity != null) {
            activity.runOnUiThread(() -> showDayLabel(day));
        }
    }

    public void showBatteryHistory(long[] screenOnAllWeek, double[] batteryUsageAllWeek, long averageScreenOn, double averageUsage) {
        if (getActivity() == null)
            return;

        // Drawing is posted to the main thread and skipped while no activity is attached.
        getActivity().runOnUiThread(() -> drawWeekChart(screenOnAllWeek, batteryUsageAllWeek, averageScreenOn));
    }

    private void refreshPresenter() {
        if (context == null) {
            return;
        }
        if (presenter == null) {
            // The loader is created once, with this fragment as its view, and kept; every call,
            // including reload, asks it to reload stats.
            presenter = new WeekUsageLoader(context, this);
        }
        presenter.reloadStats();
    }

    /**
     * One worker thread and handler are created on first use and reused until the view is
     * destroyed. Loads posted here run in order, off the main thread.
     */
    private void startWorkerThread() {
        if (workerThread == null) {
            workerThread = new HandlerThread("week-battery-thread");
            workerThread.start();
        }
        if (workerHandler == null) {
            // getLooper waits until the started thread has its looper ready.
            workerHandler = new Handler(workerThread.getLooper());
        }
        workerHandler.post(this::loadBatteryData);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Every context-null guard in this class depends on this assignment.
        this.context = context;
    }

    public void refreshAppList() {
        // True with no arguments; with arguments, a missing key reads as false.
        boolean isShowSystemApp = true;
        if(getArguments() != null) {
            isShowSystemApp = getArguments().getBoolean("isShowSystemApp");
        }

        if (usageAdapter != null) {
            usageAdapter.setShowSystemApp(isShowSystemApp);
            // The adapter's display count, after its system-app filter, decides whether the empty
            // text shows.
            if (usageAdapter.getDisplayCount() == 0) {
                binding.noAppUsageText.setVisibility(View.VISIBLE);
            } else {
                binding.noAppUsageText.setVisibility(View.GONE);
            }
        }
    }

    private void updateAppList(ArrayList<AppUsageInfo> appUsageInfoList) {
        // At most 30 entries are shown: 45 keeps the first 30, 12 keeps all 12. The sublist is
        // copied so the adapter does not hold a view into the caller's list.
        int size = 30;
        if (appUsageInfoList.size() < 30) {
            size = appUsageInfoList.size();
        }
        usageAdapter.setAppList(new ArrayList<>(appUsageInfoList.subList(0, size)));
        // Undoes showNoAppsView or showEmptyView, which hide the list.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.cardView.setVisibility(View.VISIBLE);
        // The count can be zero even for a non-empty list, since the adapter decides what it
        // displays.
        if (usageAdapter.getDisplayCount() == 0) {
            binding.noAppUsageText.setVisibility(View.VISIBLE);
        } else {
            binding.noAppUsageText.setVisibility(View.GONE);
        }
    }

    private void hideEmptyMessageView() {
        // Only the progress bar is hidden; updateAppList brings the list back.
        binding.progressBar.setVisibility(View.GONE);
    }

    private void showDayLabel(int day) {
        binding.timeSelectText.setText(String.format(getString(R.string.select_day), DateFormatUtil.formatDay(context, day, true)));
        binding.timeSelectText.setVisibility(View.VISIBLE);
    }

    private void hideSelectedDayLabel() {
        binding.timeSelectText.setVisibility(View.GONE);
    }

    private void showNoAppsView() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.noAppUsageText.setVisibility(View.VISIBLE);
    }

    private void showEmptyView() {
        // The empty state is a loading state: list and message hidden, progress bar shown.
        binding.recyclerView.setVisibility(View.GONE);
        binding.noAppUsageText.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void loadBatteryData() {
        // Runs on the worker thread posted by startWorkerThread; the presenter exists by then,
        // since the chart data that makes selection possible comes from it.
        presenter.loadBatteryData();
    }

    @Override
    public boolean isSystemAppSelected() {
        // Unboxes the field the spinner keeps.
        return systemAppSelected;
    }

    public void reload() {
        refreshPresenter();
    }
}
