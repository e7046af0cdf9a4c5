/*
 * Lists forest fire-proof records from the local database in a paged, pull-to-refresh list where
 * each row can be opened, deleted or uploaded. loadData picks a query from the launching intent
 * and hands it to the presenter, whose results arrive in showList. showList replaces the rows
 * during a refresh and appends them otherwise. The position of the last tapped row is kept in
 * total, which onUploaded and dismissLoading2 use to change or remove that row. initView must
 * create the adapter before it registers listeners and starts the first load.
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
import toast.ToastUtil
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.ForestFireProof
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.db.dao.ForestFireProofDao
import com.bratetra.patrol.ui.detail.DetailActivity
import com.bratetra.patrol.ui.management.business.ManagementBusinessActivity
import com.bratetra.patrol.ui.patrolform.FireProofFormActivity
import com.bratetra.patrol.util.GsonUtil
import uni.UNI9AFA6E4.R

class FireProofManagementActivity : ManagementBusinessActivity(), BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Typed to ForestFireProof so showList and onItemChildClick can cast rows to it.
     */
    lateinit var adapter: FireProofAdapter<ForestFireProof>
    /**
     * Opened while the activity object is constructed and passed to every presenter query, update
     * and delete in this class.
     */
    private val dao: ForestFireProofDao = PieDatabase.getInstance(this).forestFireProofDao

    /**
     * Backs findViewCached; it stays null until the first lookup.
     */
    private var viewCache2: HashMap<Int, View?>? = null

    /**
     * Marks the record uploaded, saves it through the presenter and redraws the row at total, the
     * index stored by the last tap; a bean of another type throws ClassCastException.
     */
    override fun <T> onUploaded(bean: T) {
        (bean as ForestFireProof).isUpload=true
        (presenter as PatrolDataPresenter).updateData(dao, bean)
        adapter.notifyItemChanged(total)
    }
    override fun loadData() {

        // A missing extra reads as true, so only an explicit false selects the not-uploaded
        // filter; taskName!! below can't fail because TextUtils.isEmpty is true for null.
        val isUpload=intent?.getBooleanExtra("isUpload",true)
        val taskName=intent?.getStringExtra("taskName")
        // Not yet uploaded records, one task's records, or all records
        if (isUpload==false){
            (presenter as PatrolDataPresenter).queryByInput(dao, arrayOf<Any>("isUpload",false),pageNum,pageSize)
        }else if (!TextUtils.isEmpty(taskName)){
            (presenter as PatrolDataPresenter).queryByInput(dao, arrayOf<Any>("taskName",taskName!!),pageNum,pageSize)
        }else{
            (presenter as PatrolDataPresenter).queryPage(dao, pageNum, pageSize)
        }
    }
    fun setListeners() {
        adapter.setOnItemChildClickListener(this)
        (findViewCached(ResourceIds.v_refresh) as SwipeRefreshLayout).setOnRefreshListener { pageNum = 1
            loadData() }
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Advances the page before loading, so showList appends the next page under the rows
            // already shown.
            pageNum++
            loadData()
        }, findViewCached(ResourceIds.v_list) as RecyclerView)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.getData()[position] as ForestFireProof

        // Remembers the tapped row for onUploaded and dismissLoading2.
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
        val list = ArrayList<ForestFireProof>()
        data.forEach {
            list.add(it as ForestFireProof)
        }
        // Example with pageSize 10: a refresh returning 4 rows replaces the list and turns off
        // load-more since the page isn't full; an appended page of 10 calls loadMoreComplete so
        // another page can be requested, while an appended 4 calls loadMoreEnd.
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
        // Removes the row at total, the position saved when its delete button was tapped.
        adapter.remove(total)
        ToastUtil.show("删除成功")
    }

    override fun initView() {
        super.initView()
        // adapter is lateinit. showList, onUploaded and the listeners throw if they run before
        // this assignment, so it comes before setListeners and onInitData.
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
        onInitData()
    }


    override fun onTitleActionClick() {
        super.onTitleActionClick()
        val intent = Intent(this, FireProofFormActivity::class.java)
        val db: PieDatabase = PieDatabase.getInstance(this)
        val taskDao = db.patrolTaskDao
        var patrolTasks: List<PatrolTask> = taskDao.findAllDesc()
        // The first task from findAllDesc is sent as JSON under "data" only when its endTime is
        // null or empty; otherwise the form opens with no task.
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
        title = "森林防火"

    }
    // Looks up views by id once and keeps them
    override fun findViewCached(i: Int): View? {
        if (viewCache2 == null) {
            viewCache2 = HashMap()
        }
        var v = viewCache2!![i]
        // A null lookup result is stored but still reads back as null, so an id with no view is
        // searched again on every call.
        if (v == null) {
            v = findViewById<View>(i)
            viewCache2!![i] = v
        }
        return v
    }

}
