package app.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class ResourceUtils {
    /**
     * Delegates to AppCompatResources; nothing is cached here.
     */
    public static ColorStateList getColorStateList(Context context, int colorId) {
        return AppCompatResources.getColorStateList(context, colorId);
    }

    /**
     * Drawables are resolved through AppCompatResources, not through the context's Resources directly.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
