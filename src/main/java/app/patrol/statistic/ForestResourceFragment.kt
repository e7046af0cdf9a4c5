/*
 * Shows forest resource statistics in one screen: a period tab, an animal pie chart with three
 * tabs, a plant pie chart with two tabs, a care line chart and several count text views. loadData
 * reads the stored user, makes its presenter calls and then issues the period-dependent requests
 * through applyPeriodType. Results come back through the show* overrides, which fill the views.
 * The PlantAnimal passed to showPlantAnimal or showPlantAnimalDetail is cached in animalEntity or
 * plantEntity, so switching the animal or plant tab redraws from it without a new request.
 * onLazyInitView sets the tab titles, prepares the charts and installs the tab listeners.
 */
package app.patrol.statistic

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.flyco.tablayout.SegmentTabLayout
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieEntry
import com.bratetra.patrol.common.view.MyLineChart
import com.bratetra.patrol.entity.AnimalCareStatistic
import com.bratetra.patrol.entity.BiologyData
import com.bratetra.patrol.entity.PlantAnimal
import com.bratetra.patrol.entity.TodayAnimalCare
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.util.GsonUtil
import java.text.DecimalFormat
import app.base.BaseStatisticsFragment
import app.chart.ChartEntry
import app.chart.ChartManager
import app.ids.ResourceIds
import app.listener.BaseTabSelectListener
import app.log.Logger
import uni.UNI9AFA6E4.R

/**
 * Fills forest resource widgets from presenter callbacks. Every view lookup goes through
 * requireView, so these methods must only run while the fragment's view exists.
 */
class ForestResourceFragment : BaseStatisticsFragment() {
    private var user: UserBean? = null
    /**
     * Last PlantAnimal drawn in the animal pie, kept so the animal tabs can redraw it.
     */
    private var animalEntity: PlantAnimal? = null
    /**
     * Last PlantAnimal drawn in the plant pie, kept so the plant tabs can redraw it.
     */
    private var plantEntity: PlantAnimal? = null
    /**
     * Formats a fraction as a percentage with one decimal, e.g. 0.25 becomes "25.0%".
     */
    private val percentFormat = DecimalFormat("0.0%")

    override fun onInitWidgets() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forest_resource
    }

    override fun showAnimalCareStatistic(body: AnimalCareStatistic) {
        showCareChart(body)
    }

    override fun loadData() {
        super.loadData()
        // The parsed user is kept in a field because applyPeriodType reads it again on every
        // period tab change. A null user means no department filter.
        user = GsonUtil.jsonTobean(prefs.getString("user", ""), UserBean::class.java)
        // The four totals that do not depend on the period (insects, fungi, plant and animal
        // catalogues) are requested before the period's own requests.
        presenter.clearView()
        presenter.refreshData()
        presenter.hideDetail()
        presenter.loadMore()
        // The period requests follow the tab that is currently selected rather than always tab 0,
        // so a reload keeps the chosen period.
        val tabLayout = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab)
        applyPeriodType(tabLayout.currentTab)
    }

    /**
     * Maps the period tab to a period code and picks the department filter, then passes both to
     * the presenter. Any position other than 0 or 1 falls to "1", e.g. position 2 sends "1".
     */
    private fun applyPeriodType(position: Int) {
        // Tab 0 is this week, 1 this month, 2 this year
        val period = when (position) {
            0 -> "2"
            1 -> "3"
            else -> "1"
        }
        // Station administrators and their deputies only query their own department
        val deptId = user?.let { bean ->
            val roleName = bean.roles!![0].roleName
            // Only the first role is checked, so a user whose administrator role is not first gets
            // no department filter.
            if ("站管理员" == roleName || "副站管理员" == roleName) {
                bean.user.deptId
            } else {
                null
            }
        }
        // Both presenter calls receive the same deptId, which may be null.
        presenter.showRecord(period, deptId)
        presenter.showError(deptId)
    }

    /**
     * Appends the percent sign to the percentage text supplied by the caller; e.g. ("a", "12",
     * "30") gives "a 12（30%）".
     */
    private fun formatPieLabel(type: String, data: String, dataPercent: String): String {
        return String.format("%s %s（%s）", type, data, "$dataPercent%")
    }

    /**
     * Float division keeps the fraction: 3 of 12f gives 0.25, which is shown as "3（25.0%）".
     */
    private fun formatCountPercent(data: Int, total: Float): String {
        return String.format("%s（%s）", data, percentFormat.format(data / total))
    }

    private fun initTabListeners() {
        val tabLayoutAnimal = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_animal)
        // The animal and plant listeners ignore the index and redraw from the cached entity,
        // because show*Chart reads currentTab itself. Before any data has arrived the cached
        // entity is null and nothing is drawn.
        tabLayoutAnimal.setOnTabSelectListener(object : BaseTabSelectListener() {
            override fun onTabSelect(i: Int) {
                showAnimalChart(animalEntity)
            }
        })
        val tabLayoutPlant = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_plant)
        tabLayoutPlant.setOnTabSelectListener(object : BaseTabSelectListener() {
            override fun onTabSelect(i: Int) {
                showPlantChart(plantEntity)
            }
        })
        val tabLayoutType = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab)
        // Only the period tab triggers new presenter requests.
        tabLayoutType.setOnTabSelectListener(object : BaseTabSelectListener() {
            override fun onTabSelect(i: Int) {
                applyPeriodType(i)
            }
        })
    }

    override fun showPlantAnimal(entity: PlantAnimal) {
        showAnimalChart(entity)
    }

    /**
     * Builds two line series from the response, one for monitoring photos and one for monitored
     * species counts. A null list yields an empty series, and a null queryTime becomes an empty
     * name.
     */
    private fun showCareChart(body: AnimalCareStatistic) {
        val imagesList = ArrayList<ChartEntry>()
        val animalList = ArrayList<ChartEntry>()
        body.pictureList?.forEach {
            imagesList.add(ChartEntry(it.queryTime ?: "", "监测照片", it.num, R.color.color_23be9e))
        }
        body.speciesNum?.forEach {
            animalList.add(ChartEntry(it.queryTime ?: "", "监测物种数量", it.num, R.color.color_2f86f6))
        }
        // Both series are sorted by name, that is by the query time string, so the points follow
        // the lexical order of their labels. ChartManager receives the species series first.
        imagesList.sortWith(PictureNameComparator.NAME_ORDER)
        animalList.sortWith(SpeciesNameComparator.NAME_ORDER)
        val v_chart = requireView().findViewById<MyLineChart>(ResourceIds.v_chart)
        ChartManager.setLineData(context, v_chart, animalList, imagesList)
    }

    /**
     * Draws the animal pie from the list chosen by the animal tab: 0 sectionList, 1
     * departmentList, 2 seedList. Any other tab leaves the pie empty with a total of 0. The entity
     * is cached first so later tab switches can redraw it.
     */
    private fun showAnimalChart(entity: PlantAnimal?) {
        if (entity == null) {
            return
        }
        this.animalEntity = entity
        val pieLists: MutableList<PieEntry> = ArrayList()
        var allNum = 0f
        val tabLayout = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_animal)
        when (tabLayout.currentTab) {
            0 -> {
                val sectionList = entity.sectionList
                sectionList?.forEach { item ->
                    val type = item.type
                    val data = item.section
                    val dataPercent = item.sectionNum
                    // The count string is parsed as a float, so a non-numeric value throws
                    // NumberFormatException. The label shows the server-supplied percentage rather
                    // than one computed from allNum.
                    val num = data.toFloat()
                    pieLists.add(PieEntry(num, formatPieLabel(type, data, dataPercent)))
                    allNum += num
                }
            }
            1 -> {
                val departmentList = entity.departmentList
                departmentList?.forEach { item ->
                    val type = item.type
                    val data = item.department
                    val dataPercent = item.departmentNum
                    val num = data.toFloat()
                    pieLists.add(PieEntry(num, formatPieLabel(type, data, dataPercent)))
                    allNum += num
                }
            }
            2 -> {
                val seedList = entity.seedList
                seedList?.forEach { item ->
                    val type = item.type
                    val data = item.seed
                    val dataPercent = item.seedNum
                    val num = data.toFloat()
                    pieLists.add(PieEntry(num, formatPieLabel(type, data, dataPercent)))
                    allNum += num
                }
            }
        }
        val v_chart_animal = requireView().findViewById<PieChart>(ResourceIds.v_chart_animal)
        ChartManager.setPieData(v_chart_animal, pieLists, ChartManager.colors.toList())
        val chart = requireView().findViewById<PieChart>(ResourceIds.v_chart_animal)
        // The centre shows the sum of all slices truncated to an integer; slices of 5 and 7 give
        // "12" above the label.
        chart.centerText = StringBuilder().append(allNum.toInt()).append("\n动物资源").toString()
    }

    /**
     * Shows the seed field of the first row only. An empty list leaves the previous text in place.
     */
    override fun showBiologyData(rows: List<BiologyData>) {
        super.showBiologyData(rows)
        if (rows.isNotEmpty()) {
            val item = rows[0]
            requireView().findViewById<TextView>(ResourceIds.v_seed_insect).text = item.seed
        }
    }

    /**
     * Each of the four counts is shown as a share of the first row's seed value; department "3"
     * with seed "12" shows "3（25.0%）". A non-integer count string makes toInt throw.
     */
    override fun showBiologyList(rows: List<BiologyData>) {
        super.showBiologyList(rows)
        if (rows.isNotEmpty()) {
            val item = rows[0]
            val department = item.department.toInt()
            val meetSingleGenera = item.meetSingleGenera.toInt()
            val monorder = item.monorder.toInt()
            val section = item.section.toInt()
            val seed = item.seed.toFloat()
            requireView().findViewById<TextView>(ResourceIds.v_department).text = formatCountPercent(department, seed)
            requireView().findViewById<TextView>(ResourceIds.v_meet_single_genera).text = formatCountPercent(meetSingleGenera, seed)
            requireView().findViewById<TextView>(ResourceIds.v_monorder).text = formatCountPercent(monorder, seed)
            requireView().findViewById<TextView>(ResourceIds.v_section).text = formatCountPercent(section, seed)
            requireView().findViewById<TextView>(ResourceIds.v_seed_fungus).text = item.seed
        }
    }

    /**
     * Same flow as showAnimalChart for the plant pie: tab 0 draws departmentList and tab 1
     * categoryList, while any other tab leaves the pie empty.
     */
    private fun showPlantChart(entity: PlantAnimal?) {
        if (entity == null) {
            return
        }
        this.plantEntity = entity
        val pieList: MutableList<PieEntry> = ArrayList()
        var allNum = 0f
        val tabLayout = requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_plant)
        when (tabLayout.currentTab) {
            0 -> {
                val departmentList = entity.departmentList
                departmentList?.forEach { item ->
                    val type = item.type
                    val data = item.department
                    val dataPercent = item.departmentNum
                    val num = data.toFloat()
                    pieList.add(PieEntry(num, formatPieLabel(type, data, dataPercent)))
                    allNum += num
                }
            }
            1 -> {
                val categoryList = entity.categoryList
                categoryList?.forEach { item ->
                    val type = item.type
                    val data = item.category
                    val dataPercent = item.categoryNum
                    val num = data.toFloat()
                    pieList.add(PieEntry(num, formatPieLabel(type, data, dataPercent)))
                    allNum += num
                }
            }
        }
        val v_chart_plant = requireView().findViewById<PieChart>(ResourceIds.v_chart_plant)
        ChartManager.setPieData(v_chart_plant, pieList, ChartManager.colors.toList())
        val chart = requireView().findViewById<PieChart>(ResourceIds.v_chart_plant)
        chart.centerText = StringBuilder().append(allNum.toInt()).append("\n植物资源").toString()
    }

    /**
     * Both counts are inserted as received, each followed by a unit suffix.
     */
    override fun showTodayAnimalCare(body: TodayAnimalCare) {
        val cameraNum = requireView().findViewById<TextView>(ResourceIds.v_patrol_number)
        cameraNum.text = String.format("%s台", body.cameraNum)
        val pictureNum = requireView().findViewById<TextView>(ResourceIds.v_picture_num)
        pictureNum.text = String.format("%s张", body.pictureNum)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        Logger.debug("ForestResourceFragment:onLazyInitView")
        // Tab titles are set here, before initTabListeners attaches the listeners.
        requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab).setTabData(arrayOf("本周", "本月", "本年"))
        requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_plant).setTabData(arrayOf("科数", "属数"))
        requireView().findViewById<SegmentTabLayout>(ResourceIds.v_tab_animal).setTabData(arrayOf("目数", "属数", "种数"))

        // Both included sections reuse the tv_title id, so each lookup is first scoped to its
        // container view.
        requireView().findViewById<View>(ResourceIds.ll_dwkh).findViewById<TextView>(ResourceIds.tv_title).text = "动物看护"
        requireView().findViewById<View>(ResourceIds.ll_bhzy).findViewById<TextView>(ResourceIds.tv_title).text = "保护资源"

        // The charts are configured once per view here, and later data calls only set their data.
        ChartManager.initPieChart(requireView().findViewById<PieChart>(ResourceIds.v_chart_animal))
        ChartManager.initPieChart(requireView().findViewById<PieChart>(ResourceIds.v_chart_plant))
        ChartManager.initLineChart(requireView().findViewById(ResourceIds.v_chart))
        initTabListeners()
    }

    /**
     * The detail response feeds the plant pie, while showPlantAnimal feeds the animal pie.
     */
    override fun showPlantAnimalDetail(body: PlantAnimal) {
        showPlantChart(body)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Orders entries by name with String.compareTo, which is lexical and case-sensitive.
     */
    private class PictureNameComparator : Comparator<ChartEntry> {
        override fun compare(o1: ChartEntry, o2: ChartEntry): Int {
            return o1.name.compareTo(o2.name)
        }

        companion object {
            val NAME_ORDER = PictureNameComparator()
        }
    }

    /**
     * Orders entries by name in the same lexical, case-sensitive way.
     */
    private class SpeciesNameComparator : Comparator<ChartEntry> {
        override fun compare(o1: ChartEntry, o2: ChartEntry): Int {
            return o1.name.compareTo(o2.name)
        }

        companion object {
            val NAME_ORDER = SpeciesNameComparator()
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): ForestResourceFragment {
            val fragment = ForestResourceFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
