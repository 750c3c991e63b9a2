/*
 * Draws bar charts whose bars, highlight overlays and optional shadows have rounded top corners
 * and square bottom corners. Each shape is painted twice with one paint: a rounded rectangle over
 * the whole bar, then a plain rectangle over its lower part that hides the bottom rounding.
 * drawDataSet turns entries into pixel rectangles through the data set's bar buffer, while
 * drawHighlighted rebuilds the touched bar in mBarRect. The corner radius is fixed at construction
 * and reaches drawRoundRect unchanged, so it is in canvas pixels.
 */
package app.chart.renderer;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import app.booster.TaggedLog;

public class RoundedBarRenderer extends BarChartRenderer {
    public RectF bufferRect = new RectF();
    /**
     * Used as both the x and y corner radius, and also sets how much of each bar's bottom is left
     * uncovered by the square patch.
     */
    public float radius;

    public RoundedBarRenderer(BarDataProvider barChart, ChartAnimator animator, ViewPortHandler viewPortHandler, float radius){
        super(barChart, animator, viewPortHandler);
        this.radius = radius;
        TaggedLog.debug("BatteryTracker", "Radius: " + radius);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BarData barData = this.mChart.getBarData();

        for(Highlight highlight : indices) {

            IBarDataSet set = barData.getDataSetByIndex(highlight.getDataSetIndex());
            if (set != null && set.isHighlightEnabled()) {
                    // The entry is looked up by both x and y, and nothing is drawn unless
                    // isInBoundsX accepts it for this set.
                    BarEntry e = set.getEntryForXValue(highlight.getX(), highlight.getY());
                    if (this.isInBoundsX(e, set)) {
                        Transformer trans = this.mChart.getTransformer(set.getAxisDependency());
                        this.mHighlightPaint.setColor(set.getHighLightColor());
                        this.mHighlightPaint.setAlpha(set.getHighLightAlpha());
                        // Stack handling applies only when the highlight names a stack slot and
                        // the entry really holds stacked values; otherwise the bar spans from its
                        // y value down to zero.
                        boolean isStack = highlight.getStackIndex() >= 0 && e.isStacked();
                        float barTop;
                        float barBottom;
                        if (isStack) {
                            // Full-bar mode covers the whole stack, from the positive sum to the
                            // negated negative sum; otherwise only the touched segment's range is
                            // used.
                            if (this.mChart.isHighlightFullBarEnabled()) {
                                barTop = e.getPositiveSum();
                                barBottom = -e.getNegativeSum();
                            } else {
                                Range range = e.getRanges()[highlight.getStackIndex()];
                                barTop = range.from;
                                barBottom = range.to;
                            }
                        } else {
                            barTop = e.getY();
                            barBottom = 0.0F;
                        }

                        // mBarRect gets the bar's pixel rectangle, extending half the shared bar
                        // width on each side of x, and setHighlightDrawPos records that position
                        // on the highlight.
                        this.prepareBarHighlight(e.getX(), barTop, barBottom, barData.getBarWidth() / 2.0F, trans);
                        this.setHighlightDrawPos(highlight, this.mBarRect);
                        c.drawRoundRect(this.mBarRect, this.radius, this.radius, this.mHighlightPaint);
                        // Square off the bottom part so only the top corners stay rounded
                        float squaredHeight = Math.min(this.mBarRect.height(), this.mBarRect.width());
                        // For a bar 100 px tall and 20 px wide with radius 4, squaredHeight is
                        // min(100, 20) − 4 = 16, so the bottom 16 px are repainted square. For a
                        // bar 3 px tall, 3 − 4 is not positive, so the patch covers the whole bar
                        // and it is drawn square.
                        if (squaredHeight - radius > .0F)
                            squaredHeight -= this.radius;
                        c.drawRoundRect(this.mBarRect.left, this.mBarRect.bottom - squaredHeight, this.mBarRect.right, this.mBarRect.bottom, .0F, .0F, this.mHighlightPaint);
                    }
                }
            }
    }

    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = this.mChart.getTransformer(dataSet.getAxisDependency());
        this.mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        this.mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        // The stroke width is converted from dp to pixels, but this check uses the raw width; any
        // value above zero turns borders on.
        boolean drawBorder = dataSet.getBarBorderWidth() > 0.0F;
        float phaseX = this.mAnimator.getPhaseX();
        float phaseY = this.mAnimator.getPhaseY();
        RectF bounds;
        if (this.mChart.isDrawBarShadowEnabled()) {
            this.mShadowPaint.setColor(dataSet.getBarShadowColor());
            float barWidth = this.mChart.getBarData().getBarWidth();
            float barWidthHalf = barWidth / 2.0F;
             int j = 0;

            // Only entries revealed by the X animation get a shadow: with 10 entries and phaseX
            // 0.35, ceil(3.5) gives 4 shadows, capped at the entry count.
            for(int count = (int)Math.min(Math.ceil(dataSet.getEntryCount() * phaseX), dataSet.getEntryCount()); j < count; ++j) {
                BarEntry e = dataSet.getEntryForIndex(j);
                float x = e.getX();
                // Only left and right are set before conversion; top and bottom still hold the
                // previous iteration's values and are replaced by the content area's limits
                // afterwards.
                bounds = this.bufferRect;
                bounds.left = x - barWidthHalf;
                bounds.right = x + barWidthHalf;
                trans.rectValueToPixel(bounds);
                // A bar wholly left of the content area is skipped, and the first bar starting
                // right of it ends the loop, which relies on entries coming in ascending x order.
                if (!this.mViewPortHandler.isInBoundsLeft(this.bufferRect.right)) {
                    continue;
                }

                if (!this.mViewPortHandler.isInBoundsRight(this.bufferRect.left)) {
                    break;
                }

                this.bufferRect.top = this.mViewPortHandler.contentTop();
                this.bufferRect.bottom = this.mViewPortHandler.contentBottom();
                c.drawRoundRect(this.bufferRect, radius, radius, this.mShadowPaint);
                float squaredHeight = Math.min(this.bufferRect.height(), this.bufferRect.width());
                if (squaredHeight - radius > .0F)
                    squaredHeight -= this.radius;
                c.drawRoundRect(this.bufferRect.left, this.bufferRect.bottom - squaredHeight, this.bufferRect.right, this.bufferRect.bottom, .0F, .0F, this.mShadowPaint);
            }
        }

        // The buffer for this index is reset to the current phases, axis inversion and bar width
        // before feed fills it from the data set.
        BarBuffer buffer = this.mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(this.mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(this.mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        // The buffer holds four floats per bar (left, top, right, bottom), so j / 4 is the bar
        // index used for per-bar colours and gradients.
        trans.pointValuesToPixel(buffer.buffer);
        // With one colour the paint is set once; otherwise it is reset for every bar from the
        // colour list.
        boolean isSingleColor = dataSet.getColors().size() == 1;
        if (isSingleColor) {
            this.mRenderPaint.setColor(dataSet.getColor());
        }

        int j = 0;

        for(int buffersSize = buffer.size(); j < buffersSize; j += 4) {
            if (!this.mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }

            if (!this.mViewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }

            if (!isSingleColor) {
                this.mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            // A single gradient runs vertically from the bar's bottom edge in the start colour to
            // its top edge in the end colour; a per-bar gradient list, when present, wins because
            // its shader is set afterwards.
            if (dataSet.getGradientColor() != null) {
                GradientColor gradientColor = dataSet.getGradientColor();
                this.mRenderPaint.setShader(new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3], buffer.buffer[j], buffer.buffer[j + 1], gradientColor.getStartColor(), gradientColor.getEndColor(), Shader.TileMode.MIRROR));
            }

            if (dataSet.getGradientColors() != null) {
                this.mRenderPaint.setShader(new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3], buffer.buffer[j], buffer.buffer[j + 1], dataSet.getGradientColor(j / 4).getStartColor(), dataSet.getGradientColor(j / 4).getEndColor(), Shader.TileMode.MIRROR));
            }

            // The rounded full bar is drawn first, then the square patch computed from the
            // buffer's edges as in drawHighlighted, both with any shader just set.
            c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], radius, radius, mRenderPaint);

            float squaredHeight = Math.min(buffer.buffer[j + 3] - buffer.buffer[j + 1], buffer.buffer[j + 2] - buffer.buffer[j]);
            if (squaredHeight - radius > .0F)
                squaredHeight -= this.radius;
            c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 3] - squaredHeight, buffer.buffer[j + 2], buffer.buffer[j + 3], .0F, .0F, mRenderPaint);

            if (drawBorder) {
                c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], radius, radius, mBarBorderPaint);
                c.drawRoundRect(buffer.buffer[j], buffer.buffer[j + 3] - squaredHeight, buffer.buffer[j + 2], buffer.buffer[j + 3], .0F, .0F, mBarBorderPaint);
            }
        }

    }
}
