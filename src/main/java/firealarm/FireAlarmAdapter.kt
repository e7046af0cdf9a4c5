/*
 * Binds each fire alarm to a fire_item row in a BaseQuickAdapter list. The name, alarm time,
 * issuing personnel and checked/interpreted label come straight from the alarm. The status badge
 * and upload button instead come from the first check record stored locally under the alarm's id.
 * With no record, the row shows a not-filled badge and hides the button. An uploaded record shows
 * an uploaded badge and a disabled button. A record not yet uploaded enables a click-to-upload
 * button.
 */
package firealarm

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.FireAlarm
import com.bratetra.patrol.util.ResUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

class FireAlarmAdapter : BaseQuickAdapter<FireAlarm, BaseViewHolder>(R.layout.fire_item) {
    override fun convert(helper: BaseViewHolder, item: FireAlarm) {
        helper.setText(R.id.v_name, item.monitoringPointName)
        val statusView = helper.getView(R.id.v_upload_status) as TextView
        val buttonView = helper.getView(R.id.v_click_to_upload) as Button
        // The query runs on every bind, and only the first matching record drives the row, so
        // later duplicates change nothing.
        val reports = PieDatabase.getInstance(mContext).checkInfoDao.findByInput("alarmId", item.id)
        val report = if (reports.isEmpty()) null else reports[0]
        // Text, background and visibility are set in every branch because recycled holders keep
        // whatever the previously bound alarm left on them.
        if (report == null) {
            statusView.background = ResUtil.getDrawable(R.drawable.un_upload_event_text_bg)
            statusView.text = "未填写"
            buttonView.visibility = View.GONE
        } else {
            if (report.isUpload) {
                statusView.text = "已上传"
                statusView.background = ResUtil.getDrawable(R.drawable.upload_event_text_bg)
                buttonView.visibility = View.VISIBLE
                buttonView.text = "不可上传"
                buttonView.isEnabled = false
                buttonView.background = ResUtil.getDrawable(R.drawable.un_upload_button_bg)
                buttonView.setTextColor(ResUtil.getColor(R.color.color_333))
            } else {
                statusView.text = "未上传"
                statusView.background = ResUtil.getDrawable(R.drawable.un_upload_event_text_bg)
                buttonView.text = "点击上传"
                buttonView.visibility = View.VISIBLE
                buttonView.isEnabled = true
                buttonView.background = ResUtil.getDrawable(R.drawable.upload_btn_select_bg)
                buttonView.setTextColor(ResUtil.getColor(R.color.color_fff))
            }
        }

        helper.setText(R.id.v_record_time, item.alarmTime)
        helper.setText(R.id.v_record_person, item.issuedPersonnel)
        // Only the exact string "1" shows as checked; any other value, null included, shows as
        // interpreted.
        helper.setText(R.id.v_habitat_type, if ("1" == item.fireState) "已核查" else "已判读")
        // The host receives these three child clicks through the adapter's item-child click
        // listener and tells them apart by view id.
        helper.addOnClickListener(R.id.v_content)
                .addOnClickListener(R.id.v_delete)
                .addOnClickListener(R.id.v_click_to_upload)
    }

}
