/*
 * Holds references to the views of an app bar layout as public final fields that callers read
 * directly. A subclass finds the views and hands them to the constructor, which first passes the
 * binding component, root view and observed field count up to ViewDataBinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull public final TextView titleText;
    @NonNull public final Toolbar toolbar;

    /**
     * Parameters come in the order appBarLayout, toolbar, collapsingToolbar, titleText, which
     * differs from the field order, so a subclass must pass the views in exactly this order.
     */
    public AppBarBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppBarLayout appBarLayout,
            final Toolbar toolbar,
            final CollapsingToolbarLayout collapsingToolbar,
            final TextView titleText) {

        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
    }
}
