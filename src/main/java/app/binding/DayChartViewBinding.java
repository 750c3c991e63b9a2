/*
 * Binds the day chart layout, which contains one nested layout. Static tables declare that the
 * view at slot 1 includes layout_usage_by_apps, bound into slot 2, and that two ids map to slots 3
 * and 4. mapBindings fills a 5-slot array with the scroll view root at slot 0. The constructor
 * attaches the nested binding, and each flag method also forwards to it, so both bindings are
 * invalidated, checked and executed together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.R;
import com.android.samsung.batteryusage.app.presentation.widgets.DayChartLayout;
import com.android.samsung.batteryusage.app.presentation.widgets.LockableNestedScrollView;

public class DayChartViewBinding extends DayChartBinding {
    /**
     * Holds the single include, and it is built in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public DayChartViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // The 5 slots are root 0, container 1, the include at 2, and ids 3 and 4.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Clears this binding's flags, then hands the included binding to executeBindingsOn().
     */
    @Override
    public void executeBindings() {
        synchronized (this) { this.mDirtyFlags = 0; }
        ViewDataBinding.executeBindingsOn(this.usageByAppsLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) { return true; }
        }
        // The lock is released before the include is queried. Pending work in the include makes
        // this binding report pending too.
        if (this.usageByAppsLayout.hasPendingBindings()) { return true; }
        return false;
    }

    /**
     * 2 is 1 << 1, matching the local field count of 1 given to super. The include is marked
     * before requestRebind() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 2; }
        this.usageByAppsLayout.invalidateAll();
        requestRebind();
    }
    static {
        // The size matches the 5 binding slots passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        String[] includeNames = new String[1];
        includeNames[0] = "layout_usage_by_apps";
        // The included layout sits inside the view at index 1 and is bound at index 2
        includedLayouts.setIncludes(1, includeNames, new int[]{2}, new int[]{R.layout.layout_usage_by_apps});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_chart_view, 3);
        sViewsWithIds.put(R.id.layout_day_chart, 4);
    }

    public DayChartViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Slot 2 already holds the nested binding built by mapBindings, so it is cast to
        // UsageByAppsBinding rather than to a view.
        super(_bindingComponent, _root, 1, (CardView) _bindings[3], (RelativeLayout) _bindings[1], (DayChartLayout) _bindings[4], (UsageByAppsBinding) _bindings[2], (LockableNestedScrollView) _bindings[0]);
        this.mDirtyFlags = -1L;
        // Slots 0 and 1 have no entry in sViewsWithIds, and their layout tags are cleared here.
        this.dayChartContainer.setTag(null);
        // This links the nested binding to this one as its parent.
        setContainedBinding(this.usageByAppsLayout);
        this.scrollView.setTag(null);
        setRootTag(_root);
        // This runs after setContainedBinding, so the include exists when invalidateAll calls into
        // it.
        invalidateAll();
    }
}
