/*
 * Binds AttendanceShift rows into the same layout as AttendanceShiftAuditAdapter, but shows only
 * the first ten characters of changeShiftTime and never sets the auditor result text. Statuses "1"
 * and "2" share the approved badge; any other value gets the pending one.
 */
package app.attendance.audit

import com.bratetra.patrol.db.bean.AttendanceShift
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

/**
 *注释: 调班审核列表适配器，调班时间只显示日期
 */

class AttendanceShiftDateAdapter : BaseQuickAdapter<AttendanceShift, BaseViewHolder>(R.layout.item_attendance_shift_audit) {

    override fun convert(helper: BaseViewHolder, item: AttendanceShift) {
        helper.setText(R.id.tv_shift_audit_user_name_department, "${item.userName}-${item.deptName}")
        helper.setText(R.id.tv_shift_people, "换班人：${item.shiftPeople}")
        // changeShiftTime must be null or at least ten characters long; a null value is written as
        // the text null.
        helper.setText(R.id.tv_shift_time, "调班时间：${item.changeShiftTime?.substring(0,10)}")
        when (item.auditStatus) {
            "1","2" -> {
                helper.setText(R.id.tv_shift_audit_state, "已审批")
                helper.setBackgroundRes(R.id.tv_shift_audit_state, R.drawable.attendance_fill_text_passed_bg)
            }
            else -> {
                helper.setText(R.id.tv_shift_audit_state, "待审核")
                helper.setBackgroundRes(R.id.tv_shift_audit_state, R.drawable.attendance_fill_text_audit_bg)
            }
        }
    }
}
