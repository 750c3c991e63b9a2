/*
 * Asks the user to acknowledge a permission notice for the package named in the intent. It fills
 * the message with that app's name and passes the matching permission name to the embedded
 * fragment. On confirmation it clears the stored notice flag and launches the package's home
 * activity by class name. The result defaults to canceled and becomes OK only on confirm.
 */
package com.samsung.android.utilityapp.common.permission;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.binding2.ButtonBarBinding;

import app.booster.AppUtils;
import app.booster.NoticePrefs;
import app.booster.R;
import app.booster.TaggedLog;

public class NoticePermissionActivity extends AppCompatActivity implements View.OnClickListener {

	public String packageName = "";
	public String permissionName = "";
	public ButtonBarBinding binding;

	@Override
	public void onClick(View v) {
		// Only the confirm button (secondButton) records RESULT_OK, clears the notice flag and launches the target.
		// Every click finishes the activity, so any other button leaves the RESULT_CANCELED set in
		// onCreate.
		if (v.getId() == R.id.secondButton) {
			setResult(RESULT_OK);
			NoticePrefs.setNoticePermissionNeeded(this, packageName, false);
			AppUtils.launchActivityByName(this, getTargetActivity(packageName));
		}
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			packageName = extras.getString("packageName");
			// An unlisted package gives an empty permission name, so the fragment shows no
			// permission text.
			permissionName = getPermissionName(packageName);
			TaggedLog.info("GalaxyLabs", " " + NoticePermissionActivity.class.getSimpleName() + " mPermissionName = " + permissionName);
		}
		binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_permissions);
		String message = String.format(getString(R.string.notice_permission_message), AppUtils.getAppName(this, packageName));
		binding.messageText.setText(message);
		// setup click events
		binding.firstButton.setOnClickListener(this);
		binding.secondButton.setOnClickListener(this);
		// pass the permission name to the fragment
		Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.permission_fragment);
		// The bundle is built every time but applied only when the fragment is found.
		Bundle args = new Bundle();
		args.putString("permission", permissionName);
		if (fragment != null) {
			fragment.setArguments(args);
		}
		// Set last in onCreate, so closing the screen without pressing a button also reports
		// canceled.
		setResult(RESULT_CANCELED);
	}

	/**
	 * Maps each supported package to its home activity class name; any other package yields an
	 * empty string.
	 */
	public final String getTargetActivity(String packageName) {
		switch (packageName) {
			case "com.android.samsung.icebox":
				return "com.android.samsung.icebox.app.presentation.home.HomeActivity";
			case "com.samsung.android.appbooster":
				return "com.samsung.android.appbooster.app.presentation.home.HomeActivity";
			default:
				return "";
		}
	}

	/**
	 * Returns the exact strings PermissionFragment.showPermissionInfo compares against; "" matches
	 * neither branch.
	 */
	public final String getPermissionName(String packageName) {
		switch (packageName) {
			case "com.android.samsung.icebox":
				return "storage";
			case "com.samsung.android.appbooster":
				return "usage data access";
			default:
				return "";
		}
	}
}
