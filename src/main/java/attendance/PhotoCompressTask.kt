package attendance

import com.bratetra.patrol.db.bean.FenraFen
import com.bratetra.patrol.global.HTApplication
import java.io.File
import kd.c_2
import yk.g_2
import yk.h_2

class PhotoCompressTask(private val fill: FenraFen): h_2<List<File>> {
    override fun a(emitter: g_2<List<File>>) {
        // Null or empty photos emit an empty list, so the attendance is still submitted, just
        // without files.
        if (fill.photos.isNullOrEmpty()) {
            emitter.onNext(mutableListOf())
        }else{
            emitter.onNext(
                c_2.n(HTApplication.getInstance())
                    .k(fill.photos)
                    .h()
            )
        }
    }
}
