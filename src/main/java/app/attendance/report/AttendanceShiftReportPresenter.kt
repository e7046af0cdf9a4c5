/*
 * Sends attendance shift reports to the server through AttendanceApi and reports the outcome to an
 * AttendanceShiftReportView. compressAndUpload first compresses the shift's photos with Luban
 * through RxSchedulers.ioToMainTransformer, then uploads the shift with the resulting files.
 * submitShift sends an edit without files, and loadDayOffs fetches day-off users. Each server
 * callback treats code 200 as success and otherwise shows the response msg, while a failed request
 * shows the exception message.
 */
package app.attendance.report

import android.content.Context
import api.AttendanceApi
import base.BasePresenter
import base.Presenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.bean.AttendanceShift
import com.bratetra.patrol.db.bean.UserDayOff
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

class AttendanceShiftReportPresenter(val context: Context): BasePresenter<AttendanceShiftReportView>(), Presenter<AttendanceShiftReportView> {
    private val attendanceModel = AttendanceApi(context)

    /**
     * The loading dialog is dismissed on both success and failure.
     */
    fun submitShift(bean: AttendanceShift){
        view.showLoading("加载中...")
        attendanceModel.editBlank(bean, object : ResponseCallback<HttpBean<Any>>(){
            override fun onSuccess(entity: HttpBean<Any>) {
                view.dismissLoading()
                if(entity.code == 200){
                    view.onSubmitSuccess()
                }
                else{
                    view.showMessage(entity?.msg)
                }
            }

            override fun onFail(e: java.lang.Exception?) {
                e?.printStackTrace()
                view.dismissLoading()
                view.showMessage(e?.message)
            }

        })
    }

    /**
     * No loading dialog is shown here, so neither callback dismisses one.
     */
    fun loadDayOffs(type: String, deptId: String?, effectiveTime: String?){
        attendanceModel.listDayOffUsers(type, deptId, effectiveTime, object : ResponseCallback<HttpBean<List<UserDayOff>>>(){
            override fun onSuccess(entity: HttpBean<List<UserDayOff>>) {
                if (entity.code == 200){
                    view.showDayOffList(entity.rows)
                } else{
                    view.showMessage(entity?.msg)
                }
            }

            override fun onFail(e: java.lang.Exception?) {
                e?.printStackTrace()
                view.showMessage(e?.message)
            }

        })
    }

    /**
     * The loading dialog stays up across compression and upload. uploadShiftReport shows it again
     * and dismisses it on its own result, and a compression error dismisses it here.
     */
    fun compressAndUpload(bean: AttendanceShift){
        view.showLoading("加载中...")
        addDisposable(
            Observable.create(PhotoCompressSource(bean))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(Consumer { fileList: List<File> ->
                    uploadShiftReport(bean, fileList)
                }, Consumer { throwable: Throwable ->
                    view.dismissLoading()
                    // Both the toast and the stack trace come from the one shared stateless
                    // consumer.
                    CompressErrorConsumer.instance.accept(throwable)
                })
        )
    }

    /**
     * This runs only from the compressAndUpload subscription, once the file list has been
     * produced.
     */
    private fun uploadShiftReport(shiftBean: AttendanceShift, fileList: List<File>) {
        view.showLoading("加载中...")
        attendanceModel.addBlankWithFiles(
            shiftBean,
            fileList,
            object : ResponseCallback<HttpBean<Any>>() {
                override fun onSuccess(entity: HttpBean<Any>) {
                    view.dismissLoading()
                    if(entity.code == 200){
                        view.onSubmitSuccess()
                    }
                    else{
                        view.showMessage(entity?.msg)
                    }
                }

                override fun onFail(e: java.lang.Exception?) {
                    e?.printStackTrace()
                    view.dismissLoading()
                    view.showMessage(e?.message)
                }
            })
    }

    // Emits the compressed photos of the shift, or an empty list when it has none
    private class PhotoCompressSource(private val shift: AttendanceShift) : ObservableOnSubscribe<List<File>> {

        /**
         * When there are no photos, an empty list is emitted so the shift is still uploaded
         * without files. Luban's get() compresses synchronously, and anything it throws is passed
         * by Observable.create to the error consumer.
         */
        override fun subscribe(e: ObservableEmitter<List<File>>) {
            if (shift.photos.isNullOrEmpty()) {
                e.onNext(mutableListOf())
                return
            }
            e.onNext(Luban.with(HTApplication.getInstance())
                .load(shift.photos)
                .get()
            )
        }
    }

    private class CompressErrorConsumer : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            // The toast is shown for any compression error, whatever its cause.
            showToastShort("图片压缩异常")
            throwable.printStackTrace()
        }

        companion object {
            val instance = CompressErrorConsumer()
        }
    }
}
