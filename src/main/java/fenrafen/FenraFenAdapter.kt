/*
 * Binds each FenraFen record to an item_attendance_fill row. The row shows name and department
 * joined by a hyphen, the missed-punch time, and a status badge whose text and background are
 * chosen from auditStatus.
 */
package fenrafen

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.patrol.db.bean.FenraFen
import uni.UNI9AFA6E4.R

class FenraFenAdapter() : BaseQuickAdapter<FenraFen, BaseViewHolder>(R.layout.item_attendance_fill) {
    override fun convert(helper: BaseViewHolder, item: FenraFen) {
        helper.setText(R.id.tv_fill_user_name_department, "${item.userName}-${item.deptName}")
        helper.setText(R.id.tv_fill_time, "未打卡时间：${item.cardTime}")
        // Only "1" (passed) and "2" (rejected) have their own badge. Every other value, "0"
        // included, gets the in-review text and background.
        when (item.auditStatus) {
            "1" -> {    // 已通过
                helper.setText(R.id.tv_fill_state, "已通过")
                helper.setBackgroundRes(
                    R.id.tv_fill_state,
                    R.drawable.attendance_fill_text_passed_bg
                )
            }
            "2" -> {    // 被驳回
                helper.setText(R.id.tv_fill_state, "被驳回")
                helper.setBackgroundRes(
                    R.id.tv_fill_state,
                    R.drawable.attendance_fill_text_reject_bg
                )
            }
            else -> {   // 审核中
                helper.setText(R.id.tv_fill_state, "审核中")
                helper.setBackgroundRes(
                    R.id.tv_fill_state,
                    R.drawable.attendance_fill_text_audit_bg
                )
            }
        }
    }
}
