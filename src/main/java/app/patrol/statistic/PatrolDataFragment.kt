/*
 * Shows patrol statistics in a fragment: a period tab requests data from the presenter, and
 * showPatrolData fills header counters, an expandable per-department list and a pie chart.
 * initView must run first, because it creates the lateinit adapter over the shared managements
 * list and wires both tab listeners. showPatrolData then replaces that list's contents in place
 * and notifies the adapter. The last response is cached so the second tab can redraw the pie as
 * mileage share or patrol-count share without a new request. When the stored user has one of two
 * administrator roles, deptId narrows requests and charts to that department's personnel.
 */
package app.patrol.statistic

import android.os.Bundle
import android.widget.TextView
import app.base.BaseStatisticsFragment
import app.chart.ChartManager
import app.ids.ResourceIds
import app.listener.BaseTabSelectListener
import toast.ToastUtil
import com.flyco.tablayout.SegmentTabLayout
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.bratetra.patrol.common.view.CustomExpandableListView
import com.bratetra.patrol.entity.Management
import com.bratetra.patrol.entity.PatrolData
import com.bratetra.patrol.entity.Roles
import com.bratetra.patrol.entity.TaskManagement
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.util.GsonUtil
import app.log.Logger
import java.text.DecimalFormat
import uni.UNI9AFA6E4.R

class PatrolDataFragment : BaseStatisticsFragment() {
    /**
     * Created in initView; calling showPatrolData before that fails on this lateinit.
     */
    private lateinit var patrolDataAdapter: PatrolDataAdapter
    /**
     * The adapter holds this same instance, so it is cleared and refilled, never reassigned.
     */
    private val managements: MutableList<Management> = ArrayList()
    /**
     * Last non-empty response, read by the chart tab listener; while it is null the draw methods
     * return without drawing.
     */
    private var patrolData: PatrolData? = null
    private var userBean: UserBean? = null
    /**
     * Stays null unless the first role matches an administrator name; null or empty selects the
     * per-department chart branch, otherwise the per-person one.
     */
    private var deptId: String? = null

    override fun onInitWidgets() = Unit

    override fun loadData() {
        super.loadData()
        // The user JSON comes from preferences under the "user" key, and only the first role is
        // checked.
        userBean = GsonUtil.jsonTobean(prefs.getString("user", ""), UserBean::class.java)
        if (userBean != null) {
            val role: Roles = userBean!!.roles!![0]
            val roleName = role.roleName
            if ("站管理员" == roleName || "副站管理员" == roleName) {
                deptId = userBean!!.user.deptId
            }
        }
        // The first request uses the same period code as the first period tab.
        presenter.showItem("2", deptId)
    }

    override fun showPatrolData(entity: PatrolData) {
        // An absent or empty summary list shows a toast and leaves the previous data, list and
        // chart untouched.
        if (entity.taskManagementList == null || entity.taskManagementList.isEmpty()) {
            ToastUtil.show("无数据")
            return
        }
        patrolData = entity
        requireView().findViewById<TextView>(ResourceIds.v_leave_number).text = entity.askForLeave.toString()
        if (entity.taskManagementList.isNotEmpty()) {
            // The first summary entry supplies the overall totals for the header; a null duration
            // shows as "0".
            requireView().findViewById<TextView>(ResourceIds.v_patrol_number).text =
                entity.taskManagementList[0].taskNum.toString()
            requireView().findViewById<TextView>(ResourceIds.v_patrol_distance).text =
                entity.taskManagementList[0].patrolMileage.toString()
            requireView().findViewById<TextView>(ResourceIds.v_patrol_duration).text =
                entity.taskManagementList[0].duration ?: "0"
        }
        // A null managementList empties the shared list.
        managements.clear()
        managements.addAll(entity.managementList ?: emptyList())
        patrolDataAdapter.notifyDataSetChanged()
        val tabLayout = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_patrol)
        // Redraws whichever chart the second tab currently selects, so a new period keeps the
        // chosen view.
        if (tabLayout.getCurrentTab() == 0) {
            drawMileageChart(entity)
        } else {
            drawCountChart(entity)
        }
    }

    private fun setTabListeners() {
        val tab = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab)
        tab.setOnTabSelectListener(
            object : BaseTabSelectListener() {
                override fun onTabSelect(position: Int) {
                    // Maps the week / month / year tab to the period type requested from the presenter
                    val type =
                        when (position) {
                            0 -> "2"
                            1 -> "3"
                            2 -> "1"
                            else -> "2"
                        }
                    presenter.showItem(type, deptId)
                }
            },
        )
        // This tab only redraws from the cached patrolData; positions other than 0 and 1 do
        // nothing.
        val layout = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_patrol)
        layout.setOnTabSelectListener(
            object : BaseTabSelectListener() {
                override fun onTabSelect(position: Int) {
                    when (position) {
                        0 -> {
                            drawMileageChart(patrolData)
                        }

                        1 -> {
                            drawCountChart(patrolData)
                        }
                    }
                }
            },
        )
    }

    private fun drawMileageChart(entity: PatrolData?) {
        if (entity == null) return
        val entries = ArrayList<PieEntry>()
        // The mileage total is read from the first summary entry, not summed from the slices.
        val sum = entity.taskManagementList[0].patrolMileage
        if (deptId.isNullOrEmpty()) {
            for (bean in entity.managementList ?: emptyList()) {
                // Each label carries its share of sum; for example, 12.5 of 50 formats as "25.0%".
                // When sum is not positive, every slice gets weight 1 and the label "100%", so the
                // pie splits evenly.
                val rate =
                    if (sum > 0) {
                        DecimalFormat("0.0%").format((bean.patrolMileage * 1.0f / sum).toDouble())
                    } else {
                        "100%"
                    }
                val patrolMileage = String.format("%s %s（%s）", bean.deptName, bean.patrolMileage, rate)
                entries.add(PieEntry(if (sum > 0) bean.patrolMileage.toFloat() else 1f, patrolMileage))
            }
        } else {
            // For a department user, slices come from the first patrol route's per-person entries;
            // a missing or empty route or entry list leaves the chart with no entries.
            val tabs: List<Management>? = entity.patrolRouteList
            if (tabs != null && tabs.isNotEmpty()) {
                val beans: List<TaskManagement>? = entity.patrolRouteList[0].taskManagementList
                if (beans != null && beans.isNotEmpty()) {
                    for (bean in entity.patrolRouteList[0].taskManagementList ?: emptyList()) {
                        val rate =
                            if (sum > 0) {
                                DecimalFormat("0.0%").format((bean.patrolMileage * 1.0f / sum).toDouble())
                            } else {
                                "100%"
                            }
                        val patrolMileage = String.format("%s %s（%s）", bean.patrolPersonnel, bean.patrolMileage, rate)
                        entries.add(PieEntry(if (sum > 0) bean.patrolMileage.toFloat() else 1f, patrolMileage))
                    }
                }
            }
        }
        val mChart = requireView().findViewById<PieChart>(ResourceIds.v_chart)
        // Applies the entries with the shared palette, then puts the total and its unit on two
        // lines in the centre.
        ChartManager.setPieData(mChart, entries, ChartManager.colors.toList())
        mChart.setCenterText("$sum\n公里")
    }

    private fun drawCountChart(entity: PatrolData?) {
        if (entity == null) return
        val entries = ArrayList<PieEntry>()
        // The total is summed over managementList task counts, and this sum also divides the
        // per-person counts in the department branch. For example, counts 3 and 5 give sum 8 and
        // rates "37.5%" and "62.5%".
        var sum = 0
        for (bean in entity.managementList ?: emptyList()) {
            sum += bean.taskNum
        }
        if (deptId.isNullOrEmpty()) {
            for (bean in entity.managementList ?: emptyList()) {
                val rate =
                    if (sum > 0) {
                        DecimalFormat("0.0%").format((bean.taskNum * 1.0f / sum).toDouble())
                    } else {
                        "100%"
                    }
                val patrolMileage = String.format("%s %s（%s）", bean.deptName, bean.taskNum, rate)
                entries.add(PieEntry(if (sum > 0) bean.taskNum.toFloat() else 1f, patrolMileage))
            }
        } else {
            val tabs: List<Management>? = entity.patrolRouteList
            if (tabs != null && tabs.isNotEmpty()) {
                val beans: List<TaskManagement>? = entity.patrolRouteList[0].taskManagementList
                if (beans != null && beans.isNotEmpty()) {
                    for (bean in entity.patrolRouteList[0].taskManagementList ?: emptyList()) {
                        val rate =
                            if (sum > 0) {
                                DecimalFormat("0.0%").format((bean.taskNum * 1.0f / sum).toDouble())
                            } else {
                                "100%"
                            }
                        val patrolMileage = String.format("%s %s（%s）", bean.patrolPersonnel, bean.taskNum, rate)
                        entries.add(PieEntry(if (sum > 0) bean.taskNum.toFloat() else 1f, patrolMileage))
                    }
                }
            }
        }
        val mChart = requireView().findViewById<PieChart>(ResourceIds.v_chart)
        ChartManager.setPieData(mChart, entries, ChartManager.colors.toList())
        mChart.setCenterText("$sum\n次")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        Logger.log("PatrolDataFragment:onLazyInitView")
        val tab: SegmentTabLayout = requireView().findViewById(ResourceIds.v_tab)
        // The title order matches the position-to-period mapping in setTabListeners.
        val titles = arrayOf("本周", "本月", "本年")
        tab.setTabData(titles)
        val tabTitle = arrayOf("巡护总里程", "巡护次数")
        val tabLayout: SegmentTabLayout = requireView().findViewById(ResourceIds.v_tab_patrol)
        tabLayout.setTabData(tabTitle)
        val mChart = requireView().findViewById<PieChart>(ResourceIds.v_chart)
        ChartManager.initPieChart(mChart)
        // The adapter must exist before setTabListeners and any showPatrolData call; it wraps the
        // shared managements list.
        patrolDataAdapter = PatrolDataAdapter(requireContext(), managements)
        val expandableListView = requireView().findViewById<CustomExpandableListView>(ResourceIds.v_expand_list)
        expandableListView.setAdapter(patrolDataAdapter)
        setTabListeners()
    }

    override fun getLayoutId(): Int = R.layout.fragment_patrol_data

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): PatrolDataFragment =
            PatrolDataFragment().apply {
                arguments = Bundle()
            }
    }
}
