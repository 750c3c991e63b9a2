package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Holds the day chart views and four includes: axis units, legend, and the start and end handlers.
 * The subclass sets every field once.
 */
public abstract class SelectionBinding extends ViewDataBinding {

    public final LinearLayout chargingView;

    public final CombinedChart combinedChartDay;

    public final SelectionEndHandlerBinding selectionEndHandler;

    public final FrameLayout chartFrame;

    public final View endUnselectedArea;

    public final LegendBinding chartLegend;

    public final View selectedArea;

    public final View startUnselectedArea;

    public final YAxisUnitsBinding yAxisUnits;

    public final LinearLayout powerOffView;

    public final SelectionStartHandlerBinding selectionStartHandler;

    /**
     * Views arrive by position. The end handler comes third and the start handler last, so a
     * subclass must keep this exact order.
     */
    public SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chargingView, CombinedChart combinedChartDay, SelectionEndHandlerBinding selectionEndHandler, FrameLayout chartFrame, View endUnselectedArea, LegendBinding chartLegend, View selectedArea, View startUnselectedArea, YAxisUnitsBinding yAxisUnits, LinearLayout powerOffView, SelectionStartHandlerBinding selectionStartHandler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargingView = chargingView;
        this.combinedChartDay = combinedChartDay;
        this.selectionEndHandler = selectionEndHandler;
        this.chartFrame = chartFrame;
        this.endUnselectedArea = endUnselectedArea;
        this.chartLegend = chartLegend;
        this.selectedArea = selectedArea;
        this.startUnselectedArea = startUnselectedArea;
        this.yAxisUnits = yAxisUnits;
        this.powerOffView = powerOffView;
        this.selectionStartHandler = selectionStartHandler;
    }

}
