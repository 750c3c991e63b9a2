/*
 * Binds the about page's layout. mapBindings collects the root and five id-mapped views into a
 * six-slot array in one pass, and the second constructor casts slots 1 to 5 into the public
 * fields. Nothing is data-bound, so the dirty flag only tracks whether invalidateAll asked for a
 * rebind that executeBindings hasn't yet cleared.
 */
package com.android.samsung.batteryusage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Views of the older about page. Slot 0 is the root and has no entry in the id map.
 */
public class ActivityAboutBinding extends ViewDataBinding {
    /**
     * Unlike the maps in the app.binding classes, this one is created at its declaration and
     * filled in the static block; either way it is complete before any constructor reads it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.version_text, 3);
        sViewsWithIds.put(R.id.app_info_button, 4);
        sViewsWithIds.put(R.id.license_button, 5);
    }

    public final CollapsingToolbarLayout titleLayout;
    public final Toolbar toolbar;
    public final TextView versionText;
    public final Button appInfoButton;
    public final Button licenseButton;
    public long mDirtyFlags;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleLayout = (CollapsingToolbarLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.versionText = (TextView) bindings[3];
        this.appInfoButton = (Button) bindings[4];
        this.licenseButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) { this.mDirtyFlags = 0; }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes, so a flag set on another thread is seen.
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
