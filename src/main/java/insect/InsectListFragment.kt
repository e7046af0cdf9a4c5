/*
 * Shows stored insect records in a paged list with pull-to-refresh and load-more, and routes row
 * actions to InsectPresenter. Which query runs is decided by the host activity's intent: an
 * explicit isUpload=false lists unuploaded records, a non-empty taskName filters by task, and
 * otherwise all records are paged. Results come back through showInsects, which either replaces or
 * appends rows depending on whether a refresh is in progress. Upload and delete remember the
 * clicked position so the presenter's later refreshItem or removeItem callback acts on that row.
 */
package insect

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bratetra.patrol.db.bean.Insect
import com.bratetra.patrol.ui.detail.DetailActivity
import app.decoration.DividerItemDecoration
import kotlinx.android.synthetic.main.fragment_insect_list.*
import toast.ToastUtil
import uni.UNI9AFA6E4.R

class InsectListFragment : BaseFragment<InsectPresenter>(), InsectView, BaseQuickAdapter.OnItemChildClickListener {
    override fun onInitWidgets() {

    }

    /**
     * One-based page index; every refresh resets it to 1 and each load-more adds 1.
     */
    var page: Int = 1
    var pageSize: Int = 10
    lateinit var insectAdapter: InsectAdapter
    /**
     * Position of the most recent child click; refreshItem and removeItem act on this row when the
     * presenter calls back.
     */
    var clickedPosition = 0

    companion object {
        fun newInstance(): InsectListFragment {
            val bundle = Bundle()
            val fragment = InsectListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        setToolbarVisible(false)
    }

    private fun loadInsects() {//加载表单画面数据
        // A missing extra defaults to true, so only an explicit false selects the unuploaded
        // filter.
        val isUpload = getHostActivity()?.intent?.getBooleanExtra("isUpload", true)
        val taskName = getHostActivity()?.intent?.getStringExtra("taskName")
        if (isUpload == false) {
            //展示未上传
            presenter.loadByInput(arrayOf("isUpload", false), page, pageSize)
        } else if (!TextUtils.isEmpty(taskName)) {
            // The filter is passed as a two-element array holding the field name followed by its
            // value.
            presenter.loadByInput(arrayOf("taskName", taskName!!), page, pageSize)
        } else {
            presenter.loadPage(page, pageSize)
        }
    }

    private fun refreshData() {
        // Setting the refreshing flag first makes showInsects replace the list instead of
        // appending.
        v_refresh.isRefreshing = true
        page = 1
        loadInsects()
    }

    private fun bindListeners() {
        insectAdapter.onItemChildClickListener = this
        // The swipe gesture sets the refreshing flag itself, so the result replaces the current
        // rows.
        v_refresh.setOnRefreshListener { //下拉刷新
            page = 1
            loadInsects()
        }
        // Load-more leaves the refreshing flag off, so showInsects appends the next page.
        insectAdapter.setOnLoadMoreListener({//上拉加载更多
            page += 1
            loadInsects()
        }, v_insect_list)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val insect = adapter.data[position] as Insect
        clickedPosition = position
        when (view.id) {
            R.id.v_click_to_upload -> {//点击上传上传虫情
                presenter.uploadInsect(insect)
            }
            R.id.v_content -> {//跳转到表单详情画面
                val intent = Intent(getHostActivity(), DetailActivity::class.java)
                intent.putExtra("data", insect)
                startActivity(intent)
            }
            R.id.v_delete -> {//删除表单数据
                presenter.deleteInsect(insect)
            }
            else -> {

            }
        }
    }

    override fun createPresenter(): InsectPresenter {
        return InsectPresenterImpl(context!!)
    }

    override fun showInsects(data: List<Insect>) {//加载表单数据
        // A refresh replaces all rows; otherwise the page is appended and a short page ends
        // paging, e.g. with pageSize 10 a page of 7 calls loadMoreEnd while a page of 10 allows
        // another load.
        if (v_refresh.isRefreshing) {
            v_refresh.isRefreshing = false
            insectAdapter.setNewData(data)
            insectAdapter.disableLoadMoreIfNotFullPage()
        } else {
            insectAdapter.addData(data)
            if (data.size < pageSize)
                insectAdapter.loadMoreEnd()
            else
                insectAdapter.loadMoreComplete()
        }
    }

    /**
     * The upload path sets isUpload on the same Insect object held by the adapter, so redrawing
     * the row shows the uploaded styling.
     */
    override fun refreshItem() {//刷新表单个子
        insectAdapter.notifyItemChanged(clickedPosition)
    }

    override fun removeItem() {//移除表单数据
        insectAdapter.remove(clickedPosition)
        ToastUtil.show("删除成功")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        insectAdapter = InsectAdapter()
        v_insect_list.run {
            insectAdapter.bindToRecyclerView(this)
            insectAdapter.setEmptyView(R.layout.empty_layout)
            addItemDecoration(DividerItemDecoration(this@InsectListFragment.context, LinearLayoutManager.VERTICAL))
        }
        bindListeners()
    }

    /**
     * Reloading in onStart brings the list up to date each time the fragment starts again, for
     * example after returning from DetailActivity.
     */
    override fun onStart() {
        super.onStart()
        refreshData()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_insect_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
