package com.android.samsung.batteryusage;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.samsung.batteryusage.databinding.ActivityAboutBinding;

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
	public static final SparseIntArray layoutIdToIndex;
	static {
		SparseIntArray map = new SparseIntArray(1);
		map.put(R.layout.activity_about_battery, LAYOUT_ACTIVITYABOUTBATTERY);
		layoutIdToIndex = map;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		result.add(new com.samsung.android.utilityapp.common.DataBinderMapperImpl());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		int localizedLayoutId = layoutIdToIndex.get(layoutId);
		if (localizedLayoutId > 0) {
			Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch (localizedLayoutId) {
				case LAYOUT_ACTIVITYABOUTBATTERY: {
					if ("layout/activity_about_battery_0".equals(tag)) {
						return new ActivityAboutBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_about_battery is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		return null;
	}
}
