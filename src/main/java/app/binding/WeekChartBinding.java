/*
 * Declares the view fields of a weekly chart screen. These are a card, the combined chart, nested
 * bindings for the legend and y-axis units, a progress bar, an app list, a usage spinner, and two
 * texts for an empty-list message and the selected time. Each field is set once from a constructor
 * argument, and the two nested bindings have their own flags that a subclass must drive.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.CombinedChart;

public abstract class WeekChartBinding extends ViewDataBinding {

    public final CardView cardView;

    public final CombinedChart combinedChart;

    /**
     * This is a nested binding with its own flags, not a view.
     */
    public final LegendBinding chartLegend;

    public final YAxisUnitsBinding yAxisUnits;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final AppCompatSpinner usageSpinner;

    public final TextView noAppUsageText;

    public final TextView timeSelectText;

    /**
     * WeekChartViewBinding passes slots 5, 4, 3, 2, 10, 8, 7, 9 and 6 in this parameter order.
     */
    public WeekChartBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CombinedChart combinedChart, LegendBinding chartLegend, YAxisUnitsBinding yAxisUnits, ProgressBar progressBar, RecyclerView recyclerView, AppCompatSpinner usageSpinner, TextView noAppUsageText, TextView timeSelectText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.combinedChart = combinedChart;
        this.chartLegend = chartLegend;
        this.yAxisUnits = yAxisUnits;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.usageSpinner = usageSpinner;
        this.noAppUsageText = noAppUsageText;
        this.timeSelectText = timeSelectText;
    }

}
