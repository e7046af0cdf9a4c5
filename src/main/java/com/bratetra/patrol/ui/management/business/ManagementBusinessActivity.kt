/*
 * Base screen for the paginated management lists. It supplies the patrol data presenter and the
 * shared layout, and it keeps the paging state. A new intent and an explicit refresh both go
 * through onInitData, which shows the refresh spinner, returns to page one and then calls the
 * subclass's loadData.
 */
package com.bratetra.patrol.ui.management.business

import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import base.BaseView
import base.Presenter
import com.bratetra.patrol.common.mvp.MVPActivity
import app.fireproof.PatrolDataPresenter
import app.fireproof.PatrolDataPresenterImpl
import app.fireproof.PatrolDataView
import app.log.Logger
import app.ids.ResourceIds
import uni.UNI9AFA6E4.R

abstract class ManagementBusinessActivity : MVPActivity<PatrolDataPresenter>(), PatrolDataView {

    var total = 0
    var pageNum = 1 // 分页从1开始
    val pageSize = 10

    override fun createPresenter(): Presenter<out BaseView<*>>? {
        return PatrolDataPresenterImpl(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls see its extras rather than those of the
        // intent that first started the activity.
        setIntent(intent)
        Logger.log("onNewIntent")
        onInitData()
    }

    override fun initViews() {
        super.initViews()

    }

    override fun getLayoutId(): Int {
        return R.layout.fire_proof_management
    }

    fun onInitData() {
        val refresh = findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh)
        refresh.isRefreshing = true
        // Every reload starts again from the first page, so paging that was reached earlier is
        // discarded.
        pageNum = 1
        Logger.log("initData")
        loadData()
    }
    abstract fun loadData()
}
