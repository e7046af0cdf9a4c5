/*
 * Presenter for the swine list. It reads pages of records from the local database and uploads a
 * single record with its photos. Each query or upload runs as an RxJava Observable that is
 * composed with RxSchedulers.ioToMainTransformer and registered through addDisposable. Its result
 * goes back to SwineListView. Uploading has two steps: uploadSwine compresses the photos with
 * Luban, then uploadPhotos sends the record and files through FieldReportLoader. On success it
 * marks the record as uploaded in the database and asks the view to redraw the tapped row.
 */
package ui.swine

import android.content.Context
import api.FieldReportLoader
import base.BasePresenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.Swine
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.global.HTApplication
import com.bratetra.patrol.util.showToastShort
import io.reactivex.functions.Consumer
import schedule.RxSchedulers
import io.reactivex.Observable
import java.io.File

class SwinePresenterImpl(val context: Context) : BasePresenter<SwineListView>(), SwinePresenter {

    private val uploader = FieldReportLoader(context)

    /**
     * The Observable emits the compressed file list once and never calls onComplete. A compression
     * error dismisses the loading dialog and shows a toast, and no upload is attempted.
     */
    override fun uploadSwine(swine: Swine) {
        view.showLoading("加载中...")
        addDisposable(
                Observable.create<List<File>> { emitter -> emitter.onNext(top.zibin.luban.Luban.with(HTApplication.getInstance()).load(swine.photos).get()) }
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribe(Consumer { fileList -> uploadPhotos(swine, fileList) }, object : Consumer<Throwable> {
                            override fun accept(t: Throwable) {
                                view.dismissLoading()
                                showToastShort("图片压缩异常")
                                t.printStackTrace()
                            }
                        })
        )
    }

    /**
     * The swine object is the instance held in the adapter's data. Setting isUpload here and
     * saving it, then calling refreshClickedItem, therefore shows the uploaded state on that row
     * without a reload. On failure the record stays unchanged and the exception message, which may
     * be null, is shown.
     */
    fun uploadPhotos(swine: Swine, list: List<File>) {
        view.showLoading("加载中...")
        uploader.addSwineRecord(swine, list, object : ResponseCallback<HttpBean<Any>>() {
            override fun onSuccess(entity: HttpBean<Any>) {
                view.dismissLoading()
                showToastShort("上传成功")
                swine.isUpload = true
                PieDatabase.getInstance(context).swineDao.update(swine)
                view.refreshClickedItem()
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                view.showMessage(e?.message)
            }

        })
    }

    /**
     * Both loaders emit one DAO result to showSwineList. On error they only show a toast, and
     * showSwineList is not called.
     */
    override fun loadPage(page: Int, pageSize: Int) {
        addDisposable(
                Observable.create<List<Swine>> { it.onNext(PieDatabase.getInstance(context).swineDao.findAllDescPage(page, pageSize)) }
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribe(Consumer { view.showSwineList(it) }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        showToastShort("加载失败")
                    }
                })
        )
    }

    override fun searchSwines(condition: Array<Any>, page: Int, pageSize: Int) {
        addDisposable(
                Observable.create<List<Swine>> { it.onNext(PieDatabase.getInstance(context).swineDao.findByInputDescPage(condition, page, pageSize)) }
                        .compose(RxSchedulers.ioToMainTransformer())
                        .subscribe(Consumer { view.showSwineList(it) }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        showToastShort("加载失败")
                    }
                })
        )
    }
}
