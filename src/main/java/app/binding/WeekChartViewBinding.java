/*
 * Binds the weekly chart layout. A scroll view root at slot 0 wraps a content layout at slot 1,
 * which includes the y-axis units layout at slot 2 and the legend at slot 3. Seven ids map to
 * slots 4 through 10. mapBindings fills an 11-slot array, and the constructor casts it into
 * WeekChartBinding's fields, attaches the two nested bindings and invalidates everything. Each
 * flag method acts on this binding's own long and then on both includes in turn.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.samsung.batteryusage.R;
import com.github.mikephil.charting.charts.CombinedChart;

public class WeekChartViewBinding extends WeekChartBinding {
    /**
     * Holds one include group, with both entries under slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each value is the slot that the constructor casts. For example, R.id.rv_apps maps to 8,
     * which is cast as (RecyclerView) _bindings[8].
     */
    public static final SparseIntArray sViewsWithIds;


    /**
     * This is slot 0, the root view of the layout.
     */
    public final NestedScrollView scrollView;
    /**
     * This is slot 1, the parent of both includes, and it has no entry in sViewsWithIds.
     */
    public final LinearLayout contentLayout;
    /**
     * It is guarded by synchronized(this), and zero means this binding itself has no pending work.
     */
    public long mDirtyFlags;

    public WeekChartViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // 11 slots cover indices 0 through 10, matching the IncludedLayouts(11) below.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Clears own flags, then passes each include to executeBindingsOn(), axis units first.
     */
    @Override
    public void executeBindings() {
        synchronized (this) { this.mDirtyFlags = 0; }
        ViewDataBinding.executeBindingsOn(this.yAxisUnits);
        ViewDataBinding.executeBindingsOn(this.chartLegend);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) { return true; }
        }
        // Pending work in either include makes this binding report pending, with axis units
        // checked first.
        if (this.yAxisUnits.hasPendingBindings()) { return true; }
        if (this.chartLegend.hasPendingBindings()) { return true; }
        return false;
    }

    /**
     * 4 is 1 << 2, matching the local field count of 2 given to super. Both includes are marked
     * before requestRebind() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 4; }
        this.yAxisUnits.invalidateAll();
        this.chartLegend.invalidateAll();
        requestRebind();
    }
    static {
        // The size matches the 11 slots passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        String[] includeNames = new String[2];
        includeNames[0] = "layout_y_axis_units";
        includeNames[1] = "layout_chart_legend";
        // Both included layouts sit inside the view at index 1
        includedLayouts.setIncludes(1, includeNames, new int[]{2, 3}, new int[]{R.layout.layout_y_axis_units, R.layout.layout_chart_legend});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 4 through 10 follow the include slots 2 and 3, so every index is used once.
        sparseIntArray.put(R.id.combined_chart_week, 4);
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.tv_time_select, 6);
        sViewsWithIds.put(R.id.spinner_usage, 7);
        sViewsWithIds.put(R.id.rv_apps, 8);
        sViewsWithIds.put(R.id.tv_no_app_usage, 9);
        sViewsWithIds.put(R.id.progressbar_loading, 10);
    }

    public WeekChartViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The casts follow WeekChartBinding's parameter order. Slot 5 (card_view) comes first, the
        // legend at slot 3 precedes the axis units at slot 2, and slot 6 (tv_time_select) comes
        // last as timeSelectText.
        super(_bindingComponent, _root, 2, (CardView) _bindings[5], (CombinedChart) _bindings[4], (LegendBinding) _bindings[3], (YAxisUnitsBinding) _bindings[2], (ProgressBar) _bindings[10], (RecyclerView) _bindings[8], (AppCompatSpinner) _bindings[7], (TextView) _bindings[9], (TextView) _bindings[6]);
        // All bits stay set until invalidateAll() replaces them with 4.
        this.mDirtyFlags = -1L;
        // Both includes are attached to this binding as their parent.
        setContainedBinding(this.chartLegend);
        setContainedBinding(this.yAxisUnits);
        this.scrollView = (NestedScrollView) _bindings[0];
        // Slots 0 and 1 have no id entries, so their layout tags are cleared here.
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) _bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(_root);
        // This runs last because invalidateAll calls into both includes, which must already be
        // attached.
        invalidateAll();
    }
}
