// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.data, not served here): the one
// data set of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {
    public PieData() {
        super();
    }

    public PieData(IPieDataSet dataSet) {
        super(dataSet);
    }

    /** Replaces the data set. */
    public void setDataSet(IPieDataSet dataSet) {
        mDataSets.clear();
        mDataSets.add(dataSet);
        notifyDataChanged();
    }

    public IPieDataSet getDataSet() {
        return mDataSets.isEmpty() ? null : mDataSets.get(0);
    }

    /** Pie highlights use the slice index as x. */
    @Override
    public PieEntry getEntryForHighlight(Highlight highlight) {
        IPieDataSet set = getDataSet();
        int index = (int) highlight.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        return set.getEntryForIndex(index);
    }

    /** The sum of all slice values. */
    public float getYValueSum() {
        float sum = 0f;
        IPieDataSet set = getDataSet();
        if (set != null) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                sum += set.getEntryForIndex(i).getY();
            }
        }
        return sum;
    }
}
