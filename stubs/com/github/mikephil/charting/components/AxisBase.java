// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Range, label entries and styling of one axis. The chart calls calculate(dataMin, dataMax) and
 * then computeEntries() before laying out and drawing.
 */
public abstract class AxisBase extends ComponentBase {
    /** Values at which labels (and grid lines) sit; the first mEntryCount are valid. */
    public float[] mEntries = new float[0];
    public int mEntryCount;

    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;
    protected boolean mCustomAxisMin;
    protected boolean mCustomAxisMax;
    /** Distance between neighbouring entries (0 when there are fewer than two). */
    protected float mEntryStep;

    protected int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mCenterAxisLabels;
    protected boolean mDrawLabels = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected int mGridColor = Color.GRAY;
    /**
     * The default is 1 dp converted to px; MPAndroidChart starts the grid and axis line widths at
     * a plain 1 px and converts only widths passed to its setters.
     */
    protected float mGridLineWidth = Utils.convertDpToPixel(1f);
    protected DashPathEffect mGridDashPathEffect;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = Utils.convertDpToPixel(1f);
    protected ValueFormatter mValueFormatter;

    private static final ValueFormatter DEFAULT_FORMATTER = new ValueFormatter() {
    };

    public void setAxisMaximum(float max) {
        mCustomAxisMax = true;
        mAxisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setCenterAxisLabels(boolean enabled) {
        mCenterAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return mCenterAxisLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    /** Dashed grid lines; lengths in px. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[] {lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    /**
     * With force, exactly count labels evenly spaced from min to max; without, about count
     * labels on a rounded step.
     */
    public void setLabelCount(int count, boolean force) {
        // The count is only held at 1 or more here, with no upper bound; MPAndroidChart clamps it
        // to between 2 and 25.
        mLabelCount = Math.max(1, count);
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter != null ? mValueFormatter : DEFAULT_FORMATTER;
    }

    /** The formatter's text for entry index (empty if there is no such entry). */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntryCount) {
            return "";
        }
        return getValueFormatter().getFormattedValue(mEntries[index], this);
    }

    /** Where label index is drawn: its entry value, or half a step further when centred. */
    public float getLabelPosition(int index) {
        float value = mEntries[index];
        return mCenterAxisLabels ? value + mEntryStep / 2f : value;
    }

    /** Sets the range from the data for the ends that were not set explicitly. */
    public void calculate(float dataMin, float dataMax) {
        // No spaceMin or spaceMax is added to the data ends here. An empty range is opened by one
        // on a single free side only, so data 5..5 gives 5..6 rather than 4..6. With both ends
        // fixed the range stays empty, while MPAndroidChart widens both ends by one in every case.
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max - min <= 0f) {
            // Nothing to spread over: open the range by one on a side that is not fixed.
            if (!mCustomAxisMax) {
                max = min + 1f;
            } else if (!mCustomAxisMin) {
                min = max - 1f;
            }
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** Computes mEntries / mEntryCount from the current range and label count. */
    public void computeEntries() {
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        float range = max - min;
        List<Float> values = new ArrayList<>();
        float step = 0f;
        if (!(range > 0f) || Float.isInfinite(range)) {
            values.add(min);
        } else if (mForceLabels) {
            if (mLabelCount == 1) {
                values.add(min);
                step = range;
            } else {
                step = range / (mLabelCount - 1);
                for (int i = 0; i < mLabelCount; i++) {
                    values.add(i == mLabelCount - 1 ? max : min + i * step);
                }
            }
        } else {
            step = roundedStep(range / mLabelCount);
            double first = Math.ceil(min / step) * step;
            float tolerance = step * 1e-4f;
            for (int i = 0; first + i * (double) step <= max + tolerance; i++) {
                values.add((float) (first + i * (double) step));
            }
        }
        if (mCenterAxisLabels && step > 0f) {
            // Keep only the entries whose centred label still lies inside the range.
            float half = step / 2f;
            float limit = max + step * 1e-4f;
            values.removeIf(v -> v + half > limit);
        }
        mEntryStep = step;
        mEntryCount = values.size();
        mEntries = new float[mEntryCount];
        for (int i = 0; i < mEntryCount; i++) {
            float v = values.get(i);
            mEntries[i] = v == 0f ? 0f : v; // no "-0"
        }
    }

    /** Rounds a raw step to the nearest 1, 2 or 5 times a power of ten. */
    private static float roundedStep(float raw) {
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / magnitude;
        double nice;
        if (f < 1.5) {
            nice = 1;
        } else if (f < 3.5) {
            nice = 2;
        } else if (f < 7.5) {
            nice = 5;
        } else {
            nice = 10;
        }
        return (float) (nice * magnitude);
    }
}
