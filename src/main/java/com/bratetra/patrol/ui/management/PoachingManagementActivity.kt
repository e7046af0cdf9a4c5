/*
 * Shows poaching records from the local database as a paged, refreshable list, where each row can
 * be opened, deleted or uploaded, and the title action opens a new poaching form. initViews5
 * builds the adapter and listeners and then calls onInitData. loadData picks a presenter query
 * from the intent extras, and the presenter returns rows through showList. A row click stores its
 * position in total, which the later dismissLoading2 and onUploaded callbacks use to find the row.
 * pageNum and pageSize come from the base class and are changed by the refresh and load-more
 * listeners.
 */
package com.bratetra.patrol.ui.management

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.PoachInfo
import com.bratetra.patrol.db.dao.PoachInfoDao
import com.bratetra.patrol.ui.detail.DetailActivity
import com.bratetra.patrol.ui.management.business.ManagementBusinessActivity
import com.bratetra.patrol.ui.patrolform.PoachingActivity
import com.bratetra.patrol.util.GsonUtil
import app.decoration.DividerItemDecoration
import app.fireproof.FireProofAdapter
import kotlinx.android.synthetic.main.activity_management_business.*
import toast.ToastUtil
import uni.UNI9AFA6E4.R

class PoachingManagementActivity : ManagementBusinessActivity(), BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var adapter: FireProofAdapter<PoachInfo>
    /**
     * The DAO is fetched once, when the activity is constructed, and is passed to every presenter
     * query, delete and update.
     */
    private val poachInfoDao: PoachInfoDao = PieDatabase.getInstance(this)!!.poachInfoDao

    override fun loadData() {
        val isUpload = intent?.getBooleanExtra("isUpload", true)
        val taskName = intent?.getStringExtra("taskName")
        // isUpload is false only when the extra was put explicitly as false, since the default is
        // true. That filter wins over taskName, and with neither filter every record is paged.
        if (isUpload == false) {
            presenter.queryByInput(poachInfoDao, arrayOf("isUpload", false), pageNum, pageSize)
        } else if (!TextUtils.isEmpty(taskName)) {
            presenter.queryByInput(poachInfoDao, arrayOf("taskName", taskName!!), pageNum, pageSize)
        } else {
            presenter.queryPage(poachInfoDao, pageNum, pageSize)
        }
    }

    private fun initListeners() {
        adapter.onItemChildClickListener = this
        v_refresh.setOnRefreshListener {
            // A refresh restarts at the first page, and showList then replaces the list instead of
            // appending.
            pageNum = 1
            loadData()
        }
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pageNum += 1
            loadData()
        }, v_list)
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data, so it must match the rows shown.
        val item = adapter.data[position] as PoachInfo
        // remember the clicked row for the later delete / upload callbacks
        total = position
        when (view.id) {
            R.id.v_content -> {
                val intent = Intent(this, DetailActivity::class.java)
                intent.putExtra("data", item)
                startActivity(intent)
            }
            R.id.v_delete -> {
                presenter.deleteData(poachInfoDao, item)
            }
            R.id.v_upload -> {
                presenter.uploadData(item, item.photos)
            }
        }
    }

    override fun <T> showList(data: List<T>) {
        val bean = data.map { it as PoachInfo }
        // A refresh replaces the data, while a load-more appends it. For example, with pageSize
        // 10, a page of 4 rows ends load-more, and a page of 10 allows another request.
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
        // This removes the row whose position was stored by the last click, so it relies on the
        // list not having changed since the delete was requested.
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
        // The adapter must be assigned first, because initListeners reads the lateinit field.
        initListeners()
        onInitData()
    }

    override fun <T> onUploaded(bean: T) {
        (bean as PoachInfo).isUpload = true
        presenter.updateData(poachInfoDao, bean)
        adapter.notifyItemChanged(total)
    }

    override fun initViews() {
        super.initViews()
        setTitle("盗采盗猎")

    }

    override fun onTitleActionClick() {
        super.onTitleActionClick()
        val intent = Intent(this, PoachingActivity::class.java)
        val realDao = PieDatabase.getInstance(this).patrolTaskDao
        realDao.findAllDesc().apply {
            // Only the first task returned by findAllDesc is checked. If its endTime is empty, it
            // is sent to the form as JSON; otherwise the form opens with no task data.
            if (size > 0) {
                if (TextUtils.isEmpty(get(0).endTime)) {
                    intent.putExtra("data", GsonUtil.beanTojson(get(0)))
                }
            }
        }
        startActivity(intent)
    }
}
