/*
 * Robolectric tests that start AboutActivity with a packageName extra and check how that value
 * shapes the page. They cover the version title, whether the permissions button shows, and the
 * intents launched by the buttons and the app-info menu item. They also cover a tap counter on the
 * version text that turns on a preference after enough quick taps.
 */
package com.samsung.android.utilityapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.samsung.android.utilityapp.common.aboutpage.AboutActivity;
import com.samsung.android.utilityapp.common.aboutpage.PermissionsActivity;
import com.samsung.android.utilityapp.common.licenses.LicensesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.booster.R;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * setup() drives the activity through create, start and resume, so bindings and the options
     * menu exist when tests click.
     */
    private static AboutActivity start(String packageName) {
        Intent intent = new Intent().putExtra("packageName", packageName);
        return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    }

    @Test
    public void showsVersionAndOpensLicensesAndAppInfo() {
        AboutActivity activity = start("com.android.samsung.batteryusage");
        assertEquals("Version 1.0", activity.binding.titleText.getText().toString());
        // For this package the permissions button is hidden; the next test shows two packages
        // where it is visible.
        assertEquals(View.GONE, activity.binding.rightButton.getVisibility());

        activity.binding.leftButton.performClick();
        Intent licenses = shadowOf(activity).getNextStartedActivity();
        assertEquals(LicensesActivity.class.getName(), licenses.getComponent().getClassName());
        // The package name is passed on unchanged to LicensesActivity.
        assertEquals("com.android.samsung.batteryusage", licenses.getStringExtra("packageName"));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.app_info));
        Intent appInfo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appInfo.getAction());
        // App info opens the system details screen with a package: URI for the same package.
        assertEquals("package:com.android.samsung.batteryusage", appInfo.getDataString());
    }

    @Test
    public void permissionsButtonOpensTheRightPermission() {
        // Each case pairs a package with the permission extra its About page should send.
        String[][] cases = {{"com.android.samsung.icebox", "storage"}, {"com.samsung.android.appbooster", "usage data access"}};
        for (String[] c : cases) {
            AboutActivity activity = start(c[0]);
            assertEquals(View.VISIBLE, activity.binding.rightButton.getVisibility());
            activity.binding.rightButton.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(PermissionsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(c[1], intent.getStringExtra("permission"));
        }
    }

    @Test
    public void quickVersionTapsCountDownThenSetThePreference() throws InterruptedException {
        AboutActivity activity = start("com.samsung.android.statsd");
        View version = activity.binding.titleText;
        for (int i = 0; i < 4; i++) {
            version.performClick();
        }
        assertNull(ShadowToast.getLatestToast());
        // a slow tap starts the count over
        Thread.sleep(1100);
        version.performClick();
        version.performClick();
        assertNull(ShadowToast.getLatestToast());
        // Two taps plus these three make five quick taps, which shows "-2". The sixth shows "-1",
        // and the seventh enables the menu and writes the preference.
        for (int i = 0; i < 3; i++) {
            version.performClick();
        }
        assertEquals("History Menu will be enabled -2", ShadowToast.getTextOfLatestToast());
        version.performClick();
        assertEquals("History Menu will be enabled -1", ShadowToast.getTextOfLatestToast());
        // The preference stays false until the final tap.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_key_history", false));
        version.performClick();
        assertEquals("History Menu will be enabled", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("pref_key_history", false));
    }
}
