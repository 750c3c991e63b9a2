/*
 * Robolectric tests of two custom views. GGCommonButton scales its text with the font scale up to
 * a cap of 1.2 and updates on configuration changes. CircleImageView is drawn with native graphics
 * into 100x100 bitmaps, and single pixels show the circular clip, the stroke, the press highlight,
 * clearing and transparent shapes.
 */
package com.samsung.android.utilityapp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.samsung.android.utilityapp.common.aboutpage.AboutActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.booster.R;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

    @Test
    public void buttonTextFollowsTheFontScaleUpToOnePointTwo() {
        // The font scale is set before the activity is built. With 1.5 requested, the size is
        // expected at base * 1.2, so the scale is capped.
        RuntimeEnvironment.setFontScale(1.5f);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class,
                new Intent().putExtra("packageName", "com.android.samsung.batteryusage")).setup().get();
        GGCommonButton button = activity.binding.leftButton;
        float base = button.viewHelper.originalTextSize;
        assertEquals(base * 1.2f, button.getTextSize(), 0.01f);

        Configuration config = new Configuration(button.getResources().getConfiguration());
        config.fontScale = 1.1f;
        // A scale below the cap is applied as is: base * 1.1.
        button.onConfigurationChanged(config);
        assertEquals(base * 1.1f, button.getTextSize(), 0.01f);
    }

    /**
     * Native graphics mode makes Robolectric really rasterize, so getPixel reports what was drawn.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void circleImageDrawsItsBitmapInACircleWithStrokeAndPressedHighlight() {
        // A 6 px blue stroke and a half-transparent black press highlight.
        CircleImageView view = new CircleImageView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.strokeWidth, "6px")
                .addAttribute(R.attr.strokeColor, "#ff0000ff")
                .addAttribute(R.attr.highlightColor, "#80000000")
                .build());
        Bitmap red = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        view.setImageBitmap(red);
        // In a 100x100 view, the centre shows the red bitmap, (50,1) lies on the stroke at the top
        // edge, and the corner (3,3) falls outside the circle.
        view.layout(0, 0, 100, 100);

        Bitmap drawn = draw(view);
        assertEquals(Color.RED, drawn.getPixel(50, 50));
        assertEquals(Color.BLUE, drawn.getPixel(50, 1));
        assertEquals(Color.TRANSPARENT, drawn.getPixel(3, 3));

        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        int pressed = draw(view).getPixel(50, 50);
        assertNotEquals(Color.RED, pressed);
        // Black at alpha 0x80 over red leaves about 255 * (1 - 128/255) = 127 = 0x7f in the red
        // channel.
        assertEquals(0x7f, Color.red(pressed), 2);
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 50, 50, 0));
        assertEquals(Color.RED, draw(view).getPixel(50, 50));

        // released outside the circle but inside the view: no longer pressed
        view.setLongClickable(true);
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        assertTrue(view.isPressed());
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 3, 3, 0));
        assertFalse(view.isPressed());

        // cleared, the old picture goes
        view.setImageDrawable(null);
        assertNotEquals(Color.RED, draw(view).getPixel(50, 50));

        // a shape's transparent parts stay transparent
        GradientDrawable ring = new GradientDrawable();
        ring.setSize(50, 50);
        ring.setStroke(5, Color.RED);
        view.setImageDrawable(ring);
        // The ring's hollow centre stays transparent rather than being filled.
        assertEquals(Color.TRANSPARENT, draw(view).getPixel(50, 50));
    }

    /**
     * Each call renders into a fresh transparent bitmap, so pixels from earlier draws never carry
     * over.
     */
    private static Bitmap draw(CircleImageView view) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
