/*
 * Operations that the swine list screen asks its presenter to perform.
 */
package ui.swine

import base.Presenter
import com.bratetra.patrol.db.bean.Swine

interface SwinePresenter : Presenter<SwineListView> {

    fun uploadSwine(swine: Swine)

    fun loadPage(page: Int, pageSize: Int)

    /**
     * condition is passed unchanged to the DAO search, with page and pageSize.
     */
    fun searchSwines(condition: Array<Any>, page: Int, pageSize: Int)
}
