/*
 * Shows the missed-punch requests the signed-in user may review, as a list with pull-to-refresh
 * and load-more. initViews reads the user from preferences and its role and department from the
 * local database. onViewReady builds the adapter, binds the listeners and starts the first load,
 * and loadData needs those lateinit fields set. The request goes through FenraFenPresenter, and
 * results return through showRows or showRowsFailed. These share pageNo with the refresh and
 * load-more listeners. Tapping a row opens FenraFenReportActivity with that record and an audit
 * flag.
 */
package fenrafen

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decoration.DividerItemDecoration
import base.BaseFragment
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.FenraFen
import com.bratetra.patrol.entity.DepartmentUser
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.fenrafen.fill.FenraFenReportActivity
import com.bratetra.patrol.util.GsonUtil
import prefs.PreferenceHelper
import uni.UNI9AFA6E4.R

class FenraFenAuditFragment : BaseFragment<FenraFenPresenter>(), FenraFenListView{

    /**
     * One-based page counter. Refresh sets it to 1, load-more raises it, and a failed later page
     * lowers it again.
     */
    private var pageNo: Int = 1
    /**
     * Also the threshold in showRows: a page with fewer raw rows than this ends load-more.
     */
    private var pageSize: Int = 100
    private lateinit var userBean: UserBean
    private lateinit var fenraFenAuditAdapter: FenraFenAuditAdapter
    /**
     * User ids of the station managers in the current user's department. loadData uses only the
     * first.
     */
    private lateinit var stationUserIdList: List<String>
    private lateinit var departmentUser: DepartmentUser

    override fun createPresenter(): FenraFenPresenter = FenraFenPresenter(requireContext())


    override fun onViewReady(savedInstanceState: Bundle?) {
        super.onViewReady(savedInstanceState)
        fenraFenAuditAdapter = FenraFenAuditAdapter()
        fenraFenAuditAdapter.bindToRecyclerView(requireView().findViewById(R.id.v_attendance_fill_list))
        fenraFenAuditAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireActivity(), FenraFenReportActivity::class.java)
            // The record is keyed by FenraFen's simple class name. The receiving activity
            // must read the same key.
            intent.putExtra(FenraFen::class.simpleName, fenraFenAuditAdapter.getItem(position))
            intent.putExtra("audit",true)
            context?.startActivity(intent)
        }
        fenraFenAuditAdapter.setEmptyView(R.layout.empty_layout)
        requireView().findViewById<RecyclerView>(R.id.v_attendance_fill_list).addItemDecoration(
            DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL))

        bindListeners()
        loadData()
    }

    /**
     * Drops rows whose auditStatus is "0", null or empty. For a 站管理员 it also drops the user's own
     * requests. For example, statuses ["0","1",null,"2"] for any other role leave the "1" and "2"
     * rows.
     */
    override fun showRows(rows: List<FenraFen>) {
        val data = mutableListOf<FenraFen>()
        rows.forEach {
            if (it.auditStatus == "0" || it.auditStatus.isNullOrEmpty() ||
                (departmentUser.roleName == "站管理员" && it.userId == departmentUser.userId)){
            }else{
                data.add(it)
            }
        }
        // The refresh spinner stops once rows arrive, or in showRowsFailed.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.v_refresh).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.v_refresh).isRefreshing = false
        }
        // Page 1 replaces the list, as on first load or refresh. Later pages are appended.
        if (pageNo == 1) {
            fenraFenAuditAdapter.setNewData(data)
            fenraFenAuditAdapter.disableLoadMoreIfNotFullPage()
        } else {
            fenraFenAuditAdapter.addData(data)
            // The size test uses the unfiltered rows, so a full page of 100 that filters down to
            // 40 still leaves load-more open.
            if (rows.size < pageSize) fenraFenAuditAdapter.loadMoreEnd() else fenraFenAuditAdapter.loadMoreComplete()
        }
    }

    override fun showRowsFailed() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.v_refresh).isRefreshing = false
        if (pageNo > 1) {
            // The page that failed is asked for again by the next load-more.
            pageNo--
            fenraFenAuditAdapter.loadMoreFail()
        }
    }

    private fun loadData() {
        // The role picks the query. A 站管理员 loads by its department. A 副站管理员 loads the first
        // station manager's records and sends nothing if there is none. A 资源保护科管理员 passes an empty
        // userId. Any other role sends no request. All three pass an empty auditStatus, and the
        // status filter is applied in showRows.
        if (departmentUser.roleName == "站管理员") {
            presenter.loadAttendanceFillsByDept(userBean.user.deptId, "", pageNo, pageSize)
        } else if (departmentUser.roleName == "副站管理员") {
            if (stationUserIdList.isNotEmpty()) presenter.loadAttendanceFillsByUser(stationUserIdList[0], "", pageNo, pageSize)
        }else if (departmentUser.roleName == "资源保护科管理员") {
            presenter.loadAttendanceFillsByUser("", "", pageNo, pageSize)
        }
    }

    private fun bindListeners() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.v_refresh).setOnRefreshListener {
            pageNo = 1
            loadData()
        }

        // pageNo is raised before the request. If it fails, showRowsFailed lowers it, so the next
        // attempt asks for the same page.
        fenraFenAuditAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pageNo++
            loadData()
        }, requireView().findViewById(R.id.v_attendance_fill_list))
    }

    override fun initViews() {
        // The user is parsed from the JSON stored under the "user" preference. Its userId then
        // looks up the matching DepartmentUser row.
        userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(requireContext()).getString("user", ""), UserBean::class.java)
        val departmentUserDao = PieDatabase.getInstance(requireContext()).departmentUserDao
        departmentUser = departmentUserDao.getDepartmentUserById(userBean.user.userId)

        /**
         * 获取本站站管理员的userId
         */
        stationUserIdList = departmentUserDao.getDepartmentUserByRoleNameAndDeptId("站管理员", departmentUser.deptId).map { it.userId }
    }

    override fun getLayoutId() = R.layout.activity_attendance_fill_list

    companion object {

        /**
         * Creates the fragment with an empty arguments bundle. Nothing is read from it.
         */
        fun newInstance() = FenraFenAuditFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        // The title bar is hidden for this fragment.
        setTitleBarVisible(false)
    }
}
