/*
 * Base activity that decides what the back key does from where the screen was opened. It reads
 * isStartedFromHomeScreen from the launching intent, lets saved state override it, and writes it
 * back on save so the choice survives recreation.
 */
package app.guardian;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.booster.TaggedLog;

public abstract class GoodGuardianBaseActivity extends BaseActivity {

    public boolean isStartedFromHomeScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra defaults to true, which keeps the normal back behaviour.
        this.isStartedFromHomeScreen = intent.getBooleanExtra("isStartFromHomeScreen", true);
        if (savedInstanceState != null) {
            this.isStartedFromHomeScreen = savedInstanceState.getBoolean("isStartFromHomeScreen", true);
        }
        TaggedLog.info("GoodGuardianBaseActivity", "onCreate isNotStartFromGoodGuardianScreen " + this.isStartedFromHomeScreen);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isStartFromHomeScreen", this.isStartedFromHomeScreen);
    }

    @Override
    public void onBackPressed() {
        TaggedLog.info("GoodGuardianBaseActivity", "onBackPressed isNotStartFromGoodGuardianScreen " + this.isStartedFromHomeScreen);
        if (this.isStartedFromHomeScreen) {
            super.onBackPressed();
        } else {
            // Return to the utility app instead of simply closing this screen
            final Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.android.samsung.utilityapp");
            // Without a launch intent the back press does nothing and the activity stays open.
            if (launchIntent != null) {
                startActivity(launchIntent);
                // Called only after the launch, so this screen leaves the stack once the other app
                // is started.
                finish();
            }
        }

    }

    public boolean isStartedFromHomeScreen() {
        return isStartedFromHomeScreen;
    }
}
