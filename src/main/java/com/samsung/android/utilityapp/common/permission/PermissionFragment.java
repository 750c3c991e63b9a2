/*
 * Fragment that explains one permission. The host activity passes the permission name through
 * setArguments, which stores it in a field. Each onResume then reveals and fills the text views
 * for "storage" or "usage data access", adding an extra note for storage on Android 11 and later.
 */
package com.samsung.android.utilityapp.common.permission;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.booster.R;

import app.binding2.ScrollTextBinding;

public class PermissionFragment extends Fragment {

	/**
	 * Evaluated once when the class loads, from the device's SDK level.
	 */
	public static final boolean isAndroid11OrLater = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
	public String permission = "";
	public ScrollTextBinding binding;
	public Context context;

	@Override
	public View onCreateView(LayoutInflater inflater,
	               ViewGroup container,
	               Bundle savedInstanceState) {
		// Inflated at most once per fragment instance; later calls return the same root view.
		if (binding == null) {
			binding = DataBindingUtil.inflate(inflater, R.layout.fragment_permissions, container, false);
		}
		return binding.getRoot();
	}

	@Override
	public void setArguments(Bundle args) {
		super.setArguments(args);
		// Arguments without the key leave the stored permission unchanged. A null value stores
		// null, which matches neither branch in showPermissionInfo.
		if (args != null && args.containsKey("permission")) {
			String p = args.getString("permission");
			if (!permission.equals(p)) {
				permission = p;
			}
		}
	}

	/**
	 * Views are only made visible, never hidden, and an unmatched name changes nothing. For
	 * example, "storage" on Android 11 or later sets thirdText to "title: description (note)".
	 */
	public void showPermissionInfo(String permission) {
		if ("storage".equals(permission)) {
			binding.firstText.setVisibility(View.VISIBLE);
			binding.thirdText.setVisibility(View.VISIBLE);
			String permissionText = getResources().getString(R.string.storage_permission_title) + ": " + getResources().getString(R.string.storage_permission_description);
			if (isAndroid11OrLater) {
				permissionText += " (" + getResources().getString(R.string.storage_permission_android11_note) + ")";
			}
			binding.thirdText.setText(permissionText);
		}
		if ("usage data access".equals(permission)) {
			binding.secondText.setVisibility(View.VISIBLE);
			binding.fourthText.setVisibility(View.VISIBLE);
			String permissionText = getResources().getString(R.string.usage_data_permission_title) + ": " + getResources().getString(R.string.usage_data_permission_description);
			binding.fourthText.setText(permissionText);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so a permission set through setArguments before resuming is shown.
		showPermissionInfo(permission);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
