/*
 * Shows resource-destruction records from the local database as a paged, refreshable list, where
 * each row can be opened in a detail screen, deleted or uploaded, and the title action opens a new
 * resource-destruction form. initViews5 creates the adapter, attaches the listeners and calls
 * onInitData. loadData then picks an unuploaded, task-name or unfiltered query, and the presenter
 * hands the rows back through showList. A row click keeps its position in total, which the delete
 * and upload callbacks reuse. The refresh and load-more listeners change pageNum, which loadData
 * reads each time.
 */
package com.bratetra.patrol.ui.management

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.ResourceDestruction
import com.bratetra.patrol.db.dao.ResourceDestructionDao
import com.bratetra.patrol.ui.detail.DetailActivity
import com.bratetra.patrol.ui.management.business.ManagementBusinessActivity
import com.bratetra.patrol.ui.patrolform.ResourceDestructionActivity
import com.bratetra.patrol.util.GsonUtil
import app.decoration.DividerItemDecoration
import app.fireproof.FireProofAdapter
import kotlinx.android.synthetic.main.activity_management_business.*
import toast.ToastUtil
import uni.UNI9AFA6E4.R

class ResourceDestructionManagementActivity : ManagementBusinessActivity(), BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var adapter: FireProofAdapter<ResourceDestruction>
    /**
     * The DAO is taken from PieDatabase as the activity is constructed and is shared by every
     * query, delete and update below.
     */
    private val resourceDestructionDao: ResourceDestructionDao = PieDatabase.getInstance(this)!!.resourceDestructionDao

    override fun loadData() {
        val isUpload = intent?.getBooleanExtra("isUpload", true)
        val taskName = intent?.getStringExtra("taskName")
        // The boolean extra defaults to true, so only an explicit false selects unuploaded
        // records. A non-empty taskName is checked only after that.
        if (isUpload == false) {
            presenter.queryByInput(resourceDestructionDao, arrayOf("isUpload", false), pageNum, pageSize)
        } else if (!TextUtils.isEmpty(taskName)) {
            presenter.queryByInput(resourceDestructionDao, arrayOf("taskName", taskName!!), pageNum, pageSize)
        } else {
            presenter.queryPage(resourceDestructionDao, pageNum, pageSize)
        }
    }

    private fun initListeners() {
        adapter.onItemChildClickListener = this
        v_refresh.setOnRefreshListener {
            // Resetting to page 1 lets showList see the refreshing state and swap in fresh data.
            pageNum = 1
            loadData()
        }
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Each load-more asks for the next page with the same filter chosen in loadData.
            pageNum += 1
            loadData()
        }, v_list)
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as ResourceDestruction
        // remember the clicked row for the later delete / upload callbacks
        total = position
        when (view.id) {
            R.id.v_content -> {
                val intent = Intent(this, DetailActivity::class.java)
                intent.putExtra("data", item)
                startActivity(intent)
            }
            R.id.v_delete -> {
                presenter.deleteData(resourceDestructionDao, item)
            }
            R.id.v_upload -> {
                presenter.uploadData(item, item.photos)
            }
        }
    }

    override fun <T> showList(data: List<T>) {
        val bean = data.map { it as ResourceDestruction }
        // When refreshing, the list is replaced; otherwise the page is appended. A short page (for
        // example 3 rows with pageSize 10) ends load-more, and a full page leaves it open.
        if (v_refresh.isRefreshing) {
            v_refresh.isRefreshing = false
            adapter.setNewData(bean)
            adapter.disableLoadMoreIfNotFullPage()
        } else {
            adapter.addData(bean)
            if (data.size < pageSize) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }

        }
    }

    override fun dismissLoading2() {
        // total holds the position of the last clicked row, which is the row whose delete
        // triggered this callback.
        adapter.remove(total)
        ToastUtil.show("删除成功")
    }

    override fun initViews5() {
        super.initViews5()
        adapter = FireProofAdapter()
        adapter.apply {
            bindToRecyclerView(v_list)
            setEmptyView(R.layout.empty_layout)
        }
        v_list.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        // Listeners need the adapter assigned just above, and onInitData comes last so the first
        // results reach a bound adapter.
        initListeners()
        onInitData()
    }

    override fun <T> onUploaded(bean: T) {
        (bean as ResourceDestruction).isUpload = true
        presenter.updateData(resourceDestructionDao, bean)
        adapter.notifyItemChanged(total)
    }

    override fun initViews() {
        super.initViews()
        setTitle("资源破坏")

    }

    override fun onTitleActionClick() {
        super.onTitleActionClick()
        val intent = Intent(this, ResourceDestructionActivity::class.java)
        val realDao = PieDatabase.getInstance(this).patrolTaskDao
        realDao.findAllDesc().apply {
            // A task whose endTime is empty is treated as still running and is passed to the form
            // as JSON. Otherwise the form starts without task data.
            if (size > 0) {
                if (TextUtils.isEmpty(get(0).endTime)) {
                    intent.putExtra("data", GsonUtil.beanTojson(get(0)))
                }
            }
        }
        startActivity(intent)
    }
}
