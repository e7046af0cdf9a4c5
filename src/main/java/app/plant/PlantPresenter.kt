/*
 * Presenter for the plant form, holding a species loader built from the given context.
 */
package app.plant

import android.content.Context
import api.SpeciesLoader
import base.BasePresenter
import base.BaseView

class PlantPresenter(private val context: Context) : BasePresenter<BaseView<*>>(),
    PlantContract {

    private val model: SpeciesLoader = SpeciesLoader(context)


}
