/*
 * Binds each patrol task row: its number, its labelled start time and route name, and a status
 * badge chosen from its upload and group codes.
 */
package sync

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.util.ResUtil
import uni.UNI9AFA6E4.R

class PatrolRecordAdapter :
    BaseQuickAdapter<PatrolTask, BaseViewHolder>(R.layout.patrol_record_item) {

    override fun convert(helper: BaseViewHolder, item: PatrolTask) {
        helper.setText(R.id.v_patrol_number, item.xhbh)
        helper.setText(R.id.v_patrol_time, String.format("巡护时间：%s", item.startTime))
        helper.setText(R.id.v_patrol_route, String.format("路线名称：%s", item.routeName))
        val vTaskStatus = helper.getView<TextView>(R.id.v_patrol_status)
        // Only the exact string "1" counts as uploaded; any other value, including null, shows as
        // not uploaded.
        if (item.sczt == "1") {
            vTaskStatus.text = "已上传"
            vTaskStatus.setBackground(ResUtil.getDrawable(R.drawable.upload_event_text_bg))
        } else {
            vTaskStatus.text = "未上传"
            vTaskStatus.setBackground(ResUtil
                .getDrawable(R.drawable.un_upload_event_text_bg))
        }

        // Checked after the upload state so that it overrides it: a group code of "0" shows the
        // task as in progress with the not-uploaded background, even if the task was uploaded.
        if(item.patrolGroup == "0"){
            vTaskStatus.text = "进行中"
            vTaskStatus.setBackground(ResUtil
                .getDrawable(R.drawable.un_upload_event_text_bg))
        }
    }

}
