/*
 * Lists outsider records from the local database with paging and pull-to-refresh, and lets each
 * row be opened in DetailActivity, deleted or uploaded. The launching intent decides whether
 * loadData asks for not-uploaded records, one task's records or all of them, one page at a time.
 * The presenter's results come back through showList, which replaces or appends rows depending on
 * whether a refresh is active. total holds the last tapped row so onUploaded and dismissLoading2
 * can update or remove it. initView builds the adapter before wiring listeners and calling
 * onInitData.
 */
package com.bratetra.patrol.ui.management

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decoration.DividerItemDecoration
import app.fireproof.FireProofAdapter
import app.fireproof.PatrolDataPresenter
import app.ids.ResourceIds
import app.log.Logger
import toast.ToastUtil
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.OutsiderInfo
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.db.dao.OutsiderInfoDao
import com.bratetra.patrol.ui.detail.DetailActivity
import com.bratetra.patrol.ui.management.business.ManagementBusinessActivity
import com.bratetra.patrol.ui.patrolform.OutsiderActivity
import com.bratetra.patrol.util.GsonUtil
import uni.UNI9AFA6E4.R

class OutsiderManagementActivity : ManagementBusinessActivity(), BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Typed to OutsiderInfo so rows can be cast back in showList and onItemChildClick. It must be
     * set in initView before any listener or showList runs.
     */
    lateinit var adapter: FireProofAdapter<OutsiderInfo>
    /**
     * Obtained when the activity object is built and shared by all presenter calls here.
     */
    private val dao: OutsiderInfoDao = PieDatabase.getInstance(this).outsiderInfoDao

    /**
     * Backs findViewCached; it stays null until the first lookup.
     */
    private var viewCache3: HashMap<Int, View?>? = null

    /**
     * Flags the record uploaded, writes it back through the presenter and redraws the row at
     * total; any other bean type throws ClassCastException.
     */
    override fun <T> onUploaded(bean: T) {
        (bean as OutsiderInfo).isUpload=true
        (presenter as PatrolDataPresenter).updateData(dao, bean)
        adapter.notifyItemChanged(total)
    }

    override fun loadData() {

        // A missing "isUpload" extra counts as true, so only an explicit false picks the
        // not-uploaded filter; a null or empty taskName falls through to the unfiltered page
        // query.
        val isUpload=intent?.getBooleanExtra("isUpload",true)
        val taskName=intent?.getStringExtra("taskName")
        // Not yet uploaded records, one task's records, or all records
        if (isUpload==false){
            (presenter as PatrolDataPresenter).queryByInput(dao, arrayOf<Any>("isUpload",false),pageNum, pageSize)
        }else if (!TextUtils.isEmpty(taskName)){
            (presenter as PatrolDataPresenter).queryByInput(dao, arrayOf<Any>("taskName",taskName!!),pageNum, pageSize)
        }else{
            (presenter as PatrolDataPresenter).queryPage(dao, pageNum, pageSize)
        }
    }
    fun setListeners() {
        adapter.setOnItemChildClickListener(this)
        (findViewCached(ResourceIds.v_refresh) as SwipeRefreshLayout).setOnRefreshListener { pageNum = 1
            loadData() }
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // pageNum rises before each extra load, so the next page is appended after the current
            // rows.
            pageNum++
            loadData()
        }, findViewCached(ResourceIds.v_list) as RecyclerView)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getData()[position] as OutsiderInfo

        // Kept so onUploaded and dismissLoading2 act on this same row after the presenter answers.
        total = position
        when (view.id) {
            R.id.v_content -> {
                val it = Intent(this, DetailActivity::class.java)
                it.putExtra("data",  data)
                startActivity(it)
            }
            R.id.v_delete -> (presenter as PatrolDataPresenter).deleteData(dao,data)
            R.id.v_upload -> {
                (presenter as PatrolDataPresenter).uploadData(data, data.photos)
            }
        }
    }

    override fun <T> showList(data: List<T>) {
        Logger.debug("data size="+data.size)
        val list = ArrayList<OutsiderInfo>()
        data.forEach {
            list.add(it as OutsiderInfo)
        }
        // Example with pageSize 10: a refreshed result of 3 rows replaces the list and disables
        // load-more; an appended page of 10 leaves load-more on, and one of 3 ends it with
        // loadMoreEnd.
        if ((findViewCached(ResourceIds.v_refresh) as SwipeRefreshLayout).isRefreshing) {
            (findViewCached(ResourceIds.v_refresh) as SwipeRefreshLayout).setRefreshing(false)
            adapter.setNewData(list)
            adapter.disableLoadMoreIfNotFullPage()
        } else {
            adapter.addData(list)
            if (data.size < pageSize) {
                adapter.loadMoreEnd()
            } else adapter.loadMoreComplete()
        }
    }

    override fun dismissLoading2() {
        // Drops the row remembered in total, the one whose delete button was tapped.
        adapter.remove(total)
        ToastUtil.show("删除成功")
    }

    override fun initView() {
        super.initView()
        adapter = FireProofAdapter()
        adapter.bindToRecyclerView(findViewCached(ResourceIds.v_list) as RecyclerView)
        adapter.setEmptyView(R.layout.empty_layout)
        (findViewCached(ResourceIds.v_list) as RecyclerView).addItemDecoration(
            DividerItemDecoration(
                this,
                1
            )
        )
        setListeners()
        Logger.debug("onInitData")
        onInitData()
    }


    override fun onTitleActionClick() {
        super.onTitleActionClick()
        val intent = Intent(this, OutsiderActivity::class.java)
        val db: PieDatabase = PieDatabase.getInstance(this)
        val taskDao = db.patrolTaskDao
        var patrolTasks: List<PatrolTask> = taskDao.findAllDesc()
        // Only an unfinished newest task, one whose endTime is null or empty, is sent as JSON
        // under "data"; otherwise the form opens with no task.
        if (patrolTasks.isNotEmpty() && TextUtils.isEmpty(patrolTasks[0].endTime)) {
            val data = patrolTasks[0]
            intent.putExtra(
                "data",
                GsonUtil.beanTojson(data)
            )
        }
        startActivity(intent)
    }

    override fun initViews() {
        super.initViews()
        title = "外来人员"

    }
    // Looks up views by id once and keeps them
    override fun findViewCached(i: Int): View? {
        if (viewCache3 == null) {
            viewCache3 = HashMap()
        }
        var v = viewCache3!![i]
        // A null lookup is stored but still reads back as null, so a missing id is searched again
        // on every call.
        if (v == null) {
            v = findViewById<View>(i)
            viewCache3!![i] = v
        }
        return v
    }

}
