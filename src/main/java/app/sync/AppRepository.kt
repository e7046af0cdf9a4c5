/*
 * Acts as a presenter that keeps the given context and builds one EventLoader from it at
 * construction.
 */
package app.sync

import android.content.Context
import api.EventLoader
import base.BasePresenter
import base.BaseView
import base.Presenter

class AppRepository(var context: Context) : BasePresenter<BaseView<*>>(), Presenter<BaseView<*>> {
    val dbHelper: EventLoader


    init {
        this.context = context
        dbHelper = EventLoader(context)
    }
}
