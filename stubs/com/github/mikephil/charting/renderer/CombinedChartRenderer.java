// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Delegates to one sub-renderer per kind of data, in the chart's draw order. The sub-renderers
 * are rebuilt (createRenderers + initBuffers) when the chart's data or draw order changes.
 */
public class CombinedChartRenderer extends DataRenderer {
    protected List<DataRenderer> mRenderers = new ArrayList<>(5);
    protected WeakReference<Chart> mChart;

    // What the current sub-renderers were built for.
    private Object mBuiltLineData;
    private Object mBuiltBarData;
    private CombinedChart.DrawOrder[] mBuiltOrder;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = new WeakReference<>(chart);
        createRenderers();
    }

    /** One BarChartRenderer / LineChartRenderer per draw-order slot that has data. */
    public void createRenderers() {
        mRenderers.clear();
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null) {
            return;
        }
        // Only BAR and LINE slots get a renderer here; the library also builds bubble, candle and
        // scatter renderers for those slots.
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            if (order == CombinedChart.DrawOrder.BAR && chart.getBarData() != null) {
                mRenderers.add(new BarChartRenderer(chart, mAnimator, mViewPortHandler));
            } else if (order == CombinedChart.DrawOrder.LINE && chart.getLineData() != null) {
                mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
            }
        }
    }

    /** createRenderers() then initBuffers(), remembering what they were built for. */
    public void updateRenderers() {
        CombinedChart chart = (CombinedChart) mChart.get();
        createRenderers();
        initBuffers();
        mBuiltLineData = chart != null ? chart.getLineData() : null;
        mBuiltBarData = chart != null ? chart.getBarData() : null;
        mBuiltOrder = chart != null ? chart.getDrawOrder().clone() : null;
    }

    private boolean isStale() {
        CombinedChart chart = (CombinedChart) mChart.get();
        return chart != null && (mBuiltOrder == null
                || chart.getLineData() != mBuiltLineData
                || chart.getBarData() != mBuiltBarData
                || !Arrays.equals(chart.getDrawOrder(), mBuiltOrder));
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : mRenderers) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas c) {
        // This stub rebuilds itself when the data objects (compared by identity) or the draw order
        // change; the library rebuilds only when the chart calls createRenderers and initBuffers
        // on new data.
        if (isStale()) {
            updateRenderers();
        }
        for (DataRenderer renderer : mRenderers) {
            renderer.drawData(c);
        }
    }

    /** Each sub-renderer gets the highlights whose data index is its data's index, or -1. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedChart chart = (CombinedChart) mChart.get();
        if (chart == null || indices == null) {
            return;
        }
        CombinedData data = chart.getData();
        for (DataRenderer renderer : mRenderers) {
            ChartData<?> rendererData = null;
            if (renderer instanceof BarChartRenderer) {
                rendererData = chart.getBarData();
            } else if (renderer instanceof LineChartRenderer) {
                rendererData = chart.getLineData();
            }
            int dataIndex = rendererData == null || data == null ? -1 : data.getDataIndex(rendererData);
            List<Highlight> own = new ArrayList<>();
            for (Highlight h : indices) {
                if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1) {
                    own.add(h);
                }
            }
            renderer.drawHighlighted(c, own.toArray(new Highlight[0]));
        }
    }

}
