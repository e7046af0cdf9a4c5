/*
 * Error consumer for filtered insect loading; it shows a short load-failure toast and ignores the
 * throwable.
 */
package insect

import com.bratetra.patrol.util.showToastShort
import io.reactivex.functions.Consumer

class LoadByInputErrorHandler<T> : Consumer<Throwable> {
    companion object {
        val instance = LoadByInputErrorHandler<Any>()
    }

    override fun accept(e: Throwable) {
        "加载失败".showToastShort()
    }
}
