package attendance

import com.bratetra.patrol.util.showToastShort
import dl.e_2

/**
 * A stateless singleton, so one instance serves every compressAndSubmit call.
 */
object ErrorToastConsumer : e_2<Throwable> {
    override fun accept(t: Throwable) {
        "图片压缩异常".showToastShort()
        t.printStackTrace()
    }
}
