/*
 * Declares the view fields of a tabbed pager screen and assigns each one once from a constructor
 * argument. The fields are an app bar, collapsing toolbar, toolbar, tab layout, pager, a
 * rounded-corner container, and a mask layout with a progress bar. No binding logic lives here; a
 * subclass maps the layout into these arguments and handles the flags.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.app.presentation.widgets.LockableViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    
    public final LinearLayout layoutMaskProgress;
    public final ProgressBar maskProgress;
    public final RelativeLayout roundedCornerLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    /**
     * This is the pager that holds the tab pages.
     */
    public final LockableViewPager viewPager;

    /**
     * The subclass fills these parameters from slots 1, 2, 7, 8, 6, 5, 3 and 4, in that order.
     */
    public ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, LinearLayout layoutMaskProgress, ProgressBar maskProgress, RelativeLayout roundedCornerLayout, TabLayout tabLayout, Toolbar toolbar, LockableViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        
        this.layoutMaskProgress = layoutMaskProgress;
        this.maskProgress = maskProgress;
        this.roundedCornerLayout = roundedCornerLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
