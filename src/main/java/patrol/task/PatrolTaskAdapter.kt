/*
 * Binds each PatrolTask to an item_patrol_task row. The row shows a time range, the route, the
 * task number and the part of that number before its first dash. It then sets the status label and
 * the upload button from the sczt flag, and an unfinished task overrides both. Clicks on the
 * upload, delete and content views are registered for the screen's item-child click handling.
 */
package patrol.task

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.util.ResUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

class PatrolTaskAdapter : BaseQuickAdapter<PatrolTask, BaseViewHolder>(R.layout.item_patrol_task) {
    override fun convert(helper: BaseViewHolder, item: PatrolTask) {
        // The task is read from data at the holder's adapter position instead of from item.
        val task = data[helper.adapterPosition]
        // removeRange drops the first 11 characters, so a 19-character end time keeps its last 8.
        // An end time shorter than 11 characters makes removeRange throw.
        val endTime = if (task.endTime == null) "---" else task.endTime?.removeRange(0, 11)
        val time = String.format("%s-%s", task.startTime, endTime)

        helper.setText(R.id.v_patrol_time, time)
                .setText(R.id.v_patrol_route, task.routeName)
                .setText(R.id.v_task_number, task.xhbh)
                .setText(R.id.v_patrol_person, task.xhbh.split("-")[0])

        val textView = helper.getView<TextView>(R.id.v_task_status)
        val vUpload = helper.getView<Button>(R.id.v_upload)
        // Only "1" counts as uploaded; any other value, including null, falls through to the
        // unuploaded branch.
        when (task.sczt) {
            "1" -> {
                textView.text = "已上传"
                textView.background = ResUtil.getDrawable(R.drawable.upload_event_text_bg)
                vUpload.visibility = View.GONE
            }
            else -> {
                textView.text = "未上传"
                textView.background = ResUtil.getDrawable(R.drawable.un_upload_event_text_bg)
                vUpload.visibility = View.VISIBLE
                vUpload.text = "上传"
                // Text, enabled state, background and colour are all set again on every bind
                // because row views are reused.
                vUpload.isEnabled = true
                vUpload.background = ResUtil.getDrawable(R.drawable.upload_btn_select_bg)
                vUpload.setTextColor(ResUtil.getColor(R.color.color_fff))
            }
        }
        // This check runs after the when block, so a task with no end time shows "进行中" with the
        // upload button hidden, whatever its sczt value.
        if (task.endTime == null) {
            textView.text = "进行中"
            textView.background = ResUtil.getDrawable(R.drawable.un_upload_event_text_bg)
            vUpload.visibility = View.GONE
        }

        helper.addOnClickListener(R.id.v_upload)
                .addOnClickListener(R.id.v_delete)
                .addOnClickListener(R.id.v_content)

    }

}
