// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.data, not served here): bar data
// sets with the bar width, and the x placement of grouped bars.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** Bar width in x units; 0.85 by default. */
    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    /**
     * Lays the data sets' bars side by side: the i-th entries of all sets form group i, which
     * starts at fromX + i * getGroupWidth(groupSpace, barSpace). Inside a group each bar takes
     * barWidth + barSpace, after half the group space, and its entry x is set to the bar's centre.
     * With two sets, barWidth 0.4, groupSpace 0.1 and barSpace 0 from 0, group 0 puts bars at 0.25
     * and 0.65 and group 1 starts at 0.9. Needs at least two data sets.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mDataSets.size() <= 1) {
            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
        }
        int maxEntryCount = 0;
        for (IBarDataSet set : mDataSets) {
            maxEntryCount = Math.max(maxEntryCount, set.getEntryCount());
        }
        float interval = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < maxEntryCount; i++) {
            float x = fromX + groupSpace / 2f;
            for (IBarDataSet set : mDataSets) {
                x += barSpace / 2f + mBarWidth / 2f;
                if (i < set.getEntryCount()) {
                    BarEntry entry = set.getEntryForIndex(i);
                    if (entry != null) {
                        entry.setX(x);
                    }
                }
                x += mBarWidth / 2f + barSpace / 2f;
            }
            fromX += interval;
        }
        for (IBarDataSet set : mDataSets) {
            set.calcMinMax();
        }
        notifyDataChanged();
    }

    /** The x width one group takes: sets * (barWidth + barSpace) + groupSpace. */
    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
    }
}
