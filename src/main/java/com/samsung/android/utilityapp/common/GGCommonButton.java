/*
 * A button that hands text sizing to a FontScaleHelper, which sets the initial size once inflation
 * finishes and adjusts it again on each configuration change.
 */
package com.samsung.android.utilityapp.common;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.booster.FontScaleHelper;

public class GGCommonButton extends AppCompatButton {
	public FontScaleHelper viewHelper = new FontScaleHelper();

	public GGCommonButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		viewHelper.onConfigurationChanged(this, newConfig);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		viewHelper.initTextSize(this);
	}
}
