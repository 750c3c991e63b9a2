// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Bar rectangles of one data set, four floats per bar (left, top, right, bottom) in value units;
 * a renderer transforms them to pixels in place.
 */
public class BarBuffer {
    public float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int mDataSetIndex;
    protected boolean mInverted;
    protected float mBarWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[Math.max(0, size)];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /** Fills the buffer with the bars shown at the current x phase, heights scaled by phaseY. */
    public void feed(IBarDataSet data) {
        int count = (int) Math.min(Math.ceil(data.getEntryCount() * phaseX), data.getEntryCount());
        if (buffer.length < count * 4) {
            buffer = new float[count * 4];
        }
        index = 0;
        float half = mBarWidth / 2f;
        // Stacked values are ignored: each entry gives one rectangle from its y. MPAndroidChart
        // adds one rectangle per stack value when the set contains stacks.
        for (int i = 0; i < count; i++) {
            float x = data.getEntryForIndex(i).getX();
            float y = data.getEntryForIndex(i).getY();
            float top = y >= 0f ? y : 0f;
            float bottom = y <= 0f ? y : 0f;
            if (mInverted) {
                float t = top;
                top = bottom;
                bottom = t;
            }
            buffer[index++] = x - half;
            buffer[index++] = top * phaseY;
            buffer[index++] = x + half;
            buffer[index++] = bottom * phaseY;
        }
    }

    /** Number of floats filled by the last feed. */
    public int size() {
        return index;
    }
}
