// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set as a path of straight segments, with optional circles. */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    private final Path mLinePath = new Path();
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
        // Points are computed while drawing; nothing to keep.
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                // Only empty sets are skipped; the library also skips sets that are not visible.
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        int count = (int) Math.min(Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()), set.getEntryCount());
        float phaseY = mAnimator.getPhaseY();
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * phaseY;
        }
        trans.pointValuesToPixel(pts);

        mLinePath.reset();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                mLinePath.moveTo(pts[0], pts[1]);
            } else {
                mLinePath.lineTo(pts[i * 2], pts[i * 2 + 1]);
            }
        }
        // The whole path takes the first colour; the library colours each segment by its entry
        // when a set has several colours.
        mRenderPaint.setColor(set.getColor());
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        c.drawPath(mLinePath, mRenderPaint);
        mRenderPaint.setPathEffect(null);

        if (set.isDrawCirclesEnabled()) {
            float radius = Utils.convertDpToPixel(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                // Circles take the line's colours here; the library uses the set's separate circle
                // colours.
                mCirclePaint.setColor(set.getColor(i));
                c.drawCircle(pts[i * 2], pts[i * 2 + 1], radius, mCirclePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mCirclePaint.setColor(Color.WHITE);
                    // Half the circle radius here; the library takes the hole radius and hole
                    // colour from their own settings.
                    c.drawCircle(pts[i * 2], pts[i * 2 + 1], radius / 2f, mCirclePaint);
                }
            }
        }
    }

    /** Line values are not highlighted in this stand-in. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
