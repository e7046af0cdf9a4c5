/*
 * Hosts seven statistics pages in a ViewPager2 with a sliding tab bar. The seven fragments are
 * created once, when the activity is constructed. initData collects them into a list, serves them
 * through a FragmentStateAdapter, and then binds the tab layout to the pager using tabTitles.
 */
package com.bratetra.patrol.ui.statistic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.patrol.statistic.FireproofFragment
import app.patrol.statistic.ForestResourceFragment
import app.patrol.statistic.PatrolDataFragment
import app.patrol.statistic.PestMonitorFragment
import app.patrol.statistic.TravelDataFragment
import app.patrol.statistic.UavPatrolFragment
import app.patrol.statistic.WeatherStationFragment
import com.flyco.tablayout.SlidingTabLayout2
import com.bratetra.patrol.common.base.CommonActivity
import kotlinx.android.synthetic.main.activity_statistic.*
import uni.UNI9AFA6E4.R

class StatisticActivity : CommonActivity() {
    /**
     * Titles are matched to pages by index, so this order must follow the order in which fragments
     * are added in initData; for example, index 3 is the travel data page.
     */
    val tabTitles = arrayOf("巡护数据", "森林防火", "森林资源", "旅游数据", "无人机巡护", "病虫害监测", "气象站监测")
    val patrolDataFragment = PatrolDataFragment.newInstance()
    val forestFireFragment = FireproofFragment.newInstance()
    val forestResourceFragment = ForestResourceFragment.newInstance()
    val touristDataFragment = TravelDataFragment.newInstance()
    val droneFragment = UavPatrolFragment.newInstance()
    val pestFragment = PestMonitorFragment.newInstance()
    val weatherFragment = WeatherStationFragment.newInstance()
    override fun getLayoutId(): Int {
        return R.layout.activity_statistic
    }

    override fun initData() {
        super.initData()

        val b = ArrayList<Fragment>().apply {
            add(patrolDataFragment)
            add(forestFireFragment)
            add(forestResourceFragment)
            add(touristDataFragment)
            add(droneFragment)
            add(pestFragment)
            add(weatherFragment)
        }
        v_pager.apply {
            (this as ViewPager2).adapter = object : FragmentStateAdapter(this@StatisticActivity) {
                override fun getItemCount(): Int {
                    return b.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the held instance for the position rather than creating a new one,
                    // so a position always maps to the same fragment object.
                    return b[position]
                }

            }
            // Setting the limit to the page count, 7, keeps every page created and laid out once
            // the pager lays out pages, instead of dropping pages that are off screen.
            offscreenPageLimit = b.size
        }
        // Runs after the adapter is set, so the pager already has its pages when the tabs are
        // bound to it.
        v_tab.apply {
            (this as SlidingTabLayout2).setViewPager(
                v_pager as ViewPager2?,
                tabTitles
            )
        }

    }

    override fun initViews() {
        super.initViews()
        setTitle("统计分析")
    }
}
