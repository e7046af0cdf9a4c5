/*
 * Drives an attendance screen by sending requests through attendanceRepo and passing the results
 * to the attached view. Each public method shows a loading indicator and issues one request. Its
 * callback dismisses the indicator first, then hands the view either the data or a fixed error
 * message. Places, the day's record and the month's schedule come back as list responses, and an
 * empty list leaves the view unchanged. Server time is read as a raw string through a full OkGo
 * Callback. Check-in and check-out report success without reading the response body.
 */
package patrol.attendance

import android.content.Context
import base.BasePresenter
import base.Presenter
import api.AttendanceApi
import com.lzy.okgo.model.Progress
import com.lzy.okgo.request.base.Request
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.entity.AttendancePlaceBean
import com.bratetra.patrol.entity.AttendanceRecordBean
import com.bratetra.patrol.entity.AttendanceScheduleBean
import com.bratetra.patrol.entity.GetInWorkBean
import com.bratetra.patrol.entity.GetOffWorkBean
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.showToastShort
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response

/**
 * The Context is used only to build attendanceRepo, and the AttendanceView that every callback
 * talks to comes from BasePresenter.
 */
class AttendancePresenter internal constructor(internal var context: Context) : BasePresenter<AttendanceView>(), Presenter<AttendanceView> {

    /**
     * Every request in this class goes through this instance, and because it is an internal var,
     * code in the same module can swap it out.
     */
    internal var attendanceRepo: AttendanceApi = AttendanceApi(context)

    /**
     * 获取用户考勤点信息
     */
    fun loadPlaces(userId: String) {
        view.showLoading("加载中...")
        attendanceRepo.listUserPlaces(userId, object : ResponseCallback<HttpBean<List<AttendancePlaceBean>>>() {
            override fun onSuccess(entity: HttpBean<List<AttendancePlaceBean>>) {
                // In every callback, dismissLoading runs before anything else, so the indicator
                // closes on success, on an empty result and on failure alike.
                view.dismissLoading()
                // An empty list shows a toast instead of calling onPlacesLoaded, so the view keeps
                // whatever places it had.
                if (entity.rows.isNotEmpty()) {
                    // 可能多个考勤点
                    view.onPlacesLoaded(entity.rows)
                }
                else{
                    // The empty case goes to the global toast helper rather than to
                    // view.showMessage.
                    showToastShort("考勤点为空")
                }
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                view.showMessage("获取考勤信息失败")
                // The exception may be null; the safe call then skips the stack trace, but the
                // message has already been shown.
                e?.printStackTrace()
            }
        })
    }

    /**
     * 获取当天考勤记录
     */
    fun loadTodayRecord(date: String, userId: String) {
        view.showLoading("加载中...")
        attendanceRepo.listAttendanceByDate(date, userId, object : ResponseCallback<HttpBean<List<AttendanceRecordBean>>>() {
            override fun onSuccess(entity: HttpBean<List<AttendanceRecordBean>>) {
                view.dismissLoading()
                if (entity.rows.isNotEmpty()) {
                    // Only the first record is used, so if the server returns two rows for the
                    // date, the second one is ignored. An empty list shows no message at all.
                    view.onRecordLoaded(entity.rows[0])
                }
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                view.showMessage("获取打卡信息失败")
                e?.printStackTrace()
            }
        })
    }

    /**
     * 获取用户本月排班
     */
    fun loadSchedule(userId: String) {
        view.showLoading("加载中...")
        // Year and month are read from DateUtils each time this runs and sent as strings, so the
        // request always asks for whatever month DateUtils reports at that moment.
        attendanceRepo.getUserTypeByMonth(userId, DateUtils.getYear().toString(), DateUtils.getMonth().toString(),
                object : ResponseCallback<HttpBean<List<AttendanceScheduleBean>>>() {
                    override fun onSuccess(entity: HttpBean<List<AttendanceScheduleBean>>) {
                        view.dismissLoading()
                        if (entity.rows.isNotEmpty()) {
                            // As with the day's record, only the first schedule row reaches the
                            // view, and an empty list is silently ignored.
                            view.onScheduleLoaded(entity.rows[0])
                        }
                    }

                    override fun onFail(e: Exception?) {
                        view.dismissLoading()
                        view.showMessage("获取排班信息失败")
                        e?.printStackTrace()
                    }
                })
    }

    /**
     * 获取服务器时间
     */
    fun fetchServerTime() {
        view.showLoading("加载中...")
        // A raw OkGo Callback is used here so the body arrives as a plain string, which means
        // every interface method must be implemented even when it has nothing to do.
        attendanceRepo.fetchServerTime(object : Callback<String> {
            override fun onSuccess(response: Response<String>?) {
                view.dismissLoading()
                // A null response becomes an empty string, so checkServerTime must cope with "" as
                // well as a real time value.
                val serverTime = response?.body() ?: ""
                view.checkServerTime(serverTime)
            }

            // No exception is available here, so unlike the other failure paths nothing is
            // printed.
            override fun onError(response: Response<String>?) {
                view.dismissLoading()
                view.showMessage("获取服务器时间失败")
            }

            override fun convertResponse(response: okhttp3.Response?): String {
                // The body is read as a string here, and that string is what response.body()
                // returns in onSuccess.
                return response?.body()?.string() ?: ""
            }

            override fun onCacheSuccess(response: Response<String>?) {}

            // onFinish does nothing, so dismissLoading has to appear in both onSuccess and
            // onError.
            override fun onFinish() {}

            override fun onStart(request: Request<String, out Request<*, *>>?) {}

            override fun uploadProgress(progress: Progress?) {}

            override fun downloadProgress(progress: Progress?) {}
        })
    }

    /**
     * 提交签到信息
     */
    fun checkIn(bean: GetInWorkBean) {
        view.showLoading("加载中...")
        // Any onSuccess counts as clocked in, because the HttpBean contents are never checked.
        attendanceRepo.addAttendance(bean, object : ResponseCallback<HttpBean<Any>>() {
            override fun onSuccess(entity: HttpBean<Any>) {
                view.dismissLoading()
                view.onClockInSuccess()
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                view.showMessage("打卡失败")
                e?.printStackTrace()
            }
        })
    }

    /**
     * 提交签退信息
     */
    fun checkOut(bean: GetOffWorkBean) {
        view.showLoading("加载中...")
        // As with checkIn, the response contents are not inspected before onClockOffSuccess is
        // called.
        attendanceRepo.editAttendance(bean, object : ResponseCallback<HttpBean<Any>>() {
            override fun onSuccess(entity: HttpBean<Any>) {
                view.dismissLoading()
                view.onClockOffSuccess()
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                // Check-in and check-out failures show the same text, so the message alone does
                // not tell them apart.
                view.showMessage("打卡失败")
                e?.printStackTrace()
            }
        })
    }

}
