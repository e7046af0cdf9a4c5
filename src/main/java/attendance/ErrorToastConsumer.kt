/*
 * Error handler for photo compression: it shows a short toast and prints the stack trace.
 */
package attendance

import com.bratetra.patrol.util.showToastShort
import io.reactivex.functions.Consumer

object ErrorToastConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        "图片压缩异常".showToastShort()
        t.printStackTrace()
    }
}
