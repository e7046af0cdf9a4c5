/*
 * Screen callbacks the patrol-data presenter uses to report uploads, loaded pages and loading
 * state.
 */
package app.fireproof

import base.BaseView
import base.Presenter

interface PatrolDataView : BaseView<Presenter<*>> {
    fun <T> onUploaded(data: T);
    fun <T> showList(list: List<T>);
    fun dismissLoading2();
}
