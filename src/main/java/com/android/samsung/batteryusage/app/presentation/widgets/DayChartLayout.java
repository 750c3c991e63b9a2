/*
 * Draws one day of battery data as a combined chart: a battery-level line on the left axis and
 * thirty-minute screen-on bars on the right axis, with overlay views for charging and power-off
 * ranges. Overlays are placed by turning times into pixels through the chart's viewport. The
 * constructor inflates the binding and configures the chart. Callers then set the time range and
 * both listeners before feeding data, because the data setters, overlays and selection code read
 * startTime and endTime and call the listeners directly. A long press enters a selection mode in
 * which two draggable indicators and dim views mark a sub-range, which is reported to the period
 * listener on release; tapping a bar instead selects the hour around it.
 */
package com.android.samsung.batteryusage.app.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.android.samsung.batteryusage.R;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.formatter.ValueFormatter;

import app.analytics.AnalyticsTracker;

import app.chart.renderer.RoundedCombinedChartRenderer;

import app.booster.DensityUtil;
import app.booster.TaggedLog;

import app.binding.SelectionBinding;

import app.model.BatteryLevelSample;
import app.model.TimeRange;

import app.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DayChartLayout extends FrameLayout {
    private static final String TAG = "BatteryTracker";

    /**
     * Called after each data setter hands chartData to the chart.
     */
    public interface ChartDrawnListener { void onChartDrawn(); }
    public ChartDrawnListener chartDrawnListener;
    @NonNull
    public SelectionBinding binding;
    /**
     * Created in setupChart and shared by both data setters; each setter replaces only its own bar
     * or line part and then sets the whole object on the chart again.
     */
    @Nullable
    public CombinedData chartData;
    /**
     * Absolute window bounds in ms. Every x value is an offset from startTime, and every pixel
     * conversion divides by endTime - startTime, so the two must differ before anything is drawn.
     */
    public long startTime;
    public long endTime;
    @NonNull
    public ArrayList<BatteryLevelSample> batteryLevelHistory;
    @Nullable
    public long[] screenOnTimes;
    @Nullable
    public ArrayList<TimeRange> chargingTimes;
    /**
     * Tags of the charging overlay views currently in the container, each "ChargingView_" plus the
     * range's start; used to reuse or remove those views.
     */
    public ArrayList<String> chargingViewTags;
    @Nullable
    public ArrayList<TimeRange> powerOffPeriodTimes;
    /**
     * Same bookkeeping as chargingViewTags, for power-off overlay views tagged "PowerEventView_"
     * plus the start time.
     */
    public ArrayList<String> powerEventViewTags;
    public boolean selectionMode;
    /**
     * Absolute ms bounds of the selected sub-range while in selection mode; the drag handlers keep
     * roughly an hour or more between them.
     */
    public long selectionStartTime;
    public long selectionEndTime;
    /**
     * startSelection fires on entering selection mode with the whole window, beginDrag on a finger
     * down on either handle, applySelection on release or on a qualifying bar tap, and
     * resetSelection on leaving the mode or on a deselect.
     */
    public interface PeriodTimeSelectedListener {
        void startSelection(long start, long end);
        void beginDrag();
        void applySelection(long start, long end);
        void resetSelection();
    }
    /**
     * Taken from the chart in setupChart; its content rect, offsets, scale and translation give
     * the pixel area that the time axis maps onto.
     */
    public ViewPortHandler viewPortHandler;
    /**
     * Drag threshold in pixels for both touch listeners; it stays 0 until enterSelectionMode
     * computes it.
     */
    public float fiveMinuteWidth;
    public PeriodTimeSelectedListener periodTimeListener;
    /**
     * Drag handler for the start indicator's handle; each accepted move adds the finger's pixel
     * offset, turned into ms, to the current selectionStartTime.
     */
    public View.OnTouchListener startTouchListener = new View.OnTouchListener() {
        private float downX;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            TaggedLog.debug(TAG, "event: " + event + ", x = " + event.getX() + " - view = " + view);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    // The label of the handle being dragged is shown fully and the other one is
                    // dimmed to 0.3.
                    binding.startIndicator.timeText.setAlpha(1f);
                    binding.endIndicator.timeText.setAlpha(0.3f);
                    periodTimeListener.beginDrag();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move is applied only once the finger is more than fiveMinuteWidth away from
                    // where it went down. With a 1080 px content width, dragging 135 px shifts the
                    // start by 135 / 1080 * 86,400,000 = 10,800,000 ms, which is three hours.
                    if (Math.abs(event.getX() - downX) > fiveMinuteWidth) {
                        // the full content width stands for one day
                        long newStartTime = selectionStartTime + (long) ((event.getX() - downX) / viewPortHandler.getContentRect().width() * 8.64E07F);
                        // Snaps to the window start when within five minutes of it, which also
                        // keeps the start from moving before startTime.
                        if (newStartTime - startTime < 5 * 60 * 1000) {
                            newStartTime = startTime;
                        }
                        // If under 65 minutes would remain before the end, the start is pinned
                        // exactly one hour earlier; e.g. with the end at 15:00, a proposed 14:10
                        // becomes 14:00.
                        if (selectionEndTime - newStartTime < 65 * 60 * 1000) {
                            newStartTime = selectionEndTime - 60 * 60 * 1000;
                        }
                        setStartSelectionTime(newStartTime);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Release or cancel reports the current bounds whether or not any move was
                    // applied.
                    periodTimeListener.applySelection(selectionStartTime, selectionEndTime);
            }
            // Consuming every event keeps the rest of the gesture coming to this handle.
            return true;
        }
    };
    /**
     * Mirror of startTouchListener for the end handle, moving selectionEndTime instead.
     */
    public View.OnTouchListener endTouchListener = new View.OnTouchListener() {
        private float downX;

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            TaggedLog.debug(TAG, "event: " + event + ", x = " + event.getX() + " - view = " + view);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    binding.startIndicator.timeText.setAlpha(0.3f);
                    binding.endIndicator.timeText.setAlpha(1f);
                    periodTimeListener.beginDrag();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(event.getX() - downX) > fiveMinuteWidth) {
                        // the full content width stands for one day
                        long newEndTime = selectionEndTime + (long) ((event.getX() - downX) / viewPortHandler.getContentRect().width() * 8.64E07F);
                        // Snaps to the window end when within five minutes of it, which also keeps
                        // the end from passing endTime.
                        if (endTime - newEndTime < 5 * 60 * 1000) {
                            newEndTime = endTime;
                        }
                        // Keeps at least an hour after the start; e.g. a start of 09:00 and a
                        // proposed end of 09:50 give 10:00.
                        if (newEndTime - selectionStartTime < 65 * 60 * 1000) {
                            newEndTime = selectionStartTime + 60 * 60 * 1000;
                        }
                        setEndSelectionTime(newEndTime);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    periodTimeListener.applySelection(selectionStartTime, selectionEndTime);
            }
            return true;
        }
    };

    /**
     * Maps the time to a pixel as its fraction of the window times the content width; e.g. six
     * hours into a 24-hour window at 1080 px gives 270 px. The start dim view spans from the
     * content's left edge to that point.
     */
    private void setStartSelectionTime(long startSelectionTime) {
        selectionStartTime = startSelectionTime;
        float startSelectionPoint =
                ((float) (startSelectionTime - startTime) / (endTime - startTime)) * viewPortHandler.getContentRect().width();
        // The size passed here is replaced just below; only the width, height, gravity and margins
        // set afterwards take effect.
        LayoutParams params = new LayoutParams(
                binding.startDimView.getWidth(),
                binding.startDimView.getHeight());
        params.width = (int) (startSelectionPoint);
        params.height = (int) viewPortHandler.getContentRect().height();
        params.gravity = Gravity.TOP;
        params.setMargins(
                (int) viewPortHandler.offsetLeft(),
                (int) (viewPortHandler.offsetTop() + DensityUtil.dpToPx(getResources(), getResources().getInteger(R.integer.chart_margin_top))),
                0,
                0);
        binding.startDimView.setLayoutParams(params);
        // The 10 dp shift applies only to the indicator's x; the dim view has already used the
        // unshifted point.
        startSelectionPoint -= DensityUtil.dpToPx(getResources(), 10);
        TaggedLog.debug(TAG, "time " + startSelectionTime + "startSelectionPoint : " + startSelectionPoint);
        binding.startIndicator.getRoot().setX(viewPortHandler.offsetLeft() + startSelectionPoint);
        binding.startIndicator.timeText.setText(DateFormatUtil.formatTime(selectionStartTime));
    }

    /**
     * The end dim view runs from the mapped point to the content's right edge; e.g. 18 hours into
     * 24 at 1080 px puts the point at 810, the left margin at offsetLeft + 810 and the width at
     * 270.
     */
    private void setEndSelectionTime(long endSelectionTime) {
        selectionEndTime = endSelectionTime;
        float endSelectionPoint =
                ((float) (endSelectionTime - startTime) / (endTime - startTime)) * viewPortHandler.getContentRect().width();
        LayoutParams params = new LayoutParams(
                binding.endDimView.getWidth(),
                binding.endDimView.getHeight());
        params.width = (int) (viewPortHandler.getContentRect().width() - endSelectionPoint);
        params.height = (int) viewPortHandler.getContentRect().height();
        params.gravity = Gravity.TOP;
        params.setMargins(
                (int) (viewPortHandler.offsetLeft() + endSelectionPoint),
                (int) (viewPortHandler.offsetTop() + DensityUtil.dpToPx(getResources(), getResources().getInteger(R.integer.chart_margin_top))),
                0,
                0);
        binding.endDimView.setLayoutParams(params);
        endSelectionPoint -= DensityUtil.dpToPx(getResources(), 10);
        TaggedLog.debug(TAG, "time " + endSelectionTime + "endSelectionPoint : " + endSelectionPoint);
        binding.endIndicator.getRoot().setX(viewPortHandler.offsetLeft() + endSelectionPoint);
        binding.endIndicator.timeText.setText(DateFormatUtil.formatTime(selectionEndTime));
    }

    /**
     * A long press only enters selection mode; if the mode is already on, the press is still
     * consumed and nothing changes.
     */
    private boolean onChartLongClick(View view) {
        TaggedLog.debug(TAG, "combinedChartDay - onLongClick: isSelectionMode = " + selectionMode);
        if (!selectionMode) {
            enterSelectionMode();
        }
        return true;
    }

    /**
     * Syncs the charging overlays with chargingTimes. Views whose ranges are gone are dropped
     * first. Then each range either reuses its tagged view or inflates a new one, and all of them
     * are laid out from the current viewport scale and translation.
     */
    public final void drawChargingViews() {
        // Stale removal runs before the empty check below, so an empty or null chargingTimes still
        // clears every previously added charging view.
        if (chargingViewTags != null && chargingViewTags.size() != 0) {
            removeStaleChargingViews();
        } else {
            chargingViewTags = new ArrayList<>();
        }


        if (chargingTimes == null || chargingTimes.size() == 0) {
            TaggedLog.error(TAG, "ChargingTimes is null or empty => Skip drawing");
            return;
        }

        for (TimeRange timeRange : chargingTimes) {
            boolean isTagged = false;
            for (String tag : chargingViewTags) {
                if (tag.contains(String.valueOf(timeRange.getStart()))) {
                    isTagged = true;
                    break;
                }
            }

            View chargingView;
            if (!isTagged) {
                chargingView = LayoutInflater.from(getContext()).inflate(R.layout.layout_charging_view, null);
            } else {
                // A view tagged on an earlier pass is already in the container, so it is only
                // resized and moved.
                chargingView = binding.chartOverlayContainer.findViewWithTag("ChargingView_" + timeRange.getStart());
            }

            long left = timeRange.getStart();
            long right = timeRange.getEnd();
            TaggedLog.debug(TAG, "setChargingTime: " + left + " - " + right);

            int iconWidth = (int) DensityUtil.dpToPx(getResources(), getResources().getInteger(R.integer.charging_icon_size));
            // The range's share of the window times the scaled content width; e.g. a two-hour
            // charge in a 24-hour window at 1080 px and scale 1 gives 90 px.
            int dataWidth = (int) (viewPortHandler.getScaleX() * viewPortHandler.contentWidth() * (right - left) / (endTime - startTime));
            int dataHeight = (int) viewPortHandler.contentHeight();
            LinearLayout.LayoutParams dataViewParams = new LinearLayout.LayoutParams(dataWidth, dataHeight);
            chargingView.findViewById(R.id.view_charging_time).setLayoutParams(dataViewParams);

            LayoutParams params = new LayoutParams(
                    binding.overlayAnchor.getWidth(),
                    binding.overlayAnchor.getHeight());
            // The container is at least as wide as the icon. When the range is narrower, the extra
            // width is split on both sides so the container stays centred on the range; e.g. a 60
            // px icon over a 20 px range shifts the container 20 px left.
            int containerWidth = Math.max(iconWidth, dataWidth);
            params.width = containerWidth;
            // Covers the content height plus the chart top margin, the same vertical extent used
            // for the selection dim views.
            params.height = (int) (viewPortHandler.contentHeight() + DensityUtil.dpToPx(getResources(), getResources().getInteger(R.integer.chart_margin_top)));
            params.gravity = Gravity.TOP;
            // The left margin is the range start mapped to pixels, plus offsetLeft and the
            // viewport's x translation, minus the centring shift.
            params.setMargins(
                    (int) (viewPortHandler.offsetLeft() + viewPortHandler.getScaleX() * viewPortHandler.contentWidth() * (left - startTime) / (endTime - startTime) + viewPortHandler.getTransX()) - (containerWidth - dataWidth) / 2,
                    (int) (viewPortHandler.offsetTop()),
                    0,
                    0);
            chargingView.setLayoutParams(params);

            // New views get their tag both on the view and in chargingViewTags, and are added at
            // index 0 so they draw beneath the container's existing children.
            if (!isTagged) {
                chargingView.setVisibility(View.VISIBLE);
                chargingView.setTag("ChargingView_" + timeRange.getStart());
                chargingViewTags.add("ChargingView_" + timeRange.getStart());
                binding.chartOverlayContainer.addView(chargingView, 0);
            }
        }
    }

    /**
     * Same sync procedure as drawChargingViews, applied to powerOffPeriodTimes with its own tag
     * list and layout.
     */
    public final void drawPowerOffPeriods() {
        if (powerEventViewTags != null && powerEventViewTags.size() != 0) {
            // Runs before the empty check, so an empty or null list removes all earlier power-off
            // views.
            removeStalePowerEventViews();
        } else {
            powerEventViewTags = new ArrayList<>();
        }


        if (powerOffPeriodTimes == null || powerOffPeriodTimes.size() == 0) {
            TaggedLog.error(TAG, "PowerOffPeriodTimes is null or empty => Skip drawing");
            return;
        }

        for (TimeRange timeRange : powerOffPeriodTimes) {
            boolean isTagged = false;
            for (String tag: powerEventViewTags) {
                if (tag.contains(String.valueOf(timeRange.getStart()))) {
                    isTagged = true;
                    break;
                }
            }
            View powerEventView;
            if (!isTagged) {
                powerEventView = LayoutInflater.from(getContext()).inflate(R.layout.layout_power_event, null);
            } else {
                powerEventView = binding.chartOverlayContainer.findViewWithTag("PowerEventView_" + timeRange.getStart());
            }

            long left = timeRange.getStart();
            long right = timeRange.getEnd();
            TaggedLog.debug(TAG, "setPowerOffPeriodTime: " + DateFormatUtil.formatTime(left) + " - " + DateFormatUtil.formatTime(right));

            int offIconWidth = (int) DensityUtil.dpToPx(getResources(), getResources().getInteger(R.integer.charging_icon_size));
            // Same time-to-pixel width as the charging bars: the range's share of the window times
            // the scaled content width.
            int offDataWidth = (int) (viewPortHandler.getScaleX() * viewPortHandler.contentWidth() * (right - left) / (endTime - startTime));
            int offDataHeight = (int) viewPortHandler.contentHeight();
            LinearLayout.LayoutParams dataViewParams = new LinearLayout.LayoutParams(offDataWidth, offDataHeight);
            powerEventView.findViewById(R.id.view_power_off).setLayoutParams(dataViewParams);

            LayoutParams params = new LayoutParams(
                    binding.overlayAnchor.getWidth(),
                    binding.overlayAnchor.getHeight());
            // Widened and centred like the charging container when the range is narrower than the
            // icon.
            int containerWidth = Math.max(offIconWidth, offDataWidth);
            params.width = containerWidth;
            params.height = (int) (viewPortHandler.contentHeight() + DensityUtil.dpToPx(getResources(), getResources().getInteger(R.integer.chart_margin_top)));
            params.gravity = Gravity.TOP;
            params.setMargins(
                    (int) (viewPortHandler.offsetLeft() + viewPortHandler.getScaleX() * viewPortHandler.contentWidth() * (left - startTime) / (endTime - startTime) + viewPortHandler.getTransX()) - (containerWidth - offDataWidth) / 2,
                    (int) (viewPortHandler.offsetTop()),
                    0,
                    0);
            powerEventView.setLayoutParams(params);

            if (!isTagged) {
                powerEventView.setVisibility(View.VISIBLE);
                powerEventView.setTag("PowerEventView_" + timeRange.getStart());
                powerEventViewTags.add("PowerEventView_" + timeRange.getStart());
                binding.chartOverlayContainer.addView(powerEventView, 0);
            }
        }
    }

    /**
     * Needs screen-on data. Without it, the method returns after sending the analytics event and
     * before any state changes. Chart touch is turned off so bar taps cannot fire while the
     * handles are being dragged.
     */
    public void enterSelectionMode() {
        TaggedLog.info(TAG, "enterSelectionMode");
        AnalyticsTracker.getInstance().sendEvent(R.string.screen_BatteryTracker_Page_day, R.string.event_SelectPeriod, 1);

        if (screenOnTimes == null) {
            TaggedLog.error(TAG, "screenOnTimePerThirtyMinutes is null => return");
            return;
        }
        
        // Passing true rebuilds the bars without the Y animation and without redrawing the
        // overlays; the chart-drawn listener still fires.
        setScreenOnTimeData(screenOnTimes, true);
        selectionMode = true;
        binding.combinedChartDay.setTouchEnabled(false);
        // In selection mode a zero tick is left blank and other ticks show as integers; e.g. 0
        // gives an empty label and 25 gives "25".
        binding.combinedChartDay.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int intValue = (int) value;
                if (intValue != 0) {
                    return String.valueOf(intValue);
                }
                return "";
            }
        });
        binding.combinedChartDay.getAxisRight()
                .setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        int intValue = (int) value;
                        if (intValue != 0) {
                            return intValue + " ";
                        }
                        return "";
                    }
                });
        binding.combinedChartDay.invalidate();

        // This is one 288th of the content width, the width of a five-minute slice of a 24-hour
        // axis. For a width of 1080 px it comes to 3.75 px. It is read here, once the chart is laid
        // out.
        fiveMinuteWidth = viewPortHandler.getContentRect().width() / 24 / 12;

        // The start side is set up first: its dim view is shown, its line is sized to the content
        // height at the viewport top, and its handle gets the drag listener.
        binding.startDimView.setVisibility(View.VISIBLE);
        binding.startIndicator.timeText.setAlpha(1f);
        RelativeLayout.LayoutParams startIndicatorLineViewParams = (RelativeLayout.LayoutParams) binding.startIndicator.indicatorLine.getLayoutParams();
        startIndicatorLineViewParams.height = (int) viewPortHandler.getContentRect().height();
        startIndicatorLineViewParams.setMargins(0,
                (int) viewPortHandler.offsetTop(),
                0,
                0);
        binding.startIndicator.indicatorLine.setLayoutParams(startIndicatorLineViewParams);
        binding.startIndicator.getRoot().setVisibility(View.VISIBLE);
        binding.startIndicator.dragHandle.setOnTouchListener(startTouchListener);
        // Starting at startTime maps to pixel 0, so the start dim view begins with zero width.
        setStartSelectionTime(startTime);
        binding.endDimView.setVisibility(View.VISIBLE);
        binding.endIndicator.timeText.setAlpha(1f);
        RelativeLayout.LayoutParams endIndicatorLineViewParams = (RelativeLayout.LayoutParams) binding.endIndicator.indicatorLine.getLayoutParams();
        endIndicatorLineViewParams.height = (int) viewPortHandler.getContentRect().height();
        endIndicatorLineViewParams.setMargins(0,
                (int) viewPortHandler.offsetTop(),
                0,
                0);
        binding.endIndicator.indicatorLine.setLayoutParams(endIndicatorLineViewParams);
        binding.endIndicator.getRoot().setVisibility(View.VISIBLE);
        binding.endIndicator.dragHandle.setOnTouchListener(endTouchListener);
        // Starting at endTime maps to the full content width, so the end dim view begins with zero
        // width and the whole window is selected.
        setEndSelectionTime(endTime);
        periodTimeListener.startSelection(startTime, endTime);
        // The x-axis labels are dimmed while selecting and restored in exitSelectionMode.
        binding.combinedChartDay.getXAxis().setTextColor(getContext().getColor(R.color.color_chart_x_axis_dimmed));
    }

    /**
     * Undoes enterSelectionMode: touch is back on, the axis formatters match setupChart's again so
     * zero shows as "0", and the dim views and indicators are hidden. selectionStartTime and
     * selectionEndTime keep their values until the next entry overwrites them.
     */
    public void exitSelectionMode() {
        TaggedLog.info(TAG, "exitSelectionMode");
        AnalyticsTracker.getInstance().sendEvent(R.string.screen_BatteryTracker_Page_day, R.string.event_SelectPeriod, 0);
        selectionMode = false;
        binding.combinedChartDay.setTouchEnabled(true);
        binding.combinedChartDay.getAxisLeft().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });
        binding.combinedChartDay.getAxisRight()
                .setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value, AxisBase axis) {
                        return (int) value + " ";
                    }
                });
        binding.combinedChartDay.invalidate();

        binding.startDimView.setVisibility(View.GONE);
        binding.startIndicator.getRoot().setVisibility(View.GONE);
        binding.endDimView.setVisibility(View.GONE);
        binding.endIndicator.getRoot().setVisibility(View.GONE);
        periodTimeListener.resetSelection();
        binding.combinedChartDay.getXAxis().setTextColor(getContext().getColor(R.color.color_chart_x_axis));
    }

    /**
     * Creates the empty CombinedData and caches the viewport handler that all pixel math reads.
     * Bars are drawn before the line so the line lies on top. Drag, scale and pinch are off, while
     * touch stays on for bar taps and long presses.
     */
    public final void setupChart() {
        chartData = new CombinedData();

        viewPortHandler = binding.combinedChartDay.getViewPortHandler();

        binding.combinedChartDay.setDrawOrder(new CombinedChart.DrawOrder[] {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        binding.combinedChartDay.getDescription().setEnabled(false);
        binding.combinedChartDay.setTouchEnabled(true);
        binding.combinedChartDay.setDrawGridBackground(false);
        binding.combinedChartDay.setDragEnabled(false);
        binding.combinedChartDay.setScaleEnabled(false);
        binding.combinedChartDay.setPinchZoom(false);
        binding.combinedChartDay.setExtraBottomOffset(4);

        binding.chartLegend.legendTitle.setText(R.string.legend_battery_level);

        int textColor = getContext().getColor(R.color.main_text_color);

        binding.yAxisUnits.unitText.setText(R.string.minute);

        XAxis xAxis = binding.combinedChartDay.getXAxis();
        // Entry x values are ms offsets from startTime, so the axis always spans exactly one day
        // after startTime.
        xAxis.setAxisMinimum(0);
        xAxis.setAxisMaximum(24f * 60 * 60 * 1000);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Five forced labels land at 0, 6, 12, 18 and 24 hours.
        xAxis.setLabelCount(5, true);
        xAxis.setDrawGridLines(true);
        xAxis.enableGridDashedLine(10, 20000, 0);
        xAxis.setTextSize(12f);
        xAxis.setTextColor(getContext().getColor(R.color.color_chart_x_axis));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The label is startTime plus the axis value, with seconds and milliseconds
                // zeroed; e.g. a value of 21,600,000 is the time six hours after startTime.
                long timeMillis = startTime + (long) value;
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(timeMillis);
                c.set(Calendar.SECOND, 0);
                c.set(Calendar.MILLISECOND, 0);
                TaggedLog.debug(TAG, "timeMillis: " + timeMillis + " - " + DateFormatUtil.formatDateTime(timeMillis));
                TaggedLog.debug(TAG, "c: " + DateFormatUtil.formatDateTime(c.getTimeInMillis()) + " - " + DateFormatUtil.formatTime(c.getTimeInMillis()));
                return DateFormatUtil.formatTime(c.getTimeInMillis());
            }
        });

        YAxis yAxisLeft = binding.combinedChartDay.getAxisLeft();
        // Battery percent runs 0 to 100, and five forced labels give 0, 25, 50, 75 and 100.
        yAxisLeft.setAxisMaximum(100);
        yAxisLeft.setAxisMinimum(0);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setGridColor(getContext().getColor(R.color.color_grid_line));
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setLabelCount(5, true);
        yAxisLeft.setTextSize(12f);
        yAxisLeft.setTextColor(textColor);
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return String.valueOf((int) value);
            }
        });

        // The right axis maximum is not set here; setScreenOnTimeData sets it from the data.
        YAxis yAxisRight = binding.combinedChartDay.getAxisRight();
        yAxisRight.setDrawAxisLine(false);
        yAxisRight.setDrawGridLines(false);
        yAxisRight.setLabelCount(5, true);
        yAxisRight.setAxisMinimum(0);
        yAxisRight.setTextSize(12f);
        yAxisRight.setTextColor(textColor);
        yAxisRight.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + " ";
            }
        });

        binding.combinedChartDay.getLegend().setEnabled(false);

        binding.combinedChartDay.setOnLongClickListener(this::onChartLongClick);
    }

    /**
     * The root is inflated unattached and the chart is configured before the root is added to this
     * layout.
     */
    public final void initBinding() {
        binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_day_chart, this, false);
        setupChart();
        addView(binding.getRoot());
    }

    /**
     * The binding and chart are ready as soon as construction ends, but nothing can be drawn until
     * the time range and listeners are set.
     */
    public DayChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    /**
     * Draws right away only when both bar and line data already exist; otherwise the data setters
     * draw later. Passing null stores null and leaves the existing views in place.
     */
    public void setChargingTime(ArrayList<TimeRange> chargingTimes) {
        TaggedLog.info(TAG, "setChargingTime");
        this.chargingTimes = chargingTimes;
        if (this.chargingTimes != null
                && chartData.getBarData() != null
                && chartData.getLineData() != null) {
            drawChargingViews();
        }
    }

    /**
     * Same rule as setChargingTime: draws only once both bar and line data exist.
     */
    public void setPowerOffPeriodTimes(ArrayList<TimeRange> powerOffPeriodTimes) {
        TaggedLog.info(TAG, "setPowerOffPeriodTime");
        this.powerOffPeriodTimes = powerOffPeriodTimes;
        if (this.powerOffPeriodTimes != null
                && chartData.getBarData() != null
                && chartData.getLineData() != null) {
            drawPowerOffPeriods();
        }
    }

    /**
     * Lays out both overlay sets and, in selection mode, both indicators again from the current
     * viewport geometry. Unlike the setters, it does not check whether data is present.
     */
    public void redrawOverlays() {
        drawChargingViews();
        drawPowerOffPeriods();
        if (selectionMode) {
            setStartSelectionTime(selectionStartTime);
            setEndSelectionTime(selectionEndTime);
        }
    }

    // removes charging views whose start time is no longer in chargingTimes
    public final void removeStaleChargingViews() {
        // Walks the live list by index and, after each removal, steps back so the element that
        // shifts into this slot is checked too.
        int index = 0;
        while (index < chargingViewTags.size()) {
            String tag = chargingViewTags.get(index);
            boolean isStillListed = false;
            if (chargingTimes != null && chargingTimes.size() > 0) {
                for (TimeRange timeRange : chargingTimes) {
                    if (tag.contains(String.valueOf(timeRange.getStart()))) {
                        isStillListed = true;
                        break;
                    }
                }
            }
            if (!isStillListed) {
                // The view is found by the same tag string that was stored when it was added.
                View view = binding.chartOverlayContainer.findViewWithTag(tag);
                binding.chartOverlayContainer.removeView(view);
                chargingViewTags.remove(tag);
                index--;
            }
            index++;
        }
    }

    // removes power event views whose start time is no longer in powerOffPeriodTimes
    public final void removeStalePowerEventViews() {
        // A copy is iterated so removing from powerEventViewTags inside the loop does not disturb
        // the iteration.
        List<String> powerEventViewTagsClone = new ArrayList<>(powerEventViewTags);
        for (String tag : powerEventViewTagsClone) {
            boolean isStillListed = false;
            if (powerOffPeriodTimes != null && powerOffPeriodTimes.size() > 0) {
                for (TimeRange timeRange : powerOffPeriodTimes) {
                    if (tag.contains(String.valueOf(timeRange.getStart()))) {
                        isStillListed = true;
                        break;
                    }
                }
            }
            if (!isStillListed) {
                View view = binding.chartOverlayContainer.findViewWithTag(tag);
                binding.chartOverlayContainer.removeView(view);
                powerEventViewTags.remove(tag);
            }
        }
    }

    /**
     * Turns samples into line entries at timestamp - startTime, so setTimeRange must run first.
     * Only the line part of chartData is replaced. When the flag is false, the Y values animate
     * over 1000 ms and the overlays are drawn here; when true, neither happens in this call.
     */
    public void setBatteryLevelHistoryData(@NonNull ArrayList<BatteryLevelSample> batteryLevelHistory,
                                           boolean isScreenOnDataExist) {
        TaggedLog.info(TAG, "setBatteryLevelHistoryData");
        this.batteryLevelHistory = batteryLevelHistory;
        List<Entry> batteryLevelEntries = new ArrayList<>();

        for (int i = 0, size = this.batteryLevelHistory.size(); i < size; i++) {
            BatteryLevelSample source = this.batteryLevelHistory.get(i);

            // Levels are capped at 99.7; e.g. a sample of 100 is plotted at 99.7.
            float yValue = Math.min(source.getLevel(), 99.7f);
            Entry destination = new Entry(source.getTimestamp() - startTime, yValue);
            batteryLevelEntries.add(destination);

            TaggedLog.debug(TAG, source.getLevel() + " - " + (float) source.getTimestamp() + " - " + DateFormatUtil.formatDateTime(source.getTimestamp()));
            TaggedLog.debug(TAG, destination.getY() + " - " + destination.getX());
        }

        LineDataSet dataSet = new LineDataSet(batteryLevelEntries, "Battery history");
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setValueTextSize(22f);
        dataSet.setColor(getContext().getColor(R.color.colorBatteryUsage));
        dataSet.setLineWidth(2f);
        dataSet.setCircleRadius(1f);
        dataSet.setValueTextSize(9f);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCubicIntensity(0.01f);
        dataSet.setHighlightEnabled(false);
        dataSet.disableDashedHighlightLine();

        chartData.setData(new LineData(dataSet));

        if (chartData.getLineData() != null) {
            binding.combinedChartDay.setData(chartData);
            if (binding.combinedChartDay.getLineData() != null) {
                binding.combinedChartDay.getLineData().setHighlightEnabled(false);
            }
            if (!isScreenOnDataExist) binding.combinedChartDay.animateY(1000, Easing.EaseInOutQuad);
            binding.combinedChartDay.invalidate();

            // The drawn listener must already be registered when this runs.
            chartDrawnListener.onChartDrawn();

            if (!isScreenOnDataExist) {
                if (chargingTimes != null) {
                    drawChargingViews();
                }
                if (powerOffPeriodTimes != null) {
                    drawPowerOffPeriods();
                }
            }
        }
    }

    /**
     * Each element is the screen-on ms of one thirty-minute slot. Bar i sits at the slot midpoint
     * with its height in minutes; e.g. 900,000 ms in slot 3 becomes a 15-minute bar at x
     * 6,300,000, which is 1 h 45 min. The flag works like setBatteryLevelHistoryData's: false
     * animates and draws the overlays.
     */
    public void setScreenOnTimeData(@NonNull long[] screenOnTimePerThirtyMinutes, boolean isBatteryLevelDataExist) {
        TaggedLog.info(TAG, "setScreenOnTimeData");
        if (screenOnTimePerThirtyMinutes == null) {
            TaggedLog.error(TAG, "screenOnTimePerThirtyMinutes is null => return");
            return;
        }
        screenOnTimes = screenOnTimePerThirtyMinutes;
        long thirtyMinutes = 30 * 60 * 1000;
        List<BarEntry> screenOnTimeEntries = new ArrayList<>();
        float maxOfMinutes = 0f;
        float[] xValues = new float[screenOnTimes.length];
        for (int i = 0, length = screenOnTimes.length; i < length; i++) {
            // These locals hide the fields and are offsets from the window start, not absolute
            // times.
            long startTime = i * thirtyMinutes;
            long endTime = startTime + thirtyMinutes;
            xValues[i] = (startTime + endTime) / 2;
            TaggedLog.debug(TAG, "startTime: " + DateFormatUtil.formatDateTime(startTime) +  " - endTime: " + DateFormatUtil.formatDateTime(endTime) + " - xValue: " + DateFormatUtil.formatDateTime((startTime + endTime) / 2));
            float yValue = screenOnTimes[i] / 60000f;
            maxOfMinutes = Math.max(maxOfMinutes, yValue);
            screenOnTimeEntries.add(new BarEntry(xValues[i], yValue));
        }
        // The axis top is the next multiple of 20 above the tallest bar; e.g. 27.5 gives
        // floor(2.375) * 20 = 40, exactly 40 gives 60, and all zeros give 20.
        binding.combinedChartDay.getAxisRight().setAxisMaximum((float) Math.floor((maxOfMinutes / 20f) + 1) * 20);

        BarDataSet dataSet = new BarDataSet(screenOnTimeEntries, "ScreenOnTime (m)");
        dataSet.setAxisDependency((YAxis.AxisDependency.RIGHT));
        dataSet.setDrawIcons(false);
        dataSet.setDrawValues(false);
        dataSet.setColor(getContext().getColor(R.color.colorScreenOn));
        dataSet.setHighLightColor(getContext().getColor(R.color.colorScreenOn));
        dataSet.setHighLightAlpha(255);

        BarData barData = new BarData(dataSet);
        // Each bar is 20 minutes wide in x units, leaving a 10-minute gap in every thirty-minute
        // slot.
        barData.setBarWidth(20 * 60 * 1000L);
        barData.setHighlightEnabled(true);
        chartData.setData(barData);

        // A bar tap selects the hour around the bar when either of its two half-hours has over
        // 5000 ms of screen-on time. Both bars of that hour are highlighted and the dataset gets
        // the dimmed colour. For example, x 6,300,000 gives slot 3 and index 1, which highlights
        // bars 2 and 3 and applies startTime + 1 h to startTime + 2 h.
        binding.combinedChartDay.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e instanceof BarEntry) {
                    // Integer division by thirty minutes gives the slot; e.g. 6,300,000 /
                    // 1,800,000 = 3.5, which truncates to 3.
                    int slot = (int) (e.getX() / thirtyMinutes);
                    TaggedLog.debug(TAG, slot + " - " + h.getDataSetIndex());
                    // two thirty-minute bars make up one selectable hour
                    int index = slot / 2;
                    TaggedLog.info(TAG, "setOnChartValueSelectedListener:"  + screenOnTimes[2 * index] + " - " + screenOnTimes[2 * index + 1]);
                    if (screenOnTimes[2 * index] > 5000 || screenOnTimes[2 * index + 1] > 5000) {
                        dataSet.setColor(getContext().getColor(R.color.colorDimScreenOnTime));
                        Highlight[] highlights = new Highlight[2];
                        for (int i = 0; i < 2; i++) {
                            // The two highlights reuse the stored midpoints of the hour's bars and
                            // the tapped entry's dataset and data index.
                            Highlight highlight = new Highlight(xValues[2 * index + i], h.getDataSetIndex(), 0);
                            highlight.setDataIndex(h.getDataIndex());
                            highlights[i] = highlight;
                        }
                        binding.combinedChartDay.highlightValues(highlights);
                        // This local hides the field, which is read explicitly to turn the hour
                        // index into an absolute start.
                        long startTime = DayChartLayout.this.startTime + index * 60 * 60 * 1000L;
                        periodTimeListener.applySelection(startTime, startTime + 60 * 60 * 1000);
                    } else {
                        TaggedLog.warn(TAG, "setOnChartValueSelectedListener - onValueSelected: Y value < 5000 => Skip selected");
                        // A tap on a quiet hour restores the normal bar colour and clears any
                        // selection.
                        dataSet.setColor(getContext().getColor(R.color.colorScreenOn));
                        periodTimeListener.resetSelection();
                    }
                } else {
                    TaggedLog.warn(TAG, "setOnChartValueSelectedListener - Be not BarEntry");
                }
            }

            @Override
            public void onNothingSelected() {
                TaggedLog.info(TAG, "setOnChartValueSelectedListener - onNothingSelected");
                // Clearing the highlight also restores the bar colour and resets the listener's
                // selection.
                dataSet.setColor(getContext().getColor(R.color.colorScreenOn));
                periodTimeListener.resetSelection();
            }
        });


        if (chartData.getBarData() != null) {
            // The custom renderer is installed before the data is set on the chart, each time bar
            // data is applied.
            binding.combinedChartDay.setRenderer(new RoundedCombinedChartRenderer(binding.combinedChartDay, binding.combinedChartDay.getAnimator(), binding.combinedChartDay.getViewPortHandler()));

            binding.combinedChartDay.setData(chartData);

            if (!isBatteryLevelDataExist) binding.combinedChartDay.animateY(1000, Easing.EaseInOutQuad);
            binding.combinedChartDay.invalidate();

            chartDrawnListener.onChartDrawn();

            if (!isBatteryLevelDataExist) {
                if (chargingTimes != null) {
                    drawChargingViews();
                }
                if (powerOffPeriodTimes != null) {
                    drawPowerOffPeriods();
                }
            }
        }
    }

    /**
     * Only stores the bounds and redraws nothing, so it must come before the data setters and the
     * overlay drawing that depend on them.
     */
    public void setTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        TaggedLog.debug(TAG, "startTime: " + DateFormatUtil.formatDateTime(this.startTime) + " - endTime: " + DateFormatUtil.formatDateTime(this.endTime));
        TaggedLog.info(TAG, "startTime: " + this.startTime + " - endTime: " + this.endTime);
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    /**
     * Must be set before either data setter runs, since both call the listener when they draw.
     */
    public void setOnChartDrawnListener(ChartDrawnListener listener) {
        this.chartDrawnListener = listener;
    }

    /**
     * Must be set before selection mode or any bar tap, since those paths call the listener
     * directly.
     */
    public void setOnPeriodTimeSelectedListener(PeriodTimeSelectedListener listener) {
        this.periodTimeListener = listener;
    }
}
