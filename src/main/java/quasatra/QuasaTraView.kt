/*
 * Screen told when a submitted fire alarm has been accepted.
 */
package quasatra

import base.BaseView
import base.Presenter

interface QuasaTraView : BaseView<Presenter<*>> {
    fun onUploadSuccess()
}
