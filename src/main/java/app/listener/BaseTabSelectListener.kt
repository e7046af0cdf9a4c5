package app.listener

import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * Tab listener that ignores reselection; subclasses only handle onTabSelect.
 */
abstract class BaseTabSelectListener : OnTabSelectListener {

    /**
     * Empty body, so reselecting the current tab triggers no action.
     */
    override fun onTabReselect(position: Int) {

    }

}
