/*
 * Presenter that keeps a Context and builds one SpeciesLoader from it when constructed.
 */
package app.animal

import android.content.Context
import api.SpeciesLoader
import base.BasePresenter
import base.BaseView

class ContextPresenter(var context: Context) : BasePresenter<BaseView<*>>(),AnimalView{
    var helper= SpeciesLoader(context)
}
