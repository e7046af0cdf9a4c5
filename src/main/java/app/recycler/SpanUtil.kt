/*
 * Helpers that control how much width a RecyclerView item takes. setSpanSizeLookup wraps a grid
 * manager's existing lookup, so a caller function decides each span size and can still reach the
 * manager and the previous lookup. setFullSpan makes one item span every column in a staggered
 * grid.
 */
package app.recycler

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object SpanUtil {

    class SpanSizeLookupWrapper(
        private val function: (GridLayoutManager, GridLayoutManager.SpanSizeLookup, Int) -> Int,
        private val layoutManager: GridLayoutManager,
        private val spanSizeLookup: GridLayoutManager.SpanSizeLookup
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * The lookup passed in is the one in place before wrapping, so the function can fall back
         * to it.
         */
        override fun getSpanSize(position: Int): Int {
            return function.invoke(layoutManager, spanSizeLookup, position)
        }

    }

    fun setSpanSizeLookup(view: RecyclerView, function: (GridLayoutManager, GridLayoutManager.SpanSizeLookup, Int) -> Int) {
        // Does nothing when the layout manager is null or not a GridLayoutManager.
        view.layoutManager?.run {
            if (this is GridLayoutManager) {
                val spanSizeLookup = getSpanSizeLookup()
                setSpanSizeLookup(SpanSizeLookupWrapper(function, this, spanSizeLookup))
                setSpanCount(getSpanCount())
            }
        }
    }

    fun setFullSpan(holder: RecyclerView.ViewHolder) {
        // Only staggered-grid layout params are changed; items under other managers are left as
        // they are.
        holder.itemView.layoutParams?.run {
            if (this is StaggeredGridLayoutManager.LayoutParams) {
                setFullSpan(true)
            }
        }
    }
}
