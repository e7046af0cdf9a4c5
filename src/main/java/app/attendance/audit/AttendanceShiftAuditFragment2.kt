/*
 * Shows a paged, pull-to-refresh list of attendance shifts for audit, and the query it runs
 * depends on the logged-in user's role. onInitWidgets reads the saved user JSON and the local
 * department-user records, and it must run before any load because loadAttendanceShifts reads the
 * lateinit fields it fills. onStart, pull-to-refresh and load-more each set or advance pageIndex
 * and then call loadAttendanceShifts. The presenter answers through showShifts or
 * showShiftsFailed. showShifts replaces the list on page 1 and appends on later pages, and tapping
 * a row opens the shift report screen with the audit flag set.
 */
package app.attendance.audit

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decoration.DividerItemDecoration
import app.ids.ResourceIds
import base.BaseFragment
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.AttendanceShift
import com.bratetra.patrol.entity.DepartmentUser
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.attendanceshift.shift.AttendanceShiftReportActivity
import com.bratetra.patrol.util.GsonUtil
import prefs.PreferenceHelper
import uni.UNI9AFA6E4.R

class AttendanceShiftAuditFragment2: BaseFragment<ShiftAuditPresenter>(),
    ShiftAuditView {
    /**
     * Holds the 1-based page last requested. It is reset to 1 on start and on refresh, raised by
     * load-more, and lowered again when a later page fails.
     */
    private var pageIndex = 1
    /**
     * Also marks the last page: a later page that returns fewer raw rows than this ends load-more,
     * so with 100 a page of 40 rows stops paging.
     */
    private var pageSize = 100
    private lateinit var userBean: UserBean
    /**
     * Holds the user ids of the station-admin-role users in the current user's department. Only
     * the first one is queried.
     */
    private lateinit var  stationUserIdList: List<String>
    private lateinit var departmentUser: DepartmentUser
    private lateinit var attendanceShiftAuditAdapter: AttendanceShiftAuditAdapter

    companion object{
        fun newInstance(): AttendanceShiftAuditFragment2{
            val args = Bundle()
            val fragment = AttendanceShiftAuditFragment2()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        setTitleBarVisible(false)
    }

    // The query used depends on the role of the logged-in user
    private fun loadAttendanceShifts() {
        // A role that matches none of the three names sends no query at all.
        if(departmentUser.roleName == "站管理员") {
            // A station admin queries by their own department id.
            presenter.loadShiftsByDept(userBean.user.deptId, "0", pageIndex, pageSize)
        } else if(departmentUser.roleName == "副站管理员"){
            // The shifts of the department's first station admin are loaded; if the department has
            // none, no request is made.
            if (stationUserIdList.isNotEmpty()){
                presenter.loadShiftsByUser(stationUserIdList[0],"0", pageIndex, pageSize)
            }
        }else if(departmentUser.roleName == "资源保护科管理员"){
            presenter.loadShiftsByUser("","0", pageIndex, pageSize)
        }

    }

    private fun setupListeners() {
        requireView().findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).setOnRefreshListener {
            pageIndex = 1
            loadAttendanceShifts()
        }

        // The page is advanced before loading; if that load fails, showShiftsFailed steps it back
        // so the same page is retried.
        attendanceShiftAuditAdapter.setOnLoadMoreListener({
            pageIndex++
            loadAttendanceShifts()
        }, requireView().findViewById(ResourceIds.v_attendance_fill_list))
    }

    override fun createPresenter(): ShiftAuditPresenter {
        return ShiftAuditPresenter(requireContext())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        attendanceShiftAuditAdapter = AttendanceShiftAuditAdapter()
        // The label lets this@recyclerView name the RecyclerView inside the nested with, where a
        // plain this is the adapter.
        with(requireView().findViewById<RecyclerView>(ResourceIds.v_attendance_fill_list)) recyclerView@{
            with(attendanceShiftAuditAdapter) {
                bindToRecyclerView(this@recyclerView)
                setOnItemClickListener { _, _, position ->
                    startActivity(Intent(requireContext(), AttendanceShiftReportActivity::class.java)
                        .apply {
                            // The tapped shift is stored under the class's simple name as the
                            // extra key, next to the audit flag.
                            putExtra(
                                AttendanceShift::class.simpleName,
                                getItem(position)
                            )
                            putExtra("audit", true)
                        })
                }
                setEmptyView(R.layout.empty_layout)
            }

            addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        }

        // This must come after the adapter is created and bound above, because the listeners use
        // the adapter.
        setupListeners()


    }

    override fun showShifts(rows: List<AttendanceShift>) {
        val newRows = mutableListOf<AttendanceShift>()
        for (attendanceShift in rows){
            // A station admin does not see their own shifts
            val needAdd = if (departmentUser.roleName == "站管理员"){
                // For the station-admin role, rows whose userId equals the current user's are
                // dropped; every other role keeps all rows.
                attendanceShift.userId != departmentUser.userId
            } else{
                true
            }
            if (needAdd){
                newRows.add(attendanceShift)
            }
        }

        val mRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh)
        if(mRefreshLayout.isRefreshing){
            mRefreshLayout.isRefreshing = false
        }
        // Page 1 replaces the whole list, whether it came from start or from refresh.
        if(pageIndex == 1){
            attendanceShiftAuditAdapter.setNewData(newRows)
            attendanceShiftAuditAdapter.disableLoadMoreIfNotFullPage()
        } else{
            attendanceShiftAuditAdapter.addData(newRows)
            // The count uses the unfiltered rows, so removing the user's own shifts does not end
            // paging early. For example, 100 rows with 3 own shifts show 97, yet loadMoreComplete
            // is still called.
            if (rows.size < pageSize){
                attendanceShiftAuditAdapter.loadMoreEnd()
            } else{
                attendanceShiftAuditAdapter.loadMoreComplete()
            }
        }

    }

    /**
     * When page 1 fails, only the refresh spinner stops and the current rows stay.
     */
    override fun showShiftsFailed() {
        requireView().findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).isRefreshing = false
        if (pageIndex > 1) {
            // The page that failed is asked for again by the next load-more.
            pageIndex--
            attendanceShiftAuditAdapter.loadMoreFail()
        }
    }

    /**
     * Each time the fragment starts, the list is reloaded from page 1, for example when returning
     * from the report screen.
     */
    override fun onStart() {
        super.onStart()
        pageIndex = 1
        loadAttendanceShifts()
    }

    override fun onInitWidgets() {
        val userSp = PreferenceHelper.getInstance(requireContext())
        // The user is parsed from the JSON stored under the "user" preference key.
        userBean = GsonUtil.jsonTobean(userSp.getString("user", ""), UserBean::class.java)
        val departmentUserDao = PieDatabase.getInstance(requireContext()).departmentUserDao
        departmentUser = departmentUserDao.getDepartmentUserById(userBean.user.userId)
        // This finds the station-admin-role users in the current user's department, for the
        // deputy-role query.
        val userList = departmentUserDao.getDepartmentUserByRoleNameAndDeptId(
            "站管理员", departmentUser.deptId)
        stationUserIdList = userList.map { it.userId }
    }

    override fun getLayoutId() = R.layout.activity_attendance_fill_list

}
