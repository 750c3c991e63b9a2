/*
 * Binds a legend layout with a title text and three row layouts. A static table gives four ids
 * slots 1 through 4, and mapBindings fills a 5-slot array. The constructor passes slots 2, 1, 3
 * and 4 into LegendBinding's parameters and keeps slot 0 as the root LinearLayout. No variables
 * are observed, so the flag methods only manage one long.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.R;

public class BatteryLegendBinding extends LegendBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;


    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    public BatteryLegendBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // The 5 slots are root slot 0 plus the four ids in the table.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, since no view values are computed.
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
        // This schedules the rebind after the flag is set, so hasPendingBindings already returns
        // true.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_legend_battery_level, 1);
        sViewsWithIds.put(R.id.battery_usage_legend, 2);
        sViewsWithIds.put(R.id.layout_legend_battery_usage, 3);
        sViewsWithIds.put(R.id.layout_legend_screen_on, 4);
    }

    public BatteryLegendBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 2 (battery_usage_legend) is the title and comes first in LegendBinding's parameter
        // order, ahead of slot 1 (the battery level row).
        super(_bindingComponent, _root, 0, (TextView) _bindings[2], (LinearLayout) _bindings[1], (LinearLayout) _bindings[3], (LinearLayout) _bindings[4]);
        // All bits stay set until invalidateAll below replaces the value with 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        // This is called last, once rootLayout and every inherited field are set.
        invalidateAll();
    }
}
