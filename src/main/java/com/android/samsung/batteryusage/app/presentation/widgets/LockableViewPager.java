/*
 * ViewPager whose swipe paging can be switched off through setPagingEnabled, which the battery
 * history screen does while its day tab is masked.
 */
package com.android.samsung.batteryusage.app.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {

    public boolean pagingEnabled = true;

    public LockableViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        try {
            // Short-circuits, so when paging is off the parent is never asked; an
            // IllegalArgumentException from the parent's intercept is printed and treated as not
            // intercepted.
            return pagingEnabled && super.onInterceptTouchEvent(ev);
        } catch (final IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(final boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
