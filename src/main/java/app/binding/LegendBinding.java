/*
 * Declares the fields of a chart legend: a title text and three row layouts for battery level,
 * battery usage and screen-on. Each field is assigned once from a constructor argument that a
 * subclass supplies.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LegendBinding extends ViewDataBinding {

    public final TextView legendTitle;

    public final LinearLayout layoutBatteryLevel;

    public final LinearLayout layoutBatteryUsage;

    public final LinearLayout layoutScreenOn;

    /**
     * Subclasses pass views in this parameter order. BatteryLegendBinding passes its slot 2 as the
     * title and slot 1 as the battery level row.
     */
    public LegendBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView legendTitle, LinearLayout layoutBatteryLevel, LinearLayout layoutBatteryUsage, LinearLayout layoutScreenOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legendTitle = legendTitle;
        this.layoutBatteryLevel = layoutBatteryLevel;
        this.layoutBatteryUsage = layoutBatteryUsage;
        this.layoutScreenOn = layoutScreenOn;
    }

}
