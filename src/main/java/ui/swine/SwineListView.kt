/*
 * View contract that the swine presenter reports list results and upload outcomes to.
 */
package ui.swine

import base.BaseView
import base.Presenter
import com.bratetra.patrol.db.bean.Swine

interface SwineListView : BaseView<Presenter<*>> {

    /**
     * 展示监测数据列表
     */
    fun showSwineList(swineList: List<Swine>)

    /**
     * Redraws the last tapped row after its record changes.
     */
    fun refreshClickedItem()
}
