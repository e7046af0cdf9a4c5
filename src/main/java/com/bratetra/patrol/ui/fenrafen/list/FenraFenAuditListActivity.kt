/*
 * Builds the same two-tab audit screen as the attendance-shift one, but with FenraFen audit
 * fragments. The tab strip and the FragmentAdapter are filled from tabTitles in the same order,
 * then joined through setupWithViewPager so that swiping and tapping stay in step.
 */
package com.bratetra.patrol.ui.fenrafen.list

import androidx.fragment.app.Fragment
import com.xuexiang.xui.adapter.FragmentAdapter
import androidx.viewpager.widget.ViewPager
import app.ids.ResourceIds
import fenrafen.FenraFenAuditFragment
import fenrafen.FenraFenAuditFragment2
import com.bratetra.patrol.common.base.CommonActivity
import com.xuexiang.xui.widget.tabbar.TabSegment

class FenraFenAuditListActivity : CommonActivity() {

    /**
     * Index 0 gets FenraFenAuditFragment2 and index 1 gets FenraFenAuditFragment, matching the
     * order in which the tabs are added.
     */
    val tabTitles = arrayOf("待审批","已审批")


    override fun getLayoutId(): Int {
        return uni.UNI9AFA6E4.R.layout.activity_attendance_fill_audit_list
    }

    override fun initViews() {
        super.initViews()
        setTitle("审批列表")
    }

    override fun initData() {
        super.initData()
        val mTabSegmentAdapter = FragmentAdapter<Fragment>(supportFragmentManager)

        for (title in tabTitles) {
            val tab = TabSegment.Tab(title)
            findViewById<TabSegment>(ResourceIds.tabSegment).addTab(tab)
        }



        mTabSegmentAdapter.addFragment(
            FenraFenAuditFragment2.newInstance(),
            tabTitles[0]
        )

        mTabSegmentAdapter.addFragment(
            FenraFenAuditFragment.newInstance(),
            tabTitles[1]
        )

        val pager = findViewById<ViewPager>(ResourceIds.contentViewPager)
        pager!!.setAdapter(mTabSegmentAdapter)
        // Opens on the first tab with no scroll animation.
        findViewById<ViewPager>(ResourceIds.contentViewPager).setCurrentItem(0, false)
        // With false, the tabs added above are kept and not rebuilt from the page titles.
        findViewById<TabSegment>(ResourceIds.tabSegment).setupWithViewPager(findViewById<ViewPager>(ResourceIds.contentViewPager), false)
        findViewById<TabSegment>(ResourceIds.tabSegment).setMode(1)
        findViewById<TabSegment>(ResourceIds.tabSegment).setIndicatorWidthAdjustContent(false)
    }


}
