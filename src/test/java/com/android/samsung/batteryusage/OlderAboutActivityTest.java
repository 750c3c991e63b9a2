/*
 * Checks the about screen in the Robolectric runtime: the version text reads "1.0", the app info
 * button sends the settings intent for this package's details page, and the licence button opens a
 * dialog that its positive button closes.
 */
package com.android.samsung.batteryusage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.android.samsung.batteryusage.app.presentation.aboutpage.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OlderAboutActivityTest {

    @Test
    public void showsVersionAppInfoAndLicenceDialog() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0", activity.mBinding.versionText.getText().toString());

        // getNextStartedActivity only reads the intent that the click asked to start; no other
        // screen is launched.
        activity.mBinding.appInfoButton.performClick();
        Intent appInfo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appInfo.getAction());
        assertEquals("package:com.android.samsung.batteryusage", appInfo.getDataString());

        activity.mBinding.licenseButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismiss goes through the main looper, so the looper is idled before the dialog's
        // showing state is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
