/*
 * Lists FenraFen records awaiting audit, page by page, with pull-to-refresh and load-more, and
 * opens a tapped record in FenraFenReportActivity in audit mode. onInitWidgets reads the stored
 * user, that user's DepartmentUser row and the station-admin user ids, and loadAttendanceFills
 * needs all of these before it runs. The user's role name picks which presenter query to send. The
 * presenter answers through showRows or showRowsFailed, and both read the shared page counter to
 * decide between replacing and appending.
 */
package fenrafen

import android.content.Intent
import android.os.Bundle

import app.decoration.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment

import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.FenraFen
import com.bratetra.patrol.entity.DepartmentUser
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.fenrafen.fill.FenraFenReportActivity
import com.bratetra.patrol.util.GsonUtil

import kotlinx.android.synthetic.main.activity_attendance_fill_list.*

import prefs.PreferenceHelper

import uni.UNI9AFA6E4.R

class FenraFenAuditFragment2 : BaseFragment<FenraFenPresenter>(), FenraFenListView {
    /**
     * One-based page number: refresh and onStart set it to 1, load-more increments it and a failed
     * load-more steps it back.
     */
    private var page = 1
    /**
     * Also the end-of-list threshold: a later page returning fewer than 100 raw rows stops
     * load-more.
     */
    private var pageSize = 100
    private lateinit var userBean: UserBean // 当前用户信息

    /**
     * User ids holding the "站管理员" role in the current user's department; only the first one is
     * queried.
     */
    private lateinit var stationUserIdList: List<String>
    private lateinit var departmentUser: DepartmentUser

    override fun initData() {
        super.initData()
        setTitleBarVisible(false)
    }

    private lateinit var fenraFenAuditAdapter: FenraFenAuditAdapter

    override fun createPresenter(): FenraFenPresenter {
        return FenraFenPresenter(requireContext())
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)

        fenraFenAuditAdapter = FenraFenAuditAdapter()
        fenraFenAuditAdapter.bindToRecyclerView(v_attendance_fill_list)
        // The tapped record travels under FenraFen's simple class name, together with an audit
        // flag set to true.
        fenraFenAuditAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireActivity(), FenraFenReportActivity::class.java)
            intent.putExtra(FenraFen::class.simpleName, fenraFenAuditAdapter.getItem(position))
            intent.putExtra("audit", true)
            context?.startActivity(intent)
        }
        fenraFenAuditAdapter.setEmptyView(R.layout.empty_layout)
        v_attendance_fill_list.addItemDecoration(DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))
        initListener()
    }

    private fun initListener() {
        v_refresh.setOnRefreshListener {
            page = 1
            loadAttendanceFills()
        }
        fenraFenAuditAdapter.setOnLoadMoreListener(
            {
                page++
                loadAttendanceFills()
            }, v_attendance_fill_list
        )
    }

    override fun onStart() {
        super.onStart()
        // Reloads from the first page each time the fragment starts, so the list is refreshed
        // after returning from the report screen.
        page = 1
        loadAttendanceFills()
    }

    /**
     * 加载补充式签到列表
     */
    private fun loadAttendanceFills() {

        // Any role name not matched here sends no request, so the refresh spinner is never cleared
        // by a callback.
        if (departmentUser.roleName == "站管理员") {
            presenter.loadAttendanceFillsByDept(userBean.user.deptId, "0", page, pageSize)
        } else if (departmentUser.roleName == "副站管理员") {
            // With no station admin in the department, nothing is requested.
            if (stationUserIdList.isNotEmpty()) {
                presenter.loadAttendanceFillsByUser(stationUserIdList[0], "0", page, pageSize)
            }
        } else if (departmentUser.roleName == "资源保护科管理员") {
            presenter.loadAttendanceFillsByUser("", "0", page, pageSize)
        }

    }

    override fun showRows(rows: List<FenraFen>) {
        // Station admins don't see their own records; the other roles get every row unfiltered.
        val allowed = rows.filter { fenraFen ->
            if (departmentUser.roleName == "站管理员")
                fenraFen.userId != departmentUser.userId
            else
                true
        }
        if (v_refresh.isRefreshing()) {
            v_refresh.isRefreshing = false
        }

        if (page == 1) {
            fenraFenAuditAdapter.setNewData(allowed)
            fenraFenAuditAdapter.disableLoadMoreIfNotFullPage()
        } else {
            fenraFenAuditAdapter.addData(allowed)
            // The check uses the unfiltered count: 100 rows with 3 filtered out still shows 97 and
            // keeps load-more on.
            if (rows.size < pageSize) {
                fenraFenAuditAdapter.loadMoreEnd()
            } else {
                fenraFenAuditAdapter.loadMoreComplete()
            }
        }
    }

    override fun showRowsFailed() {
        v_refresh.isRefreshing = false
        // A failure on page 1 only stops the spinner, and page stays at 1.
        if (page > 1) {
            // The page that failed is asked for again by the next load-more.
            page--
            fenraFenAuditAdapter.loadMoreFail()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_attendance_fill_list
    }


    companion object {
        fun newInstance(): FenraFenAuditFragment2 {
            val fragment = FenraFenAuditFragment2()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onInitWidgets() {
        // The user JSON is read from preferences under "user", and its userId selects the
        // DepartmentUser row whose deptId scopes the station-admin lookup.
        userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(requireContext()).getString("user", ""), UserBean::class.java)
        val departmentUserDao = PieDatabase.getInstance(requireContext()).departmentUserDao
        departmentUser = departmentUserDao.getDepartmentUserById(userBean.user.userId)
        val departmentUserList = departmentUserDao.getDepartmentUserByRoleNameAndDeptId("站管理员", departmentUser.deptId)
        val stationUserIdList = mutableListOf<String>()
        departmentUserList.forEach {
            stationUserIdList.add(it.userId)
        }
        this.stationUserIdList = stationUserIdList
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
