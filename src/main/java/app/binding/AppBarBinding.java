/*
 * Holds final references to the views of a detail screen's collapsing header: an icon, a name,
 * time and usage texts, a switch with its header and detail texts, a toolbar and a content frame.
 * Callers use these fields instead of looking views up. Each field is set once in the constructor
 * from arguments that a subclass supplies. No variables or binding logic live here, so the
 * subclass provides executeBindings and the dirty-flag handling.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    public final ImageView appIcon;
    public final TextView appNameText;
    public final TextView backgroundTimeText;
    public final TextView batteryUsagePercentText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final FrameLayout fragmentContent;
    
    public final SwitchCompat sleepAppSwitch;
    
    public final TextView sleepAppDetail;
    public final TextView sleepAppHeader;
    public final Toolbar toolbar;
    public final TextView totalTimeText;
    public final TextView activeTimeText;
    public final TextView timeSelectText;

    /**
     * Arguments arrive in a different order than the fields are declared. activeTimeText comes
     * before backgroundTimeText, and the switch comes before its two texts. A subclass must match
     * these parameter positions, not the field list. Swapping two TextView arguments still
     * compiles but wires the wrong views.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsingToolbarLayout collapsingToolbar, FrameLayout fragmentContent, ImageView appIcon, SwitchCompat sleepAppSwitch, TextView sleepAppDetail, TextView sleepAppHeader, Toolbar toolbar, TextView activeTimeText, TextView backgroundTimeText, TextView batteryUsagePercentText, TextView appNameText, TextView totalTimeText, TextView timeSelectText) {
        // _localFieldCount is the number of observable variables that the subclass tracks.
        // AppDetailBinding passes 0 because it has none.
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.fragmentContent = fragmentContent;
        this.appIcon = appIcon;
        
        this.sleepAppSwitch = sleepAppSwitch;
        this.sleepAppDetail = sleepAppDetail;
        this.sleepAppHeader = sleepAppHeader;
        this.toolbar = toolbar;
        this.activeTimeText = activeTimeText;
        this.backgroundTimeText = backgroundTimeText;
        this.batteryUsagePercentText = batteryUsagePercentText;
        this.appNameText = appNameText;
        this.totalTimeText = totalTimeText;
        this.timeSelectText = timeSelectText;
    }
}
