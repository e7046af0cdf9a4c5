/*
 * Drives the fire alarm screen: it pulls alarms from the server into the local fire alarm table,
 * uploads a check record with compressed photos, and pages stored alarms back to the view. Each
 * flow shows a loading dialog and then, on both success and failure, dismisses it before
 * reporting. Upload is a chain of steps: compress photos, send the check record, save it locally
 * as uploaded, confirm the alarm, and only then mark the alarm checked in the database. The Rx
 * chains are registered through addDisposable, and the nested classes supply the subscribe bodies
 * and error consumers.
 */
package firealarm

import android.content.Context
import api.FieldReportLoader
import base.BasePresenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.CheckInfo
import com.bratetra.patrol.db.bean.FireAlarm
import com.bratetra.patrol.db.dao.FireAlarmDao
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

class FireAlarmPresenterImpl(private val context: Context) : BasePresenter<FireAlarmView>(), FireAlarmPresenter {
    private val uploader = FieldReportLoader(context)

    /**
     * Replaces the local alarm set: deleteAll runs on the calling thread before the insert chain
     * is built, so the table is empty until InsertAlarmsTask finishes.
     */
    private fun saveAlarms(alarms: List<FireAlarm>) {
        val dao = PieDatabase.getInstance(context).fireAlarmDao
        dao.deleteAll()
        addDisposable(Observable.create(InsertAlarmsTask(dao, alarms))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(Consumer {
                    view.dismissLoading()
                    view.onAlarmsSynced()
                }, Consumer { it ->
                    view.dismissLoading()
                    it.printStackTrace()
                }))
    }

    /**
     * Fetches alarms for the given personnel name; only code 200 leads to saveAlarms, and any
     * other code shows the server's message.
     */
    override fun syncAlarms(name: String) {
        view.showLoading("加载中...")
        uploader.listAlarmsByPersonnel(name, object : ResponseCallback<HttpBean<List<FireAlarm>>>() {
            override fun onSuccess(entity: HttpBean<List<FireAlarm>>) {
                if (entity.code == 200) {
                    saveAlarms(entity.rows)
                } else {
                    view.dismissLoading()
                    showToastShort(entity.msg)
                }
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                showToastShort("同步数据失败")
            }
        })
    }

    /**
     * Compresses the record's photos first; the compressed files, not the originals, are what
     * uploadWithPhotos sends.
     */
    override fun uploadCheckInfo(bean: CheckInfo, alarm: FireAlarm) {
        view.showLoading("加载中...")
        addDisposable(Observable.create(PhotoCompressTask(bean))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(Consumer { list -> uploadWithPhotos(bean, alarm, list) }, Consumer { t ->
                    view.dismissLoading()
                    // A compression failure stops the flow before any network call, so nothing is
                    // uploaded or saved.
                    PhotoCompressErrorHandler.accept(t)
                }))
    }

    //上传核查记录单
    private fun uploadWithPhotos(info: CheckInfo, alarm: FireAlarm, it: List<File>) {
        // Sends the check record and the compressed files; only a 200 response continues to the
        // local save and the alarm confirmation.
        uploader.uploadCheckInfo(info, it, object : ResponseCallback<HttpBean<Any>>() {
            override fun onSuccess(entity: HttpBean<Any>) {
                if (entity.code == 200) {
                    // The record is stored as uploaded before confirmAlarm runs, so a failed
                    // confirmation still leaves the adapter showing this alarm as uploaded while
                    // its fireState stays unchanged.
                    info.isUpload = true
                    PieDatabase.getInstance(context).checkInfoDao.insert(info)
                    uploader.confirmAlarm(alarm, object : ResponseCallback<HttpBean<Any>>() {
                        override fun onSuccess(t: HttpBean<Any>) {
                            view.dismissLoading()
                            showToastShort("上传成功")
                            // After confirmation, fireState "1" makes the adapter label the row as
                            // checked, and status 2 differs from the status 1 pair that
                            // loadAlarmsByStatus passes to its query.
                            alarm.fireState = "1"
                            alarm.status = 2
                            PieDatabase.getInstance(context).fireAlarmDao.update(alarm)
                            view.onUploadSuccess()
                        }

                        override fun onFail(e: Exception?) {
                            view.dismissLoading()
                            view.showMessage(e?.message)
                        }
                    })
                } else {
                    view.dismissLoading()
                    view.showMessage(entity.msg)
                }
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                view.showMessage(e?.message)
            }
        })
    }

    override fun loadAlarmsByStatus(pageIndex: Int, pageSize: Int) {
        addDisposable(Observable.create(object : ObservableOnSubscribe<List<FireAlarm>> {
            override fun subscribe(it: ObservableEmitter<List<FireAlarm>>) {
                // A column-name/value pair that findByInputDescPage receives together with the
                // page index and size.
                val extra = arrayOf<Any>("status", 1)
                it.onNext(PieDatabase.getInstance(context).fireAlarmDao.findByInputDescPage(extra, pageIndex, pageSize))
            }

        })
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(Consumer { t -> view.showAlarms(t) }, FindPageErrorHandler)
        )
    }

    /**
     * Pages through every stored alarm via findAllOrderByTime; failures only toast and print, and
     * the view keeps its current list.
     */
    override fun loadAllAlarms(pageIndex: Int, pageSize: Int) {
        addDisposable(Observable.create(object : ObservableOnSubscribe<List<FireAlarm>> {
            override fun subscribe(it: ObservableEmitter<List<FireAlarm>>) {
                it.onNext(
                        PieDatabase.getInstance(context).fireAlarmDao.findAllOrderByTime(pageIndex, pageSize)
                )
            }


        })
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(Consumer { t ->
                    view.showAlarms(t)
                }, FindAllErrorHandler))
    }

    /**
     * Runs the insert inside the Observable; the emitted 0 carries no data and only signals that
     * saveAlarms may dismiss loading and report the sync.
     */
    class InsertAlarmsTask(private val dao: FireAlarmDao, private val list: List<FireAlarm>) : ObservableOnSubscribe<Any> {
        override fun subscribe(it: ObservableEmitter<Any>) {
            dao.insertIfNotExist(list)
            it.onNext(0)
        }

    }

    class PhotoCompressTask(private val info: CheckInfo) : ObservableOnSubscribe<List<File>> {
        override fun subscribe(it: ObservableEmitter<List<File>>) {
            // Luban compresses each path in info.photos synchronously inside subscribe and returns
            // one file per compressed image.
            val files: List<File> = Luban.with(HTApplication.getInstance())
                    .load(info.photos)
                    .get()
            it.onNext(files)
        }
    }

    /**
     * Shows a compression-failure toast and prints the trace; uploadCheckInfo has already
     * dismissed the loading dialog before calling it.
     */
    object PhotoCompressErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            showToastShort("图片压缩异常")
            t.printStackTrace()
        }

    }

    object FindAllErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            showToastShort("查询数据失败")
            t.printStackTrace()
        }
    }

    object FindPageErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            showToastShort("查询数据失败")
            t.printStackTrace()
        }
    }
}
