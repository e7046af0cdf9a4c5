/*
 * Runs the plant list's data work. Database reads and deletes go through RxJava Observables whose
 * work runs on the scheduler set by ioToMainTransformer, and each result is handed to the view. An
 * upload first compresses the record's photos, then sends the record and files through
 * SpeciesLoader. Each subscription is registered with addDisposable. A successful upload marks the
 * record uploaded, saves it, and asks the view to redraw the tapped row.
 */
package app.plant2

import android.content.Context
import api.SpeciesLoader
import base.BasePresenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.Plant
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.global.HTApplication
import com.bratetra.patrol.util.showToastShort
import io.reactivex.functions.Consumer
import top.zibin.luban.Luban
import schedule.RxSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File
import java.util.LinkedHashMap

class PlantPresenterImpl(val context: Context) : BasePresenter<PlantView>(),
    PlantPresenter {
    private val uploader = SpeciesLoader(context)

    override fun loadPage(page: Int, size: Int) {
        addDisposable(Observable.create<List<Plant>> { emitter ->
            val pieDatabase = PieDatabase.getInstance(context)
            // This emits exactly one list and never calls onComplete; the Consumer only needs the
            // single onNext.
            emitter.onNext(pieDatabase.plantDao.findAllDescPage(page, size))
        }.compose(RxSchedulers.ioToMainTransformer()).subscribe(Consumer {
            view.showPlants(it)
        }, LoadErrorHandler.instance))
    }

    override fun searchPlants(input: Array<Any>, page: Int, size: Int) {
        addDisposable(Observable.create<List<Plant>> { emitter ->
            val pieDatabase = PieDatabase.getInstance(context)
            // The input is a name/value pair from the fragment, such as ["isUpload", false] or
            // ["taskName", name].
            emitter.onNext(pieDatabase.plantDao.findByInputDescPage(input, page, size))
        }.compose(RxSchedulers.ioToMainTransformer()).subscribe(Consumer {
            view.showPlants(it)
        }, Consumer {
            view.dismissLoading()
            showToastShort("加载失败")
        }))
    }

    override fun deletePlant(data: Plant) {
        view.showLoading("加载中...")
        addDisposable(Observable.create<Any> { emitter ->
            val pieDatabase = PieDatabase.getInstance(context)
            pieDatabase.plantDao.delete(data)
            // The emitted 0 only signals that the delete returned without throwing; its value is
            // not used.
            emitter.onNext(0)
        }.compose(RxSchedulers.ioToMainTransformer()).subscribe(Consumer {
            view.dismissLoading()
            view.onDeleteSuccess()
            showToastShort("删除成功")
        }, Consumer {
            view.dismissLoading()
            showToastShort("删除失败")
        }))
    }

    /**
     * This is one shared instance for load failures. The throwable is nullable and ignored, so
     * only the toast appears.
     */
    class LoadErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable?) {
            showToastShort("加载失败")
        }

        companion object {
            val instance: LoadErrorHandler = LoadErrorHandler()
        }
    }

    /**
     * Used when photo compression fails. It shows a toast and prints the stack trace.
     */
    class CompressErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            showToastShort("图片压缩异常")
            throwable.printStackTrace()
        }

        companion object {
            val instance: CompressErrorHandler = CompressErrorHandler()
        }
    }

    /**
     * Called from the compression subscriber once the grouped file map is ready.
     */
    private fun uploadPlantWithFiles(plant: Plant, fileMap: Map<String, List<File>>) {
        view.showLoading("加载中...")
        uploader.addPlantRecord(
            plant,
            fileMap,
            object : ResponseCallback<HttpBean<Any>>() {
                override fun onSuccess(entity: HttpBean<Any>) {
                    view.dismissLoading()
                    showToastShort("上传成功")
                    // The flag is set before the update, so the stored record and the redrawn row
                    // both show the uploaded state. refreshItem rebinds the row at the fragment's
                    // clickedPosition.
                    plant.isUpload = true

                    val pieDatabase = PieDatabase.getInstance(context)
                    pieDatabase.plantDao.update(plant)
                    view.refreshItem()
                }

                override fun onFail(e: Exception?) {
                    view.dismissLoading()
                    // The view shows the exception's message, which may be null when no exception
                    // is given.
                    view.showMessage(e?.message)
                }
            })
    }

    override fun uploadPlant(plant: Plant) {
        view.showLoading("加载中...")
        addDisposable(
            Observable.create<Map<String, List<File>>>(PhotoFileLoader(plant))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(Consumer { map ->
                    val result = map
                    uploadPlantWithFiles(plant, result)
                }, Consumer {
                    view.dismissLoading()
                    // Reached when PhotoFileLoader throws, for example when Luban's get() fails,
                    // because Observable.create sends a thrown exception to onError.
                    CompressErrorHandler.instance.accept(it)
                })
        )
    }

    // Compresses the record's photos and groups the resulting files by upload field
    class PhotoFileLoader constructor(private val plant: Plant) : ObservableOnSubscribe<Map<String, List<File>>> {
        /**
         * Luban's get() compresses synchronously, so this blocks the subscribing thread. The map
         * keys are fixed upload field names, and LinkedHashMap keeps them in insertion order.
         */
        override fun subscribe(emitter: ObservableEmitter<Map<String, List<File>>>) {
            val map = LinkedHashMap<String, List<File>>()
            val fileList = Luban.with(HTApplication.getInstance()).load(plant.photos)
                .get()
            val jList = Luban.with(HTApplication.getInstance()).load(plant.jList)
                .get()
            val yList = Luban.with(HTApplication.getInstance()).load(plant.yList)
                .get()
            val hList = Luban.with(HTApplication.getInstance()).load(plant.hList)
                .get()
            val gsList = Luban.with(HTApplication.getInstance()).load(plant.gsList)
                .get()

            map["fileList"] = fileList
            map["jList"] = jList
            map["yList"] = yList
            map["hList"] = hList
            map["gsList"] = gsList
            emitter.onNext(map)
        }
    }
}
