/*
 * Drives the attendance screen: it loads a user's attendance places into the view and submits an
 * attendance record together with its photos. compressAndSubmit runs PhotoCompressTask through
 * RxSchedulers.ioToMainTransformer, then passes the compressed files to submitAttendance, which
 * uploads the record and files through AttendanceApi. Each request shows a loading indicator first
 * and dismisses it in both its success and failure paths. Compression errors go to
 * ErrorToastConsumer, while request errors go to the view's showMessage.
 */
package attendance

import android.content.Context
import api.AttendanceApi
import base.BasePresenter
import base.Presenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.bean.FenraFen
import com.bratetra.patrol.entity.AttendancePlaceBean
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.util.showToastShort
import java.io.File
import schedule.RxSchedulers
import io.reactivex.Observable

class AttendancePresenter(val context: Context): BasePresenter<AttendanceView>(), Presenter<AttendanceView> {
    val attendanceApi = AttendanceApi(context)

    fun loadPlaces(userId:String){
        view.showLoading("加载中...")
        attendanceApi.listUserPlaces(userId, object : ResponseCallback<HttpBean<List<AttendancePlaceBean>>>(){
            override fun onSuccess(entity: HttpBean<List<AttendancePlaceBean>>) {
                view.dismissLoading()
                // An empty row list shows a toast instead of calling showPlaces, so the view keeps
                // whatever places it already had.
                if(entity.rows.isNotEmpty()){
                    view.showPlaces(entity.rows.toMutableList())
                }else{
                    "考勤点为空".showToastShort()
                }
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                view.showMessage("获取考勤信息失败")
                e?.printStackTrace()
            }
        })
    }
    fun compressAndSubmit(fill: FenraFen){
        view.showLoading("加载中...")
        // The subscription is registered through BasePresenter's addDisposable rather than being
        // left unreferenced.
        addDisposable(
            Observable
                .create(PhotoCompressTask(fill))
                .compose(RxSchedulers.ioToMainTransformer<List<File>>())
                .subscribe({
                    // submitAttendance shows the loading indicator again, and its own callbacks
                    // are what finally dismiss it.
                    submitAttendance(fill, it)
                }, {
                    view.dismissLoading()
                    ErrorToastConsumer.accept(it)
                })
        )
    }

    fun submitAttendance(fill: FenraFen, list: List<File>) {
        view.showLoading("加载中...")
        attendanceApi.addEnrolmentWithFiles(fill, list, object : ResponseCallback<HttpBean<Any>>() {
            override fun onSuccess(entity: HttpBean<Any>) {
                view.dismissLoading()

                // Only code 200 counts as success; any other code shows the server's msg instead.
                if(entity.code == 200){
                    view.onSubmitSuccess()
                }else{
                    view.showMessage(entity.msg)
                }
            }

            override fun onFail(e: Exception?) {
                e?.printStackTrace()
                view.dismissLoading()
                // The message passed on is null when e or its message is null.
                view.showMessage(e?.message)
            }

        })
    }
}
