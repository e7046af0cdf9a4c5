/*
 * Holds one row view and caches child lookups by id in a SparseArray, so a view that is found is
 * searched with findViewById once per holder. getView casts without checking, while getViewOrNull
 * returns null on a missing id or wrong type. setText returns the holder so calls can be chained.
 * The companion create inflates a layout for a parent.
 */
package app.recycler

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import androidx.recyclerview.widget.RecyclerView

class ViewHolder(val view:View) : RecyclerView.ViewHolder(view) {
    private val views = SparseArray<View>()

    fun <T : View> getView(@IdRes viewId: Int): T {
        // A cache miss, or a null stored earlier for an absent id, runs findViewById again and
        // stores the result.
        var childView = views[viewId]
        if (childView == null) {
            childView = view.findViewById<T>(viewId)
            views.put(viewId, childView)
        }
        return childView as T
    }

    fun <T : View?> getViewOrNull(@IdRes viewId: Int): T? {
        var childView = views[viewId]
        if (childView == null) {
            childView = view.findViewById<T>(viewId)
            views.put(viewId, childView)
        }
        // A safe cast, so a view of another type gives null instead of throwing.
        return childView as? T
    }

    fun setText(@IdRes viewId: Int, content: CharSequence): ViewHolder {
        val textView = getView<TextView>(viewId)
        textView?.text = content
        return this
    }

    companion object {
        fun create(context: Context, parent: ViewGroup, @LayoutRes layoutId: Int): ViewHolder {
            // Inflates with attachToRoot false: the parent supplies layout params, and the
            // RecyclerView attaches the view itself.
            return create(LayoutInflater.from(context).inflate(layoutId, parent, false))
        }

        fun create(viewParent: View): ViewHolder = ViewHolder(viewParent)
    }
}
