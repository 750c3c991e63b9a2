/*
 * Builds the renderer list of a combined chart so that bar data is drawn by RoundedBarRenderer
 * with a fixed corner radius of 4 pixels and line data by the standard line renderer.
 */
package app.chart.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RoundedCombinedChartRenderer extends CombinedChartRenderer {

    public RoundedCombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void createRenderers() {
        mRenderers.clear();

        // mChart holds the chart weakly; if it is gone, the list stays empty after the clear.
        CombinedChart chart = (CombinedChart)mChart.get();
        if (chart == null){
            return;
        }

        // Renderers are added in the chart's draw order, and only for data types whose data object
        // is non-null.
        for (CombinedChart.DrawOrder order: chart.getDrawOrder()){
            switch(order){
                case BAR:
                    if (chart.getBarData() != null)
                        mRenderers.add(new RoundedBarRenderer(chart, mAnimator, mViewPortHandler, 4));
                    break;

                case LINE:
                    if (chart.getLineData() != null)
                        mRenderers.add(new LineChartRenderer(chart, mAnimator, mViewPortHandler));
                    break;

                // Bubble, candle and scatter data get no renderer.
                case BUBBLE:
                    chart.getBubbleData();
                    break;

                case CANDLE:
                    chart.getCandleData();
                    break;

                case SCATTER:
                    chart.getScatterData();
                    break;

            }
        }
    }
}
