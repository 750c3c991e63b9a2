/*
 * Declares the fields of a day selection chart. These are a combined chart, charging and power-off
 * rows, and a frame overlaying the chart with a selected area between two dim areas. There are
 * also four nested bindings: axis units, legend, and the start and end handlers. Each field is set
 * once in the constructor, and the nested bindings are separate objects whose flags a subclass
 * must drive.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;

public abstract class SelectionBinding extends ViewDataBinding {

    public final LinearLayout chargingView;

    public final CombinedChart combinedChartDay;

    public final SelectionEndHandlerBinding endIndicator;

    public final FrameLayout chartOverlayContainer;

    public final View endDimView;

    public final LegendBinding chartLegend;

    public final View overlayAnchor;

    public final View startDimView;

    public final YAxisUnitsBinding yAxisUnits;

    public final LinearLayout powerOffView;

    public final SelectionStartHandlerBinding startIndicator;

    /**
     * The parameter order follows neither slot order nor field names. DaySelectionBinding passes
     * slot 6 first and slot 3 last, so a new parameter changes the subclass call at the same
     * position.
     */
    public SelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chargingView, CombinedChart combinedChartDay, SelectionEndHandlerBinding endIndicator, FrameLayout chartOverlayContainer, View endDimView, LegendBinding chartLegend, View overlayAnchor, View startDimView, YAxisUnitsBinding yAxisUnits, LinearLayout powerOffView, SelectionStartHandlerBinding startIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargingView = chargingView;
        this.combinedChartDay = combinedChartDay;
        this.endIndicator = endIndicator;
        this.chartOverlayContainer = chartOverlayContainer;
        this.endDimView = endDimView;
        this.chartLegend = chartLegend;
        this.overlayAnchor = overlayAnchor;
        this.startDimView = startDimView;
        this.yAxisUnits = yAxisUnits;
        this.powerOffView = powerOffView;
        this.startIndicator = startIndicator;
    }

}
