/*
 * Shows the shifts of the user stored in preferences as a paged list, with pull-to-refresh and
 * load-more, and a tap opens AttendanceShiftReportActivity for that row. Every load goes through
 * loadData, which asks ShiftAuditPresenter for page pageNum of pageSize rows. The presenter
 * replies through showShifts or showShiftsFailed. Whether the SwipeRefreshLayout spinner is
 * showing decides what happens to a reply: with the spinner on, it is a first page that replaces
 * the list; with it off, it is a later page that is appended.
 */
package com.bratetra.patrol.ui.attendanceshift.list

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.attendance.audit.AttendanceShiftDateAdapter
import app.attendance.audit.ShiftAuditPresenter
import app.attendance.audit.ShiftAuditView
import app.decoration.DividerItemDecoration
import app.ids.ResourceIds
import base.Presenter
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.AttendanceShift
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.attendanceshift.shift.AttendanceShiftReportActivity
import com.bratetra.patrol.util.GsonUtil
import prefs.PreferenceHelper
import uni.UNI9AFA6E4.R

class AttendanceShiftListActivity : MVPActivity<ShiftAuditPresenter>(), ShiftAuditView,
    BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Parsed from the JSON stored under "user" in preferences; the cast throws if jsonTobean
     * returns null.
     */
    lateinit var userBean: UserBean
    lateinit var attendanceShiftAdapter: AttendanceShiftDateAdapter
    /**
     * Written only by onItemChildClick.
     */
    var selectedPosition: Int = 0
    var pageNum = 1
    var pageSize = 10

    override fun createPresenter(): Presenter<*> {
        return ShiftAuditPresenter(this)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        refresh()
    }

    override fun initData() {
        super.initData()
        userBean = GsonUtil.jsonTobean(
            PreferenceHelper.getInstance(this).getString("user", ""),
            UserBean::class.java
        ) as UserBean
        attendanceShiftAdapter = AttendanceShiftDateAdapter()
        attendanceShiftAdapter.bindToRecyclerView(findViewById(ResourceIds.v_attendance_fill_list))
        attendanceShiftAdapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(this@AttendanceShiftListActivity, AttendanceShiftReportActivity::class.java)
            // The row goes under the key "AttendanceShift", the class's simple name.
            intent.putExtra(AttendanceShift::class.simpleName,attendanceShiftAdapter.getItem(position))
            startActivity(intent)
        }
        attendanceShiftAdapter.setEmptyView(R.layout.empty_layout)
        findViewById<RecyclerView>(ResourceIds.v_attendance_fill_list).addItemDecoration(DividerItemDecoration(this,
            1))

        // This first load runs with the spinner off, so its rows take the append branch of
        // showShifts. With pageSize 10, a reply of 7 rows ends load-more at once, while 10 rows
        // leave it open for page 2.
        loadData()
        setListeners()

    }

    fun loadData() {
        val db = PieDatabase.getInstance(this)
        db.getDepartmentUserDao().getDepartmentUserById(userBean.user.userId)
        presenter.loadShiftsByUser(userBean.user.userId,"",pageNum,pageSize)
    }

    fun refresh(){
        // Turning the spinner on first is what makes showShifts replace the list rather than
        // append to it.
        findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).setRefreshing(true)
        pageNum = 1
        loadData()
    }

    fun setListeners() {

        attendanceShiftAdapter.setOnItemChildClickListener(this)

        findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // A swipe already shows the spinner before this runs, so the reply replaces the
                // list.
                pageNum = 1
                loadData()//刷新数据
            }
        })


        attendanceShiftAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // The page number goes up before the request is sent, and showShiftsFailed steps
                // it back if that page fails.
                pageNum++
                loadData()
            }
        }, findViewById<RecyclerView>(ResourceIds.v_attendance_fill_list))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var fenraFen = adapter.getData()[position] as AttendanceShift
        selectedPosition = position
    }

    override fun showShifts(rows: List<AttendanceShift>) {
        if(findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).isRefreshing()){
            findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).setRefreshing(false)
            attendanceShiftAdapter.setNewData(rows)
            // Turns load-more off when the new rows do not fill the RecyclerView.
            attendanceShiftAdapter.disableLoadMoreIfNotFullPage()
        }else{
            attendanceShiftAdapter.addData(rows)
            // A page shorter than pageSize is taken as the last one, so load-more stops.
            if(rows.size < pageSize){
                attendanceShiftAdapter.loadMoreEnd()
            }else{
                attendanceShiftAdapter.loadMoreComplete()
            }
        }
    }



    override fun showShiftsFailed() {
        findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).setRefreshing(false)
        // A failed first page only hides the spinner and leaves the list as it was.
        if (pageNum > 1) {
            // The page that failed is asked for again by the next load-more.
            pageNum--
            attendanceShiftAdapter.loadMoreFail()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_attendance_fill_list
    }

    override fun initViews() {
        super.initViews()
        setTitle("申请列表")
    }
}
