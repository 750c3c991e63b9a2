/*
 * Shows the permission explanation screen. It reads the permission name from the launching intent
 * and sets the title on both the action bar and the collapsing toolbar. It then hands the name to
 * the embedded permission fragment as an argument, which PermissionFragment's setArguments
 * override copies into its own field. The home button acts as back.
 */
package com.samsung.android.utilityapp.common.aboutpage;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding2.CollapsingRelativeBinding;

import app.booster.R;
import app.booster.TaggedLog;

public class PermissionsActivity extends AppCompatActivity {

	public String permissionName = "";
	public CollapsingRelativeBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// Left as the empty default when the intent has no extras; an extras bundle without
			// the key yields null.
			permissionName = extras.getString("permission");
			TaggedLog.info("GalaxyLabs", " " + PermissionsActivity.class.getSimpleName() + " mPermissionName = " + permissionName);
		}
		binding = DataBindingUtil.setContentView(this, R.layout.activity_permissions);
		setSupportActionBar(binding.toolbar);
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setHomeButtonEnabled(true);
			supportActionBar.setDisplayHomeAsUpEnabled(true);
			// The title is set here and on the collapsing toolbar. When getSupportActionBar() returns null, only the
			// collapsing toolbar gets it.
			supportActionBar.setTitle(getString(R.string.permissions_title));
		}
		binding.collapsingToolbar.setTitle(getString(R.string.permissions_title));
		// Looked up after setContentView inflates the layout. When no fragment is found, the
		// permission name is not passed on and nothing is shown.
		Fragment f = getSupportFragmentManager().findFragmentById(R.id.permission_fragment);
		if (f != null) {
			Bundle args = new Bundle();
			args.putString("permission", permissionName);
			f.setArguments(args);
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
