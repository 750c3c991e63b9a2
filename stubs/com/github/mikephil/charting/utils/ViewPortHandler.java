// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The view size and the content rectangle (the view minus the offsets for axis labels). */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth;
    protected float mChartHeight;

    public void setChartDimens(float width, float height) {
        float left = offsetLeft();
        float top = offsetTop();
        float right = offsetRight();
        float bottom = offsetBottom();
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(left, top, right, bottom);
    }

    /** Sets the content rectangle from the four offsets (in px) to the view edges. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // Right and bottom never fall below left and top here, so content width and height stay
        // non-negative; the library sets them unclamped.
        float right = Math.max(offsetLeft, mChartWidth - offsetRight);
        float bottom = Math.max(offsetTop, mChartHeight - offsetBottom);
        mContentRect.set(offsetLeft, offsetTop, right, bottom);
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetRight() {
        // Clamped at 0 here; the library returns the raw difference.
        return Math.max(0f, mChartWidth - mContentRect.right);
    }

    public float offsetBottom() {
        return Math.max(0f, mChartHeight - mContentRect.bottom);
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    /** No zoom: always 1. */
    public float getScaleX() {
        return 1f;
    }

    /** No scroll: always 0. */
    public float getTransX() {
        return 0f;
    }

    /** True unless x lies left of the content (1 px tolerance). */
    public boolean isInBoundsLeft(float x) {
        return x + 1f >= mContentRect.left;
    }

    /** True unless x lies right of the content (1 px tolerance). */
    public boolean isInBoundsRight(float x) {
        return x - 1f <= mContentRect.right;
    }
}
