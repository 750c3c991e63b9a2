/*
 * Declares the view fields of a day chart screen: a scrolling root, a card, a chart container, the
 * DayChartLayout and the binding of a nested usage-by-apps layout. A subclass fills each field
 * once through the constructor. The nested binding keeps flags of its own, so the subclass must
 * drive it alongside this binding.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.app.presentation.widgets.DayChartLayout;
import com.android.samsung.batteryusage.app.presentation.widgets.LockableNestedScrollView;

public abstract class DayChartBinding extends ViewDataBinding {

    public final CardView cardView;

    public final RelativeLayout dayChartContainer;

    public final DayChartLayout dayChart;

    /**
     * This is a whole binding, not a view, and it needs its own executeBindings and invalidateAll
     * calls.
     */
    public final UsageByAppsBinding usageByAppsLayout;

    public final LockableNestedScrollView scrollView;

    /**
     * DayChartViewBinding passes slots 3, 1, 4, 2 and 0 in this parameter order.
     */
    public DayChartBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, RelativeLayout dayChartContainer, DayChartLayout dayChart, UsageByAppsBinding usageByAppsLayout, LockableNestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.dayChartContainer = dayChartContainer;
        this.dayChart = dayChart;
        this.usageByAppsLayout = usageByAppsLayout;
        this.scrollView = scrollView;
    }

}
