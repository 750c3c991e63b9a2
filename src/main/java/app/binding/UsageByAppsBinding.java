/*
 * Binds the day tab's app-list layout. The one-argument constructor has mapBindings find the root
 * and the six id-mapped views in one pass into a seven-slot array. The other constructor casts
 * each slot to its field, so a slot number in sViewsWithIds must match the cast that reads it.
 * With no bound variables, invalidateAll sets the dirty flag and asks for a rebind, and
 * executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.samsung.batteryusage.R;

/**
 * The day tab's app list with its sort spinner, selected time and loading and no-data views. Slot
 * 0 is the root and has no entry in the id map.
 */
public class UsageByAppsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_header, 1);
        sViewsWithIds.put(R.id.type_spinner, 2);
        sViewsWithIds.put(R.id.selected_time_text, 3);
        sViewsWithIds.put(R.id.loading_view, 4);
        sViewsWithIds.put(R.id.no_data_view, 5);
        sViewsWithIds.put(R.id.app_list, 6);
    }

    public final LinearLayout listHeader;
    public final AppCompatSpinner typeSpinner;
    public final TextView selectedTimeText;
    public final ProgressBar loadingView;
    public final TextView noDataView;
    public final RecyclerView appList;
    public long mDirtyFlags;

    public UsageByAppsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // 7 slots: the root at 0 and the six mapped views at 1 to 6.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
    }

    public UsageByAppsBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0);
        this.listHeader = (LinearLayout) _bindings[1];
        this.typeSpinner = (AppCompatSpinner) _bindings[2];
        this.selectedTimeText = (TextView) _bindings[3];
        this.loadingView = (ProgressBar) _bindings[4];
        this.noDataView = (TextView) _bindings[5];
        this.appList = (RecyclerView) _bindings[6];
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
