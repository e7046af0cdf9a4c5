/*
 * Callbacks the report presenter uses for submit success and day-off lists.
 */
package app.attendance.report

import com.bratetra.patrol.db.bean.UserDayOff
import base.BaseView
import base.Presenter

interface AttendanceShiftReportView: BaseView<Presenter<*>> {
    fun onSubmitSuccess()
    fun showDayOffList(dayOffList: List<UserDayOff>)
}
