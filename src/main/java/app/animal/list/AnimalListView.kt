/*
 * Callbacks the presenter uses to fill the list and report upload or delete results.
 */
package app.animal.list

import base.BaseView
import base.Presenter
import com.bratetra.patrol.db.bean.Animal

interface AnimalListView : BaseView<Presenter<*>> {

    fun showAnimals(data: List<Animal>)

    fun notifyAdapterChanged()

    fun onDeleteSuccess()
}
