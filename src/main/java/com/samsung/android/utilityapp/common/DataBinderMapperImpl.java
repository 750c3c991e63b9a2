/*
 * Maps layout resource ids to generated binding classes for the data binding framework. A static
 * table turns each known layout id into a small index. getDataBinder switches on that index and
 * checks the root view's tag to choose which binding class to build. collectDependencies adds the
 * base adapters library's mapper. Layout ids that are not in the table yield null.
 */
package com.samsung.android.utilityapp.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.booster.R;

import app.binding2.AppBarBindingImpl;
import app.binding2.ButtonBarBindingImpl;
import app.binding2.CollapsingAppBarBindingImpl;
import app.binding2.CollapsingAppBarCompactBindingImpl;
import app.binding2.CollapsingRelativeBindingImpl;
import app.binding2.ScrollTextBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	private static final int LAYOUT_ACTIVITYABOUT = 1;
	private static final int LAYOUT_ACTIVITYLICENSES = 2;
	private static final int LAYOUT_ACTIVITYNOTICEPERMISSIONS = 3;
	private static final int LAYOUT_ACTIVITYPERMISSIONS = 4;
	private static final int LAYOUT_FRAGMENTPERMISSIONS = 5;
	/**
	 * Indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
	 * "layout not handled here" in both getDataBinder overloads.
	 */
	public static final SparseIntArray layoutIdToIndex;
	static {
		SparseIntArray map = new SparseIntArray(5);
		map.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
		map.put(R.layout.activity_licenses, LAYOUT_ACTIVITYLICENSES);
		map.put(R.layout.activity_notice_permissions, LAYOUT_ACTIVITYNOTICEPERMISSIONS);
		map.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
		map.put(R.layout.fragment_permissions, LAYOUT_FRAGMENTPERMISSIONS);
		layoutIdToIndex = map;
	}

	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// Returns a one-element list so the framework also consults the data binding library's own
		// base adapters mapper.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		int layoutIndex = layoutIdToIndex.get(layoutId);
		if (layoutIndex > 0) {
			// Each inflated root must carry its tag; for a known layout a missing tag throws
			// instead of returning null.
			Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch (layoutIndex) {
				case LAYOUT_ACTIVITYABOUT: {
					// The landscape tag is checked first, then the default one. For example,
					// "layout-land/activity_about_0" builds the compact binding,
					// "layout/activity_about_0" builds the regular one, and any other tag throws
					// IllegalArgumentException.
					if ("layout-land/activity_about_0".equals(tag)) {
						return new CollapsingAppBarCompactBindingImpl(bindingComponent, view);
					}
					if ("layout/activity_about_0".equals(tag)) {
						return new CollapsingAppBarBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYLICENSES: {
					if ("layout/activity_licenses_0".equals(tag)) {
						return new AppBarBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_licenses is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYNOTICEPERMISSIONS: {
					if ("layout/activity_notice_permissions_0".equals(tag)) {
						return new ButtonBarBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_notice_permissions is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYPERMISSIONS: {
					if ("layout/activity_permissions_0".equals(tag)) {
						return new CollapsingRelativeBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTPERMISSIONS: {
					if ("layout/fragment_permissions_0".equals(tag)) {
						return new ScrollTextBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException("The tag for fragment_permissions is invalid. Received: " + tag);
				}
			}
		}
		// Reached only for layout ids absent from layoutIdToIndex.
		return null;
	}

	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
		// A null or empty array returns null before the lookup. For a known layout, only views[0]
		// is tag-checked, and every path then returns null.
		if (views == null || views.length == 0) {
			return null;
		}
		int layoutIndex = layoutIdToIndex.get(layoutId);
		if (layoutIndex > 0) {
			Object tag = views[0].getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		return null;
	}
}
