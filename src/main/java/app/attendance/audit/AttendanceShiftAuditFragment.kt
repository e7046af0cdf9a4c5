/*
 * Shows a paged list of shift-change records chosen by the signed-in user's role, and opens
 * AttendanceShiftReportActivity in audit mode when a row is tapped. onInitWidgets reads the stored
 * user, their DepartmentUser and the station admin ids of their department. loadShiftList needs
 * those lateinit fields, so onInitWidgets must run before initView calls it. Results come back
 * from ShiftAuditPresenter to showShifts or showShiftsFailed. Both share pageNum with the refresh
 * and load-more listeners to decide whether rows are replaced, appended or the page is rolled
 * back.
 */
package app.attendance.audit

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decoration.DividerItemDecoration
import app.ids.ResourceIds
import prefs.PreferenceHelper
import base.BaseFragment
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.AttendanceShift
import com.bratetra.patrol.entity.DepartmentUser
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.attendanceshift.shift.AttendanceShiftReportActivity
import com.bratetra.patrol.util.GsonUtil
import uni.UNI9AFA6E4.R

/**
 *注释: 调班记录页面
 */
class AttendanceShiftAuditFragment : BaseFragment<ShiftAuditPresenter>(), ShiftAuditView {

    //分页
    private var pageNum = 1
    /**
     * Also the end-of-data threshold in showShifts: a later page holding fewer raw rows than this
     * ends load-more.
     */
    private var pageSize = 100

    private lateinit var userBean: UserBean          //用户信息
    /**
     * User ids of the 站管理员 users in the same department; deputies only ever query the first one.
     */
    private lateinit var stationUserIdList: List<String>       //本站站管理员的人员Id
    private lateinit var departmentUser: DepartmentUser       //人员信息
    private lateinit var adapter: AttendanceShiftAuditAdapter  //适配器

    override fun initData() {
        super.initData()
        setTitleBarVisible(false)      //标题栏不可见
    }

    override fun createPresenter(): ShiftAuditPresenter {
        return ShiftAuditPresenter(requireContext())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        adapter = AttendanceShiftAuditAdapter()
        val rv = requireView().findViewById<RecyclerView>(ResourceIds.v_attendance_fill_list)
        adapter.bindToRecyclerView(rv)
        // The tapped record goes under the key of AttendanceShift's simple class name, with audit
        // set to true.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireContext(), AttendanceShiftReportActivity::class.java)
            intent.putExtra(AttendanceShift::class.simpleName,adapter.getItem(position))
            intent.putExtra("audit",true)
            startActivity(intent)
        }
        adapter.setEmptyView(R.layout.empty_layout)
        rv.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        setupListeners()
        loadShiftList()
    }

    //下拉刷新和加载更多
    private fun setupListeners() {
        val refresh: SwipeRefreshLayout = requireView().findViewById(ResourceIds.v_refresh)
        // Resetting to page 1 makes showShifts replace the list instead of appending to it.
        refresh.setOnRefreshListener {
            pageNum = 1
            loadShiftList()
        }

        // pageNum is raised before the request; showShiftsFailed lowers it again if that page
        // fails.
        adapter.setOnLoadMoreListener({
            pageNum ++
            loadShiftList()
        }, requireView().findViewById<RecyclerView>(ResourceIds.v_attendance_fill_list))
    }

    //获取数据
    private fun loadShiftList() {
        //站管理员 , 展示部门下所有调班记录
        if (departmentUser.roleName == "站管理员") {
            // The empty auditStatus is passed through unchanged. For a role name other than the
            // three checked here, no request is sent and no callback arrives.
            presenter.loadShiftsByDept(userBean.user.deptId,"",pageNum, pageSize)
            //副站管理员 展示本站站管理员的调班记录
        } else if (departmentUser.roleName == "副站管理员") {
            // If the department has no 站管理员, a deputy sends no request at all.
            if (stationUserIdList.isNotEmpty()) {
                presenter.loadShiftsByUser(stationUserIdList[0],"", pageNum, pageSize)
            }
            //资源保护科管理员
        } else if (departmentUser.roleName == "资源保护科管理员") {
            presenter.loadShiftsByUser("","", pageNum, pageSize)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_attendance_fill_list

    override fun onInitWidgets() {
        // The "user" preference holds UserBean JSON; userId and deptId are read from it.
        userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(requireContext()).getString("user", ""), UserBean::class.java)
        val departmentUserDao = PieDatabase.getInstance(requireContext()).departmentUserDao
        departmentUser = departmentUserDao.getDepartmentUserById(userBean.user.userId)
        stationUserIdList = departmentUserDao
                .getDepartmentUserByRoleNameAndDeptId("站管理员", departmentUser.deptId).map { it.userId }
    }

    override fun showShifts(dataList: List<AttendanceShift>) {
        // Keeps records whose auditStatus is neither null, empty nor "0". Station admins also lose
        // their own records. Example: a later page of 100 rows with 30 at "0" adds 70 rows, yet
        // load-more continues, because the end check uses the unfiltered dataList size.
        var auditList = dataList.filter {
            it.auditStatus != "0" && !it.auditStatus.isNullOrEmpty()
        }.toMutableList()
        if(departmentUser.roleName == "站管理员"){
            auditList = auditList.filter {
                it.userId != departmentUser.userId
            }.toMutableList()
        }
        val refresh: SwipeRefreshLayout = requireView().findViewById(ResourceIds.v_refresh)
        if (refresh.isRefreshing()) {
            refresh.setRefreshing(false)
        }
        // On the first page the list is replaced, and load-more is switched off when the rows
        // don't fill the screen.
        if (pageNum == 1) {
            adapter.setNewData(auditList)
            adapter.disableLoadMoreIfNotFullPage()
        } else {
            adapter.addData(auditList)
            if (dataList.size < pageSize) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        }
    }

    override fun showShiftsFailed() {
        requireView().findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).setRefreshing(false)
        // A failed first page leaves the current rows as they are and only stops the spinner.
        if (pageNum > 1) {
            // The page that failed is asked for again by the next load-more.
            pageNum--
            adapter.loadMoreFail()
        }
    }

    companion object {
        /**
         * Attaches an empty arguments Bundle; the fragment reads nothing from it.
         */
        fun newInstance() =
                AttendanceShiftAuditFragment().apply {
                    arguments = Bundle().apply {
                    }
                }
    }
}
