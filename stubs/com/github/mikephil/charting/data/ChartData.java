// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** A list of data sets with their combined x and y (per axis) extremes. */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;
    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;
    protected float mLeftYMin;
    protected float mLeftYMax;
    protected float mRightYMin;
    protected float mRightYMax;

    public ChartData() {
        mDataSets = new ArrayList<>();
    }

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = new ArrayList<>(dataSets.length);
        for (T set : dataSets) {
            mDataSets.add(set);
        }
        notifyDataChanged();
    }

    public ChartData(List<T> dataSets) {
        // The list is copied, so later changes to the caller's list are not seen. MPAndroidChart
        // keeps the caller's list itself.
        mDataSets = new ArrayList<>(dataSets);
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public void addDataSet(T dataSet) {
        if (dataSet == null) {
            return;
        }
        mDataSets.add(dataSet);
        dataSet.calcMinMax();
        calcMinMax();
    }

    /** Recomputes the extremes of every data set and of the whole data. */
    public void notifyDataChanged() {
        for (T set : mDataSets) {
            set.calcMinMax();
        }
        calcMinMax();
    }

    protected void calcMinMax() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (T set : mDataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            float[] side = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? right : left;
            side[0] = Math.min(side[0], set.getYMin());
            side[1] = Math.max(side[1], set.getYMax());
        }
        boolean hasLeft = left[0] <= left[1];
        boolean hasRight = right[0] <= right[1];
        // With no non-empty data set, every extreme is set to 0 here. MPAndroidChart leaves them
        // at Float.MAX_VALUE and -Float.MAX_VALUE.
        if (!hasLeft && !hasRight) {
            mXMin = mXMax = mYMin = mYMax = 0f;
            mLeftYMin = mLeftYMax = mRightYMin = mRightYMax = 0f;
            return;
        }
        mXMin = xMin;
        mXMax = xMax;
        // An axis without data sets takes the other axis' extremes.
        mLeftYMin = hasLeft ? left[0] : right[0];
        mLeftYMax = hasLeft ? left[1] : right[1];
        mRightYMin = hasRight ? right[0] : left[0];
        mRightYMax = hasRight ? right[1] : left[1];
        mYMin = Math.min(mLeftYMin, mRightYMin);
        mYMax = Math.max(mLeftYMax, mRightYMax);
    }

    public void setHighlightEnabled(boolean enabled) {
        for (T set : mDataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightYMin : mLeftYMin;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightYMax : mLeftYMax;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) {
            count += set.getEntryCount();
        }
        return count;
    }
}
