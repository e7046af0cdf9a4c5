/*
 * Loads one user's attendance records and shift schedules through AttendanceApi and passes the
 * results to the attached AttendanceRecordView. Each load shows a loading message first, and both
 * callbacks dismiss it before reporting data, an empty state or an error message. The view comes
 * from BasePresenter, so a view must be attached before either load is called.
 */
package app.attendance

import android.content.Context
import api.AttendanceApi
import base.BasePresenter
import base.Presenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.entity.AttendanceRecordBean
import com.bratetra.patrol.entity.AttendanceScheduleBean
import com.bratetra.patrol.entity.HttpBean

class AttendancePresenter(context: Context) : BasePresenter<AttendanceRecordView>(), Presenter<AttendanceRecordView> {

    @JvmField
    var attendanceRepository = AttendanceApi(context)

    fun loadAttendanceRecords(userId: String) {
        view.showLoading("加载中...")
        // An empty row list triggers no view callback at all, so the screen keeps whatever it
        // showed before; loadSchedules calls onEmptyData in that case instead.
        attendanceRepository.listUserAttendance(userId, object : ResponseCallback<HttpBean<List<AttendanceRecordBean>>>() {
            override fun onSuccess(entity: HttpBean<List<AttendanceRecordBean>>) {
                view.dismissLoading()
                if (entity.rows.isNotEmpty()){
                    view.onRecordsLoaded(entity.rows)
                }
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                view.showMessage("获取打卡信息失败")
                e?.printStackTrace()
            }
        })
    }

    fun loadSchedules(userId: String) {
        view.showLoading("排班信息加载中...")
        // Schedules are fetched through getUserType with the same userId.
        attendanceRepository.getUserType(userId, object : ResponseCallback<HttpBean<List<AttendanceScheduleBean>>>() {
            override fun onSuccess(entity: HttpBean<List<AttendanceScheduleBean>>) {
                view.dismissLoading()
                if (entity.rows.isNotEmpty() == true) {
                    view.onScheduleLoaded(entity.rows)
                } else {
                    view.onEmptyData()
                }
            }

            override fun onFail(e: java.lang.Exception?) {
                view.dismissLoading()
                view.showMessage("获取排班信息失败")
                // On failure the screen gets the empty state as well as the message.
                view.onEmptyData()
                e?.printStackTrace()
            }
        })
    }
}
