/*
 * Holds references to the views of a collapsing app bar as public final fields: the bar and its
 * collapsing toolbar, a Toolbar, title and subtitle texts, left and right GGCommonButton
 * instances, two dividers and a spacer. CollapsingAppBarBindingImpl and
 * CollapsingAppBarCompactBindingImpl both extend it. The compact one hands in null for topDivider,
 * bottomDivider and spacer, so code that reads those three through this type must allow null.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.samsung.android.utilityapp.common.GGCommonButton;

public abstract class CollapsingAppBarBinding extends ViewDataBinding {
    @NonNull public final AppBarLayout appBarLayout;
    @NonNull public final View bottomDivider;
    @NonNull public final GGCommonButton leftButton;
    @NonNull public final GGCommonButton rightButton;
    @NonNull public final View spacer;
    @NonNull public final TextView subtitleText;
    @NonNull public final Toolbar toolbar;
    @NonNull public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull public final TextView titleText;
    @NonNull public final View topDivider;

    /**
     * Order is appBarLayout, topDivider, bottomDivider, spacer, leftButton, rightButton,
     * subtitleText, toolbar, collapsingToolbar, titleText; it differs from the field order, and a
     * subclass passing views by position must follow it exactly.
     */
    public CollapsingAppBarBinding(
            final Object bindingComponent,
            final View root,
            final int localFieldCount,
            final AppBarLayout appBarLayout,
            final View topDivider,
            final View bottomDivider,
            final View spacer,
            final GGCommonButton leftButton,
            final GGCommonButton rightButton,
            final TextView subtitleText,
            final Toolbar toolbar,
            final CollapsingToolbarLayout collapsingToolbar,
            final TextView titleText) {

        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.spacer = spacer;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
    }
}
