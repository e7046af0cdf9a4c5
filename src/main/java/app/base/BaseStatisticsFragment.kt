/*
 * Base for statistics fragments that hides the toolbar, creates a PatrolPresenter and calls
 * loadData on the first onResume only, clearing the cache when the view is destroyed.
 */
package app.base

import base.BaseFragment

abstract class BaseStatisticsFragment : BaseFragment<StatisticsView>(), StatisticsDataView {
    @JvmField
    var initialized = false

    // Cleared when the fragment's view is destroyed
    @JvmField
    var cache: HashMap<*, *>? = null

    override fun initData() {
        super.initData()
        setToolbarVisible(false)
    }

    override fun createPresenter(): StatisticsView {
        // Throws if the fragment is not attached to a context.
        return PatrolPresenter(context!!)
    }

    override fun onResume() {
        super.onResume()
        // The shown code never resets initialized, so a later resume does not load again.
        if (!initialized) {
            loadData()
            initialized = true
        }
    }

    open fun loadData() {

    }

    open fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }
}
