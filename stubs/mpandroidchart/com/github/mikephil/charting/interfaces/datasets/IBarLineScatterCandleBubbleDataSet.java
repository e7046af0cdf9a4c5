// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.interfaces.datasets, not served
// here): data sets drawn on x/y axes.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IBarLineScatterCandleBubbleDataSet<T extends Entry> extends IDataSet<T> {
    int getHighLightColor();
}
