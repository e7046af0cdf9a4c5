/*
 * Shows fire statistics as a stacked bar chart and fire alarm locations as picture markers on a
 * map view. Lazy initialisation sets the tab labels and section titles, builds a basemap from two
 * layers that share one request configuration, adds a graphics overlay, configures the chart and
 * binds the listeners. Tab selections and loadData pass either a period name or a start and end
 * date to the presenter. showFireStatistics and showFireAlarms render the data handed to them. The
 * map view's pause, resume and dispose follow the fragment lifecycle.
 */
package app.patrol.statistic

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.base.BaseStatisticsFragment
import app.listener.BaseTabSelectListener
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.io.RequestConfiguration
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.bratetra.patrol.db.bean.FireAlarm
import com.bratetra.patrol.entity.FireStatistic
import com.bratetra.patrol.tdt.TianDiTuMethodsClass
import com.bratetra.patrol.util.DateUtils
import app.log.Logger
import kotlinx.android.synthetic.main.fragment_fire_proof.*
import uni.UNI9AFA6E4.R

class FireproofFragment : BaseStatisticsFragment() {

    /**
     * Holds the markers created by the latest showFireAlarms call, so the next call can remove
     * exactly those from the overlay before adding new ones.
     */
    private val graphics: MutableList<Graphic> = mutableListOf()
    /**
     * Reassigned for each alarm row in showFireAlarms and only read there.
     */
    private var fireIcon: BitmapDrawable? = null
    /**
     * Stays null until onLazyInitView runs; while it is null, the ?. chains in showFireAlarms
     * neither add nor remove markers.
     */
    private var graphicsOverlay: GraphicsOverlay? = null
    /**
     * The location button recentres the map on this point, which uses the spatial reference with
     * ID 4490.
     */
    private val centerPoint = Point(108.374972, 23.543537, SpatialReference.create(4490))

    companion object {
        fun newInstance(): FireproofFragment {
            val args = Bundle()
            val fragment = FireproofFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        Logger.log("FireproofFragment:onLazyInitView")
        // Tab positions map by index: v_tab drives applyPeriodType (0 week, 1 month, any other
        // year) and v_tab_level drives applyDateRange (0 current day, 1 current month, any other
        // current year).
        v_tab.setTabData(arrayOf("本周", "本月", "本年"))
        v_tab_level.setTabData(arrayOf("当日", "当月", "当年"))

        // Both containers include a layout with a tv_title view, so each title is looked up inside
        // its own container.
        val ffTitle = ll_hxdj.findViewById<TextView>(R.id.tv_title)
        ffTitle.text = "火情告警"
        val hxTitle = ll_hqjc.findViewById<TextView>(R.id.tv_title)
        hxTitle.text = "火情监测统计"

        v_map.setAttributionTextVisible(false)

        val tiandituLayer =
            TianDiTuMethodsClass.createLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000)
        val tianDiTuLabelLayer =
            TianDiTuMethodsClass.createLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_2000)

        // One configuration carrying a referer header is set on both layers.
        val requestConfiguration = RequestConfiguration().apply {
            headers["referer"] = "http://www.arcgis.com"
        }

        tiandituLayer.requestConfiguration = requestConfiguration
        tianDiTuLabelLayer.requestConfiguration = requestConfiguration

        tiandituLayer.loadAsync()
        tianDiTuLabelLayer.loadAsync()

        // The vector layer is the base and the annotation layer is added after it, so the labels
        // are drawn above it.
        val basemap = Basemap(tiandituLayer)
        basemap.baseLayers.add(tianDiTuLabelLayer)
        val sdMap = ArcGISMap().apply {
            this.basemap = basemap
        }
        v_map.map = sdMap

        // The map view is bound to the presenter only after the map finishes loading.
        sdMap.addDoneLoadingListener {
            presenter.bindMapView(v_map)
        }

        // The overlay must be in place before showFireAlarms runs; otherwise markers are created
        // but never shown.
        graphicsOverlay = GraphicsOverlay()
        v_map.graphicsOverlays.add(graphicsOverlay)

        configureChart()
        bindListeners()
    }

    private fun configureChart() {
        val barChart = v_chart
        // 设置图标描述
        val description = barChart.description
        description.setEnabled(false)
        // Value labels are hidden once more than 40 entries are visible.
        barChart.setMaxVisibleValueCount(40)
        // 双指缩放
        barChart.setPinchZoom(false)
        // 绘制背景
        barChart.setDrawGridBackground(false)
        barChart.setDrawBarShadow(false)
        barChart.setDrawValueAboveBar(false)
        // 绘制高亮指示
        barChart.setHighlightFullBarEnabled(false)

        // Scaling, dragging and touch are all off, which leaves the chart display-only.
        barChart.setScaleEnabled(false)
        barChart.setDragEnabled(false)
        barChart.setTouchEnabled(false)

        val legend = v_chart.legend
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        legend.setDrawInside(false)
        legend.setFormSize(8f)
        legend.setFormToTextSpace(4f)
        legend.setXEntrySpace(6f)
    }

    private fun bindListeners() {
        v_tab.setOnTabSelectListener(object : BaseTabSelectListener() {
            override fun onTabSelect(pos: Int) {
                applyPeriodType(pos)
            }
        })

        v_location.setOnClickListener {
            // Recentres the map on centerPoint at a scale of 1:50000.
            v_map.setViewpointCenterAsync(centerPoint, 50000.0)
        }

        v_tab_level.setOnTabSelectListener(object : BaseTabSelectListener() {
            override fun onTabSelect(pos: Int) {
                applyDateRange(pos)
            }
        })
    }

    /**
     * Replaces the chart data completely on each call; every entry is expected to be a two-value
     * stack (fire, non-fire) at x equal to its list index.
     */
    private fun setChartData(values: MutableList<BarEntry>) {
        val yAxisLeft = v_chart.axisLeft
        // Counts start at zero and the axis steps in whole numbers.
        yAxisLeft.setAxisMinimum(0f)
        yAxisLeft.setGranularity(1f)

        val axisRight = v_chart.axisRight
        // 不显示右Y轴
        axisRight.setEnabled(false)

        // 设置X轴
        val xAxis = v_chart.xAxis
        // 设置X轴位置,TOP_INSIDE为在图表内部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setGranularity(1f)
        // 设置X轴的值格式器
        xAxis.setValueFormatter(MonthAxisFormatter(values))
        xAxis.setTextSize(8f)
        val barDataSet = BarDataSet(values, "")
        barDataSet.setDrawIcons(false)
        // Colours and stack labels apply by stack position: the first colour and label belong to
        // the fire value, the second to the non-fire value.
        barDataSet.setColors(Color.parseColor("#FF7D41"), Color.parseColor("#1F87E2"))
        barDataSet.setStackLabels(arrayOf("火情", "非火情"))
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(barDataSet)
        val data = BarData(dataSets)
        // Values are printed inside the bars, because drawing above the bar is off, in white with
        // at most one decimal.
        data.setValueFormatter(DecimalValueFormatter())
        data.setValueTextColor(Color.WHITE)
        v_chart.data = data
        v_chart.setFitBars(true)
        v_chart.invalidate()
    }

    override fun getLayoutId(): Int = R.layout.fragment_fire_proof

    override fun onInitWidgets() {}

    override fun loadData() {
        // Re-issues both requests for whichever tabs are currently selected.
        applyPeriodType(v_tab.currentTab)
        applyDateRange(v_tab_level.currentTab)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the map view's resources together with the fragment's view.
        v_map.dispose()
    }

    override fun onPause() {
        super.onPause()
        v_map.pause()
    }

    override fun onResume() {
        super.onResume()
        v_map.resume()
    }

    /**
     * Each statistic becomes one bar at x = its index, with fire stacked below nofire and
     * monthNumber attached as entry data for the axis label; for example, index 0 with fire 2 and
     * nofire 5 gives a bar of total height 7 at x 0.
     */
    override fun showFireStatistics(beans: List<FireStatistic>) {
        val values = ArrayList<BarEntry>()
        beans.forEachIndexed { index, fireStatistic ->
            val firstFloat: Float = fireStatistic.fire.toFloat()
            val secondFloat: Float = fireStatistic.nofire.toFloat()
            values.add(BarEntry(index.toFloat(), floatArrayOf(firstFloat, secondFloat), fireStatistic.monthNumber))
        }
        setChartData(values)
    }

    override fun showFireAlarms(rows: List<FireAlarm>) {
        // First takes the previous batch's markers off the overlay, then refills the list with
        // this batch.
        graphics.forEach {
            graphicsOverlay?.graphics?.remove(it)
        }
        graphics.clear()
        rows.forEach {
            // A missing longitude or latitude falls back to 0.0, and the point is built without a
            // spatial reference.
            val position = Point(it.longitude ?: 0.0, it.latitude ?: 0.0)
            // fireBehavior "0" and "1" select the first two level icons; any other value gets the
            // third.
            fireIcon = when (it.fireBehavior) {
                "0" -> {
                    (ContextCompat.getDrawable(
                        _mActivity,
                        R.drawable.fire_level_1
                    )) as BitmapDrawable
                }
                "1" -> {
                    (ContextCompat.getDrawable(
                        _mActivity,
                        R.drawable.fire_level_2
                    )) as BitmapDrawable
                }
                else -> {
                    (ContextCompat.getDrawable(
                        _mActivity,
                        R.drawable.fire_level_3
                    )) as BitmapDrawable
                }
            }

            // get() waits for the symbol to be created; the graphic is added to the overlay from
            // the done listener, but it goes into graphics at once so the next call can remove it.
            val symbol = PictureMarkerSymbol.createAsync(fireIcon)
            val graphic = Graphic(position, symbol.get())
            symbol.addDoneListener {
                graphicsOverlay?.graphics?.add(graphic)
            }
            graphics.add(graphic)
        }
    }

    private fun applyPeriodType(pos: Int) {
        // Gives the period name passed to showTip; any position above 1 also maps to "year".
        val periodType = when (pos) {
            0 -> {
                "week"
            }
            1 -> {
                "month"
            }
            else -> {
                "year"
            }
        }
        presenter.showTip(periodType)
    }

    /**
     * Turns a level tab position into an inclusive start and end date from DateUtils; for position
     * 0 both bounds are the current day.
     */
    private fun applyDateRange(pos: Int) {
        val start: String
        val end: String
        when (pos) {
            0 -> {
                start = DateUtils.getCurrentDay()
                end = DateUtils.getCurrentDay()
            }
            1 -> {
                start = DateUtils.getFirstDayOfMonth()
                end = DateUtils.getLastDayOfMonth()
            }
            else -> {
                start = DateUtils.getFirstDayOfYear()
                end = DateUtils.getLastDayOfYear()
            }
        }
        presenter.showDetail(start, end)
    }
}
