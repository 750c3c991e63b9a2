// Stand-in for the chart library (MPAndroidChart's API, com.github.mikephil.charting),
// written for this app, with only what the app calls.
package com.github.mikephil.charting.components;

/** Chart description; only its enabled flag is kept (it is never drawn). */
public class Description extends ComponentBase {
}
