/*
 * Shows the latest weather station readings for five measures, picked on a segment tab, as a list
 * plus a bar chart. showStations first records the stations and builds the comma-joined code
 * string, then asks the presenter for temperature. showStationData sorts the returned readings
 * into four lists by item label. showWeatherStationData fills the fifth, negative-ion list. After
 * each of these two updates, only the list for the current tab is pushed to the adapter and chart.
 * Switching tabs asks the presenter for that measure's code, or calls showEmpty for the
 * negative-ion tab, which has no code.
 */
package app.patrol.statistic

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SegmentTabLayout
import com.github.mikephil.charting.charts.BarChart
import com.bratetra.patrol.entity.NewWeatherStationData
import com.bratetra.patrol.entity.StationBean
import com.bratetra.patrol.entity.StationData
import com.bratetra.patrol.entity.WeatherStationData
import app.base.BaseStatisticsFragment
import app.chart.ChartEntry
import app.chart.ChartManager
import app.listener.BaseTabSelectListener
import uni.UNI9AFA6E4.R

class WeatherStationFragment : BaseStatisticsFragment() {

    companion object {
        fun newInstance(): WeatherStationFragment {
            val args = Bundle()
            val fragment = WeatherStationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Order matters. Index i here matches the code chosen in onTabSelect and the list returned by
     * getListForTab for the same position.
     */
    private val tabTitles = arrayOf("温度", "湿度", "风速", "风向", "负氧离子")
    private lateinit var weatherStationAdapter: WeatherStationAdapter
    private val negativeIonList = ArrayList<NewWeatherStationData>()
    private val temperatureList = ArrayList<NewWeatherStationData>()
    private val humidityList = ArrayList<NewWeatherStationData>()
    private val windDirectionList = ArrayList<NewWeatherStationData>()
    private val windSpeedList = ArrayList<NewWeatherStationData>()
    /**
     * Empty until showStations runs, and stays empty if no station has TYPE "1". It is passed
     * unchanged to every showPair call.
     */
    private var stationCodes: String = ""
    /**
     * Kept so getStationName can turn an RTUCD code into a station name when readings arrive.
     */
    private val stations = ArrayList<StationBean>()

    override fun onInitWidgets() {
    }

    private fun setupTabListener() {
        requireView().findViewById<SegmentTabLayout>(R.id.v_tab)
            .setOnTabSelectListener(object : BaseTabSelectListener() {
                override fun onTabSelect(position: Int) {
                    val item = tabTitles[position]
                    // Both titles get the tab name plus its unit. For example, "温度" becomes
                    // "温度(℃)".
                    requireView().findViewById<TextView>(R.id.tv_code_title).text =
                        String.format("%s%s", item, getUnitSuffix(item))
                    requireView().findViewById<TextView>(R.id.v_chart_title).text =
                        String.format("%s%s", item, getUnitSuffix(item))
                    // These are the same labels showStationData sorts on, so the reply lands in
                    // the list this tab shows. Position 4, the negative-ion tab, maps to "" and
                    // goes to showEmpty.
                    val code = when (position) {
                        0 -> "02"
                        1 -> "18"
                        2 -> "35"
                        3 -> "33"
                        else -> ""
                    }
                    if (code.isNotEmpty()) {
                        presenter.showPair(stationCodes, code)
                    } else {
                        presenter.showEmpty()
                    }
                }
            })
    }

    /**
     * Wind direction has no unit. A title not listed here returns itself, so the formatted text
     * would show it twice.
     */
    private fun getUnitSuffix(title: String): String = when (title) {
        "温度" -> "(℃)"
        "湿度" -> "(%)"
        "风向" -> ""
        "风速" -> "(m/s)"
        "负氧离子" -> "(个/cm³)"
        else -> title
    }

    private fun setupRecycler() {
        weatherStationAdapter = WeatherStationAdapter(R.layout.weather_station_item)
        requireView().findViewById<RecyclerView>(R.id.v_recycler).adapter = weatherStationAdapter
    }

    /**
     * Any position of 4 or more falls to the negative-ion list.
     */
    private fun getListForTab(position: Int): List<NewWeatherStationData> =
        when (position) {
            0 -> temperatureList
            1 -> humidityList
            2 -> windSpeedList
            3 -> windDirectionList
            else -> negativeIonList
        }

    private fun updateAdapter(position: Int) {
        weatherStationAdapter.setNewData(getListForTab(position))
    }

    private fun updateChart(position: Int) {
        // The wind-direction tab hides the chart and returns early. Its values are direction
        // names, not numbers, so they could not be passed through toFloat below.
        if (position == 3) {
            requireView().findViewById<LinearLayoutCompat>(R.id.v_chart_parent).visibility = View.GONE
            return
        }
        requireView().findViewById<LinearLayoutCompat>(R.id.v_chart_parent).visibility = View.VISIBLE
        val list = getListForTab(position)
        val entries = list.map {
            ChartEntry(
                it.stationName.split("-").first(),
                it.labelName,
                it.labelValue.toFloat(),
                R.color.color_1f87e2
            )
        }
        ChartManager.setBarData(requireView().findViewById<BarChart>(R.id.v_chart), entries)
    }

    override fun loadData() {
        presenter.reloadData()
    }

    override fun getLayoutId(): Int = R.layout.fragment_weather_station

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        requireView().findViewById<SegmentTabLayout>(R.id.v_tab).setTabData(tabTitles)
        requireView().findViewById<TextView>(R.id.tv_title).text = "气象站最新监测"
        ChartManager.initBarChart(requireView().findViewById<BarChart>(R.id.v_chart))
        setupRecycler()
        setupTabListener()
    }

    override fun showWeatherStationData(body: WeatherStationData) {
        // Only the negative-ion list is rebuilt here. The other four lists keep their data, and
        // each reading's count is stored as text.
        negativeIonList.clear()
        body.negativeList?.data?.forEach {
            negativeIonList.add(
                NewWeatherStationData(it.STNM, it.stats, "负氧离子", it.negative_num.toString())
            )
        }
        val tab = requireView().findViewById<SegmentTabLayout>(R.id.v_tab)
        // Refreshes from the current tab. If that tab is not the negative-ion one, the new data
        // stays stored but is not shown until that tab is selected.
        updateAdapter(tab.currentTab)
        updateChart(requireView().findViewById<SegmentTabLayout>(R.id.v_tab).currentTab)
    }

    override fun showStationData(data: List<StationData>) {
        // Clears the four coded lists but not the negative-ion list, which only
        // showWeatherStationData fills.
        temperatureList.clear()
        humidityList.clear()
        windDirectionList.clear()
        windSpeedList.clear()
        data.forEach {
            // Readings whose label is not one of the four codes are dropped.
            when (it.ITEMLABEL) {
                "02" -> temperatureList.add(
                    NewWeatherStationData(getStationName(it.RTUCD), it.stats, "温度", it.ITEMVALUE)
                )
                "18" -> humidityList.add(
                    NewWeatherStationData(getStationName(it.RTUCD), it.stats, "空气湿度", it.ITEMVALUE)
                )
                "33" -> {
                    val direction = it.ITEMVALUE.toIntOrNull()!!
                    // Degrees are binned into 45-degree sectors. For example, 90 falls in 68..112
                    // and gives "东风". Values from 0 to 22, from 338 up, and any negative value
                    // give "北风".
                    val name = when (direction) {
                        in 23..67 -> "东北风"
                        in 68..112 -> "东风"
                        in 113..157 -> "东南风"
                        in 158..202 -> "南风"
                        in 203..247 -> "西南风"
                        in 248..292 -> "西风"
                        in 293..337 -> "西北风"
                        else -> "北风"
                    }
                    windDirectionList.add(
                        NewWeatherStationData(getStationName(it.RTUCD), it.stats, "风向", name)
                    )
                }
                "35" -> windSpeedList.add(
                    NewWeatherStationData(getStationName(it.RTUCD), it.stats, "风速", it.ITEMVALUE)
                )
            }
        }
        updateAdapter(requireView().findViewById<SegmentTabLayout>(R.id.v_tab).currentTab)
        updateChart(requireView().findViewById<SegmentTabLayout>(R.id.v_tab).currentTab)
    }

    override fun showStations(data: List<StationBean>) {
        stations.clear()
        // Stations are stored before any readings are requested, so getStationName can resolve
        // codes in the reply.
        stations.addAll(data)
        val sb = StringBuilder()
        data.forEach {
            // Only stations with TYPE "1" are queried. Codes S1 and S2 give "S1,S2" once the
            // trailing comma is cut. With no match the codes are an empty string.
            if (it.TYPE == "1") sb.append(it.STCD).append(",")
        }
        stationCodes = sb.toString().removeSuffix(",")
        // Starts with "02", the code tab 0 uses, for all collected station codes.
        presenter.showPair(stationCodes, "02")
    }

    /**
     * An RTUCD that matches no stored STCD gives an empty name.
     */
    private fun getStationName(code: String): String = stations.find { it.STCD == code }?.STNM ?: ""
}
