/*
 * Binds each FenraFen record to a row of the reviewer's list. The row shows name and department,
 * the missed-punch time, a result line naming the auditor with agree or reject, and a state badge.
 */
package fenrafen

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.patrol.db.bean.FenraFen
import uni.UNI9AFA6E4.R

class FenraFenAuditAdapter() :
    BaseQuickAdapter<FenraFen, BaseViewHolder>(R.layout.item_attendance_fill_audit) {

    override fun convert(helper: BaseViewHolder, item: FenraFen) {
        helper.setText(R.id.tv_fill_audit_user_name_department, "${item.userName}-${item.deptName}")
        helper.setText(R.id.tv_fill_time, "未打卡时间：${item.cardTime}")
        // "1" and "2" both show the approved badge on the passed background. They differ only in
        // the result text, for example "auditName  同意" versus "auditName  拒绝".
        when (item.auditStatus) {
            "1" -> {    // 已审批
                helper.setText(R.id.tv_fill_audit_result, "${item.auditName}  同意")
                helper.setText(R.id.tv_fill_audit_state, "已审批")
                helper.setBackgroundRes(
                    R.id.tv_fill_audit_state,
                    R.drawable.attendance_fill_text_passed_bg
                )
            }
            "2" -> {    // 已审批
                helper.setText(R.id.tv_fill_audit_result, "${item.auditName}  拒绝")
                helper.setText(R.id.tv_fill_audit_state, "已审批")
                helper.setBackgroundRes(
                    R.id.tv_fill_audit_state,
                    R.drawable.attendance_fill_text_passed_bg
                )
            }
            else -> {   // 待审核
                // The result is set to an empty string rather than skipped. A recycled row may
                // still hold the result text of an earlier approved record.
                helper.setText(R.id.tv_fill_audit_result, "")
                helper.setText(R.id.tv_fill_audit_state, "待审核")
                helper.setBackgroundRes(
                    R.id.tv_fill_audit_state,
                    R.drawable.attendance_fill_text_audit_bg
                )
            }
        }
    }
}
