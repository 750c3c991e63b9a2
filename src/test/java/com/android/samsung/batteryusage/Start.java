/*
 * Runs the launcher activity in Robolectric on the sample week, waits for each tab's data, prints
 * the chart values and the list rows to standard output and saves a PNG of the window for each
 * tab. The day tab is read first; then the view pager moves to the week tab and the main looper is
 * idled so the page change is laid out before its views are read. print and screenshot only read
 * views, so they are called once await has seen the loads finish.
 */
package com.android.samsung.batteryusage;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.samsung.batteryusage.app.presentation.batteryhistory.BatteryHistoryActivity;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.battery.dayhistory.BatteryHistoryDayFragment;

/**
 * The program's start, hosted by Robolectric: the launcher activity on a stand-in device holding a
 * sample week, printing what each tab shows and saving a screenshot of each tab in
 * target/screenshots. Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h900dp")
public class Start {

    @Test
    public void start() throws IOException {
        SampleDevice.loadSampleWeek(RuntimeEnvironment.getApplication());
        BatteryHistoryActivity activity = Robolectric.buildActivity(BatteryHistoryActivity.class).setup().get();
        BatteryHistoryDayFragment day = activity.dayFragment;
        // Waiting for the mask to be hidden as well as for rows keeps the loading mask out of the
        // printed rows and the screenshot.
        SampleDevice.await(() -> day.usageAdapter.getItemCount() > 0
                && activity.binding.layoutMaskProgress.getVisibility() == View.GONE);
        System.out.println("== " + activity.getSupportActionBar().getTitle() + ": Day");
        print(day.binding.dayChart.binding.combinedChartDay);
        print(day.binding.usageByAppsLayout.appList);
        screenshot(activity, "day");

        activity.binding.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View week = activity.weekFragment.getView();
        RecyclerView weekList = week.findViewById(R.id.rv_apps);
        SampleDevice.await(() -> weekList.getAdapter().getItemCount() > 0);
        System.out.println("== Week");
        print((CombinedChart) week.findViewById(R.id.combined_chart_week));
        print(weekList);
        screenshot(activity, "week");
    }

    private static void print(CombinedChart chart) {
        // Line data is printed before bar data; the loop's null test skips a kind of data the
        // chart doesn't hold.
        for (ChartData<?> data : new ChartData<?>[] {chart.getLineData(), chart.getBarData()}) {
            for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
                IDataSet<?> set = data.getDataSetByIndex(i);
                StringBuilder values = new StringBuilder(set.getLabel() + ":");
                for (int e = 0; e < set.getEntryCount(); e++) {
                    // Each entry gives its y value with one decimal, so a line reads as the data
                    // set's label followed by values such as 20.0 12.5.
                    values.append(String.format(" %.1f", set.getEntryForIndex(e).getY()));
                }
                System.out.println(values);
            }
        }
    }

    private static void print(RecyclerView list) {
        // Only rows the RecyclerView has laid out are its children, so a long list prints only the
        // rows that fit in the view.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("  " + ((TextView) row.findViewById(R.id.app_name)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.app_value)).getText() + "  "
                    + ((TextView) row.findViewById(R.id.app_period)).getText());
        }
    }

    private static void screenshot(BatteryHistoryActivity activity, String name) throws IOException {
        // Idling first runs pending layout, so the decor view has its final size before the bitmap
        // is made to match it.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing gives real pixels because of the native graphics mode set on the class; the
        // qualifiers fix the window at 400 by 900 dp.
        root.draw(new android.graphics.Canvas(bitmap));
        // The path is relative, so the file is written under the directory the test runs in, which
        // is the project directory for a Maven run.
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
