/*
 * Shows a line chart of UAV patrol counts for a week, month or year range picked on a segment tab.
 * After initView fills the tabs, draws the chart and attaches the listener, loadData and every tab
 * change call requestStatistics. requestStatistics turns the tab position into a time type and may
 * add a department code taken from the stored user. It passes both to the presenter. The
 * presenter's answer comes back through showUavPatrolData, which redraws the chart.
 */
package app.patrol.statistic

import android.os.Bundle
import android.widget.TextView
import com.flyco.tablayout.SegmentTabLayout
import com.bratetra.patrol.common.http.CommonResponse
import com.bratetra.patrol.common.view.MyLineChart
import com.bratetra.patrol.entity.UAVPatrolData
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.util.GsonUtil
import app.base.BaseStatisticsFragment
import app.chart.ChartEntry
import app.chart.ChartManager
import app.listener.BaseTabSelectListener
import uni.UNI9AFA6E4.R

class UavPatrolFragment : BaseStatisticsFragment() {

    companion object {
        /**
         * Returns a fragment with an empty arguments Bundle, because the fragment reads nothing
         * from it.
         */
        fun newInstance(): UavPatrolFragment {
            val args = Bundle()
            val fragment = UavPatrolFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onInitWidgets() {
    }

    private fun setupTabListener() {
        requireView().findViewById<SegmentTabLayout>(R.id.v_tab)
            .setOnTabSelectListener(object : BaseTabSelectListener() {
                override fun onTabSelect(position: Int) {
                    requestStatistics(position)
                }
            })
    }

    /**
     * Position 0 gives "2" and position 1 gives "3". Any other position gives "1", including the
     * third tab and out-of-range values.
     */
    fun requestStatistics(position: Int) {
        // 取值 2 3 1
        val timeType = if (position == 0) {
            "2"
        } else if (position == 1) {
            "3"
        } else {
            "1"
        }
        // With no stored "user", the empty default goes to the parser. If no user comes back,
        // user?.let is skipped and deptCode stays null.
        val userJson = prefs.getString("user", "")
        val user = GsonUtil.jsonTobean(userJson, UserBean::class.java)
        val deptCode: String? = user?.let {
            // Only the first role is checked; a null or empty roles list leaves deptCode null.
            when (it.roles?.firstOrNull()?.roleName) {
                "站管理员", "副站管理员" -> it.user.deptId
                else -> null
            }
        }
        presenter.showRange(timeType, deptCode)
    }

    override fun getLayoutId(): Int = R.layout.fragment_uav_patrol

    override fun loadData() {
        // Requests data for whichever tab is currently selected. requireView throws if the view
        // does not exist yet.
        requestStatistics(requireView().findViewById<SegmentTabLayout>(R.id.v_tab).currentTab)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        requireView().findViewById<SegmentTabLayout>(R.id.v_tab)
            .setTabData(arrayOf("本周", "本月", "本年"))
        requireView().findViewById<TextView>(R.id.tv_title).text = "飞行次数统计"
        ChartManager.initLineChart(requireView().findViewById<MyLineChart>(R.id.v_chart))
        setupTabListener()
    }

    override fun showUavPatrolData(entity: CommonResponse<List<UAVPatrolData>>) {
        val entities = ArrayList<ChartEntry>()
        // A null data list draws an empty chart. Each record becomes one point in the "无人机巡护"
        // series, labelled by its time, or by an empty string when the time is null.
        entity.data.orEmpty().forEach {
            entities.add(ChartEntry(it.time.orEmpty(), "无人机巡护", it.num, R.color.color_1f87e2))
        }
        ChartManager.setLineData(context, requireView().findViewById<MyLineChart>(R.id.v_chart), entities)
    }
}
