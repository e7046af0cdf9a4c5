/*
 * Callbacks the insect presenter uses to push loaded pages and row changes to the list screen.
 */
package insect

import base.BaseView
import base.Presenter
import com.bratetra.patrol.db.bean.Insect

interface InsectView : BaseView<Presenter<*>> {
    fun showInsects(data: List<Insect>)
    fun refreshItem()
    fun removeItem()
}
