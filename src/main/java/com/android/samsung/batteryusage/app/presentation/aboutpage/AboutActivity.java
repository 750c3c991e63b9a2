/*
 * Shows the app's about screen and sets up its toolbar with an up arrow and a title. It fills in
 * the installed version name from the package manager. It wires two buttons: one opens the system
 * app-details settings page for this package, and the other shows a license dialog.
 */
package com.android.samsung.batteryusage.app.presentation.aboutpage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.samsung.batteryusage.R;
import com.android.samsung.batteryusage.databinding.ActivityAboutBinding;

import app.booster.TaggedLog;

/**
 * This is the activity class for about page.
 */

public class AboutActivity extends AppCompatActivity {
	public ActivityAboutBinding mBinding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the layout and sets it as content in one call; every later line reads views
		// through mBinding, so this must come first.
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about_battery);
		setSupportActionBar(mBinding.toolbar);
		// getSupportActionBar can return null, so each setting is guarded and the bar is fetched
		// again for each call.
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setTitle(R.string.about_title);
		}
		// The same title is also set on titleLayout, so it appears in both places.
		mBinding.titleLayout.setTitle(getString(R.string.about_title));
		PackageInfo info;
		try {
			// Flags 0 asks for no extra package data; only versionName is used. If the lookup
			// fails, the version text keeps whatever the layout gave it.
			info = getPackageManager().getPackageInfo(getPackageName(), 0);
			mBinding.versionText.setText(info.versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		mBinding.appInfoButton.setOnClickListener(view -> openAppDetails());
		mBinding.licenseButton.setOnClickListener(view -> showLicenseDialog(this));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The home id is the up arrow enabled in onCreate; it behaves like back, and returning
		// true marks the item as handled.
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public final void openAppDetails() {
		String appPackageName = getApplicationContext().getPackageName();
		try {
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			// FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so
			// settings opens in a fresh task.
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// The package: scheme tells the settings screen which app's details to show.
			intent.setData(Uri.parse("package:" + appPackageName));
			startActivity(intent);
		} catch (android.content.ActivityNotFoundException e) {
			// If no activity handles the action, the failure is only logged and the user sees
			// nothing.
			TaggedLog.error("BatteryTracker", "Exception. Show app info. Package=" + appPackageName);
		}
	}
	/**
	 * The dialog is built on the given context; its one button cancels it, so it closes the same
	 * way as a back press.
	 */
	public final void showLicenseDialog(Context context) {
		AlertDialog.Builder aboutDialogBuilder =
				new AlertDialog.Builder(context);
		aboutDialogBuilder.setTitle(R.string.open_source_licenses);
		aboutDialogBuilder.setMessage(R.string.apache_license);
		aboutDialogBuilder.setPositiveButton(R.string.close, (dialogInterface, which) -> {
			dialogInterface.cancel();
		});
		aboutDialogBuilder.show();
	}
}
