/*
 * Shows a two-tab screen where a ViewPager and a TabSegment switch between two attendance-shift
 * audit fragments by swipe or tap. initData fills the tab strip and the FragmentAdapter from the
 * same tabTitles array, so tab i matches page i. It then links the two widgets, which it looks up
 * by resource id each time.
 */
package com.bratetra.patrol.ui.attendanceshift.list

import androidx.fragment.app.Fragment
import com.xuexiang.xui.adapter.FragmentAdapter
import androidx.viewpager.widget.ViewPager
import app.attendance.audit.AttendanceShiftAuditFragment
import app.attendance.audit.AttendanceShiftAuditFragment2
import app.ids.ResourceIds
import com.bratetra.patrol.common.base.CommonActivity
import com.xuexiang.xui.widget.tabbar.TabSegment

class AttendanceShiftAuditListActivity : CommonActivity() {

    /**
     * The order here fixes the page order: index 0 gets AttendanceShiftAuditFragment2 and index 1
     * gets AttendanceShiftAuditFragment.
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
            AttendanceShiftAuditFragment2.Companion.newInstance(),
            tabTitles[0]
        )

        mTabSegmentAdapter.addFragment(
            AttendanceShiftAuditFragment.Companion.newInstance(),
            tabTitles[1]
        )

        val pager = findViewById<ViewPager>(ResourceIds.contentViewPager)
        pager!!.setAdapter(mTabSegmentAdapter)
        findViewById<ViewPager>(ResourceIds.contentViewPager).setCurrentItem(0, false)
        // With false, the tabs added above stay as they are and are not rebuilt from the adapter's
        // page titles.
        findViewById<TabSegment>(ResourceIds.tabSegment).setupWithViewPager(findViewById<ViewPager>(ResourceIds.contentViewPager), false)
        findViewById<TabSegment>(ResourceIds.tabSegment).setMode(1)
        findViewById<TabSegment>(ResourceIds.tabSegment).setIndicatorWidthAdjustContent(false)
    }


}
