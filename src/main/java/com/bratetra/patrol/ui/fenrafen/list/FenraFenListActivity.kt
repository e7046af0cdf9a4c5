/*
 * Lists the FenraFen records of the user stored in preferences page by page, with pull-to-refresh
 * and load-more, and a tap opens FenraFenReportActivity for that row. loadData sends page pageNum
 * of pageSize rows to FenraFenPresenter.loadAttendanceFillsByUser, and the presenter replies
 * through showRows or showRowsFailed. The SwipeRefreshLayout's refreshing flag is the only thing
 * that tells showRows whether a reply is a first page to replace the list or a later page to
 * append. So refresh and the swipe both reset pageNum with the spinner showing. The first load in
 * initData does not, so its rows are appended onto the empty adapter.
 */
package com.bratetra.patrol.ui.fenrafen.list

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decoration.DividerItemDecoration
import app.ids.ResourceIds
import fenrafen.FenraFenAdapter
import fenrafen.FenraFenListView
import fenrafen.FenraFenPresenter
import base.Presenter
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.FenraFen
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.fenrafen.fill.FenraFenReportActivity
import com.bratetra.patrol.util.GsonUtil
import prefs.PreferenceHelper
import uni.UNI9AFA6E4.R

class FenraFenListActivity : MVPActivity<FenraFenPresenter>(), FenraFenListView, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Read from the "user" JSON in preferences; the cast throws if jsonTobean gives null. Its
     * userId is passed to every load.
     */
    lateinit var userBean: UserBean
    lateinit var fenraFenAdapter: FenraFenAdapter
    var selectedPosition: Int = 0
    var pageNum = 1
    /**
     * Also the size showRows checks to decide whether a page was the last.
     */
    var pageSize = 10
    override fun createPresenter(): Presenter<*> {
        return FenraFenPresenter(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // An intent delivered to this running instance reloads from page 1 and replaces the list.
        refresh()
    }

    override fun initData() {
        super.initData()
        userBean =
            GsonUtil.jsonTobean(
                PreferenceHelper.getInstance(this).getString("user", ""),
                UserBean::class.java
            ) as UserBean
        fenraFenAdapter = FenraFenAdapter()

        fenraFenAdapter.bindToRecyclerView(findViewById(ResourceIds.v_attendance_fill_list))
        fenraFenAdapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(this@FenraFenListActivity, FenraFenReportActivity::class.java)
            // Passed under the key "FenraFen", the class's simple name.
            intent.putExtra(FenraFen::class.simpleName,fenraFenAdapter.getItem(position))
            startActivity(intent)
        }
        fenraFenAdapter.setEmptyView(R.layout.empty_layout)

        findViewById<RecyclerView>(ResourceIds.v_attendance_fill_list).addItemDecoration(DividerItemDecoration(this,
            1))
        loadData()
        setListeners()
    }

    fun loadData() {
        val db = PieDatabase.getInstance(this)
        db.getDepartmentUserDao().getDepartmentUserById(userBean.user.userId)
        presenter.loadAttendanceFillsByUser(userBean.user.userId,"",pageNum,pageSize)
    }

    fun refresh(){
        findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).setRefreshing(true)
        pageNum = 1
        loadData()
    }

    fun setListeners() {
        
        fenraFenAdapter.setOnItemChildClickListener(this)

        findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                pageNum = 1
                loadData()//刷新数据
            }
        })


        fenraFenAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // pageNum moves before the request, so showRowsFailed has to undo it if the
                // request fails.
                pageNum++
                loadData()
            }
        }, findViewById<RecyclerView>(ResourceIds.v_attendance_fill_list))
        
    }

    override fun showRows(rows: List<FenraFen>) {
        if(findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).isRefreshing()){
            findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).setRefreshing(false)
            fenraFenAdapter.setNewData(rows)
            // If the first page does not fill the view, load-more is turned off.
            fenraFenAdapter.disableLoadMoreIfNotFullPage()
        }else{
            fenraFenAdapter.addData(rows)
            // With pageSize 10, a reply of 4 rows calls loadMoreEnd and stops further load-more. A
            // reply of 10 rows calls loadMoreComplete, so the next scroll to the bottom asks for
            // page pageNum + 1.
            if(rows.size < pageSize){
                fenraFenAdapter.loadMoreEnd()
            }else{
                fenraFenAdapter.loadMoreComplete()
            }
        }
    }

    override fun showRowsFailed() {
        findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).setRefreshing(false)
        // When page 1 fails, only the spinner is hidden and the current rows stay.
        if (pageNum > 1) {
            // The page that failed is asked for again by the next load-more.
            pageNum--
            fenraFenAdapter.loadMoreFail()
        }
    }

    /**
     * Only stores the tapped row's position in selectedPosition. The cast throws if that row is
     * not an FenraFen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        var fenraFen:FenraFen = adapter.getData()[position] as FenraFen
        selectedPosition = position
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_attendance_fill_list
    }

    override fun initViews() {
        super.initViews()
        setTitle("申请列表")
    }

}
