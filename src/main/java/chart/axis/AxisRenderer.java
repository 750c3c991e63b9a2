package chart.axis;

import android.graphics.Color;
import android.graphics.Paint;

import chart.components.AxisBase;
import chart.utils.MPPointD;
import chart.utils.Transformer;
import chart.utils.Utils;
import chart.utils.ViewPortHandler;

/**
 * Baseclass of all axis renderers.
 */
public abstract class AxisRenderer extends Renderer {

    /**
     * paint object used for the axis lines
     */
    public Paint axisLinePaint;

    /**
     * paint object for the grid lines
     */
    public Paint gridPaint;

    /**
     * paint for the label values
     */
    public Paint paint;

    /**
     * paint used for the limit lines
     */
    public Paint limitLinePaint;

    /**
     * the axis object in order to retrieve label positions
     */
    public AxisBase yAxis;

    /**
     * the transformer to transform values to screen pixels
     */
    public Transformer transformer;

    public AxisRenderer(ViewPortHandler viewPortHandler, Transformer transformer, AxisBase yAxis) {
        super(viewPortHandler);
        this.transformer = transformer;
        this.yAxis = yAxis;

        // Paints are created only when a view port handler exists; otherwise they stay null.
        if (mViewPortHandler != null) {
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            gridPaint = new Paint();
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setAlpha(90);

            axisLinePaint = new Paint();
            axisLinePaint.setColor(Color.BLACK);
            axisLinePaint.setStrokeWidth(1f);
            axisLinePaint.setStyle(Paint.Style.STROKE);

            limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            limitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * Computes the axis values.
     *
     * @param min - the minimum value in the data object for this axis
     * @param max - the maximum value in the data object for this axis
     */
    public void computeAxis(float min, float max, boolean inverted) {

        // calculate the starting and entry point of the y-labels (depending on
        // zoom / contentrect bounds)
        if (mViewPortHandler != null && mViewPortHandler.contentWidth() > 10 &&
                !mViewPortHandler.isFullyZoomedOut()) {

            // Reads the values at the top and bottom content edges, so when zoomed in the labels
            // cover only the visible range, not the data extremes.
            MPPointD p1 = transformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(),
                    mViewPortHandler.contentTop());
            MPPointD p2 = transformer.getValuesByTouchPoint(mViewPortHandler.contentLeft(),
                    mViewPortHandler.contentBottom());

            // The bottom edge maps to the smaller value unless the axis is inverted.
            if (!inverted) {
                min = (float) p2.y;
                max = (float) p1.y;
            } else {
                min = (float) p1.y;
                max = (float) p2.y;
            }

            // Returns the pooled points once their values have been read.
            MPPointD.recycleInstance(p1);
            MPPointD.recycleInstance(p2);
        }

        computeAxisValues(min, max);
    }

    /**
     * Sets up the axis values. Computes the desired number of labels between the two given extremes.
     */
    public void computeAxisValues(float min, float max) {

        int labelCount = yAxis.getLabelCount();
        double range = Math.abs(max - min);

        // No labels, or an empty or infinite range, gives an empty axis. This also keeps the
        // divisions below away from zero.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            yAxis.mEntries = new float[]{};
            yAxis.mCenteredEntries = new float[]{};
            yAxis.mEntryCount = 0;
            return;
        }

        double rawInterval = range / labelCount;
        double interval = Utils.roundToNextSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        // This is used to avoid repeated values when rounding values for display.
        if (yAxis.isGranularityEnabled() && interval < yAxis.getGranularity()) {
            interval = yAxis.getGranularity();
        }


        // Normalize interval
        double intervalMagnitude = Utils.roundToNextSignificant(Math.pow(10.0, (int) Math.log10(interval)));
        // An interval of 70, for example, has magnitude 10 and leading digit 7, so it becomes 100.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        boolean centeringEnabled = yAxis.isCenterAxisLabelsEnabled();

        // With centering, n starts at 1, which adds one entry below the first rounded value.
        int n = 0;
        if (centeringEnabled) {
            n++;
        }

        // force label count
        if (yAxis.isForceLabelsEnabled()) {

            // Both ends are included. For example, a range of 100 with 5 labels gives a step of 25
            // and entries min, min+25, up to min+100.
            float step = (float) range / (float) (labelCount - 1);
            yAxis.mEntryCount = labelCount;

            // The arrays are reused and only ever grown. mEntryCount, not the array length, gives
            // how many entries are valid.
            if (yAxis.mEntries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                yAxis.mEntries = new float[labelCount];
            }

            float v = min;
            for (int i = 0; i < labelCount; i++) {
                yAxis.mEntries[i] = v;
                v += step;
            }

            interval = step;

            // no forced count
        } else {

            // The first multiple of interval at or above min. For example, min 3 with interval 2
            // gives 4.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            // The last multiple at or below max, nudged up so the <= test below still includes it
            // despite rounding error.
            double last = interval == 0.0 ? 0.0 : Utils.nextUp(Math.floor(max / interval) * interval);

            if (interval != 0.0) {
                for (double f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            yAxis.mEntryCount = n;

            if (yAxis.mEntries.length < n) {
                // Ensure stops contains at least numStops elements.
                yAxis.mEntries = new float[n];
            }

            for (int i = 0; i < n; i++, first += interval) {

                if (first == 0.0) // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    first = 0.0;

                yAxis.mEntries[i] = (float) first;
            }
            // The centering step below uses the counted entries.
            labelCount = n;
        }
        // Compute decimals.
        if (interval < 1) {
            // For example, an interval of 0.05 gives ceil(1.30) = 2 decimals.
            yAxis.mDecimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            yAxis.mDecimals = 0;
        }

        if (centeringEnabled) {

            if (yAxis.mCenteredEntries.length < labelCount) {
                yAxis.mCenteredEntries = new float[labelCount];
            }

            // Centered labels sit half an interval above each entry.
            float offset = ((float) interval) / 2f;

            for (int i = 0; i < labelCount; i++) {
                yAxis.mCenteredEntries[i] = yAxis.mEntries[i] + offset;
            }
        }
    }

    public Paint getPaint() {
        return paint;
    }
}
