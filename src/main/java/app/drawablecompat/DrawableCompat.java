/*
 * Provides static helpers for tint, mirroring, hotspot and layout-direction calls on a Drawable.
 * The top-level methods forward to one of three nested holder classes. Each holder method calls
 * the same-named method on its argument with no API-level check, so every call needs a platform
 * where that method exists. wrap returns its argument unchanged, and unwrap looks only one level
 * into an AppCompat DrawableWrapper. State such as tint lives in the Drawable, not here.
 */
package app.drawablecompat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import androidx.appcompat.graphics.drawable.DrawableWrapper;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class DrawableCompat {
    /**
     * This is an unchecked generic cast: the caller chooses T, and a wrong choice fails with
     * ClassCastException only where the result is used. Only one DrawableWrapper layer is removed,
     * and any other drawable is returned as is.
     */
    public static <T extends Drawable> T unwrap(Drawable drawable) {
        if (drawable instanceof DrawableWrapper) {
            return (T) ((DrawableWrapper) drawable).getWrappedDrawable();
        }
        return (T) drawable;
    }

    public static void clearColorFilter(Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * Returns the layout direction stored on the drawable, as one of the View layout-direction
     * constants.
     */
    public static int getLayoutDirection(Drawable drawable) {
        return DrawableLayoutDirection.getLayoutDirection(drawable);
    }

    /**
     * Reports whether the drawable flips itself horizontally under right-to-left layout direction.
     */
    public static boolean isAutoMirrored(Drawable drawable) {
        return DrawableMirror.isAutoMirrored(drawable);
    }

    public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
        DrawableMirror.setAutoMirrored(drawable, mirrored);
    }

    public static void setHotspot(Drawable drawable, float x, float y) {
        DrawableApi21.setHotspot(drawable, x, y);
    }

    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        DrawableApi21.setHotspotBounds(drawable, left, top, right, bottom);
    }

    /**
     * Returns true when the drawable reports that the change altered its appearance and should be
     * redrawn.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return DrawableLayoutDirection.setLayoutDirection(drawable, layoutDirection);
    }

    /**
     * This sets one color for every state, and a later setTintList call replaces it.
     */
    public static void setTint(Drawable drawable, int tint) {
        DrawableApi21.setTint(drawable, tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        DrawableApi21.setTintList(drawable, tint);
    }

    /**
     * The mode chooses how the tint color is combined with the drawable's pixels.
     */
    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        DrawableApi21.setTintMode(drawable, tintMode);
    }

    /**
     * Returns the same instance, so tint calls made on the result change the original drawable.
     */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    /**
     * Pass-throughs to methods of Drawable, DrawableContainerState and InsetDrawable. The outer
     * class uses only isAutoMirrored and setAutoMirrored.
     */
    public static class DrawableMirror {
        public static int getAlpha(Drawable drawable) {
            return drawable.getAlpha();
        }

        /**
         * index goes straight to the container state, which decides what happens when it is out of
         * range.
         */
        public static Drawable getChild(DrawableContainer.DrawableContainerState state, int index) {
            return state.getChild(index);
        }

        public static Drawable getDrawable(InsetDrawable drawable) {
            return drawable.getDrawable();
        }

        public static boolean isAutoMirrored(Drawable drawable) {
            return drawable.isAutoMirrored();
        }

        public static void setAutoMirrored(Drawable drawable, boolean mirrored) {
            drawable.setAutoMirrored(mirrored);
        }
    }

    /**
     * Pass-throughs used by the outer getLayoutDirection and setLayoutDirection.
     */
    public static class DrawableLayoutDirection {
        public static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }

        public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            return drawable.setLayoutDirection(layoutDirection);
        }
    }

    /**
     * Pass-throughs for Drawable methods. The outer class uses only the hotspot and tint ones;
     * applyTheme, canApplyTheme, getColorFilter and inflate are not called from it.
     */
    public static class DrawableApi21 {
        public static void applyTheme(Drawable drawable, Resources.Theme t) {
            drawable.applyTheme(t);
        }

        /**
         * Tells whether applyTheme would resolve any theme attributes on this drawable.
         */
        public static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        public static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }

        /**
         * Parsing errors from the XML reach the caller as IOException or XmlPullParserException.
         */
        public static void inflate(Drawable drawable, Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme t) throws IOException, XmlPullParserException {
            drawable.inflate(r, parser, attrs, t);
        }

        /**
         * x and y are in the drawable's own coordinate space, such as the point where a touch
         * landed.
         */
        public static void setHotspot(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }

        public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }

        public static void setTint(Drawable drawable, int tint) {
            drawable.setTint(tint);
        }

        public static void setTintList(Drawable drawable, ColorStateList tint) {
            drawable.setTintList(tint);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
            drawable.setTintMode(tintMode);
        }
    }
}
