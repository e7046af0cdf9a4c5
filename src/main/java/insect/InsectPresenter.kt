/*
 * Operations the insect list screen asks of its presenter: paged and filtered loading, uploading
 * and deleting records.
 */
package insect

import base.Presenter
import com.bratetra.patrol.db.bean.Insect

interface InsectPresenter : Presenter<InsectView> {
    fun loadPage(page: Int, pageSize: Int)
    fun uploadInsect(insect: Insect)
    fun loadByInput(input: Array<Any?>, page: Int, pageSize: Int)
    fun deleteInsect(insect: Insect)
}
