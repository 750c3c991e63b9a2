// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Bar data sets with a common bar width (in x units) and grouping. */
public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /** Width of one group: one bar (plus barSpace) per data set, plus groupSpace. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return getDataSetCount() * (mBarWidth + barSpace) + groupSpace;
    }

    /**
     * Places entry i of every data set in group i: the group starts at fromX + i * groupWidth and
     * data set j's bar is centred at groupStart + groupSpace / 2 + j * (barWidth + barSpace) +
     * barWidth / 2. Previous x values are overwritten.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // MPAndroidChart throws with fewer than two data sets and puts barSpace / 2 before each
        // bar. This accepts any count and leaves that half-space offset out.
        float groupWidth = getGroupWidth(groupSpace, barSpace);
        int groups = 0;
        for (IBarDataSet set : mDataSets) {
            groups = Math.max(groups, set.getEntryCount());
        }
        for (int i = 0; i < groups; i++) {
            float groupStart = fromX + i * groupWidth;
            for (int j = 0; j < mDataSets.size(); j++) {
                IBarDataSet set = mDataSets.get(j);
                if (i < set.getEntryCount()) {
                    float x = groupStart + groupSpace / 2f + j * (mBarWidth + barSpace) + mBarWidth / 2f;
                    set.getEntryForIndex(i).setX(x);
                }
            }
        }
        notifyDataChanged();
    }
}
