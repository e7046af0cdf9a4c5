package app.plant

import android.content.Context
import api.SpeciesLoader
import base.BasePresenter

class PlantPresenter(private val context: Context) : BasePresenter(),
    PlantContract {

    /**
     * Built together with the presenter, from the context given to the constructor.
     */
    private val model: SpeciesLoader = SpeciesLoader(context)


}
