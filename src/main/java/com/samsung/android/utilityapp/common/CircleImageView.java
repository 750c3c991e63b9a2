/*
 * An ImageView that paints its drawable clipped to a circle, with an optional stroke ring and a
 * fill shown while pressed, and that answers only touches inside the circle. An image set through
 * any of the four image setters is turned into a bitmap and wrapped in a clamped BitmapShader on
 * mImagePaint. updateMatrix then scales and centers that shader onto mImageRect, which
 * onSizeChanged computes as the largest centered square inside the padding. mReady stays false
 * while the ImageView constructor runs, so an image set from XML there does not reach updateShader
 * before the paints exist; the constructor calls updateShader itself once they do.
 */
package com.samsung.android.utilityapp.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.booster.R;
import app.booster.TaggedLog;

public class CircleImageView extends ImageView {

    public Paint mImagePaint;
    public Paint mBorderPaint;
    public Paint mHighlightPaint;
    /**
     * Equals mImageRect inset by half the stroke width; the stroke is centered on the oval path,
     * so this keeps the ring inside the image circle.
     */
    public RectF mBorderRect;
    public RectF mImageRect;
    public Bitmap mBitmap;

    public boolean mHighlightEnabled;
    /**
     * True from an ACTION_DOWN inside the circle until the next ACTION_UP or ACTION_CANCEL;
     * drawHighlight reads it.
     */
    public boolean mPressed;
    public Shader mShader;
    public Matrix mMatrix;
    public boolean mReady;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // These defaults are used when attrs is null or when an attribute is missing from it.
        int defaultHighlightColor = 0x32000000;
        float defaultBorderWidth = 0;
        int defaultBorderColor = Color.TRANSPARENT;
        final boolean defaultHighlightEnable = true;
        int highlightColor = defaultHighlightColor;
        float borderWidth = defaultBorderWidth;
        int borderColor = defaultBorderColor;
        boolean highlightEnable = defaultHighlightEnable;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.CircleImageView,
                    0, 0);
            borderColor =
                ta.getColor(R.styleable.CircleImageView_strokeColor,
                        defaultBorderColor);
            // The stroke width is read as whole pixels, then stored as a float in the border
            // paint.
            borderWidth =
                ta.getDimensionPixelSize(R.styleable.CircleImageView_strokeWidth,
                        (int) defaultBorderWidth);
            highlightEnable =
                ta.getBoolean(R.styleable.CircleImageView_highlightEnable,
                        defaultHighlightEnable);
            highlightColor =
                ta.getColor(R.styleable.CircleImageView_highlightColor,
                        defaultHighlightColor);
            // The TypedArray is returned to the pool here, so it must not be read after this line.
            ta.recycle();
        }

        mMatrix = new Matrix();
        mImagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderRect = new RectF();
        mImageRect = new RectF();
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(borderWidth);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setColor(highlightColor);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightEnabled = highlightEnable;

        // Set only after every paint and rect exists; the updateShader call that follows picks up
        // any drawable the super constructor already set.
        mReady = true;
        updateShader();
    }

    public void drawImage(Canvas canvas) {
        canvas.drawOval(mImageRect, mImagePaint);
    }

    public void drawHighlight(Canvas canvas) {
        // Drawn only while pressed, and last in onDraw, so it tints both the image and the border.
        if (mHighlightEnabled && mPressed) {
            canvas.drawOval(mImageRect, mHighlightPaint);
        }
    }

    public void drawBorder(Canvas canvas) {
        // The default width is 0, so no ring is drawn unless a stroke width is set.
        if (mBorderPaint.getStrokeWidth() > 0) {
            canvas.drawOval(mBorderRect, mBorderPaint);
        }
    }

    /**
     * With 200x100 content and no padding, w > h moves left to (200-100)/2 = 50, and the diameter
     * is 100, giving (50,0,150,100).
     */
    public void computeSquareBounds(RectF outRect) {
        float w = (getWidth() - getPaddingLeft() - getPaddingRight());
        float h = (getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft();
        float top = getPaddingTop();
        if (w > h) {
            left += (w - h) / 2f;
        } else {
            top += (h - w) / 2f;
        }

        final float diameter = Math.min(w, h);
        outRect.set(left, top, left + diameter, top + diameter);
    }

    public int getHighlightColor() {
        return mHighlightPaint.getColor();
    }

    public int getStrokeColor() {
        return mBorderPaint.getColor();
    }

    public float getStrokeWidth() {
        return mBorderPaint.getStrokeWidth();
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawImage(canvas);
        drawBorder(canvas);
        drawHighlight(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // With a stroke of 4, the border rect is the image rect shrunk by 2 on every side.
        final float borderWidth = mBorderPaint.getStrokeWidth();
        computeSquareBounds(mImageRect);
        mBorderRect.set(mImageRect);
        mBorderRect.inset(borderWidth / 2, borderWidth / 2);

        // The shader matrix depends on mImageRect, so it is rebuilt for each new size.
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // isInside makes an in-circle down or up count as handled even when the superclass does
        // not consume it, so the view keeps receiving the gesture.
        boolean isInside = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isInside = true;
                mPressed = false;
                invalidate();
                if (!isInsideCircle(event.getX(), event.getY())) {
                    // The superclass gets a cancel, so it clears its pressed state and pending
                    // long press without a click.
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Returning false without calling super means the view gets no further events for
                // this gesture, so there is no press state or click.
                if (!isInsideCircle(event.getX(), event.getY())) {
                    return false;
                }
                isInside = true;
                mPressed = true;
                invalidate();
                break;
        }
        // Other actions, such as ACTION_MOVE, leave isInside false and return only the superclass
        // result.
        return super.onTouchEvent(event) || isInside;
    }

    public void setHighlightColor(int highlightColor) {
        mHighlightPaint.setColor(highlightColor);
        invalidate();
    }

    public void setHighlightEnable(boolean highlightEnable) {
        mHighlightEnabled = highlightEnable;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // Each image setter calls super first, so getDrawable already returns the new drawable
        // when updateShader reads it.
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        updateShader();
    }

    public void setStrokeColor(int borderColor) {
        mBorderPaint.setColor(borderColor);
        invalidate();
    }

    public void setStrokeWidth(float borderWidth) {
        // Only the border rect is recomputed, the same way onSizeChanged does it; the image rect
        // and shader keep their size.
        mBorderPaint.setStrokeWidth(borderWidth);
        mBorderRect.set(mImageRect);
        mBorderRect.inset(borderWidth / 2, borderWidth / 2);
        invalidate();
    }

    public final void updateShader() {
        // Guards the call the ImageView constructor makes through a setter, when the paints are
        // still null.
        if (!mReady) {
            return;
        }

        mBitmap = drawableToBitmap(getDrawable());
        if (mBitmap == null) {
            mShader = null;
            mImagePaint.setShader(null);
            return;
        }

        // CLAMP repeats edge pixels outside the bitmap; because updateMatrix scales by the shorter
        // side, the bitmap covers the whole square.
        mShader = new BitmapShader(mBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mImagePaint.setShader(mShader);
        updateMatrix();
    }

    // Scales the bitmap by its shorter side and centers it on the image bounds.
    public final void updateMatrix() {
        if (mBitmap == null) {
            return;
        }

        final float scale;
        final float dx;
        final float dy;
        // For a 100x200 bitmap in (50,0,150,100): scale = 100/100 = 1, dx = 50, dy = 0 - 200/2 +
        // 50 = -50, so the bitmap spans y -50 to 150 and is centered on y 50. Before the first
        // size change mImageRect is empty, so scale is 0 until onSizeChanged runs.
        if (mBitmap.getWidth() < mBitmap.getHeight()) {
            scale = mImageRect.width() / mBitmap.getWidth();
            dx = mImageRect.left;
            dy = mImageRect.top - mBitmap.getHeight() * scale / 2 + mImageRect.width() / 2;
        } else {
            scale = mImageRect.height() / mBitmap.getHeight();
            dx = mImageRect.left - mBitmap.getWidth() * scale / 2 + mImageRect.width() / 2;
            dy = mImageRect.top;
        }

        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(dx, dy);
        // mShader is set together with mBitmap in updateShader, so it is non-null whenever this
        // line is reached from there.
        mShader.setLocalMatrix(mMatrix);
    }

    public final Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable != null) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                bitmap = bitmapDrawable.getBitmap();
            } else {
                // A drawable that is not a BitmapDrawable is drawn into a new ARGB_8888 bitmap at
                // its intrinsic size; a BitmapDrawable gives back its own bitmap.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        }
        return bitmap;
    }

    public final boolean isInsideCircle(float x, float y) {
        // The radius is half the width, since mImageRect is square. With center (100,50) and
        // radius 50, a touch at (140,80) is 50 away and counts as inside because the test uses <=.
        double distance = Math.sqrt(Math.pow(mImageRect.centerX() - x, 2) + Math.pow(mImageRect.centerY() - y, 2));
        return distance <= mImageRect.width() / 2;
    }
    /**
     * Once mBitmap is cleared, updateMatrix returns early until updateShader sets a new bitmap.
     */
    public void releaseBitmap() {
        TaggedLog.debug("CircleImageView ", "releaseCircleImageView mBitmap = " + mBitmap);
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }
}
