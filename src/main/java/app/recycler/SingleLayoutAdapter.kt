/*
 * Binds a list to one row layout by registering a single delegate that accepts every item and
 * forwards binding to the abstract convert.
 */
package app.recycler

import com.lxj.easyadapter.MultiItemTypeAdapter

/**
 * 单类型布局多Adapter
 */
abstract class SingleLayoutAdapter<T>(list: List<T>, var layoutId: Int) : MultiItemTypeAdapter<T>(list) {
    init {
        val deletage = object : ItemViewDelegate<T> {
            // Returns the current layoutId property on each call, not a value copied at
            // construction.
            override fun getItemViewLayoutId(): Int = layoutId

            override fun convert(holder: ViewHolder, t: T, position: Int) =
                this@SingleLayoutAdapter.convert(holder, t, position)

            override fun isForViewType(t: T, position: Int): Boolean = true
        }
        addItemDelegate(deletage)
    }

    abstract fun convert(holder: ViewHolder, t: T, position: Int)

}
