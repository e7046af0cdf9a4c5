/*
 * Shows ticket statistics: today's entry and ticket counts in two text views, plus a line chart of
 * monthly buyers and entrants. initView sets the tab and chart titles, sets up the chart and
 * registers the tab listener. loadData and every tab selection go through loadTicketData, which
 * asks the presenter for this year's data and the totals. showTicketData turns each response row
 * into a matching pair of points, one per series, and hands both series to the chart.
 */
package app.patrol.statistic

import android.os.Bundle
import android.widget.TextView
import com.flyco.tablayout.SegmentTabLayout
import com.bratetra.patrol.common.http.CommonResponse
import com.bratetra.patrol.entity.TicketData
import com.bratetra.patrol.entity.TicketInfo
import app.base.BaseStatisticsFragment
import app.chart.ChartEntry
import app.chart.ChartManager
import app.ids.ResourceIds
import app.listener.BaseTabSelectListener
import uni.UNI9AFA6E4.R
import java.util.Calendar

class TravelDataFragment : BaseStatisticsFragment() {

    override fun showTicketInfo(entity: TicketInfo) {
        // The counts are shown exactly as the entity holds them.
        requireView().findViewById<TextView>(ResourceIds.v_today_enter).text = entity.ticketCheckedPersonCount
        requireView().findViewById<TextView>(ResourceIds.v_today_ticket).text = entity.ticketPersonCount
    }

    override fun loadData() {
        val tab = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab)
        loadTicketData(tab.currentTab)
    }

    /**
     * Every tab position issues the same two requests, the monthly ticket data for the current
     * year and the ticket totals.
     */
    fun loadTicketData(position: Int) {
        // The year comes from the device clock in the default time zone.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        presenter.showPage(year)
        presenter.showLoading()
    }

    private fun initTabListener() {
        requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab).setOnTabSelectListener(object : BaseTabSelectListener() {
            override fun onTabSelect(position: Int) {
                loadTicketData(position)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_travel_data
    }

    override fun onInitWidgets() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab).setTabData(arrayOf("本周", "本月", "本年"))
        requireView().findViewById<TextView>(ResourceIds.tv_title).text = "购票统计"
        ChartManager.initLineChart(requireView().findViewById(ResourceIds.v_chart))
        initTabListener()
    }

    override fun showTicketData(entity: CommonResponse<List<TicketData>>) {
        val chartEntries1 = arrayListOf<ChartEntry>()
        val chartEntries2 = arrayListOf<ChartEntry>()
        // A null data list leaves both series empty, and the chart is still updated.
        entity.data?.forEach { entity ->
            chartEntries1.add(ChartEntry(String.format("%s月", entity.month), "购票人数", entity.buyNum, R.color.color_1f87e2))
            chartEntries2.add(ChartEntry(String.format("%s月", entity.month), "入园人数", entity.checkNum, R.color.yellow))
        }
        // context!! throws if the fragment is no longer attached when the result arrives.
        ChartManager.setLineData(context!!,
                requireView().findViewById(ResourceIds.v_chart), chartEntries1, chartEntries2)
    }


    companion object TravelFragmentFactory {
        /**
         * Arguments are an empty bundle.
         */
        fun newInstance(): TravelDataFragment {
            val args = Bundle()
            val fragment = TravelDataFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
