/*
 * Binds each AttendanceShift to a row of item_attendance_shift_audit: the applicant and
 * department, the swap partner, the shift time and an audit badge. The badge text and background
 * are picked from auditStatus, and the result line names auditStaff only when the status is "1" or
 * "2".
 */
package app.attendance.audit

import com.bratetra.patrol.db.bean.AttendanceShift
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

/**
 *注释: 调班审核列表适配器，显示审核结果
 */

class AttendanceShiftAuditAdapter : BaseQuickAdapter<AttendanceShift, BaseViewHolder>(R.layout.item_attendance_shift_audit) {

    override fun convert(helper: BaseViewHolder, item: AttendanceShift) {
        helper.setText(R.id.tv_shift_audit_user_name_department, "${item.userName}-${item.deptName}")
        helper.setText(R.id.tv_shift_people, "换班人：${item.shiftPeople}")
        helper.setText(R.id.tv_shift_time, "调班时间：${item.changeShiftTime}")
        // Any other status, null included, falls to the pending branch. The result text is cleared
        // there because RecyclerView reuses holders, so a row would otherwise keep an earlier
        // row's auditor.
        when (item.auditStatus) {
            "1" -> {
                helper.setText(R.id.tv_shift_audit_result, "${item.auditStaff}  同意")
                helper.setText(R.id.tv_shift_audit_state, "已审批")
                helper.setBackgroundRes(R.id.tv_shift_audit_state, R.drawable.attendance_fill_text_passed_bg)
            }
            "2" -> {
                helper.setText(R.id.tv_shift_audit_result, "${item.auditStaff}  拒绝")
                helper.setText(R.id.tv_shift_audit_state, "已审批")
                helper.setBackgroundRes(R.id.tv_shift_audit_state, R.drawable.attendance_fill_text_passed_bg)
            }
            else -> {
                helper.setText(R.id.tv_shift_audit_result, "")
                helper.setText(R.id.tv_shift_audit_state, "待审核")
                helper.setBackgroundRes(R.id.tv_shift_audit_state, R.drawable.attendance_fill_text_audit_bg)
            }
        }
    }
}
