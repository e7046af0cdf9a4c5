/*
 * Shows a paged, pull-to-refresh list of fire alarms and lets the user delete, upload or open each
 * one. Startup first syncs alarms for the stored user, then requests page 1. Each sync completion,
 * refresh gesture or new intent resets to page 1. Results come back through showAlarms, which
 * replaces the list when a refresh is in progress and otherwise appends a page. Row buttons act on
 * the local database or the presenter. The clicked row index is kept so onUploadSuccess can redraw
 * that row.
 */
package com.bratetra.patrol.ui.firereport.list

import android.content.Intent
import android.view.View
import base.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.CheckInfo
import com.bratetra.patrol.db.bean.FireAlarm
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.firereport.report.FireReportActivity
import com.bratetra.patrol.util.GsonUtil
import app.decoration.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import firealarm.FireAlarmAdapter
import firealarm.FireAlarmPresenter
import firealarm.FireAlarmPresenterImpl
import firealarm.FireAlarmView
import kotlinx.android.synthetic.main.activity_fire_list.*
import prefs.PreferenceHelper
import toast.ToastUtil
import uni.UNI9AFA6E4.R

class FireListActivity : MVPActivity<FireAlarmPresenter>(), FireAlarmView, BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var fireAdapter: FireAlarmAdapter
    /**
     * Row last touched in onItemChildClick, so onUploadSuccess can redraw it after the upload
     * finishes.
     */
    private var clickedPosition = 0
    /**
     * 1-based page index sent to the presenter: reset to 1 on refresh and incremented on
     * load-more.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Reloads from page 1 after a sync, so rows changed by the sync replace the current list.
     */
    override fun onAlarmsSynced() {

        refreshData()
    }

    private fun loadData() {
        // The extra defaults to true, and a null intent yields null. Only an explicit false
        // selects the by-status query; anything else loads all alarms.
        val isUpload = intent?.getBooleanExtra("isUpload", true)
        if(isUpload==false){
            presenter.loadAlarmsByStatus(page, pageSize)

        }else{
            presenter.loadAllAlarms(page, pageSize)
        }

    }

    private fun refreshData() {
        // The refresh flag tells showAlarms to replace the adapter data instead of appending it.
        v_refresh.isRefreshing = true
        page = 1
        loadData()
    }

    private fun initListeners() {
        fireAdapter.setOnItemChildClickListener(this)
        v_refresh.setOnRefreshListener {
            page = 1
            loadData()
        }
        // Load-more takes the next page. showAlarms appends it because the refresh flag is off.
        fireAdapter.setOnLoadMoreListener({
            page++
            loadData()
        }, v_fire_list)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        val bean: FireAlarm = adapter.getData().get(position) as FireAlarm
        clickedPosition = position
        when (view.id) {
            R.id.v_delete -> {
                // The row is deleted from the database before it leaves the adapter, so the list
                // and the table match.
                PieDatabase.getInstance(this).fireAlarmDao.delete(bean)
                ToastUtil.show("删除成功")
                adapter.remove(position)
            }
            R.id.v_click_to_upload -> {
                // Uses the first CheckInfo whose alarmId matches this alarm's id.
                val checkInfo =
                    PieDatabase.getInstance(this).checkInfoDao.findByInput("alarmId", bean.id)[0] as CheckInfo

                presenter.uploadCheckInfo(checkInfo, bean)
            }
            R.id.v_content -> {
                startActivity(
                    Intent(this, FireReportActivity::class.java).putExtra(
                        "data",
                        GsonUtil.beanTojson(bean)
                    )
                )
            }
        }
    }

    override fun onUploadSuccess() {

        fireAdapter.notifyItemChanged(clickedPosition)
    }

    override fun showAlarms(rows: List<FireAlarm>) {
        if (v_refresh.isRefreshing) {
            v_refresh.isRefreshing = false
            fireAdapter.setNewData(rows)
            fireAdapter.disableLoadMoreIfNotFullPage()
        } else {
            fireAdapter.addData(rows)
            // A short page ends paging. With pageSize 10, a 7-row page calls loadMoreEnd, and a
            // 10-row page allows another load.
            if (rows.size < pageSize) {
                fireAdapter.loadMoreEnd()
            } else {
                fireAdapter.loadMoreComplete()
            }
        }
    }

    override fun createPresenter(): Presenter<*>? {
        return FireAlarmPresenterImpl(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        refreshData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fire_list
    }

    override fun initView() {
        super.initView()

        // The stored user JSON is parsed to get the user name for the sync.
        val userJson = PreferenceHelper.getInstance(this).getString("user", "")
        val user = GsonUtil.jsonTobean(userJson, UserBean::class.java)
        presenter.syncAlarms(user.user.userName)
        fireAdapter = FireAlarmAdapter()
        fireAdapter.bindToRecyclerView(v_fire_list)
        fireAdapter.setEmptyView(R.layout.empty_layout)
        v_fire_list.addItemDecoration(
            DividerItemDecoration(this, LinearLayoutManager.VERTICAL)
        )
        // The first page is requested before listeners are attached. It is not flagged as a
        // refresh, so its rows are appended.
        loadData()
        initListeners()
    }

    override fun initViews() {
        super.initViews()
        setTitle("火情列表")
    }

    override fun onTitleActionClick() {
        super.onTitleActionClick()
    }
}
