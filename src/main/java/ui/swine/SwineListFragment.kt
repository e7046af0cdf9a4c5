/*
 * Lists swine records from the local database in pages of pageSize, inside a swipe-refresh layout
 * that also loads more pages. The query depends on the host activity's intent extras.
 * SwinePresenter runs the query, and showSwineList is its callback. Whether the swipe spinner is
 * showing tells that callback to replace the list or append to it. clickedPosition remembers the
 * last tapped row, so refreshClickedItem can redraw it after a successful upload.
 */
package ui.swine

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.decoration.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.Swine
import com.bratetra.patrol.ui.detail.DetailActivity
import kotlinx.android.synthetic.main.fragment_swine_list.*
import uni.UNI9AFA6E4.R

class SwineListFragment : BaseFragment<SwinePresenter>(), SwineListView, BaseQuickAdapter.OnItemChildClickListener {
    private lateinit var swineAdapter: SwineAdapter
    /**
     * 1-based page number. It is reset to 1 on refresh and increased by one on each load-more.
     */
    private var page = 1
    private var pageSize = 10
    /**
     * Set on every child click and read only by refreshClickedItem.
     */
    private var clickedPosition: Int = 0

    override fun onInitWidgets() {
    }

    override fun initData() {
        super.initData()
        setToolbarVisible(false)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        swineAdapter = SwineAdapter()
        swineAdapter.bindToRecyclerView(v_swine_list)
        swineAdapter.setEmptyView(R.layout.empty_layout)
        v_swine_list.addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        bindListeners()
    }

    /**
     * Chooses the query in a fixed order. isUpload defaults to true when the extra is absent, so
     * only an explicit false searches for records that are not uploaded. Otherwise a non-empty
     * taskName searches by task name, and anything else loads all records. A null activity makes
     * isUpload null, so that case falls through to the later branches.
     */
    fun loadSwineData() {
        val isUpload = activity?.intent?.getBooleanExtra("isUpload", true)
        val taskName = activity?.intent?.getStringExtra("taskName")
        when {
            isUpload == false -> presenter.searchSwines(arrayOf("isUpload", false), page, pageSize)
            !TextUtils.isEmpty(taskName) -> presenter.searchSwines(arrayOf("taskName", taskName!!), page, pageSize)
            else -> presenter.loadPage(page, pageSize)
        }
    }

    /**
     * Turning the spinner on first is what makes showSwineList replace the data rather than append
     * it.
     */
    fun refreshSwineData() {
        v_refresh.isRefreshing = true
        page = 1
        loadSwineData()
    }

    fun bindListeners() {
        swineAdapter.setOnItemChildClickListener(this)
        v_refresh.setOnRefreshListener {
            page = 1
            loadSwineData()
        }
        // Load-more bumps page before querying. For example, after page 1 the next call requests
        // page 2 with the same pageSize.
        swineAdapter.setOnLoadMoreListener({
            page += 1
            loadSwineData()
        }, v_swine_list)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The record comes from the adapter's own list, so uploadSwine can change the same
        // instance that this row shows.
        val swine = adapter.getData()[position] as Swine
        clickedPosition = position
        when (view.id) {
            R.id.v_click_to_upload -> presenter.uploadSwine(swine)
            R.id.v_content -> {
                val intent = Intent(activity, DetailActivity::class.java)
                intent.putExtra("data", swine)
                startActivity(intent)
            }
            R.id.v_delete -> {
                // The record is deleted from the database first and then removed from the adapter
                // at the same position. Nothing here checks whether the delete succeeded.
                PieDatabase.getInstance(context).swineDao.delete(swine)
                adapter.remove(position)
                toast.ToastUtil.show("删除成功")
            }
        }
    }

    override fun createPresenter(): SwinePresenter {
        return SwinePresenterImpl(context!!)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_swine_list
    }

    /**
     * If the spinner is on, this is a first page: the data is replaced and load-more is turned off
     * when the page does not fill the screen. Otherwise the rows are appended. A short page, such
     * as 4 rows with pageSize 10, ends load-more, and a full page of 10 allows another one.
     */
    override fun showSwineList(swineList: List<Swine>) {
        if (v_refresh.isRefreshing) {
            v_refresh.isRefreshing = false
            swineAdapter.setNewData(swineList)
            swineAdapter.disableLoadMoreIfNotFullPage()
        } else {
            swineAdapter.addData(swineList)
            if (swineList.size < pageSize) {
                swineAdapter.loadMoreEnd()
            } else {
                swineAdapter.loadMoreComplete()
            }
        }
    }

    override fun refreshClickedItem() {
        swineAdapter.notifyItemChanged(clickedPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each return to the started state reloads from page 1, so the list picks up database changes
     * made elsewhere.
     */
    override fun onStart() {
        super.onStart()
        refreshSwineData()
    }

    companion object {

        fun newInstance(): SwineListFragment {
            val args = Bundle()
            val fragment = SwineListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
