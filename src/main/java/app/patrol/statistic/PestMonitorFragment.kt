/*
 * Shows pest and disease figures for a period chosen on a three-segment tab: today, this month or
 * this year. initView reads the stored user and sets deptId only for the two station admin roles.
 * It then sets titles, tabs, the chart and the web view, and wires the listeners. loadData asks
 * the presenter for the department name and a summary over the selected tab's date range.
 * showPestDisease merges two series onto one label set and draws them as a line chart. The map
 * view is resumed, paused and disposed along with the fragment.
 */
package app.patrol.statistic

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.mapping.view.MapView
import com.flyco.tablayout.SegmentTabLayout
import com.bratetra.patrol.common.view.MyWebView
import com.bratetra.patrol.entity.PestDisease
import com.bratetra.patrol.entity.Statistics
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.GsonUtil
import app.base.BaseStatisticsFragment
import app.config.ServerUrls
import app.chart.ChartEntry
import app.chart.ChartManager
import app.ids.ResourceIds
import app.listener.BaseTabSelectListener
import uni.UNI9AFA6E4.R

class PestMonitorFragment : BaseStatisticsFragment() {

    private var user: UserBean? = null //用户对象
    /**
     * Stays null unless the user's first role is station admin or deputy; it is passed as given to
     * both presenter calls.
     */
    private var deptId: String? = null //当前部门id

    /**
     * Fixed point that the location button centers the map on.
     */
    private val location: Point = Point(108.374972, 23.543537, SpatialReference.create(4490))

    override fun loadData() {
        presenter.showName(deptId)

        // Reuses the tab that is already selected, so a reload keeps the chosen period.
        val tab = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_level)
        loadByPeriod(tab.currentTab)
    }

    private fun loadByPeriod(position: Int) {
        // Position 0 gives today at both ends, 1 gives the month's first to last day, and any
        // other position, including 2, gives the whole year.
        val (startDate, endDate) = when (position) {
            0 -> DateUtils.getCurrentDay() to DateUtils.getCurrentDay()
            1 -> DateUtils.getFirstDayOfMonth() to DateUtils.getLastDayOfMonth()
            else -> DateUtils.getFirstDayOfYear() to DateUtils.getLastDayOfYear()
        }
        presenter.showSummary(startDate, endDate, deptId)
    }

    fun initListeners() {
        requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_level).setOnTabSelectListener(object : BaseTabSelectListener() {
            override fun onTabSelect(position: Int) {
                loadByPeriod(position)
            }
        })

        requireView().findViewById<ImageView>(ResourceIds.v_location).setOnClickListener {
            // Centers on the fixed point at scale 50000.
            requireView().findViewById<MapView>(ResourceIds.v_map).setViewpointCenterAsync(location, 50000.0)
        }
    }

    override fun showPestDisease(pestDisease: PestDisease) {
        val chartEntries1 = arrayListOf<ChartEntry>()
        val chartEntries2 = arrayListOf<ChartEntry>()
        val labels = arrayListOf<String>()
        // A null list adds nothing, and filterNotNull drops null rows.
        pestDisease.monitoringList?.filterNotNull()?.forEach { monitoring ->
            chartEntries1.add(ChartEntry(monitoring.reptdt, "非洲猪瘟", monitoring.num, R.color.color_1f87e2))
            // labels holds each name once, in first-seen order, across both series.
            if (!labels.contains(monitoring.reptdt)) labels.add(monitoring.reptdt)
        }

        pestDisease.statisticsList?.filterNotNull()?.forEach { statistics ->
            chartEntries2.add(ChartEntry(statistics.year, "松材线虫", statistics.identificationWere.toFloat(), R.color.color_23be9e))
            if (!labels.contains(statistics.year)) labels.add(statistics.year)
        }

        // Pads each series with zero points so both share every label. Example: monitoring names A
        // and B and statistics names B and C give labels A, B and C; series one gains C at 0,
        // series two gains A at 0.
        labels.forEach { label ->
            if (chartEntries1.none { it.name == label }) chartEntries1.add(ChartEntry(label, "非洲猪瘟", 0f, R.color.color_1f87e2))
            if (chartEntries2.none { it.name == label }) chartEntries2.add(ChartEntry(label, "松材线虫", 0f, R.color.color_23be9e))
        }

        // Sorting uses plain string order, so "10" sorts before "9".
        chartEntries1.sortWith(MonitoringLabelComparator)
        chartEntries2.sortWith(StatisticsLabelComparator)

        ChartManager.setLineData(requireContext(),
                requireView().findViewById(ResourceIds.v_chart), chartEntries1, chartEntries2)
    }

    override fun showStatistics(rows: List<Statistics>) {
        val pointList = mutableListOf<Point>()
        rows.forEach {
            pointList.add(Point(it.lat, it.lon))
        }
    }

    override fun onDestroyView() {
        // Disposes the map before the base class tears down the view; view? skips this once the
        // view is gone.
        view?.findViewById<MapView>(ResourceIds.v_map)?.dispose()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pest_monitor
    }

    override fun onInitWidgets() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // An empty default makes a missing stored user go through the same parse.
        user =
                GsonUtil.jsonTobean(prefs.getString("user", ""), UserBean::class.java)
        user?.let {
            // roles must be non-null and hold at least one role, or this throws.
            val roleName = it.roles!![0].roleName
            if ("站管理员" == roleName || "副站管理员" == roleName) {
                deptId = it.user.deptId
            }
        }

        requireView().findViewById<View>(ResourceIds.ll_fscd).findViewById<TextView>(ResourceIds.tv_title).text = "虫害发生程度"
        requireView().findViewById<View>(ResourceIds.ll_jcqs).findViewById<TextView>(ResourceIds.tv_title).text = "病虫害监测趋势"
        requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_level).setTabData(arrayOf("当日", "当月", "当年"))
        ChartManager.initLineChart(requireView().findViewById(ResourceIds.v_chart))

        // Loads a page on the configured host with JavaScript enabled; the WebViewClient keeps
        // navigation inside the view.
        requireView().findViewById<MyWebView>(ResourceIds.webview).loadUrl(ServerUrls.buildHostUrl(requireContext(), "/static/app_web/index.html"))
        val settings = requireView().findViewById<WebView>(ResourceIds.webview).settings
        settings.javaScriptEnabled = true
        requireView().findViewById<MyWebView>(ResourceIds.webview).webViewClient = WebViewClient()

        // Runs last, once every widget it touches has been set up.
        initListeners()
    }

    override fun onResume() {
        super.onResume()
        // The map follows the fragment's resume and pause.
        view?.findViewById<MapView>(ResourceIds.v_map)?.resume()
    }

    override fun onPause() {
        view?.findViewById<MapView>(ResourceIds.v_map)?.pause()
        super.onPause()
    }

    companion object PestFragmentFactory {
        /**
         * Arguments are an empty bundle.
         */
        fun newInstance(): PestMonitorFragment {
            val args = Bundle()
            val fragment = PestMonitorFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
