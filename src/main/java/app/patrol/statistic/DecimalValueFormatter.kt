/*
 * Formats chart values with at most one decimal digit: 3.0 becomes 3 and 2.46 becomes 2.5.
 */
package app.patrol.statistic

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat

class DecimalValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val df = DecimalFormat("0.#")
        return df.format(value)
    }
}
