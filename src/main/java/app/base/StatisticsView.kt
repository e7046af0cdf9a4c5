/*
 * Presenter contract bound to StatisticsDataView. Every method is abstract, so an implementation
 * such as the PatrolPresenter created in BaseStatisticsFragment must define all of them.
 */
package app.base

import base.Presenter
import com.esri.arcgisruntime.mapping.view.MapView

interface StatisticsView : Presenter<StatisticsDataView> {

    fun refreshData()

    fun showDetail(key: String, value: String)

    fun showEmpty()

    fun hideDetail()

    fun showSummary(s: String, s1: String, s2: String?)

    fun showPage(page: Int)

    fun showRange(s: String, s1: String?)

    fun showRecord(s: String, s1: String?)

    fun showTitle(s: String)

    fun showError(s: String?)

    fun showTip(s: String)

    fun loadMore()

    fun showItem(s: String, s1: String?)

    fun showName(s: String?)

    fun reloadData()

    fun showLoading()

    fun clearView()

    fun showPair(doorName: String, doorCode: String)

    /**
     * Takes an ArcGIS MapView.
     */
    fun bindMapView(mapView: MapView)
}
