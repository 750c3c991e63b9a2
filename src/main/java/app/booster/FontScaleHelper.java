/*
 * Keeps a TextView's text following the system font scale but never beyond 1.2 times its unscaled
 * size.
 */
package app.booster;

import android.content.res.Configuration;
import android.util.TypedValue;
import android.widget.TextView;

public class FontScaleHelper {

    private static final float MAX_FONT_SCALE = 1.2f;

    public float fontScale = 1.0f;
    /**
     * Zero until initTextSize runs, so applying a scale before that sets the text size to 0.
     */
    public float originalTextSize;

    public void onConfigurationChanged(TextView textView, Configuration newConfig) {
        if (newConfig == null) {
            return;
        }
        float newFontScale = newConfig.fontScale;
        // fontScale may hold the clamped 1.2, so a system scale above that differs on every change
        // and reapplies the same capped size.
        if (newFontScale != fontScale) {
            fontScale = newFontScale;
            applyScaledTextSize(textView);
        }
    }

    public void initTextSize(TextView textView) {
        if (textView == null) {
            return;
        }
        Configuration config = textView.getResources().getConfiguration();
        fontScale = config.fontScale;
        // Undoes the current scale: 24 px at scale 1.5 gives 16, which applyScaledTextSize then
        // sets as 16 × 1.2 = 19.2 px.
        originalTextSize = textView.getTextSize() / fontScale;
        applyScaledTextSize(textView);
    }

    public final void applyScaledTextSize(TextView textView) {
        if (fontScale > MAX_FONT_SCALE) {
            fontScale = MAX_FONT_SCALE;
        }
        if (textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize * fontScale);
        }
    }
}
