/*
 * Turns this module's layout ids into bindings in two steps. layoutIdToIndex maps a resource id to
 * a small local index, and a switch on that index checks the view's tag and builds the binding
 * class. A layout not in the map gives null, so the merged mapper moves on to the next mapper,
 * such as the shared module's one returned by collectDependencies. A view of a known layout whose
 * tag is missing or different is an error, not a null.
 */
package com.android.samsung.batteryusage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.databinding.ActivityAboutBinding;

import app.binding.BatteryLegendBinding;
import app.binding.DayChartViewBinding;
import app.binding.DaySelectionBinding;
import app.binding.SelectionEndHandlerBinding;
import app.binding.SelectionStartHandlerBinding;
import app.binding.UsageByAppsBinding;
import app.binding.ViewPagerActivityBinding;
import app.binding.WeekChartViewBinding;
import app.binding.YAxisUnitsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this app module's layout ids to their binding classes; the shared module's layouts go
 * through its own mapper, listed as a dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Indices start at 1 because SparseIntArray.get returns 0 for an absent key.
	 */
	private static final int LAYOUT_ACTIVITYABOUTBATTERY = 1;
	private static final int LAYOUT_LAYOUTDAYCHART = 2;
	private static final int LAYOUT_LAYOUTCHARTLEGEND = 3;
	private static final int LAYOUT_LAYOUTYAXISUNITS = 4;
	private static final int LAYOUT_LAYOUTSELECTIONSTARTHANDLER = 5;
	private static final int LAYOUT_LAYOUTSELECTIONENDHANDLER = 6;
	private static final int LAYOUT_ACTIVITYBATTERYHISTORY = 7;
	private static final int LAYOUT_FRAGMENTBATTERYHISTORYDAY = 8;
	private static final int LAYOUT_FRAGMENTBATTERYHISTORYWEEK = 9;
	private static final int LAYOUT_LAYOUTUSAGEBYAPPS = 10;
	public static final SparseIntArray layoutIdToIndex;
	static {
		// Sized for the ten layouts put below.
		SparseIntArray map = new SparseIntArray(10);
		map.put(R.layout.activity_about_battery, LAYOUT_ACTIVITYABOUTBATTERY);
		map.put(R.layout.layout_day_chart, LAYOUT_LAYOUTDAYCHART);
		map.put(R.layout.layout_chart_legend, LAYOUT_LAYOUTCHARTLEGEND);
		map.put(R.layout.layout_y_axis_units, LAYOUT_LAYOUTYAXISUNITS);
		map.put(R.layout.layout_selection_start_handler, LAYOUT_LAYOUTSELECTIONSTARTHANDLER);
		map.put(R.layout.layout_selection_end_handler, LAYOUT_LAYOUTSELECTIONENDHANDLER);
		map.put(R.layout.activity_battery_history, LAYOUT_ACTIVITYBATTERYHISTORY);
		map.put(R.layout.fragment_battery_history_day, LAYOUT_FRAGMENTBATTERYHISTORYDAY);
		map.put(R.layout.fragment_battery_history_week, LAYOUT_FRAGMENTBATTERYHISTORYWEEK);
		map.put(R.layout.layout_usage_by_apps, LAYOUT_LAYOUTUSAGEBYAPPS);
		layoutIdToIndex = map;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// Returns a new instance on each call; the merged mapper calls this once for each mapper
		// it adds.
		result.add(new com.samsung.android.utilityapp.common.DataBinderMapperImpl());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// An id that isn't in the map reads as 0, which the check below treats as another module's
		// layout; such a layout falls through to the final null.
		int localizedLayoutId = layoutIdToIndex.get(layoutId);
		if (localizedLayoutId > 0) {
			// A view of a mapped layout must carry its layout tag. The tag is read once before the
			// switch so that every case can compare it.
			Object tag = view.getTag();
			if (tag == null) {
				// Thrown before the switch, so any mapped layout whose root has no tag fails the
				// same way.
				throw new RuntimeException("view must have a tag");
			}
			switch (localizedLayoutId) {
				case LAYOUT_ACTIVITYABOUTBATTERY: {
					// The tag must match the whole string, including the _0 suffix.
					if ("layout/activity_about_battery_0".equals(tag)) {
						return new ActivityAboutBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_about_battery is invalid. Received: " + tag);
				}
				case LAYOUT_LAYOUTDAYCHART: {
					if ("layout/layout_day_chart_0".equals(tag)) {
						// Binding class names don't follow layout names here (layout_day_chart is
						// bound by DaySelectionBinding), so each case pairs them explicitly.
						return new DaySelectionBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for layout_day_chart is invalid. Received: " + tag);
				}
				case LAYOUT_LAYOUTCHARTLEGEND: {
					if ("layout/layout_chart_legend_0".equals(tag)) {
						return new BatteryLegendBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for layout_chart_legend is invalid. Received: " + tag);
				}
				case LAYOUT_LAYOUTYAXISUNITS: {
					if ("layout/layout_y_axis_units_0".equals(tag)) {
						return new YAxisUnitsBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for layout_y_axis_units is invalid. Received: " + tag);
				}
				case LAYOUT_LAYOUTSELECTIONSTARTHANDLER: {
					if ("layout/layout_selection_start_handler_0".equals(tag)) {
						return new SelectionStartHandlerBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for layout_selection_start_handler is invalid. Received: " + tag);
				}
				case LAYOUT_LAYOUTSELECTIONENDHANDLER: {
					if ("layout/layout_selection_end_handler_0".equals(tag)) {
						// SelectionEndHandlerBinding reads its views through the start handle's id
						// map, so this layout must hold the same three ids.
						return new SelectionEndHandlerBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for layout_selection_end_handler is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYBATTERYHISTORY: {
					if ("layout/activity_battery_history_0".equals(tag)) {
						return new ViewPagerActivityBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_battery_history is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTBATTERYHISTORYDAY: {
					if ("layout/fragment_battery_history_day_0".equals(tag)) {
						return new DayChartViewBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_battery_history_day is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTBATTERYHISTORYWEEK: {
					if ("layout/fragment_battery_history_week_0".equals(tag)) {
						return new WeekChartViewBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_battery_history_week is invalid. Received: " + tag);
				}
				case LAYOUT_LAYOUTUSAGEBYAPPS: {
					if ("layout/layout_usage_by_apps_0".equals(tag)) {
						return new UsageByAppsBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for layout_usage_by_apps is invalid. Received: " + tag);
				}
			}
		}
		// Null for any id outside this module's ten, which leaves the layout to the next mapper in
		// the merged list.
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// Always null for a layout of several root views, so the merged mapper asks the next
		// mapper.
		return null;
	}
}
