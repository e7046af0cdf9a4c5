/*
 * Presenter for the insect list that reads and deletes records in PieDatabase and uploads records
 * with compressed photos. Each operation wraps its blocking work in an Observable, passes it
 * through RxSchedulers.ioToMainTransformer and registers the subscription with addDisposable.
 * Upload is a two-step chain: uploadInsect compresses the photos with Luban, then uploadWithPhotos
 * sends them through FieldReportLoader and, on success, marks the record uploaded in the database
 * before telling the view to redraw the row. The loading dialog is shown at the start of delete
 * and upload and dismissed on each success or failure path.
 */
package insect

import android.content.Context
import api.FieldReportLoader
import base.BasePresenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.Insect
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.global.HTApplication
import com.bratetra.patrol.util.showToastShort
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import java.io.File
import schedule.RxSchedulers
import top.zibin.luban.Luban

class InsectPresenterImpl(var context: Context) : BasePresenter<InsectView>(), InsectPresenter {
    private val uploader = FieldReportLoader(context)

    override fun loadPage(page: Int, pageSize: Int) {
        addDisposable(
            Observable
                .create(ObservableOnSubscribe<List<Insect>> {
                    val database = PieDatabase.getInstance(context)
                    val insects = database.getInsectDao().findAllDescPage(page, pageSize)
                    // The emitter sends a single list and never completes; the subscriber only
                    // needs onNext.
                    it.onNext(insects)
                })
                .compose(RxSchedulers.ioToMainTransformer<List<Insect>>())
                .subscribe(Consumer {
                    view.showInsects(it)
                }, LoadErrorHandler.instance)
        )
    }

    override fun loadByInput(input: Array<Any?>, page: Int, pageSize: Int) {
        addDisposable(
            Observable
                .create(ObservableOnSubscribe<List<Insect>> {
                    val database = PieDatabase.getInstance(context)
                    // The field-and-value array from the fragment is handed to the DAO unchanged.
                    val insects = database.getInsectDao().findByInputDescPage(input, page, pageSize)
                    it.onNext(insects)
                })
                .compose(RxSchedulers.ioToMainTransformer<List<Insect>>())
                .subscribe(Consumer {
                    view.showInsects(it)
                }, LoadByInputErrorHandler.instance)
        )
    }

    override fun deleteInsect(insect: Insect) {
        view.showLoading("加载中...")
        addDisposable(
            Observable
                .create(ObservableOnSubscribe<Any> {
                    val database = PieDatabase.getInstance(context)
                    val dao = database.getInsectDao()
                    dao.delete(insect)
                    // The emitted 0 only signals that the delete finished.
                    it.onNext(0)
                })
                .compose(RxSchedulers.ioToMainTransformer<Any>())
                .subscribe(Consumer {
                    view.dismissLoading()
                    view.removeItem()
                    "删除成功".showToastShort()
                }, Consumer {
                    view.dismissLoading()
                    "删除失败".showToastShort()
                })
        )
    }

    override fun uploadInsect(insect: Insect) {
        view.showLoading("加载中...")
        addDisposable(
            Observable
                .create(ObservableOnSubscribe<List<File>> {
                    val compressor = Luban.with(HTApplication.getInstance())
                    // Luban's get() compresses all photo paths synchronously inside the emitter,
                    // so any compression exception reaches the error consumer below.
                    it.onNext(compressor.load(insect.photos).get())
                })
                .compose(RxSchedulers.ioToMainTransformer<List<File>>())
                .subscribe(Consumer {
                    // The loading dialog stays up here because the upload step continues the same
                    // operation.
                    uploadWithPhotos(insect, it)
                }, Consumer {
                    view.dismissLoading()
                    CompressErrorHandler.instance.accept(it)
                })

        )
    }

    private fun uploadWithPhotos(insect: Insect, photos: List<File>) {
        view.showLoading("加载中...")
        uploader.addInsectRecord(insect, photos, object : ResponseCallback<HttpBean<Any>>() {
            override fun onSuccess(entity: HttpBean<Any>) {
                view.dismissLoading()
                "上传成功".showToastShort()
                // The flag is changed on the caller's Insect object, then saved with dao.update,
                // so both the row and the database reflect the upload.
                insect.isUpload = true
                val database = PieDatabase.getInstance(context)
                val dao = database.getInsectDao()
                dao.update(insect)
                view.refreshItem()
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                // The message may be null when the failure carries no exception.
                view.showMessage(e?.message)
            }
        })
    }
}
