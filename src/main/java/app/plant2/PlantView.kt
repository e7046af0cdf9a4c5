/*
 * Declares the callbacks the presenter uses to send plant results and outcomes to the list.
 */
package app.plant2

import base.BaseView
import base.Presenter
import com.bratetra.patrol.db.bean.Plant

interface PlantView : BaseView<Presenter<*>> {
    fun showPlants(data: List<Plant>)

    fun refreshItem()

    fun onDeleteSuccess()
}
