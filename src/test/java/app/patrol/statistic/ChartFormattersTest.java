/*
 * Checks the chart helpers of the statistics screens without a server: DecimalValueFormatter's
 * rounding, MonthAxisFormatter's labels taken from each BarEntry's data, and the two label
 * comparators, which compare labels as text.
 */
package app.patrol.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;

import java.util.Arrays;

import app.chart.ChartEntry;

public class ChartFormattersTest {
    @Test
    public void valuesShowAtMostOneDecimal() {
        DecimalValueFormatter formatter = new DecimalValueFormatter();
        assertEquals("12", formatter.getFormattedValue(12f));
        assertEquals("3.5", formatter.getFormattedValue(3.5f));
    }

    @Test
    public void monthAxisLabelsComeFromTheEntriesData() {
        // Entry data "3.0" is expected to become "3月", while "2024-05" is shown as it stands. An x
        // with no entry, such as 2, gives an empty label.
        MonthAxisFormatter formatter = new MonthAxisFormatter(Arrays.asList(
                new BarEntry(0f, 4f, "3.0"), new BarEntry(1f, 2f, "2024-05")));
        assertEquals("3月", formatter.getFormattedValue(0f));
        assertEquals("2024-05", formatter.getFormattedValue(1f));
        assertEquals("", formatter.getFormattedValue(2f));
    }

    @Test
    public void labelsSortAsText() {
        ChartEntry nine = new ChartEntry("9", "", 1, 0);
        ChartEntry ten = new ChartEntry("10", "", 1, 0);
        // "10" sorts before "9" because text comparison stops at the first character, '1' < '9'.
        // Both comparators are expected to order labels this way.
        assertTrue(StatisticsLabelComparator.INSTANCE.compare(ten, nine) < 0);
        assertTrue(MonitoringLabelComparator.INSTANCE.compare(nine, ten) > 0);
    }
}
