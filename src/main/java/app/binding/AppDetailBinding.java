/*
 * Binds the detail layout to the fields declared by AppBarBinding, plus a CoordinatorLayout root.
 * A static table maps thirteen view ids to slots 1 through 13. mapBindings fills a 14-slot array
 * from the root view, and the three-argument constructor casts each slot into its field. There are
 * no variables to observe, so the flag methods only set, test and clear one long, and
 * executeBindings writes nothing to views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AppDetailBinding extends AppBarBinding {
    /**
     * The layout includes no nested layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its index in the bindings array, and that index must match the cast in
     * the three-argument constructor. For example, R.id.toolbar maps to 2, which is cast as
     * (Toolbar) _bindings[2].
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero means nothing is pending, and any other value makes hasPendingBindings return true. It
     * is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;
    public final CoordinatorLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.collapsing_tool_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fragment_content, 3);
        sViewsWithIds.put(R.id.img_app_icon, 4);
        sViewsWithIds.put(R.id.tv_app_name, 5);
        sViewsWithIds.put(R.id.tv_time_select, 6);
        sViewsWithIds.put(R.id.tv_app_active_time, 7);
        sViewsWithIds.put(R.id.tv_app_background_time, 8);
        sViewsWithIds.put(R.id.tv_app_total_time, 9);
        sViewsWithIds.put(R.id.tv_app_battery_usage_percent, 10);
        sViewsWithIds.put(R.id.sw_sleep_app_header, 11);
        sViewsWithIds.put(R.id.sw_sleep_app_detail, 12);
        sViewsWithIds.put(R.id.sw_sleep_app, 13);
    }

    public AppDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // The 14 slots are index 0 for the root plus the 13 ids in sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind.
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
        // This asks the library to schedule executeBindings instead of running it immediately.
        requestRebind();
    }

    public AppDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The slot indices follow AppBarBinding's parameter order, not the id table's order. For
        // example, slot 13 (sw_sleep_app) becomes sleepAppSwitch, slot 12 becomes sleepAppDetail
        // and slot 11 becomes sleepAppHeader.
        super(_bindingComponent, _root, 0, (CollapsingToolbarLayout) _bindings[1], (FrameLayout) _bindings[3], (ImageView) _bindings[4], (SwitchCompat) _bindings[13], (TextView) _bindings[12], (TextView) _bindings[11], (Toolbar) _bindings[2], (TextView) _bindings[7], (TextView) _bindings[8], (TextView) _bindings[10], (TextView) _bindings[5], (TextView) _bindings[9], (TextView) _bindings[6]);
        // All bits stay set until invalidateAll() below replaces the value with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) _bindings[0];
        // This clears the tag the root view carried from the layout, and setRootTag then stores
        // this binding on _root.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // This runs last, after every final field is assigned, because it can lead to
        // executeBindings.
        invalidateAll();
    }
}
