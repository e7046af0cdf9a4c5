/*
 * Reactive error consumer for image compression failures: it shows a short toast and prints the
 * stack trace, and the shared instance serves every caller.
 */
package insect

import com.bratetra.patrol.util.showToastShort
import io.reactivex.functions.Consumer

class CompressErrorHandler<T> : Consumer<Throwable> {
    companion object {
        val instance = CompressErrorHandler<Any>()
    }

    override fun accept(t: Throwable) {
        "图片压缩异常".showToastShort()
        t.printStackTrace()
    }
}
