/*
 * Declares the operations the plant list asks for: a paged load, a filtered search, and deleting
 * and uploading a record.
 */
package app.plant2

import base.Presenter
import com.bratetra.patrol.db.bean.Plant

interface PlantPresenter : Presenter<PlantView> {

    fun deletePlant(plant: Plant)

    fun loadPage(page: Int, size: Int)

    fun searchPlants(input: Array<Any>, page: Int, size: Int)

    fun uploadPlant(plant: Plant)
}
