/*
 * Binds a day selection chart layout that has four nested layouts. The axis units and legend sit
 * under the root, while the start and end selection handlers sit under the overlay container at
 * slot 1. The static block records those includes and six view ids for a 12-slot mapBindings
 * array. The constructor casts each slot into SelectionBinding's fields, attaches the four nested
 * bindings and then invalidates. Each flag method acts on this binding's own long and then on the
 * four includes, so any one of the five with work makes hasPendingBindings true.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.R;
import com.github.mikephil.charting.charts.CombinedChart;

public class DaySelectionBinding extends SelectionBinding {
    /**
     * Describes two include groups, and it is built in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six plain view ids to slots 6 through 11.
     */
    public static final SparseIntArray sViewsWithIds;


    /**
     * This is slot 0, the root of the layout.
     */
    public final LinearLayout rootLayout;
    /**
     * It is guarded by synchronized(this) and becomes zero only in executeBindings.
     */
    public long mDirtyFlags;

    public DaySelectionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // 12 slots cover indices 0 through 11, matching IncludedLayouts(12).
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Clears own flags, then passes each of the four includes to executeBindingsOn().
     */
    @Override
    public void executeBindings() {
        synchronized (this) { this.mDirtyFlags = 0; }
        ViewDataBinding.executeBindingsOn(this.yAxisUnits);
        ViewDataBinding.executeBindingsOn(this.startIndicator);
        ViewDataBinding.executeBindingsOn(this.endIndicator);
        ViewDataBinding.executeBindingsOn(this.chartLegend);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) { return true; }
        }
        // The includes are checked in the same order that invalidateAll marks them. The first one
        // with pending work short-circuits the rest.
        if (this.yAxisUnits.hasPendingBindings()) { return true; }
        if (this.startIndicator.hasPendingBindings()) { return true; }
        if (this.endIndicator.hasPendingBindings()) { return true; }
        if (this.chartLegend.hasPendingBindings()) { return true; }
        return false;
    }

    /**
     * 16 is 1 << 4, matching the local field count of 4 given to super. All four includes are
     * marked before requestRebind() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 16; }
        this.yAxisUnits.invalidateAll();
        this.startIndicator.invalidateAll();
        this.endIndicator.invalidateAll();
        this.chartLegend.invalidateAll();
        requestRebind();
    }
    static {
        // The size matches the 12 slots passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        // Axis units and legend are included in the root view, the selection handlers in the view at index 1
        String[] includeNames = new String[2];
        includeNames[0] = "layout_y_axis_units";
        includeNames[1] = "layout_chart_legend";
        // Parent index 0 is the root. layout_y_axis_units goes into slot 2 and layout_chart_legend
        // into slot 5, with names, slots and layout ids paired by position.
        includedLayouts.setIncludes(0, includeNames, new int[]{2, 5}, new int[]{R.layout.layout_y_axis_units, R.layout.layout_chart_legend});
        // A new array is made so the names already passed in the first setIncludes() call stay unchanged.
        includeNames = new String[2];
        includeNames[0] = "layout_selection_start_handler";
        includeNames[1] = "layout_selection_end_handler";
        // Parent index 1 is the overlay container. The start handler goes into slot 3 and the end
        // handler into slot 4.
        includedLayouts.setIncludes(1, includeNames, new int[]{3, 4}, new int[]{R.layout.layout_selection_start_handler, R.layout.layout_selection_end_handler});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plain views take slots 6 through 11, after include slots 2 through 5, so no index is
        // used twice.
        sparseIntArray.put(R.id.charging_view, 6);
        sViewsWithIds.put(R.id.power_off_view, 7);
        sViewsWithIds.put(R.id.combined_chart_day, 8);
        sViewsWithIds.put(R.id.layout_start_unselected_area, 9);
        sViewsWithIds.put(R.id.layout_selected_area, 10);
        sViewsWithIds.put(R.id.layout_end_unselected_area, 11);
    }

    public DaySelectionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The arguments follow SelectionBinding's parameter order: slot 6 (charging_view) comes
        // first and slot 3 (the start handler) comes last. Slot 10 (layout_selected_area) becomes
        // overlayAnchor, and slots 9 and 11 become the start and end dim views. A view of another
        // type at any slot throws ClassCastException here.
        super(_bindingComponent, _root, 4, (LinearLayout) _bindings[6], (CombinedChart) _bindings[8], (SelectionEndHandlerBinding) _bindings[4], (FrameLayout) _bindings[1], (View) _bindings[11], (LegendBinding) _bindings[5], (View) _bindings[10], (View) _bindings[9], (YAxisUnitsBinding) _bindings[2], (LinearLayout) _bindings[7], (SelectionStartHandlerBinding) _bindings[3]);
        // All bits stay set until invalidateAll() replaces them with 16.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.endIndicator);
        // Slot 1 has no id entry, so its layout tag is cleared here, as is the root's.
        this.chartOverlayContainer.setTag(null);
        setContainedBinding(this.chartLegend);
        setContainedBinding(this.yAxisUnits);
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.startIndicator);
        setRootTag(_root);
        // This is the final step, after all four includes are attached, because invalidateAll
        // calls into each of them.
        invalidateAll();
    }
}
