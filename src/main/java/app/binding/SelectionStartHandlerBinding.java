/*
 * Binds a selection handle's layout. mapBindings walks the root once and fills a four-slot array,
 * with the root at 0 and the three id-mapped views at 1 to 3; the second constructor casts these
 * slots into the public fields. No variables are bound, so mDirtyFlags only records whether a
 * rebind was requested, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.R;
import com.android.samsung.batteryusage.app.presentation.widgets.HandlerView;

/**
 * A selection handle of the day chart: its time, the line down the chart and the drag handle.
 * Slot 0 is the root and has no entry in the id map.
 */
public class SelectionStartHandlerBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_text, 1);
        sViewsWithIds.put(R.id.indicator_line, 2);
        sViewsWithIds.put(R.id.drag_handle, 3);
    }

    public final TextView timeText;
    public final View indicatorLine;
    public final HandlerView dragHandle;
    public long mDirtyFlags;

    public SelectionStartHandlerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // 4 is the slot count: the root plus the three entries of sViewsWithIds.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, sViewsWithIds));
    }

    public SelectionStartHandlerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0);
        this.timeText = (TextView) _bindings[1];
        this.indicatorLine = (View) _bindings[2];
        this.dragHandle = (HandlerView) _bindings[3];
        ((View) _bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { this.mDirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { this.mDirtyFlags = 1; }
        requestRebind();
    }
}
