// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.interfaces.datasets, not served
// here): a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
    boolean isStacked();

    int getStackSize();

    String[] getStackLabels();

    int getBarShadowColor();

    int getHighLightAlpha();
}
