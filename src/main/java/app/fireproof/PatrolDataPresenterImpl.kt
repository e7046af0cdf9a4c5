/*
 * Carries out the patrol-record actions a PatrolDataView requests and reports back through the
 * view and short toasts. Delete, upload and the two queries each wrap their blocking work in an
 * Observable whose subscribe body emits once. Each then passes that Observable through the
 * RxSchedulers transformer and hands the subscription to addDisposable. Upload chains two stages:
 * photo compression inside the Observable, then the network request through EventLoader with a
 * callback.
 */
package app.fireproof

import android.content.Context
import api.EventLoader
import base.BasePresenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.BaseDao
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.util.showToastShort
import com.bratetra.patrol.global.HTApplication
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import java.io.File
import schedule.RxSchedulers
import top.zibin.luban.Luban
import app.log.Logger

class PatrolDataPresenterImpl(private var context: Context) : BasePresenter<PatrolDataView>(),
    PatrolDataPresenter {

    /**
     * One uploader serves the whole life of this presenter and is built from the constructor
     * context.
     */
    val uploader = EventLoader(context)

    override fun <T> updateData(dao: BaseDao<T>, data: T) {
        // Update runs on a bare thread with no callback, so the view is never told whether it
        // succeeded, and an exception there is not routed back to it.
        Thread(object : Runnable {
            override fun run() {
                dao.update(data)
            }

        }).start()
    }

    override fun <T> deleteData(dao: BaseDao<T>, data: T) {
        view.showLoading("加载中...")
        addDisposable(
            Observable.create(object : ObservableOnSubscribe<Any> {
                override fun subscribe(emitter: ObservableEmitter<Any>) {
                    dao.delete(data)
                    // There is one emission and no completion call, so the success consumer fires
                    // once per delete.
                    emitter.onNext(0)
                }

            }).compose(RxSchedulers.ioToMainTransformer<Any>())
                .subscribe(object : Consumer<Any> {
                    // Success closes both loading indicators; the failure path below closes only
                    // the first.
                    override fun accept(t: Any) {
                        view.dismissLoading()
                        view.dismissLoading2()
                        "删除成功".showToastShort()
                    }

                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        view.dismissLoading()
                        "删除失败".showToastShort()
                    }

                })
        )

    }

    override fun <T> uploadData(data: T, photos: List<String>) {
        view.showLoading("加载中...")
        addDisposable(
            Observable.create(object : ObservableOnSubscribe<List<File>> {
                override fun subscribe(emitter: ObservableEmitter<List<File>>) {
                    //压缩图片
                    emitter.onNext(
                        Luban.with(HTApplication.getInstance())
                            .load(photos)
                            .get()
                    )
                }
            })
                .compose(RxSchedulers.ioToMainTransformer<List<File>>())
                .subscribe(object : Consumer<List<File>> {
                    override fun accept(files: List<File>) {
                        // The request starts only after compression has emitted. On success it
                        // closes loading, shows a toast and tells the view which record was
                        // uploaded; failures go to onRequestError.
                        uploader.uploadPatrolRecord(data, files,
                        object :ResponseCallback<HttpBean<*>>() {
                            override fun onSuccess(t: HttpBean<*>) {
                                view.dismissLoading()
                                "上传成功".showToastShort()
                                view.onUploaded(data)
                            }

                            override fun onFail(ex: Exception) {
                                onRequestError(ex)
                            }
                        })
                    }
                }, object : Consumer<Throwable> {//处理压缩图片异常
                    // This is also reached if the consumer above throws synchronously, because Rx
                    // routes an exception from onNext to the error consumer, so this toast can
                    // appear for failures that are not about compression.
                    override fun accept(t: Throwable) {
                        view.dismissLoading()
                        "图片压缩异常".showToastShort()
                        t.printStackTrace()
                    }
                })
        )
    }

    /**
     * page and count go to the DAO unchanged. Errors only show a toast, and queries show no
     * loading indicator.
     */
    override fun <T> queryByInput(dao: BaseDao<T>, input: Array<Any>, page: Int, count: Int) {
        addDisposable(
            Observable.create(object : ObservableOnSubscribe<List<T>> {
                override fun subscribe(emitter: ObservableEmitter<List<T>>) {
                    emitter.onNext(dao.findByInputDescPage(input, page, count))
                }

            })
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(object : Consumer<List<T>> {
                    override fun accept(t: List<T>) {
                        view.showList(t)
                    }

                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        "加载失败".showToastShort()
                    }

                })
        )
    }

    override fun <T> queryPage(dao: BaseDao<T>, page: Int, count: Int) {
        addDisposable(
            Observable.create(object : ObservableOnSubscribe<List<T>> {
                override fun subscribe(emitter: ObservableEmitter<List<T>>) {
                    // Same page query as queryByInput but without a filter; an empty page still
                    // reaches showList as an empty list.
                    val plants = dao.findAllDescPage(page, count)
                    emitter.onNext(plants)
                    Logger.log("plants.size=" + plants.size)
                }

            })
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(object : Consumer<List<T>> {
                    override fun accept(t: List<T>) {
                        view.showList(t)
                    }

                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        "加载失败".showToastShort()
                    }

                })
        )
    }
}
