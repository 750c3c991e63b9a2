// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

/** A bar value; bars here are never stacked. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public boolean isStacked() {
        return false;
    }

    public float getPositiveSum() {
        return Math.max(0f, getY());
    }

    /** Magnitude of the negative part (a positive number). */
    public float getNegativeSum() {
        return Math.max(0f, -getY());
    }

    /** Stack slices; empty since entries are never stacked. */
    public Range[] getRanges() {
        // MPAndroidChart returns null for an unstacked entry, not an empty array.
        return new Range[0];
    }
}
