/*
 * Binds the y-axis unit layout. mapBindings fills a two-slot array with the root and the unit
 * TextView, and the constructor casts slot 1 into unitText. With no bound variables, the dirty
 * flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.R;

/**
 * The unit label above a chart's right axis. Slot 0 is the root and has no entry in the id map.
 */
public class YAxisUnitsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.unit_text, 1);
    }

    public final TextView unitText;
    public long mDirtyFlags;

    public YAxisUnitsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // 2 slots: the root plus the single mapped id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, sViewsWithIds));
    }

    public YAxisUnitsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0);
        this.unitText = (TextView) _bindings[1];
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
        // The flag is set before requestRebind, so hasPendingBindings stays true until the rebind
        // runs executeBindings.
        synchronized (this) { this.mDirtyFlags = 1; }
        requestRebind();
    }
}
