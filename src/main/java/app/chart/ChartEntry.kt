package app.chart

import androidx.annotation.ColorRes

/**
 * One point of a statistics chart: its label on the axis, the series it belongs to, its value and
 * the series colour.
 */
data class ChartEntry(val name: String, val series: String, val value: Number, @ColorRes val color: Int)
