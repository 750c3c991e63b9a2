// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.components;

/** The horizontal axis; its labels go above or below the content. */
public class XAxis extends AxisBase {
    public enum XAxisPosition {
        /**
         * Only two positions here; MPAndroidChart also has BOTH_SIDED, TOP_INSIDE and
         * BOTTOM_INSIDE.
         */
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
