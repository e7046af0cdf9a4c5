/*
 * Actions the animal list screen asks of its presenter: paged loading, filtered loading, uploading
 * and deleting records.
 */
package app.animal.list

import base.Presenter
import com.bratetra.patrol.db.bean.Animal

interface AnimalListPresenter : Presenter<AnimalListView> {
    fun loadPage(pageIndex: Int, pageSize: Int)
    fun loadByInput(input: Array<Any>, pageIndex: Int, pageSize: Int)
    fun upload(animal: Animal)
    fun delete(data: Animal)
}
