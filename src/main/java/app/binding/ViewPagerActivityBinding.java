/*
 * Binds a tabbed pager screen that has a collapsing app bar and a progress mask overlay. Eight
 * view ids map to slots 1 through 8, and mapBindings fills a 9-slot array. The constructor casts
 * each slot into ViewPagerBinding's fields, plus the RelativeLayout root at slot 0. No variables
 * are observed, so the flag methods only keep one long that tells whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.R;
import com.android.samsung.batteryusage.app.presentation.widgets.LockableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class ViewPagerActivityBinding extends ViewPagerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each value is the slot that the constructor casts. For example, R.id.viewpager maps to 4,
     * which is cast as (LockableViewPager) _bindings[4].
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means up to date. It is read and written only under synchronized(this).
     */
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.rounded_corner_layout, 6);
        sViewsWithIds.put(R.id.layout_mask_progress, 7);
        sViewsWithIds.put(R.id.mask_progress, 8);
    }

    public ViewPagerActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // The 9 slots are root slot 0 plus the eight ids.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views, so clearing the flag marks the binding as current.
        synchronized (this) { this.mDirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) { return true; }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 1; }
        // The flag is set before scheduling, so a check made in between already reports pending
        // work.
        requestRebind();
    }

    public ViewPagerActivityBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The casts follow ViewPagerBinding's parameter order, so slots 7 and 8 (the mask layout
        // and its progress bar) come before slot 6 (the rounded corner layout). A layout with
        // another view type at any slot throws ClassCastException here.
        super(_bindingComponent, _root, 0, (AppBarLayout) _bindings[1], (CollapsingToolbarLayout) _bindings[2], (LinearLayout) _bindings[7], (ProgressBar) _bindings[8], (RelativeLayout) _bindings[6], (TabLayout) _bindings[5], (Toolbar) _bindings[3], (LockableViewPager) _bindings[4]);
        // All bits stay set until invalidateAll() at the end overwrites the value.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) _bindings[0];
        // This clears the tag the root carried from the layout, and setRootTag then stores this
        // binding on _root.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // This runs last, once every field has been assigned.
        invalidateAll();
    }
}
