package com.samsung.android.utilityapp.common.permission;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import booster.ResIdLayout;
import booster.ResIdString;

import app.binding2.ScrollTextBinding;

public class PermissionFragment extends Fragment {

	/**
	 * Evaluated once, when the class loads.
	 */
	public static final boolean isAndroid11OrLater = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
	public String permission = "";
	public ScrollTextBinding binding;
	public Context context;

	@Override
	public View F0(LayoutInflater inflater,
	               ViewGroup container,
	               Bundle savedInstanceState) {
		// The binding is kept, so later calls return the same root view.
		if (binding == null) {
			binding = (ScrollTextBinding) androidx.databinding.f_2.d(inflater, ResIdLayout.fragment_permissions, container, false);
		}
		return binding.n();
	}

	@Override
	public void H1(Bundle args) {
		super.H1(args);
		// A bundle without "permission" leaves the current value in place.
		if (args != null && args.containsKey("permission")) {
			String p = args.getString("permission");
			if (!permission.equals(p)) {
				permission = p;
			}
		}
	}

	/**
	 * This only ever makes views visible and never hides them. Values other than the two exact
	 * strings show nothing. For storage on Android 11 or later, the text reads "title: description
	 * (note)".
	 */
	public void showPermissionInfo(String permission) {
		if ("storage".equals(permission)) {
			binding.firstText.setVisibility(View.VISIBLE);
			binding.thirdText.setVisibility(View.VISIBLE);
			String perm = b0().getString(ResIdString.storage_permission_title) + ": " + b0().getString(ResIdString.storage_permission_description);
			if (isAndroid11OrLater) {
				perm += " (" + b0().getString(ResIdString.storage_permission_android11_note) + ")";
			}
			binding.thirdText.setText(perm);
		}
		if ("usage data access".equals(permission)) {
			binding.secondText.setVisibility(View.VISIBLE);
			binding.fourthText.setVisibility(View.VISIBLE);
			String perm = b0().getString(ResIdString.usage_data_permission_title) + ": " + b0().getString(ResIdString.usage_data_permission_description);
			binding.fourthText.setText(perm);
		}
	}

	@Override
	public void Y0() {
		super.Y0();
		// binding must already be set, because showPermissionInfo dereferences it.
		showPermissionInfo(permission);
	}

	@Override
	public void y0(Context context) {
		super.y0(context);
		this.context = context;
	}

	@Override
	public void B0(Bundle savedInstanceState) {
		super.B0(savedInstanceState);
	}
}
