// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.animation;

/** Holds the animation phases; animations jump straight to their end state. */
public class ChartAnimator {
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }

    /** No frames: the y phase is set to its final value (1). */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        // durationMillis and easing are both ignored. MPAndroidChart eases the phase from 0 to 1
        // over durationMillis and redraws on each frame.
        setPhaseY(1f);
    }
}
