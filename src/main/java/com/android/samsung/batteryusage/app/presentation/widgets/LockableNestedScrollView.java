/*
 * NestedScrollView whose scrolling can be switched off: while scrollEnabled is false both touch
 * methods return false without calling the parent, so drags neither scroll nor get intercepted and
 * children still receive them.
 */
package com.android.samsung.batteryusage.app.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class LockableNestedScrollView extends NestedScrollView {

    /**
     * Starts true; it changes through setScrollEnabled or directly, since the field is public.
     */
    public boolean scrollEnabled = true;

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollEnabled) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    public void setScrollEnabled(final boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
