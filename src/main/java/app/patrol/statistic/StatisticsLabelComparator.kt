/*
 * Orders chart entries by name, for the pest statistics series.
 */
package app.patrol.statistic

import app.chart.ChartEntry

/**
 * 监测数据对比
 */
object StatisticsLabelComparator : Comparator<ChartEntry> {

    override fun compare(o1: ChartEntry, o2: ChartEntry): Int {
        return o1.name.compareTo(o2.name)
    }
}
