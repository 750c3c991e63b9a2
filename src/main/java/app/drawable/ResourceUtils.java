package app.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.n0_2;

import app.content.ContextResources;

public final class ResourceUtils {
    /**
     * Delegates to ContextResources; nothing is cached here.
     */
    public static ColorStateList getColorStateList(Context context, int colorId) {
        return ContextResources.getColorStateList(context, colorId);
    }

    /**
     * Drawables are resolved through n0_2.g(), not through the context's Resources directly.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return n0_2.g().i(context, resId);
    }
}
