/*
 * Configures MPAndroidChart pie, line and bar charts and loads data into them. Each initX call
 * turns off the description and fixes the axis and touch settings. The matching setX call builds a
 * data set, assigns it to the chart and calls invalidate to redraw. Line and bar charts label the
 * x axis through labelFormatter, which maps a whole x value to the ChartEntry name at that index.
 * Line and bar colours come from the colour resource on each ChartEntry, resolved with
 * ContextCompat; pie colours are passed in as ready colour ints.
 */
package app.chart

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bratetra.patrol.common.view.MyLineChart
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

/**
 * Sets up and fills the statistics charts: pies of named slices, lines of one or more series and
 * bars, each point labelled on the x axis by its ChartEntry name.
 */
object ChartManager {
    /**
     * Eight colour ints, parsed once when ChartManager is first accessed.
     */
    val colors = intArrayOf(
        Color.parseColor("#1F87E2"), Color.parseColor("#23BE9E"), Color.parseColor("#FF7D41"),
        Color.parseColor("#FFC53D"), Color.parseColor("#9B6DFF"), Color.parseColor("#F5587B"),
        Color.parseColor("#2F86F6"), Color.parseColor("#8092B8")
    )

    fun initPieChart(chart: PieChart) {
        chart.description.isEnabled = false
        chart.isDrawHoleEnabled = true
        // Entry labels are off here and values are off in setPieData, so slices carry no text.
        chart.setDrawEntryLabels(false)
        chart.setUsePercentValues(false)
        chart.isRotationEnabled = false
    }

    /**
     * colors holds colour ints, not resource ids; if there are fewer colours than entries, the
     * data set cycles through them.
     */
    fun setPieData(chart: PieChart, entries: List<PieEntry>, colors: List<Int>) {
        val dataSet = PieDataSet(entries, "")
        dataSet.setColors(colors)
        dataSet.setDrawValues(false)
        chart.data = PieData(dataSet)
        chart.invalidate()
    }

    fun initLineChart(chart: MyLineChart) {
        chart.description.isEnabled = false
        chart.setScaleEnabled(false)
        chart.axisRight.isEnabled = false
        // The y axis starts at 0 rather than near the smallest value.
        chart.axisLeft.setAxisMinimum(0f)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        // Granularity 1 keeps x ticks on whole numbers, which labelFormatter needs because it
        // truncates the value to a list index.
        chart.xAxis.setGranularity(1f)
    }

    /**
     * One line per series; the x axis takes its labels from the first series, and a point of a
     * later series sits at the index of its name there.
     */
    fun setLineData(context: Context?, chart: MyLineChart, vararg series: List<ChartEntry>) {
        // If the first series is [Mon, Tue, Wed], a later series' point named Tue gets x = 1. A
        // name missing from the first series gets indexOf -1, so x = -1, and labelFormatter shows
        // a blank label there.
        val labels = series.firstOrNull()?.map { it.name } ?: emptyList()
        val dataSets = ArrayList<ILineDataSet>()
        // Empty series are skipped because the label and colour below are read from list[0].
        series.filter { it.isNotEmpty() }.forEach { list ->
            val values = list.map { Entry(labels.indexOf(it.name).toFloat(), it.value.toFloat()) }
            val dataSet = LineDataSet(values, list[0].series)
            // When context is null, the chart's own context resolves the colour resource.
            val color = ContextCompat.getColor(context ?: chart.context, list[0].color)
            dataSet.setColor(color)
            dataSet.setCircleColor(color)
            dataSets.add(dataSet)
        }
        chart.xAxis.valueFormatter = labelFormatter(labels)
        chart.data = LineData(dataSets)
        chart.invalidate()
    }

    fun initBarChart(chart: BarChart) {
        chart.description.isEnabled = false
        chart.setScaleEnabled(false)
        chart.setDrawValueAboveBar(true)
        chart.axisRight.isEnabled = false
        chart.axisLeft.setAxisMinimum(0f)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.setGranularity(1f)
    }

    fun setBarData(chart: BarChart, entries: List<ChartEntry>) {
        // Bars are placed in list order at x = 0, 1, 2 and so on, so the labels below match them
        // by index.
        val values = entries.mapIndexed { index, it -> BarEntry(index.toFloat(), it.value.toFloat()) }
        val dataSet = BarDataSet(values, entries.firstOrNull()?.series ?: "")
        // The whole bar set takes the first entry's colour; with no entries, the library's default
        // colour stays.
        entries.firstOrNull()?.let { dataSet.setColor(ContextCompat.getColor(chart.context, it.color)) }
        chart.xAxis.valueFormatter = labelFormatter(entries.map { it.name })
        chart.data = BarData(dataSet)
        // Adjusts the x range so the bars at the edges are not cut off.
        chart.setFitBars(true)
        chart.invalidate()
    }

    private fun labelFormatter(labels: List<String>) = object : ValueFormatter() {
        // value.toInt() truncates, so 2.7 gives labels[2]; an index outside 0 to size-1 gives an
        // empty label.
        override fun getFormattedValue(value: Float): String = labels.getOrNull(value.toInt()) ?: ""
    }
}
