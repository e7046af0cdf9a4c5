/*
 * Presenter for the swine fever form; it holds a FieldReportLoader built from the given context.
 */
package app.insect

import android.content.Context
import api.FieldReportLoader
import base.BasePresenter
import base.BaseView
import base.Presenter

class SwineFeverPresenter(var context: Context) : BasePresenter<BaseView<*>>(), Presenter<BaseView<*>> {

    val helper: FieldReportLoader= FieldReportLoader(context)


}
