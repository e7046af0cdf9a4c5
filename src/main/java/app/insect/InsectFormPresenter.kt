/*
 * Presenter for the insect form; it holds a FieldReportLoader built from the given context.
 */
package app.insect

import android.content.Context
import api.FieldReportLoader
import base.BasePresenter
import base.BaseView
import base.Presenter

class InsectFormPresenter(var context: Context) :BasePresenter<BaseView<*>>(),Presenter<BaseView<*>>{
    val dataHelper = FieldReportLoader(context)
}
