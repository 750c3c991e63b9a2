// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

/** What a line renderer needs from its chart. */
public interface LineDataProvider extends BarLineScatterCandleBubbleDataProvider {
    LineData getLineData();
}
