/*
 * Converts density-independent pixels to pixels using the display density.
 */
package app.booster;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class DensityUtil {
    public static float dpToPx(Resources resources, float dpValue) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The result carries a +0.5 offset: 10 dp at density 2.0 gives 20.5, which truncates to
        // 20.
        return dpValue * metrics.density + 0.5f;
    }
}
