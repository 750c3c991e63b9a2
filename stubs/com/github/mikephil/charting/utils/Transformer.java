// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Maps values of one axis dependency to pixels: the x range [xMin, xMin + xRange] spans the
 * content width left to right, the y range [yMin, yMin + yRange] the content height bottom to top.
 */
public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    protected float mXMin = 0f;
    protected float mXRange = 1f;
    protected float mYMin = 0f;
    protected float mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges; a zero or invalid range is treated as 1. */
    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        mXMin = xMin;
        // For a zero range the library's scale becomes 0, so all values land on one pixel line;
        // this stub spreads them over a range of 1.
        mXRange = xRange > 0f && !Float.isInfinite(xRange) ? xRange : 1f;
        mYMin = yMin;
        mYRange = yRange > 0f && !Float.isInfinite(yRange) ? yRange : 1f;
    }

    public float getPixelX(float x) {
        // No zoom or pan matrix is applied, unlike the library's transformer.
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    public float getPixelY(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
    }

    /** {x, y} values at a pixel position. */
    public float[] getValuesByTouchPoint(float px, float py) {
        float width = mViewPortHandler.contentWidth();
        float height = mViewPortHandler.contentHeight();
        float x = width > 0f ? mXMin + (px - mViewPortHandler.contentLeft()) / width * mXRange : mXMin;
        float y = height > 0f ? mYMin + (mViewPortHandler.contentBottom() - py) / height * mYRange : mYMin;
        return new float[] {x, y};
    }

    /** Transforms x, y pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = getPixelX(pts[i]);
            pts[i + 1] = getPixelY(pts[i + 1]);
        }
    }

    /** Transforms a rectangle in value units (top = higher value) to pixels in place. */
    public void rectValueToPixel(RectF r) {
        r.set(getPixelX(r.left), getPixelY(r.top), getPixelX(r.right), getPixelY(r.bottom));
    }
}
