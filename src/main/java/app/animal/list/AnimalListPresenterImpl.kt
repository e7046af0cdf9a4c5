/*
 * Runs the animal list's database reads, deletes and uploads, and reports each result back through
 * AnimalListView. Uploading has two steps: the photos are first compressed in an Rx chain, then
 * the compressed files and the record go to SpeciesLoader with a callback. Every Rx subscription
 * is added through addDisposable, and load and compression failures end in shared consumers that
 * show a toast.
 */
package app.animal.list

import android.content.Context
import base.BasePresenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.Animal
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.global.HTApplication
import com.bratetra.patrol.util.showToastShort
import api.SpeciesLoader
import top.zibin.luban.Luban
import io.reactivex.functions.Consumer
import java.io.File
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class AnimalListPresenterImpl(val context: Context) : BasePresenter<AnimalListView>(), AnimalListPresenter {

    private val uploader: SpeciesLoader = SpeciesLoader(context)

    override fun upload(animal: Animal) {
        view.showLoading("加载中...")
        // Compression must finish before uploadPhotos runs, because the upload takes the
        // compressed files rather than animal.photos itself.
        addDisposable(Observable.create(PhotoCompressor(animal))
                .compose(schedule.RxSchedulers.ioToMainTransformer<List<File>>())
                .subscribe(Consumer<List<File>> { photoFiles ->
                    uploadPhotos(animal, photoFiles)
                }, Consumer<Throwable> { throwable ->
                    view.dismissLoading()
                    CompressErrorConsumer.accept(throwable)
                }))
    }

    override fun delete(data: Animal) {
        view.showLoading("加载中...")
        addDisposable(Observable.create(ObservableOnSubscribe<Any> { emitter ->
            val pieDatabase = PieDatabase.getInstance(context)
            pieDatabase.getAnimalDao().delete(data)
            // A single placeholder value is emitted only to trigger the success consumer, which
            // ignores its content.
            emitter.onNext(0)
        }).compose(schedule.RxSchedulers.ioToMainTransformer<Any>())
                .subscribe(Consumer {
                    view.dismissLoading()
                    view.onDeleteSuccess()
                    showToastShort("删除成功")
                }, Consumer {
                    view.dismissLoading()
                    showToastShort("删除失败")
                }))
    }

    private fun uploadPhotos(animal: Animal, photoFiles: List<File>) {
        view.showLoading("加载中...")
        uploader.addAnimalRecord(animal, photoFiles, object : ResponseCallback<HttpBean<Any>>() {
            override fun onSuccess(entity: HttpBean<Any>) {
                view.dismissLoading()
                showToastShort("上传成功")
                // The record is marked uploaded and saved only after the server call succeeds, so
                // a failed upload leaves it available for another try.
                animal.isUpload = true
                val pieDatabase = PieDatabase.getInstance(context)
                pieDatabase.getAnimalDao().update(animal)
                // The fragment redraws the row at its selectedPosition, which now shows the
                // uploaded state.
                view.notifyAdapterChanged()
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                view.showMessage(e?.message)
            }
        })
    }

    override fun loadPage(pageIndex: Int, pageSize: Int) {
        addDisposable(Observable.create(ObservableOnSubscribe<List<Animal>> { emitter ->
            val pieDatabase = PieDatabase.getInstance(context)
            val totalData = pieDatabase.getAnimalDao().findAllDescPage(pageIndex, pageSize)
            emitter.onNext(totalData)
        }).compose(schedule.RxSchedulers.ioToMainTransformer<List<Animal>>())
                .subscribe(Consumer<List<Animal>> { data -> view.showAnimals(data) }, LoadErrorConsumer))
    }

    override fun loadByInput(input: Array<Any>, pageIndex: Int, pageSize: Int) {
        addDisposable(Observable.create(ObservableOnSubscribe<List<Animal>> { emitter ->
            val pieDatabase = PieDatabase.getInstance(context)
            // input holds a field name followed by its value, such as isUpload with false or
            // taskName with a name, as built by the fragment.
            emitter.onNext(pieDatabase.animalDao.findByInputDescPage(input, pageIndex, pageSize))
        }).compose(schedule.RxSchedulers.ioToMainTransformer<List<Animal>>())
                .subscribe(Consumer<List<Animal>> { data -> view.showAnimals(data) }, InputLoadErrorConsumer))
    }

    ///////////////////////////////////////////////////////////////////////////
    // Consumer
    ///////////////////////////////////////////////////////////////////////////

    object LoadErrorConsumer : Consumer<Throwable> {
        /**
         * Load failures only show a toast, and showAnimals is not called.
         */
        override fun accept(throwable: Throwable) {
            showToastShort("加载失败")
        }
    }

    object InputLoadErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            showToastShort("加载失败")
        }
    }

    /**
     * Used only by upload, after the loading indicator has been dismissed.
     */
    object CompressErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            showToastShort("图片压缩异常")
            throwable.printStackTrace()
        }
    }

    /**
     * Compresses all of the record's photos with Luban synchronously on the subscribing thread and
     * emits the resulting file list once. An exception thrown during compression goes to the
     * chain's error consumer.
     */
    class PhotoCompressor(private val animal: Animal) : ObservableOnSubscribe<List<File>> {
        override fun subscribe(emitter: ObservableEmitter<List<File>>) {
            val photoFiles = Luban.with(HTApplication.getInstance())
                    .load(animal.photos).get()
            emitter.onNext(photoFiles)
        }
    }

}
