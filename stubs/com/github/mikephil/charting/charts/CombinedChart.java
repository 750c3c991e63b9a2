// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bars and lines on one x axis and two y axes. Layout: the axis ranges come from the axes' explicit
 * min/max or the data, the content rectangle leaves room for the axis labels, and one Transformer
 * per y axis maps values to pixels. onDraw draws grid, axis lines, labels, data and highlights.
 */
public class CombinedChart extends Chart implements BarDataProvider, LineDataProvider {
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    protected CombinedData mData;
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected DataRenderer mRenderer;
    protected DrawOrder[] mDrawOrder = {
            DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER
    };

    protected boolean mDrawGridBackground;
    protected boolean mDrawBarShadow;
    protected boolean mHighlightFullBar;
    /** Extra space below the content, in px. */
    protected float mExtraBottomOffset;

    private Paint mGridPaint;
    private Paint mAxisLinePaint;
    private Paint mLabelPaint;
    private Paint mGridBackgroundPaint;
    private final Path mLinePath = new Path();

    public CombinedChart(Context context) {
        super(context);
        init();
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    // ---- data ----

    /** Sets the data, clears highlights, rebuilds the renderers and the layout. */
    public void setData(CombinedData data) {
        mData = data;
        mIndicesToHighlight = null;
        updateRenderers();
        prepareLayout();
        invalidate();
    }

    @Override
    public CombinedData getData() {
        return mData;
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    /** Bubble, candle and scatter data are not supported: always null. */
    public Object getBubbleData() {
        return null;
    }

    public Object getCandleData() {
        return null;
    }

    public Object getScatterData() {
        return null;
    }

    /** Recomputes the data's extremes, the renderers, the axis ranges and the offsets. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mData.notifyDataChanged();
        updateRenderers();
        prepareLayout();
    }

    private void updateRenderers() {
        if (mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).updateRenderers();
        } else if (mRenderer != null) {
            mRenderer.initBuffers();
        }
    }

    // ---- renderer, axes, settings ----

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
            updateRenderers();
        }
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        // This is always false, whatever the axis is set to. MPAndroidChart returns the y axis'
        // own inverted flag, which flips the bars and the value-to-pixel mapping.
        return false;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Does nothing: there is no dragging. */
    public void setDragEnabled(boolean enabled) {
    }

    /** Does nothing: there is no scaling. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Does nothing: there is no pinch zoom. */
    public void setPinchZoom(boolean enabled) {
    }

    /** Extra space below the content, in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
        prepareLayout();
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    /** Does nothing: values are not drawn. */
    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBar = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBar;
    }

    // ---- layout ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewPortHandler.setChartDimens(w, h);
        prepareLayout();
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /** Axis ranges and entries, then the content rectangle, then the transformers. */
    protected void prepareLayout() {
        calcMinMax();
        mXAxis.computeEntries();
        mAxisLeft.computeEntries();
        mAxisRight.computeEntries();
        calculateOffsets();
        float xMin = mXAxis.getAxisMinimum();
        float xRange = mXAxis.getAxisMaximum() - xMin;
        mLeftAxisTransformer.prepare(xMin, xRange, mAxisLeft.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepare(xMin, xRange, mAxisRight.getAxisMinimum(),
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum());
    }

    /**
     * Data extremes for the axes: x over all data sets (bars widened by half a bar), y per axis
     * over the data sets depending on it (an axis without sets takes the other's extremes).
     */
    protected void calcMinMax() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        if (mData != null) {
            for (ChartData<?> data : mData.getAllData()) {
                float pad = data instanceof BarData ? ((BarData) data).getBarWidth() / 2f : 0f;
                for (IDataSet<?> set : data.getDataSets()) {
                    if (set.getEntryCount() == 0) {
                        continue;
                    }
                    xMin = Math.min(xMin, set.getXMin() - pad);
                    xMax = Math.max(xMax, set.getXMax() + pad);
                    float[] side = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
                    side[0] = Math.min(side[0], set.getYMin());
                    side[1] = Math.max(side[1], set.getYMax());
                }
            }
        }
        if (xMin > xMax) {
            xMin = 0f;
            xMax = 1f;
        }
        if (left[0] > left[1]) {
            left = right[0] <= right[1] ? right : new float[] {0f, 1f};
        }
        if (right[0] > right[1]) {
            right = left;
        }
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
    }

    /** Minimum margin plus room for the labels of each enabled axis and the extra bottom offset. */
    protected void calculateOffsets() {
        // A fixed 10 dp margin is added on every side on top of the label room, and no room is
        // left for a legend. MPAndroidChart uses its minimum offset only as a floor for each side.
        float min = Utils.convertDpToPixel(10f);
        float left = min;
        float right = min;
        float top = min;
        float bottom = min;
        if (labelsShown(mAxisLeft)) {
            left += maxLabelWidth(mAxisLeft) + mAxisLeft.getXOffset();
        }
        if (labelsShown(mAxisRight)) {
            right += maxLabelWidth(mAxisRight) + mAxisRight.getXOffset();
        }
        if (labelsShown(mXAxis)) {
            mLabelPaint.setTextSize(mXAxis.getTextSize());
            float height = Utils.getLineHeight(mLabelPaint) + mXAxis.getYOffset();
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += height;
            } else {
                top += height;
            }
        }
        bottom += mExtraBottomOffset;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private static boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float maxLabelWidth(AxisBase axis) {
        mLabelPaint.setTextSize(axis.getTextSize());
        float max = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            max = Math.max(max, Utils.calcTextWidth(mLabelPaint, axis.getFormattedLabel(i)));
        }
        return max;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        prepareLayout();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        drawGridLines(canvas);
        drawAxisLines(canvas);
        drawAxisLabels(canvas);
        if (mRenderer == null) {
            return;
        }
        int save = canvas.save();
        canvas.clipRect(content);
        // No entry values, description text or legend are drawn. MPAndroidChart's onDraw draws
        // those as well when they are enabled.
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) {
            mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(save);
    }

    private boolean inContentX(float px) {
        return px >= mViewPortHandler.contentLeft() - 0.5f && px <= mViewPortHandler.contentRight() + 0.5f;
    }

    private boolean inContentY(float py) {
        return py >= mViewPortHandler.contentTop() - 0.5f && py <= mViewPortHandler.contentBottom() + 0.5f;
    }

    private void drawGridLines(Canvas c) {
        ViewPortHandler vp = mViewPortHandler;
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            setupGridPaint(mXAxis);
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float px = mLeftAxisTransformer.getPixelX(mXAxis.mEntries[i]);
                if (inContentX(px)) {
                    // Bottom to top, so a dash pattern starts at the x axis.
                    drawLine(c, px, vp.contentBottom(), px, vp.contentTop(), mGridPaint);
                }
            }
        }
        for (YAxis axis : new YAxis[] {mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
                continue;
            }
            setupGridPaint(axis);
            Transformer trans = getTransformer(axis.getAxisDependency());
            for (int i = 0; i < axis.mEntryCount; i++) {
                float py = trans.getPixelY(axis.mEntries[i]);
                if (inContentY(py)) {
                    drawLine(c, vp.contentLeft(), py, vp.contentRight(), py, mGridPaint);
                }
            }
        }
    }

    private void setupGridPaint(AxisBase axis) {
        mGridPaint.setColor(axis.getGridColor());
        mGridPaint.setStrokeWidth(axis.getGridLineWidth());
        mGridPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawLine(Canvas c, float x1, float y1, float x2, float y2, Paint paint) {
        mLinePath.reset();
        mLinePath.moveTo(x1, y1);
        mLinePath.lineTo(x2, y2);
        c.drawPath(mLinePath, paint);
    }

    private void drawAxisLines(Canvas c) {
        ViewPortHandler vp = mViewPortHandler;
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            setupAxisLinePaint(mXAxis);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? vp.contentBottom() : vp.contentTop();
            c.drawLine(vp.contentLeft(), y, vp.contentRight(), y, mAxisLinePaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            setupAxisLinePaint(mAxisLeft);
            c.drawLine(vp.contentLeft(), vp.contentTop(), vp.contentLeft(), vp.contentBottom(), mAxisLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            setupAxisLinePaint(mAxisRight);
            c.drawLine(vp.contentRight(), vp.contentTop(), vp.contentRight(), vp.contentBottom(), mAxisLinePaint);
        }
    }

    private void setupAxisLinePaint(AxisBase axis) {
        mAxisLinePaint.setColor(axis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(axis.getAxisLineWidth());
    }

    /** Label text comes from each axis' formatter (getFormattedLabel). */
    private void drawAxisLabels(Canvas c) {
        ViewPortHandler vp = mViewPortHandler;
        if (labelsShown(mXAxis)) {
            setupLabelPaint(mXAxis, Paint.Align.CENTER);
            Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
            float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? vp.contentBottom() + mXAxis.getYOffset() - fm.ascent
                    : vp.contentTop() - mXAxis.getYOffset() - fm.descent;
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float px = mLeftAxisTransformer.getPixelX(mXAxis.getLabelPosition(i));
                if (inContentX(px)) {
                    c.drawText(mXAxis.getFormattedLabel(i), px, baseline, mLabelPaint);
                }
            }
        }
        drawYLabels(c, mAxisLeft, Paint.Align.RIGHT, vp.contentLeft() - mAxisLeft.getXOffset());
        drawYLabels(c, mAxisRight, Paint.Align.LEFT, vp.contentRight() + mAxisRight.getXOffset());
    }

    private void drawYLabels(Canvas c, YAxis axis, Paint.Align align, float x) {
        if (!labelsShown(axis)) {
            return;
        }
        setupLabelPaint(axis, align);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float centre = (fm.ascent + fm.descent) / 2f;
        Transformer trans = getTransformer(axis.getAxisDependency());
        for (int i = 0; i < axis.mEntryCount; i++) {
            float py = trans.getPixelY(axis.getLabelPosition(i));
            if (inContentY(py)) {
                c.drawText(axis.getFormattedLabel(i), x, py - centre, mLabelPaint);
            }
        }
    }

    private void setupLabelPaint(AxisBase axis, Paint.Align align) {
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextAlign(align);
    }

    // ---- taps ----

    /**
     * Selects the first bar (over all bar data sets) whose pixel x range contains x; a tap
     * anywhere else clears the selection.
     */
    @Override
    protected void onChartTapped(float x, float y) {
        prepareLayout();
        BarData bars = getBarData();
        if (bars != null) {
            float half = bars.getBarWidth() / 2f;
            for (int j = 0; j < bars.getDataSetCount(); j++) {
                IBarDataSet set = bars.getDataSetByIndex(j);
                Transformer trans = getTransformer(set.getAxisDependency());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    float left = trans.getPixelX(e.getX() - half);
                    float right = trans.getPixelX(e.getX() + half);
                    if (x >= Math.min(left, right) && x <= Math.max(left, right)) {
                        Highlight h = new Highlight(e.getX(), e.getY(), j, -1);
                        h.setDataIndex(mData.getDataIndex(bars));
                        // Tapping the bar that is already highlighted keeps it highlighted.
                        // MPAndroidChart's touch listener clears the highlight when the new one
                        // equals the last.
                        selectValue(e, h);
                        return;
                    }
                }
            }
        }
        selectValue(null, null);
    }
}
