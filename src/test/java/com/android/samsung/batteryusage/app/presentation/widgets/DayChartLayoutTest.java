/*
 * Robolectric tests that drive DayChartLayout inside a real activity. setUp attaches the layout
 * and records every listener callback as a short string in heard. It also fixes start on a whole
 * hour, so callbacks can report offsets from it. drawDay feeds a 24-hour range, one charging
 * period, one power-off period, two battery samples and 48 screen-on slots, then renders the chart
 * into a bitmap. The tests check chart data and axis labels, overlay placement, tap selection, and
 * long-press selection mode with its draggable edge handles. pixelOf converts times to screen x so
 * touches and positions can be compared with times.
 */
package com.android.samsung.batteryusage.app.presentation.widgets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.samsung.android.sdhms.SemBatteryEventHistory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.binding.SelectionStartHandlerBinding;
import app.model.BatteryLevelSample;
import app.model.TimeRange;
import app.util.DateFormatUtil;

@RunWith(RobolectricTestRunner.class)
public class DayChartLayoutTest {
    /**
     * Every time in these tests is start plus whole multiples of these millisecond units.
     */
    private static final long MIN = 60000L;
    private static final long HOUR = 60 * MIN;

    /**
     * Callbacks are logged in the order they fire; tests clear the log before the step they check
     * and then compare exact lists.
     */
    private final List<String> heard = new ArrayList<>();
    /**
     * Holds the last applySelection range as offsets from start: index 0 is the from time, index 1
     * the to time.
     */
    private final long[] applied = new long[2];
    private DayChartLayout layout;
    private CombinedChart chart;
    private long start;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new DayChartLayout(activity, Robolectric.buildAttributeSet().build());
        activity.setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setOnChartDrawnListener(() -> heard.add("drawn"));
        layout.setOnPeriodTimeSelectedListener(new DayChartLayout.PeriodTimeSelectedListener() {
            public void startSelection(long from, long to) {
                // Offsets are divided by MIN, so a selection covering the full day is logged as
                // "start 0-1440".
                heard.add("start " + (from - start) / MIN + "-" + (to - start) / MIN);
            }

            public void beginDrag() {
                heard.add("drag");
            }

            public void applySelection(long from, long to) {
                heard.add("apply");
                applied[0] = from - start;
                applied[1] = to - start;
            }

            public void resetSelection() {
                heard.add("reset");
            }
        });
        // Runs whatever is queued on the main looper while the layout is attached, before the
        // tests read its binding.
        shadowOf(Looper.getMainLooper()).idle();
        chart = layout.binding.combinedChartDay;
        Calendar calendar = Calendar.getInstance();
        calendar.set(2026, Calendar.DECEMBER, 14, 15, 0, 0);
        // Calendar.set with seconds leaves the current millisecond in place, so it is zeroed here
        // to put start exactly on the hour and keep every offset a whole multiple of MIN.
        calendar.set(Calendar.MILLISECOND, 0);
        start = calendar.getTimeInMillis();
    }

    private void drawDay(long[] slots) {
        layout.setTimeRange(start, start + 24 * HOUR);
        layout.setChargingTime(new ArrayList<>(Arrays.asList(new TimeRange(start + 2 * HOUR, start + 4 * HOUR))));
        layout.setPowerOffPeriodTimes(new ArrayList<>(Arrays.asList(new TimeRange(start + 6 * HOUR, start + 7 * HOUR))));
        ArrayList<BatteryLevelSample> levels = new ArrayList<>();
        // Levels 100 at one hour and 80 at five hours; the drawing test expects the first plotted
        // point at y 99.7, not the raw 100.
        levels.add(new BatteryLevelSample(new SemBatteryEventHistory(1, 100, start + HOUR)));
        levels.add(new BatteryLevelSample(new SemBatteryEventHistory(1, 80, start + 5 * HOUR)));
        layout.setBatteryLevelHistoryData(levels, false);
        layout.setScreenOnTimeData(slots, true);
        // Draws once into a bitmap of the chart's own size, so the chart has rendered before the
        // tests read its data, labels and viewport.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * Slot i covers the half hour starting at start + i * 30 min. Slot 4 (2:00 to 2:30) has 37
     * minutes and slot 5 (2:30 to 3:00) has 3 minutes. Slot 10 (5:00 to 5:30) holds only 4000 ms,
     * and a tap on it is expected to reset rather than select.
     */
    private static long[] slots() {
        long[] slots = new long[48];
        slots[4] = 37 * MIN;
        slots[5] = 3 * MIN;
        slots[10] = 4000;
        return slots;
    }

    private View overlay(String tag) {
        return layout.binding.chartOverlayContainer.findViewWithTag(tag);
    }

    /**
     * Maps a time linearly onto the content area: for example, start + 6 h gives offsetLeft +
     * contentWidth / 4. The cast truncates, so callers compare with a one-pixel tolerance.
     */
    private int pixelOf(long time) {
        ViewPortHandler port = chart.getViewPortHandler();
        return (int) (port.offsetLeft() + port.contentWidth() * (time - start) / (24 * HOUR));
    }

    @Test
    public void drawsTheDayWithItsAxesAndOverlays() {
        drawDay(slots());

        assertEquals(99.7f, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.001f);
        // Line x values are offsets from start in milliseconds, so the one-hour sample sits at
        // HOUR.
        assertEquals(HOUR, chart.getLineData().getDataSetByIndex(0).getEntryForIndex(0).getX(), 1f);
        assertEquals(48, chart.getBarData().getDataSetByIndex(0).getEntryCount());
        assertEquals(37f, chart.getBarData().getDataSetByIndex(0).getEntryForIndex(4).getY(), 0.001f);
        // The tallest bar is 37 minutes, yet the right axis tops out at 40.
        assertEquals(40f, chart.getAxisRight().getAxisMaximum(), 0f);
        // Labels fall six hours apart, starting at the 15:00 range start.
        assertEquals("15:00", chart.getXAxis().getFormattedLabel(0));
        assertEquals("21:00", chart.getXAxis().getFormattedLabel(1));
        assertEquals("100", chart.getAxisLeft().getFormattedLabel(chart.getAxisLeft().mEntryCount - 1));
        assertEquals(Arrays.asList("drawn", "drawn"), heard);

        // Overlays are tagged with a kind prefix plus the period's start in milliseconds. The
        // charging view for 2 h to 4 h is centred on 3 h, and the power-off view for 6 h to 7 h on
        // 6:30.
        View charging = overlay("ChargingView_" + (start + 2 * HOUR));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) charging.getLayoutParams();
        assertEquals(pixelOf(start + 3 * HOUR), params.leftMargin + params.width / 2, 1);
        FrameLayout.LayoutParams off = (FrameLayout.LayoutParams) overlay("PowerEventView_" + (start + 6 * HOUR)).getLayoutParams();
        assertEquals(pixelOf(start + 6 * HOUR + 30 * MIN), off.leftMargin + off.width / 2, 1);

        // redrawOverlays replaces the overlays rather than adding to them, so the child count
        // stays the same.
        int children = layout.binding.chartOverlayContainer.getChildCount();
        layout.redrawOverlays();
        assertEquals(children, layout.binding.chartOverlayContainer.getChildCount());
        // Clearing charging periods removes only the charging overlay; the power-off overlay
        // stays.
        layout.setChargingTime(new ArrayList<>());
        assertNull(overlay("ChargingView_" + (start + 2 * HOUR)));
        assertNotNull(overlay("PowerEventView_" + (start + 6 * HOUR)));
    }

    /**
     * A tap is a DOWN and an UP at the same point, 50 ms apart.
     */
    private void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void tappingAnHourWithScreenOnSelectsIt() {
        drawDay(slots());
        heard.clear();
        // Two pixels above the content bottom, so the touch lands inside the bars' area.
        float y = chart.getViewPortHandler().contentBottom() - 2;

        // A tap at 2:15 selects the whole hour from 2 h to 3 h and highlights both half-hour bars,
        // at 2:15 and 2:45. Only applySelection fires; startSelection and beginDrag do not.
        tap(chart, pixelOf(start + 2 * HOUR + 15 * MIN), y);
        assertEquals(Arrays.asList("apply"), heard);
        assertArrayEquals(new long[] {2 * HOUR, 3 * HOUR}, applied);
        Highlight[] highlighted = chart.getHighlighted();
        assertEquals(2, highlighted.length);
        assertEquals(2 * HOUR + 15 * MIN, highlighted[0].getX(), 1f);
        assertEquals(2 * HOUR + 45 * MIN, highlighted[1].getX(), 1f);

        heard.clear();
        // 5:15 falls in slot 10, which has only four seconds of screen-on, so the tap resets
        // instead.
        tap(chart, pixelOf(start + 5 * HOUR + 15 * MIN), y);
        assertEquals(Arrays.asList("reset"), heard);
    }

    /**
     * All events after DOWN at (0,0) are in the handle's own coordinates, so toX acts as a
     * displacement. The later drags, which move from non-zero positions, rely on this.
     */
    private void drag(View handle, float toX) {
        long now = SystemClock.uptimeMillis();
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, 0, 0));
        handle.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 0, 0));
    }

    /**
     * Centre of the indicator line in the overlay container's coordinates: the handle root's x,
     * plus the line's left, plus half its width.
     */
    private static float lineX(SelectionStartHandlerBinding handle) {
        return handle.getRoot().getX() + handle.indicatorLine.getLeft() + handle.indicatorLine.getWidth() / 2f;
    }

    @Test
    public void selectionModeDimsOutsideTheRangeAndDragsItsEdges() {
        // Before any data is drawn, a long press still reports handled but does not enter
        // selection mode.
        assertTrue(chart.performLongClick());
        assertFalse(layout.isSelectionMode());
        drawDay(slots());
        heard.clear();

        assertTrue(chart.performLongClick());
        assertTrue(layout.isSelectionMode());
        // Entering selection mode redraws the chart and starts with the whole day selected.
        assertEquals(Arrays.asList("drawn", "start 0-1440"), heard);
        assertEquals(View.VISIBLE, layout.binding.startDimView.getVisibility());
        assertEquals(View.VISIBLE, layout.binding.endIndicator.getRoot().getVisibility());
        assertEquals(DateFormatUtil.formatTime(start), layout.binding.startIndicator.timeText.getText().toString());
        // The indicator positions are read only after the main looper has been idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(pixelOf(start), lineX(layout.binding.startIndicator), 1);
        assertEquals(pixelOf(start + 24 * HOUR), lineX(layout.binding.endIndicator), 1);
        // In selection mode the left-axis formatter blanks the 0 label but keeps the others; after
        // exit, "0" shows again.
        assertEquals("", chart.getAxisLeft().getValueFormatter().getFormattedValue(0, chart.getAxisLeft()));
        assertEquals("50", chart.getAxisLeft().getValueFormatter().getFormattedValue(50, chart.getAxisLeft()));

        float width = chart.getViewPortHandler().contentWidth();
        heard.clear();
        // A quarter of the content width is a quarter of 24 hours, so the start moves to about 6 h
        // while the end stays at 24 h.
        drag(layout.binding.startIndicator.dragHandle, width / 4);
        // the time arithmetic runs in float, which rounds to about two minutes
        assertEquals(Arrays.asList("drag", "apply"), heard);
        assertEquals(6 * HOUR, applied[0], 2 * MIN);
        assertEquals(24 * HOUR, applied[1]);
        assertEquals(DateFormatUtil.formatTime(start + applied[0]), layout.binding.startIndicator.timeText.getText().toString());
        // The start dim view covers exactly the dragged distance to the left of the selection.
        assertEquals(width / 4, layout.binding.startDimView.getLayoutParams().width, 1);
        assertEquals(pixelOf(start + applied[0]), lineX(layout.binding.startIndicator), 1);
        // within five minutes of the range end the edge snaps to it
        drag(layout.binding.startIndicator.dragHandle, width * (3 * MIN - applied[0]) / (24 * HOUR));
        assertArrayEquals(new long[] {0, 24 * HOUR}, applied);
        // the range keeps at least an hour
        drag(layout.binding.endIndicator.dragHandle, -width);
        assertArrayEquals(new long[] {0, HOUR}, applied);
        assertEquals(pixelOf(start + HOUR), lineX(layout.binding.endIndicator), 1);

        heard.clear();
        // Leaving selection mode fires resetSelection and hides the dim views and indicators.
        layout.exitSelectionMode();
        assertEquals(Arrays.asList("reset"), heard);
        assertEquals(View.GONE, layout.binding.startDimView.getVisibility());
        assertEquals(View.GONE, layout.binding.startIndicator.getRoot().getVisibility());
        assertEquals("0", chart.getAxisLeft().getValueFormatter().getFormattedValue(0, chart.getAxisLeft()));
    }
}
