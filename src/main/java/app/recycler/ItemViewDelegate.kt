/*
 * Contract for one row type: its layout, which items it takes, and how it binds them.
 */
package app.recycler

import androidx.annotation.LayoutRes

/**
 * item delegate
 */
interface ItemViewDelegate<T> {

    @LayoutRes
    fun getItemViewLayoutId(): Int

    fun isForViewType(t: T, position: Int): Boolean

    fun convert(holder: ViewHolder, t: T, position: Int)

}
