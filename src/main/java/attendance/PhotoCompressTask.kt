/*
 * Rx source that compresses an attendance record's photos with Luban and emits the resulting files
 * as one list.
 */
package attendance

import com.bratetra.patrol.db.bean.FenraFen
import com.bratetra.patrol.global.HTApplication
import java.io.File
import top.zibin.luban.Luban
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class PhotoCompressTask(private val fill: FenraFen): ObservableOnSubscribe<List<File>> {
    override fun subscribe(emitter: ObservableEmitter<List<File>>) {
        // Null or empty photos emit an empty list, so the submission still goes ahead without
        // files.
        if (fill.photos.isNullOrEmpty()) {
            emitter.onNext(mutableListOf())
        }else{
            // get() compresses synchronously on the subscribing thread, and an exception thrown
            // here becomes the Observable's error.
            emitter.onNext(
                Luban.with(HTApplication.getInstance())
                    .load(fill.photos)
                    .get()
            )
        }
    }
}
