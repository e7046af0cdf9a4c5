/*
 * Labels an x-axis position using the data of the bar entry at that index: positions past the end
 * get an empty label, dash-free data such as 3.0 becomes "3月", and other text passes through
 * unchanged.
 */
package app.patrol.statistic

import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import app.log.Logger

class MonthAxisFormatter(private val values: List<BarEntry>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        Logger.log("value:$value")
        if (value >= values.size) {
            return ""
        }
        val item = values[value.toInt()]
        val dateStr = item.data.toString()
        if (!dateStr.contains("-")) {
            return dateStr.toDouble().toInt().toString() + "月"
        }

        return dateStr
    }
}
