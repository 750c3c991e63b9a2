/*
 * Holds references to a collapsing toolbar layout whose content sits in a RelativeLayout: the
 * AppBarLayout, its CollapsingToolbarLayout, the Toolbar and the content container, as public
 * final fields. The constructor forwards the component, root and observed field count to
 * ViewDataBinding and stores each view.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingRelativeBinding extends ViewDataBinding {
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull public final RelativeLayout contentLayout;
    @NonNull public final Toolbar toolbar;

    /**
     * Parameters follow the field order, and subclasses pass the views by position.
     */
    public CollapsingRelativeBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppBarLayout appBarLayout,
            final CollapsingToolbarLayout collapsingToolbar,
            final RelativeLayout contentLayout,
            final Toolbar toolbar) {

        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
    }
}
