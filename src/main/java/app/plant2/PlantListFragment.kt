/*
 * Shows a paged list of locally stored plant records with pull-to-refresh and load-more, and picks
 * the query from the host activity's intent extras. The adapter is built in onActivityCreated, and
 * every onStart reloads from page 1. Results come back through showPlants, which replaces the list
 * while the refresh indicator is on and appends otherwise. A row tap stores its position so
 * refreshItem and onDeleteSuccess can update that same row after the presenter finishes.
 */
package app.plant2

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decoration.DividerItemDecoration
import base.BaseFragment
import com.bratetra.patrol.db.bean.Plant
import com.bratetra.patrol.ui.detail.DetailActivity
import kotlinx.android.synthetic.main.fragment_plant_list.*
import com.chad.library.adapter.base.BaseQuickAdapter
import uni.UNI9AFA6E4.R
import toast.ToastUtil

class PlantListFragment : BaseFragment<PlantPresenter>(), PlantView,
    BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var plantAdapter: PlantAdapter
    /**
     * One-based page index. Refresh resets it to 1 and each load-more adds 1.
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Written on every row tap and read by later presenter callbacks, which assume no other row
     * was tapped in between.
     */
    private var clickedPosition: Int = 0

    override fun onInitWidgets() {
    }

    override fun initData() {
        super.initData()
        setToolbarVisible(false)
    }

    private fun loadPlants() {
        // The query is chosen in this order: an isUpload extra of false lists only records not yet
        // uploaded. A missing extra defaults to true and falls through to the task-name filter,
        // then to the unfiltered page.
        if (activity?.intent?.getBooleanExtra("isUpload", true) == false) {
            presenter.searchPlants(arrayOf("isUpload", false as Any), pageNum, pageSize)
        } else {
            val taskName = activity?.intent?.getStringExtra("taskName")
            // Filter by task name when the caller passed one in
            if (!taskName.isNullOrEmpty()) {
                presenter.searchPlants(arrayOf("taskName", taskName as Any), pageNum, pageSize)
            } else {
                presenter.loadPage(pageNum, pageSize)
            }
        }
    }

    private fun refreshList() {
        // The indicator is switched on before loading because showPlants reads it to decide
        // between replacing and appending.
        v_refresh.isRefreshing = true
        pageNum = 1
        loadPlants()
    }

    private fun setupListeners() {
        plantAdapter.onItemChildClickListener = this
        // The swipe gesture turns the indicator on itself, so this path also ends in a replace.
        v_refresh.setOnRefreshListener {
            pageNum = 1
            loadPlants()
        }

        // Load-more leaves the indicator off, so the next page's results are appended.
        plantAdapter.setOnLoadMoreListener({
            pageNum++
            loadPlants()
        }, v_plant_list)

    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, which delete and refresh later rely on
        // through clickedPosition.
        val plant = adapter.data[position] as Plant
        clickedPosition = position
        when (view.id) {
            R.id.v_content -> {
                val intent = Intent(activity, DetailActivity::class.java)
                intent.putExtra("data", plant)
                startActivity(intent)
            }
            R.id.v_delete -> presenter.deletePlant(plant)
            R.id.v_click_to_upload -> presenter.uploadPlant(plant)
            else -> {
            }
        }
    }

    override fun createPresenter(): PlantPresenter {
        // This throws if the fragment is not attached to a context when the presenter is created.
        return PlantPresenterImpl(context!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_plant_list
    }

    /**
     * Example with pageSize 10: a load-more that returns 4 rows calls loadMoreEnd and stops
     * paging, while 10 rows call loadMoreComplete and allow the next page.
     */
    override fun showPlants(data: List<Plant>) {
        if (v_refresh.isRefreshing) {
            v_refresh.isRefreshing = false
            plantAdapter.setNewData(data)
            // After a refresh, a first page shorter than the screen turns load-more off, so it
            // does not fire straight away.
            plantAdapter.disableLoadMoreIfNotFullPage()
        } else {
            plantAdapter.addData(data)
            if (data.size < pageSize) {
                plantAdapter.loadMoreEnd()
            } else {
                plantAdapter.loadMoreComplete()
            }
        }
    }

    override fun refreshItem() {
        plantAdapter.notifyItemChanged(clickedPosition)
    }

    override fun onDeleteSuccess() {
        // This removes by the stored position, so the list must not have changed since the tap.
        plantAdapter.remove(clickedPosition)
        ToastUtil.show("删除成功")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        plantAdapter = PlantAdapter()
        plantAdapter.bindToRecyclerView(v_plant_list)
        plantAdapter.setEmptyView(R.layout.empty_layout)
        v_plant_list.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, including a return from DetailActivity, so edits made there
        // show up.
        refreshList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        fun newInstance(): PlantListFragment {
            val args = Bundle()
            val fragment = PlantListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
