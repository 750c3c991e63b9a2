/*
 * Robolectric tests of the licence page and the permission explanations. LicensesActivity picks
 * its text by the packageName extra. PermissionFragment, hosted by PermissionsActivity or
 * NoticePermissionActivity, shows or hides text blocks by the permission it is given.
 * NoticePermissionActivity reads the target app's label from the package manager, so the notice
 * tests install a fake package first. Its two buttons either clear a stored flag and launch the
 * target's home screen, or cancel.
 */
package com.samsung.android.utilityapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.samsung.android.utilityapp.common.aboutpage.PermissionsActivity;
import com.samsung.android.utilityapp.common.licenses.LicensesActivity;
import com.samsung.android.utilityapp.common.permission.NoticePermissionActivity;
import com.samsung.android.utilityapp.common.permission.PermissionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.booster.R;

@RunWith(RobolectricTestRunner.class)
public class LicensesAndPermissionsTest {

    @Test
    public void licensesShowTheTextOfThePackage() {
        Context context = RuntimeEnvironment.getApplication();
        LicensesActivity activity = Robolectric.buildActivity(LicensesActivity.class,
                new Intent().putExtra("packageName", "com.android.samsung.batteryusage")).setup().get();
        assertEquals(context.getString(R.string.licenses_title), activity.getSupportActionBar().getTitle().toString());
        assertEquals(context.getString(R.string.licenses_text), activity.binding.titleText.getText().toString());

        activity = Robolectric.buildActivity(LicensesActivity.class,
                new Intent().putExtra("packageName", "com.samsung.android.mediaguardian")).setup().get();
        assertEquals(context.getString(R.string.licenses_text_media_guardian), activity.binding.titleText.getText().toString());
    }

    /**
     * The fragment is found by its layout id in the activity that setup() has already resumed.
     */
    private static PermissionFragment startPermissions(String permission) {
        PermissionsActivity activity = Robolectric.buildActivity(PermissionsActivity.class,
                new Intent().putExtra("permission", permission)).setup().get();
        return (PermissionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.permission_fragment);
    }

    @Test
    public void permissionFragmentExplainsTheRequestedPermission() {
        // Storage shows the first block and fills the third text, and hides the second. Usage data
        // access shows the second block and fills the fourth, and hides the first. An unknown
        // permission such as camera hides both blocks.
        PermissionFragment storage = startPermissions("storage");
        assertEquals(View.VISIBLE, storage.binding.firstText.getVisibility());
        assertEquals("Storage: used to read and move the files of the apps you hide"
                + " (on Android 11 and later, access to all files)", storage.binding.thirdText.getText().toString());
        assertEquals(View.GONE, storage.binding.secondText.getVisibility());

        PermissionFragment usage = startPermissions("usage data access");
        assertEquals(View.VISIBLE, usage.binding.secondText.getVisibility());
        assertEquals("Usage data access: used to find the apps you have not used for a while",
                usage.binding.fourthText.getText().toString());
        assertEquals(View.GONE, usage.binding.firstText.getVisibility());

        PermissionFragment other = startPermissions("camera");
        assertEquals(View.GONE, other.binding.firstText.getVisibility());
        assertEquals(View.GONE, other.binding.secondText.getVisibility());
    }

    /**
     * The package is installed with a nonLocalizedLabel through the shadow package manager; the
     * notice message begins with that label.
     */
    private static NoticePermissionActivity startNotice() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.samsung.icebox";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Icebox";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return Robolectric.buildActivity(NoticePermissionActivity.class,
                new Intent().putExtra("packageName", "com.android.samsung.icebox")).setup().get();
    }

    @Test
    public void noticeConfirmClearsTheFlagAndLaunchesTheTarget() {
        NoticePermissionActivity activity = startNotice();
        assertEquals("Icebox needs the following permission to work.", activity.binding.messageText.getText().toString());
        PermissionFragment fragment = (PermissionFragment) activity.getSupportFragmentManager().findFragmentById(R.id.permission_fragment);
        // The notice hosts the same fragment, and for this package it shows the storage text
        // block.
        assertEquals(View.VISIBLE, fragment.binding.thirdText.getVisibility());

        // The key is the preference file name followed by the flag name. It is set true first, and
        // the check reads with a default of true, so a false result proves the confirm button
        // wrote false.
        SharedPreferences prefs = activity.getSharedPreferences("icebox_preference", Context.MODE_PRIVATE);
        String key = "icebox_preferenceapp_booster_notice_permission_needed";
        prefs.edit().putBoolean(key, true).commit();
        // Confirming sets RESULT_OK, clears the flag, starts the target package's HomeActivity and
        // finishes.
        activity.binding.secondButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(prefs.getBoolean(key, true));
        assertEquals("com.android.samsung.icebox.app.presentation.home.HomeActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noticeOtherButtonCancels() {
        NoticePermissionActivity activity = startNotice();
        // The other button sets RESULT_CANCELED, starts nothing and finishes.
        activity.binding.firstButton.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
