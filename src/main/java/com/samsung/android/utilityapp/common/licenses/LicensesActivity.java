/*
 * Shows license text under a collapsing toolbar. The text resource is chosen from the launching
 * package name, with a dedicated text for one package and a general default otherwise.
 * setupToolbar then applies it.
 */
package com.samsung.android.utilityapp.common.licenses;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding2.AppBarBinding;

import app.booster.R;

public class LicensesActivity extends AppCompatActivity {

	/**
	 * Default text; onCreate replaces it only when the caller is the media guardian package.
	 */
	public int licensesTextRes = R.string.licenses_text;
	public AppBarBinding binding;

	public final void setupToolbar() {
		setSupportActionBar(binding.toolbar);
		ActionBar supportActionBar = getSupportActionBar();
		if (supportActionBar != null) {
			supportActionBar.setHomeButtonEnabled(true);
			supportActionBar.setDisplayHomeAsUpEnabled(true);
			supportActionBar.setTitle(getString(R.string.licenses_title));
		}
		binding.collapsingToolbar.setTitle(getString(R.string.licenses_title));
		binding.titleText.setText(licensesTextRes);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_licenses);
		Intent intent = getIntent();
		String packageName = intent.getStringExtra("packageName");
		// The null check covers intents started without the packageName extra.
		if (packageName != null && packageName.equals("com.samsung.android.mediaguardian")) {
			licensesTextRes = R.string.licenses_text_media_guardian;
		}
		// Must follow both the binding assignment and the text choice, since setupToolbar reads
		// binding and licensesTextRes.
		setupToolbar();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) {
			onBackPressed();
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}
}
