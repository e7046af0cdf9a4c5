/*
 * Shows one person's patrol statistics as summary numbers, a per-route expandable list and a pie
 * chart with a legend built in code. initViews sets up the tabs, sizes the chart, inserts the
 * legend container after it, binds the adapter to routeList and then registers the tab listeners.
 * loadData asks the presenter for period "2", and results come back through showPatrolData, which
 * caches the PatrolData, refreshes the list and draws whichever chart the patrol tab selects.
 * Switching the patrol tab redraws from the cached data without a new request, and both renderers
 * need initViews to have set legendContainer first.
 */
package app.patrol.statistic

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.flyco.tablayout.SegmentTabLayout
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.bratetra.patrol.common.view.CustomExpandableListView
import com.bratetra.patrol.entity.Management
import com.bratetra.patrol.entity.PatrolData

import java.text.DecimalFormat

import app.base.BaseStatisticsFragment
import app.chart.ChartManager
import app.listener.BaseTabSelectListener
import app.log.Logger
import toast.ToastUtil

import uni.UNI9AFA6E4.R

class PersonalStatisticFragment : BaseStatisticsFragment() {
    /**
     * Same list instance handed to the adapter in initViews; it is cleared and refilled in place
     * so notifyDataSetChanged picks up the new rows.
     */
    private val routeList = mutableListOf<Management>()
    private lateinit var patrolDataAdapter : PatrolDataAdapter
    /**
     * Latest non-empty result, null until one arrives; while null, switching the patrol tab only
     * blanks the chart.
     */
    private var patrolData: PatrolData? = null
    private lateinit var legendContainer: LinearLayout

    override fun initData() {
        resetTitle("个人统计")
    }

    override fun loadData() {
        super.loadData()
        // Requests period code "2", the same code tab 0 sends, so the first load matches the
        // default tab.
        presenter.showTitle("2")
    }

    private fun setupTabListeners() {
        requireView().findViewById<SegmentTabLayout>(R.id.v_tab).setOnTabSelectListener(object :
            BaseTabSelectListener() {
            override fun onTabSelect(position: Int) {
                // Tab 0 sends "2", tab 1 sends "3", tab 2 sends "1"; any other position falls back
                // to "2".
                val type = when (position) {
                    0 -> "2"
                    1 -> "3"
                    2 -> "1"
                    else -> "2"
                }
                presenter.showTitle(type)
            }
        })
        requireView().findViewById<SegmentTabLayout>(R.id.v_tab_patrol).setOnTabSelectListener(object : BaseTabSelectListener() {
            // Uses the cached patrolData, so no request is made when switching between mileage and
            // count.
            override fun onTabSelect(position: Int) {
                when (position) {
                    0 -> renderMileageChart(patrolData)
                    1 -> renderCountChart(patrolData)
                }
            }
        })
    }

    override fun showPatrolData(entity: PatrolData) {
        // A null or empty task list shows a toast and returns, leaving the previous patrolData,
        // numbers, list and chart as they were.
        if (entity.taskManagementList.isNullOrEmpty()) {
            ToastUtil.show("无数据")
            return
        }
        patrolData = entity
        requireView().findViewById<TextView>(R.id.v_leave_number).text = "${entity.askForLeave}"
        if (entity.taskManagementList.isNotEmpty()) {
            // Only the first task entry supplies the summary figures; a null duration is shown as
            // 0.
            requireView().findViewById<TextView>(R.id.v_patrol_number).text = "${entity.taskManagementList[0].taskNum}"
            requireView().findViewById<TextView>(R.id.v_patrol_distance).text =
                "${entity.taskManagementList[0].patrolMileage}"
            requireView().findViewById<TextView>(R.id.v_patrol_duration).text =
                "${entity.taskManagementList[0].duration ?: 0}"
        }
        routeList.clear()
        // Each route is a data-class copy with deptName set to the route name or the fallback, so
        // the received entities keep their own fields; a null route list leaves the list empty.
        entity.patrolRouteList?.forEach { management ->
            routeList.add(
                management.copy(
                    deptName = management.patrolRoute ?: "未知路线",
                    taskManagementList = emptyList(),
                )
            )
        }
        patrolDataAdapter.notifyDataSetChanged()
        // Reads the current patrol tab so new data is drawn in the view the user already chose.
        val tabLayout = requireView().findViewById<SegmentTabLayout>(R.id.v_tab_patrol)
        if (tabLayout.currentTab == 0) {
            renderMileageChart(entity)
        } else {
            renderCountChart(entity)
        }
    }

    /**
     * Clears the chart, center text and legend before anything else, so a null entity or a result
     * with no slices leaves a blank chart instead of the previous one.
     */
    private fun renderMileageChart(entity: PatrolData?) {
        requireView().findViewById<PieChart>(R.id.v_chart).clear()
        requireView().findViewById<PieChart>(R.id.v_chart).setCenterText("")
        legendContainer.removeAllViews()

        if (entity == null) return

        val chartEntries = ArrayList<PieEntry>()
        // The percentage base is the summary mileage from the first task entry, not the sum of the
        // route mileages.
        val totalMileage = entity.taskManagementList[0].patrolMileage
        val legendLabels = mutableListOf<String>()

        entity.patrolRouteList?.let { routes ->
            if (routes.isNotEmpty()) {
                for (management in routes) {
                    val mileage = management.patrolMileage
                    // Routes with zero or negative mileage get neither a slice nor a legend row.
                    if (mileage <= 0.0) continue
                    // For example, 3.0 km of a 12.0 km total gives 0.25, formatted as "25.0%";
                    // with a total of 0 or less every slice is labelled "100%".
                    val percentage = if (totalMileage > 0.0) {
                        DecimalFormat("0.0%").format(mileage * 1.0f / totalMileage)
                    } else {
                        "100%"
                    }
                    val routeName = management.patrolRoute ?: "未知路线"
                    val entryLabel = String.format("%s %s（%s）", routeName, mileage, percentage)
                    chartEntries.add(PieEntry(mileage.toFloat(), entryLabel))
                    // The legend row uses the same text as the slice label, so list positions line
                    // up with slice order.
                    legendLabels.add(String.format("%s %s（%s）", management.patrolRoute ?: "未知路线", mileage, percentage))
                }
            }
        }

        if (chartEntries.isEmpty()) {
            ToastUtil.show("无路线数据")
            return
        }

        ChartManager.setPieData(requireView().findViewById<PieChart>(R.id.v_chart), chartEntries, ChartManager.colors.toList())
        requireView().findViewById<PieChart>(R.id.v_chart).setCenterText("$totalMileage\n公里")

        legendLabels.forEachIndexed { index, label ->
            val item = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_personal_statistic_legend, legendContainer, false)
            // The color is picked by index and wraps around the palette when there are more rows
            // than colors.
            item.findViewById<View>(R.id.v_legend_color)
                .setBackgroundColor(ChartManager.colors[index % ChartManager.colors.size])
            item.findViewById<TextView>(R.id.v_legend_label).text = label
            legendContainer.addView(item)
        }
    }

    /**
     * Same flow as the mileage chart, but it counts tasks per route and computes its own total.
     */
    private fun renderCountChart(entity: PatrolData?) {
        requireView().findViewById<PieChart>(R.id.v_chart).clear()
        requireView().findViewById<PieChart>(R.id.v_chart).setCenterText("")
        legendContainer.removeAllViews()

        if (entity == null) return

        val chartEntries = ArrayList<PieEntry>()
        val legendLabels = mutableListOf<String>()
        var totalTasks = 0

        entity.patrolRouteList?.let { routes ->
            if (routes.isNotEmpty()) {
                // The total is summed in a separate pass over every route, including those skipped
                // below, because each percentage needs the full total before any slice is built.
                for (management in routes) {
                    totalTasks += management.taskNum
                }
                for (management in routes) {
                    if (management.taskNum <= 0) continue
                    // For example, with route counts 3, 1 and 0 the total is 4: the 0 route is
                    // skipped, and the others get "75.0%" and "25.0%".
                    val percentage = if (totalTasks > 0) {
                        DecimalFormat("0.0%").format((management.taskNum * 1.0f / totalTasks).toFloat())
                    } else {
                        "100%"
                    }
                    val routeName = management.patrolRoute ?: "未知路线"
                    val entryLabel = String.format("%s %s（%s）", routeName, management.taskNum, percentage)
                    chartEntries.add(PieEntry(management.taskNum.toFloat(), entryLabel))
                    legendLabels.add(String.format("%s %s（%s）", management.patrolRoute ?: "未知路线", management.taskNum, percentage))
                }
            }
        }

        if (chartEntries.isEmpty()) {
            ToastUtil.show("无路线数据")
            return
        }

        ChartManager.setPieData(requireView().findViewById<PieChart>(R.id.v_chart), chartEntries, ChartManager.colors.toList())
        requireView().findViewById<PieChart>(R.id.v_chart).setCenterText("$totalTasks\n次")

        legendLabels.forEachIndexed { index, label ->
            val item = LayoutInflater.from(requireContext())
                .inflate(R.layout.item_personal_statistic_legend, legendContainer, false)
            item.findViewById<View>(R.id.v_legend_color)
                .setBackgroundColor(ChartManager.colors[index % ChartManager.colors.size])
            item.findViewById<TextView>(R.id.v_legend_label).text = label
            legendContainer.addView(item)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        Logger.log("PersonalStatisticActivity:onLazyInitView")
        requireView().findViewById<SegmentTabLayout>(R.id.v_tab).setTabData(arrayOf("本周", "本月", "本年"))
        requireView().findViewById<SegmentTabLayout>(R.id.v_tab_patrol).setTabData(arrayOf("巡护总里程", "巡护次数"))

        ChartManager.initPieChart(requireView().findViewById<PieChart>(R.id.v_chart))
        // 设置饼图大小为 150dp
        val size = (150 * resources.displayMetrics.density + 0.5f).toInt()
        val chart = requireView().findViewById<PieChart>(R.id.v_chart)
        // The cast requires the chart's parent to be a LinearLayout.
        val lp = chart.layoutParams as LinearLayout.LayoutParams
        lp.width = size
        lp.height = size
        lp.gravity = Gravity.CENTER_HORIZONTAL
        chart.layoutParams = lp
        // 禁用图表自带图例，改用自定义图例
        chart.legend.isEnabled = false
        // 清空既有数据
        chart.clear()
        // Created here rather than in the layout; the renderers fill it with inflated legend rows.
        legendContainer = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // 将自定义 legendContainer 添加到图表后
        (chart.parent as ViewGroup).apply {
            // Inserted directly after the chart in the same parent, so the legend appears under
            // it.
            val index = indexOfChild(chart)
            addView(legendContainer, index + 1)
        }

        // Binding to routeList here means showPatrolData only needs to refill that list.
        patrolDataAdapter = PatrolDataAdapter(requireContext(), routeList)
        requireView().findViewById<CustomExpandableListView>(R.id.v_expand_list).setAdapter(patrolDataAdapter)
        // 隐藏巡护次数
        requireView().findViewById<TextView>(R.id.v_patrol_number).let {
            (it.parent as View).visibility = View.GONE
        }
        val charLeave = requireView().findViewById<TextView>(R.id.v_leave_number)
        (charLeave.parent as ViewGroup).let {
            (it.getChildAt(2) as TextView).text = "请假次数"
        }
        (requireView().findViewById<LinearLayoutCompat>(R.id.v_bar).getChildAt(0) as TextView).text = "路线名称"
        requireView().findViewById<CustomExpandableListView>(R.id.v_expand_list).setGroupIndicator(null)
        // 监听 tab 切换
        setupTabListeners()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_patrol_data;
    }

    override fun onInitWidgets() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): PersonalStatisticFragment {
            val args = Bundle()
            val fragment = PersonalStatisticFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
