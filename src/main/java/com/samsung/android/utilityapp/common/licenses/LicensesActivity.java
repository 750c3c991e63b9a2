package com.samsung.android.utilityapp.common.licenses;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.f_2;

import e.a_2;
import e.d_2;

import app.binding2.AppBarBinding;

import booster.ResIdLayout;
import booster.ResIdString;

public class LicensesActivity extends d_2 {

	/**
	 * Default text, swapped for mediaguardian in onCreate before setupToolbar reads it.
	 */
	public int titleRes = ResIdString.licenses_text;
	public AppBarBinding binding;

	public final void setupToolbar() {
		R(binding.toolbar);
		a_2 supportActionBar = J();
		if (supportActionBar != null) {
			supportActionBar.u(true);
			supportActionBar.s(true);
			supportActionBar.x(getString(ResIdString.licenses_title));
		}
		binding.collapsingToolbar.setTitle(getString(ResIdString.licenses_title));
		binding.titleText.setText(titleRes);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must exist before setupToolbar runs, since that method reads toolbar,
		// collapsingToolbar and titleText from it.
		binding = (AppBarBinding) f_2.f(this, ResIdLayout.activity_licenses);
		Intent intent = getIntent();
		String packageName = intent.getStringExtra("packageName");
		// A missing extra or any other package keeps the default text.
		if (packageName != null && packageName.equals("com.samsung.android.mediaguardian")) {
			titleRes = ResIdString.licenses_text_media_guardian;
		}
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
