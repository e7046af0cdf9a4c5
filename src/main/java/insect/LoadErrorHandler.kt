/*
 * Error consumer for paged insect loading; it shows a short load-failure toast and drops the
 * throwable.
 */
package insect

import com.bratetra.patrol.util.showToastShort
import io.reactivex.functions.Consumer

class LoadErrorHandler<T> : Consumer<Throwable> {
    companion object {
        val instance = LoadErrorHandler<Any>()
    }

    override fun accept(e: Throwable) {
        "加载失败".showToastShort()
    }
}
