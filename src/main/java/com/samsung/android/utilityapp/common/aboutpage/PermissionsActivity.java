package com.samsung.android.utilityapp.common.aboutpage;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.f_2;
import androidx.fragment.app.Fragment;

import e.a_2;
import e.d_2;

import app.binding2.CollapsingRelativeBinding;

import booster.ResIdId;
import booster.ResIdLayout;
import booster.ResIdString;
import app.booster.TaggedLog;

/**
 * Shows the explanation for the permission named in the "permission" extra.
 */
public class PermissionsActivity extends d_2 {

	public String permissionName = "";
	public CollapsingRelativeBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Left null if the bundle has no "permission" entry.
			permissionName = extras.getString("permission");
			TaggedLog.info("GalaxyLabs", " " + PermissionsActivity.class.getSimpleName() + " mPermissionName = " + permissionName);
		}
		binding = (CollapsingRelativeBinding) f_2.f(this, ResIdLayout.activity_permissions);
		R(binding.toolbar);
		a_2 supportActionBar = J();
		if (supportActionBar != null) {
			supportActionBar.u(true);
			supportActionBar.s(true);
			// The title is set here and on the collapsing toolbar. When J() returns null, only the
			// collapsing toolbar gets it.
			supportActionBar.x(getString(ResIdString.permissions_title));
		}
		binding.collapsingToolbar.setTitle(getString(ResIdString.permissions_title));
		Fragment f = y().d0(ResIdId.permission_fragment);
		if (f != null) {
			Bundle args = new Bundle();
			args.putString("permission", permissionName);
			app.drawable.H1(args);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int selectedId = item.getItemId();
		if (selectedId == android.R.id.home) {
			onBackPressed();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
}
