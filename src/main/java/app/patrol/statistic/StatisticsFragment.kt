/*
 * Hosts seven statistics pages in a ViewPager2 under a sliding tab strip. initData sets the screen
 * title and turns off the back button and the title action. initView builds the page list, gives
 * the pager an adapter that serves pages from that list, keeps every page alive offscreen, and
 * binds the tab strip to the pager with tabTitles.
 */
package app.patrol.statistic

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SlidingTabLayout2
import app.base.BaseStatisticsFragment
import app.ids.ResourceIds
import uni.UNI9AFA6E4.R

class StatisticsFragment : BaseStatisticsFragment() {

    /**
     * Titles must stay in the same order as the pages added in initView: title i labels page i,
     * e.g. index 5 is the pest monitoring page.
     */
    private val tabTitles = arrayOf("巡护数据", "森林防火", "保护资源", "旅游数据", "无人机巡护", "病虫害监测", "气象站监测")
    /**
     * Each read builds a new page, so a view built again hands its adapter fresh instances, as
     * FragmentStateAdapter.createFragment needs.
     */
    private val patrolFragment get() = PatrolDataFragment.newInstance()
    private val fireFragment get() = FireproofFragment.newInstance()
    private val resourceFragment get() = ForestResourceFragment.newInstance()
    private val travelFragment get() = TravelDataFragment.newInstance()
    private val droneFragment get() = UavPatrolFragment.newInstance()
    private val pestFragment get() = PestMonitorFragment.newInstance()
    private val weatherFragment get() = WeatherStationFragment.newInstance()


    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initData() {
        resetTitle(getString(R.string.app_main_bottom_statistics))
        setBackEnabled(false)
        updateTitleAction(false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_statistic
    }

    override fun onInitWidgets() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Filled once per view; createFragment returns the element at that position.
        val fragments = arrayListOf<Fragment>()
        fragments.add(patrolFragment)
        fragments.add(fireFragment)
        fragments.add(resourceFragment)
        fragments.add(travelFragment)
        fragments.add(droneFragment)
        fragments.add(pestFragment)
        fragments.add(weatherFragment)
        requireView().findViewById<ViewPager2>(ResourceIds.v_pager).adapter = object : FragmentStateAdapter(this@StatisticsFragment) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }

        }

        // A limit of seven covers every page, so pages once created are kept while switching tabs.
        requireView().findViewById<ViewPager2>(ResourceIds.v_pager).offscreenPageLimit = fragments.size
        // Bound after the adapter is set, so the strip binds to a pager that already has pages.
        requireView().findViewById<SlidingTabLayout2>(ResourceIds.v_tab).setViewPager(requireView().findViewById(ResourceIds.v_pager), tabTitles)
    }

    companion object {
        fun newInstance(): StatisticsFragment {
            val args = Bundle()
            val fragment = StatisticsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
