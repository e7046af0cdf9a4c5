/*
 * Wraps an Android Context as a presenter and builds a FieldReportLoader from it as soon as the
 * holder is constructed.
 */
package app.host

import android.content.Context
import api.FieldReportLoader
import base.BasePresenter
import base.BaseView
import base.Presenter

class ContextHolder(val context: Context) : BasePresenter<BaseView<*>>(), Presenter<BaseView<*>> {
    val helper = FieldReportLoader(context)
}
