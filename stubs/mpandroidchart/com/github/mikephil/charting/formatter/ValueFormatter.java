// Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting.formatter, not served here): the
// formatter the charts ask for axis labels and value labels. Every label method falls back to
// getFormattedValue(float), so a subclass overriding only that one formats all labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

public abstract class ValueFormatter {
    /** @deprecated use {@link #getAxisLabel(float, AxisBase)}. */
    @Deprecated
    public String getFormattedValue(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The text for a value; String.valueOf(value) unless overridden. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The label drawn at an axis position. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The label drawn on a (non-stacked) bar: its y. */
    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    /** The label drawn on one stack value of a stacked bar. */
    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        return getFormattedValue(value);
    }

    /** The label drawn at a line chart point: its y. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    /** The label drawn on a pie slice; value is the percentage when the chart uses percent values. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }

    /** The label drawn at a candle: its high. */
    public String getCandleLabel(CandleEntry candleEntry) {
        return getFormattedValue(candleEntry.getHigh());
    }
}
