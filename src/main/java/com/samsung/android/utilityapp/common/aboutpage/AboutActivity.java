/*
 * About screen for the package name passed in through start(). It shows that package's version and
 * opens the licenses screen, the system app-info page from the menu, and, for two packages, a
 * permissions screen. For packages with a preference key, tapping the version text quickly enough
 * sets a boolean preference that enables a hidden menu. tapCount and lastTapTime carry that tap
 * state between clicks. onCreate fills packageName and prefKey before any click handler can read
 * them.
 */
package com.samsung.android.utilityapp.common.aboutpage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import com.samsung.android.utilityapp.common.licenses.LicensesActivity;

import app.binding2.CollapsingAppBarBinding;

import app.booster.R;
import app.booster.TaggedLog;

public class AboutActivity extends AppCompatActivity {

	public String packageName = "";
	public String prefKey = null;
	public int tapCount;
	public long lastTapTime;
	public CollapsingAppBarBinding binding;

	/**
	 * Runs only for packages with a non-null prefKey, because onCreate attaches this listener only
	 * in that case.
	 */
	private void onVersionClick(View view) {
		boolean isMenuEnabled = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(prefKey, false);
		if (isMenuEnabled) {
			return;
		}

		// count rapid taps; the hidden menu is enabled after enough of them
		long curTapTime = System.currentTimeMillis();
		// lastTapTime starts at 0, so the first tap always resets tapCount to 0. Each following
		// tap less than 1000 ms after the previous one adds 1.
		long diff = curTapTime - lastTapTime;
		if (diff < 1000) {
			tapCount++;
		} else {
			tapCount = 0;
		}
		lastTapTime = curTapTime;
		// Traced: seven quick taps give counts 0 through 6. Counts 4 and 5 show "-2" and "-1".
		// Count 6 stores true under prefKey, and later taps return early at the preference check.
		if (tapCount > 3) {
			// Both packages that have a prefKey also have a display name here, so menuName is
			// non-null on this path.
			String menuName = getDisplayName(packageName);
			if (tapCount < 6) {
				String msg = menuName + " will be enabled -" + (6 - tapCount);
				Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
			} else {
				String msg = menuName + " will be enabled";
				Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean(prefKey, true);
				editor.apply();
			}
		}
	}

	/**
	 * NEW_TASK allows a non-activity context to launch the screen. CLEAR_TOP with SINGLE_TOP
	 * reuses an existing instance instead of stacking a new one.
	 */
	public static void start(Context context, String packageName) {
		Intent intent = new Intent(context, AboutActivity.class);
		intent.putExtra("packageName", packageName);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public final void openPermissions(String packageName) {
		try {
			Intent intent = new Intent(this, PermissionsActivity.class);
			// Icebox maps to "storage" and every other package to "usage data access". These are
			// the exact strings PermissionFragment matches.
			String permission = "com.android.samsung.icebox".equals(packageName) ? "storage" : "usage data access";
			intent.putExtra("permission", permission);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} catch (ActivityNotFoundException | IllegalStateException e) {
			TaggedLog.error("GalaxyLabs", "onPermissionsClicked failed e=" + e.getMessage());
		}
	}

	public final void openAppInfo() {
		try {
			Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_SINGLE_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// The app details settings action expects a "package:" URI naming the target package.
			intent.setData(Uri.parse("package:" + packageName));
			startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			TaggedLog.error("GalaxyLabs", "Exception. Show app info. Package=" + packageName);
		}
	}

	public final void openLicenses() {
		Intent intent = new Intent(this, LicensesActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("packageName", packageName);
		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			packageName = extras.getString("packageName");
			TaggedLog.info("GalaxyLabs", " " + AboutActivity.class.getSimpleName() + " packageName = " + packageName);
		}
		// The binding implementation comes from DataBinderMapperImpl, which picks it by the root
		// view's layout tag.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
		setSupportActionBar(binding.toolbar);
		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setHomeButtonEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		// If the package is not installed, the stack trace is printed and the title keeps its
		// layout text.
		try {
			// set version info
			binding.titleText.setText(String.format(getString(R.string.version_format),
					getPackageManager().getPackageInfo(packageName, 0).versionName));
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Only the packages listed in getPrefKey get a non-null key and therefore the version-tap
		// listener.
		prefKey = getPrefKey(packageName);
		if (prefKey != null) {
			binding.titleText.setOnClickListener(this::onVersionClick);
		}
		// show permissions button only on IceBox and App Booster
		if ("com.android.samsung.icebox".equals(packageName)
				|| "com.samsung.android.appbooster".equals(packageName)) {
			// The permissions button stays in its layout state for every other package.
			binding.rightButton.setVisibility(View.VISIBLE);
			binding.rightButton.setOnClickListener(this::onPermissionsButtonClick);
		}
		binding.leftButton.setOnClickListener(this::onLicensesButtonClick);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int selectedId = item.getItemId();
		// The home/up arrow behaves like back rather than navigating to a parent.
		if (selectedId == android.R.id.home) {
			onBackPressed();
			return true;
		} else if (selectedId == R.id.app_info) {
			openAppInfo();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	private void onPermissionsButtonClick(View view) {
		openPermissions(packageName);
	}

	private void onLicensesButtonClick(View view) {
		openLicenses();
	}

	/**
	 * A switch on a String throws NullPointerException for null, so packageName must be set.
	 * Unlisted packages return null.
	 */
	public final String getPrefKey(String packageName) {
		switch (packageName) {
			case "com.samsung.android.statsd":
				return "pref_key_history";
			case "com.samsung.android.mediaguardian":
				return "pref_key_clean_database";
			default:
				return null;
		}
	}

	/**
	 * Returns null for packages not listed.
	 */
	public final String getDisplayName(String packageName) {
		switch (packageName) {
			case "com.samsung.android.statsd":
				return "History Menu";
			case "com.samsung.android.mediaguardian":
				return "Clean Database";
			case "com.android.samsung.icebox":
				return "Hidden menu";
			default:
				return null;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Supplies the app_info item handled in onOptionsItemSelected; returning true shows the
		// menu.
		getMenuInflater().inflate(R.menu.about_menu, menu);
		return true;
	}
}
