package app.attendance.audit

import com.bratetra.patrol.db.bean.AttendanceShift
import base.BaseView
import base.Presenter

/**
 *注释: 调班审核页面的视图接口
 */

interface ShiftAuditView : BaseView<Presenter<*>> {
    /**
     * Called with one page of shift records, which may be an empty list.
     */
    fun showShifts(dataList: List<AttendanceShift>)

    /**
     * The page asked for did not arrive: the refresh or load-more that asked for it ends.
     */
    fun showShiftsFailed()
}
