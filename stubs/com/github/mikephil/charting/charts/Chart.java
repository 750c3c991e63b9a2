// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Base chart view: view port, animator, description/legend flags, highlights, selection listener
 * and tap detection (a tap is handed to onChartTapped).
 */
public abstract class Chart extends View {
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected Description mDescription;
    protected Legend mLegend;
    protected boolean mTouchEnabled = true;
    protected OnChartValueSelectedListener mSelectionListener;
    /** Highlights drawn on top of the data; null when nothing is highlighted. */
    protected Highlight[] mIndicesToHighlight;

    private float mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mTapPending;
    private boolean mLongClicked;

    public Chart(Context context) {
        super(context);
        initChart();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initChart();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initChart();
    }

    private void initChart() {
        Utils.init(getContext());
        setWillNotDraw(false);
        mViewPortHandler = new ViewPortHandler();
        mAnimator = new ChartAnimator();
        mDescription = new Description();
        mLegend = new Legend();
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public abstract ChartData<?> getData();

    /** Called on a tap at (x, y) px while touch is enabled and there is data. */
    protected abstract void onChartTapped(float x, float y);

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Does nothing: values are not drawn by this stand-in. */
    public void setMaxVisibleValueCount(int count) {
    }

    /** No animation frames: the y phase goes straight to 1. */
    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        mAnimator.animateY(durationMillis, easing);
        invalidate();
    }

    /** Stores (or, for null / empty, clears) the highlights and redraws. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0;
    }

    /** Highlights h (or clears when null), redraws and tells the listener. */
    protected void selectValue(Entry e, Highlight h) {
        mIndicesToHighlight = h == null ? null : new Highlight[] {h};
        invalidate();
        if (mSelectionListener != null) {
            if (h == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, h);
            }
        }
    }

    /**
     * Only a single tap is recognised. MPAndroidChart passes every event to its chart touch
     * listener, which also drags, scales, flings and highlights per tap.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // View's own handling keeps click and long-click listeners working.
        boolean handled = super.onTouchEvent(event);
        // With touch disabled or no data, this returns View's own result. MPAndroidChart's bar and
        // line charts return false here.
        if (!mTouchEnabled || getData() == null) {
            mTapPending = false;
            return handled;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mTapPending = true;
                mLongClicked = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (movedTooFar(event)) {
                    mTapPending = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTapPending && !mLongClicked && !movedTooFar(event)) {
                    onChartTapped(event.getX(), event.getY());
                }
                mTapPending = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTapPending = false;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean movedTooFar(MotionEvent event) {
        return Math.abs(event.getX() - mDownX) > mTouchSlop || Math.abs(event.getY() - mDownY) > mTouchSlop;
    }

    /** A handled long press ends the gesture without a tap. */
    @Override
    public boolean performLongClick() {
        boolean result = super.performLongClick();
        if (result) {
            mLongClicked = true;
        }
        return result;
    }
}
