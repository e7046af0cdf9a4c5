/*
 * Shows a paged list of locally stored animal records and routes row actions to a presenter. Every
 * load, whether first page or next page, goes through loadData. The presenter answers through
 * showAnimals, which tells the two cases apart by whether the refresh spinner is running. Row taps
 * record selectedPosition before calling the presenter, so the later notifyAdapterChanged and
 * onDeleteSuccess callbacks act on that row.
 */
package app.animal.list

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decoration.DividerItemDecoration
import app.ids.ResourceIds
import base.BaseFragment
import com.bratetra.patrol.db.bean.Animal
import com.bratetra.patrol.ui.detail.DetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import toast.ToastUtil
import uni.UNI9AFA6E4.R

class AnimalListFragment : BaseFragment<AnimalListPresenter>(), AnimalListView, BaseQuickAdapter.OnItemChildClickListener {

    private lateinit var animalAdapter: AnimalAdapter
    private var pageIndex: Int = 1
    private var pageSize: Int = 10
    /**
     * Row index of the last tapped child view, read back when the presenter reports an upload or
     * delete result.
     */
    private var selectedPosition: Int = 0

    companion object {
        fun newInstance(): AnimalListFragment {
            val args = Bundle()
            val fragment = AnimalListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onInitWidgets() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_animal_list

    override fun initData() {
        super.initData()
        setToolbarVisible(false)
    }

    override fun createPresenter(): AnimalListPresenter {
        return AnimalListPresenterImpl(context!!)
    }

    override fun showAnimals(data: List<Animal>) {
        val swipeRefreshLayout = requireView().findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh)
        // A running spinner means page 1 was requested, so the list is replaced rather than
        // appended to.
        if (swipeRefreshLayout.isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh).isRefreshing = false
            animalAdapter.setNewData(data)
            animalAdapter.disableLoadMoreIfNotFullPage()
        } else {
            animalAdapter.addData(data)
            // A page shorter than pageSize means there is nothing more to load
            if (data.size < this.pageSize) {
                // With pageSize 10, a page of 7 rows ends paging. A full page of 10 leaves
                // load-more on, and an empty next page then ends it.
                animalAdapter.loadMoreEnd()
            } else {
                animalAdapter.loadMoreComplete()
            }
        }
    }

    override fun notifyAdapterChanged() {
        animalAdapter.notifyItemChanged(selectedPosition)
    }

    override fun onDeleteSuccess() {
        animalAdapter.remove(selectedPosition)
        ToastUtil.show("删除成功")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        animalAdapter = AnimalAdapter()
        animalAdapter.bindToRecyclerView(requireView().findViewById(ResourceIds.v_animal_list))
        animalAdapter.setEmptyView(R.layout.empty_layout)
        requireView().findViewById<RecyclerView>(ResourceIds.v_animal_list).addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
        setupListeners()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the detail screen reloads the list from page 1.
        refreshData()
    }

    private fun loadData() {
        // The isUpload extra defaults to true, and a missing host activity leaves the value null,
        // so only an explicit false selects the not-yet-uploaded filter.
        val hasLocalData = getHostActivity()?.intent?.getBooleanExtra("isUpload", true)
        val taskName = getHostActivity()?.intent?.getStringExtra("taskName")
        // Filters take precedence in this order: not uploaded, then task name, then all records
        // unfiltered.
        if (hasLocalData == false) {
            presenter.loadByInput(arrayOf("isUpload", false)
                    , pageIndex, pageSize)
        } else if (!TextUtils.isEmpty(taskName)) {
            presenter.loadByInput(arrayOf("taskName", taskName!!)
                    , pageIndex, pageSize)
        } else {
            presenter.loadPage(pageIndex, pageSize)
        }
    }

    private fun refreshData() {
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh)
        // Turning the spinner on before loading is what makes showAnimals replace the list instead
        // of appending to it.
        refreshLayout.isRefreshing = true
        pageIndex = 1
        loadData()
    }

    private fun setupListeners() {
        animalAdapter.setOnItemChildClickListener(this)
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(ResourceIds.v_refresh)
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData()
        }
        animalAdapter.setOnLoadMoreListener({
            // Pages are numbered from 1, so the first load-more requests page 2.
            pageIndex++
            loadData()
        }, requireView().findViewById<RecyclerView>(ResourceIds.v_animal_list))
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position also becomes selectedPosition, which the presenter's result callbacks use
        // to update or remove this row.
        val data = adapter.getData()[position] as Animal
        selectedPosition = position
        when (view.id) {
            R.id.v_click_to_upload -> presenter.upload(data)
            R.id.v_content -> {
                val intent = Intent(getHostActivity(), DetailActivity::class.java)
                intent.putExtra("data", data)
                startActivity(intent)
            }
            R.id.v_delete -> presenter.delete(data)
        }
    }

}
