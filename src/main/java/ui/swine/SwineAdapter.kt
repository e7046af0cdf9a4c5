package ui.swine

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bratetra.patrol.db.bean.Swine
import com.bratetra.patrol.util.ResUtil
import uni.UNI9AFA6E4.R

/**
 * Binds one Swine record to a swine_item row.
 */
class SwineAdapter : u4.a<Swine, u4.b_2>(R.layout.swine_item) {

    override fun n(helper: u4.b_2, item: Swine) {
        val photoIv = helper.S<ImageView>(R.id.v_photo)
        // The count shows the full photo list size; for example, three photos give "3".
        helper.X(R.id.v_photo_num, item.photos.size.toString())
        // Only the first photo is loaded; with no photos, index 0 is never read.
        if (item.photos.isNotEmpty()) {
            r3.b_2.t(x).s(item.photos[0]).C0(photoIv)
            helper.V(R.id.v_photo_num, true)
            helper.Z(R.id.v_photo, true)
        } else {
            helper.Z(R.id.v_photo, false)
            helper.V(R.id.v_photo_num, false)
        }
        helper.X(R.id.v_name, item.monitorType)
        val uploadStatusTv = helper.S<TextView>(R.id.v_upload_status)
        val uploadButton = helper.S<Button>(R.id.v_click_to_upload)
        // Both branches set the same text, enablement, backgrounds and colour, so neither state
        // keeps the other's look. An uploaded record gets a disabled button.
        if (item.isUpload) {
            uploadStatusTv.text = "已上传"
            uploadButton.text = "不可上传"
            uploadButton.isEnabled = false
            uploadStatusTv.background = ResUtil.getDrawable(R.drawable.upload_event_text_bg)
            uploadButton.background = ResUtil.getDrawable(R.drawable.un_upload_button_bg)
            uploadButton.setTextColor(ResUtil.getColor(R.color.color_333))
        } else {
            uploadStatusTv.text = "未上传"
            uploadButton.text = "点击上传"
            uploadButton.isEnabled = true
            uploadStatusTv.background = ResUtil.getDrawable(R.drawable.un_upload_event_text_bg)
            uploadButton.background = ResUtil.getDrawable(R.drawable.upload_btn_select_bg)
            uploadButton.setTextColor(ResUtil.getColor(R.color.color_fff))
        }
        helper.X(R.id.v_record_time, item.reportTime)
        helper.X(R.id.v_record_person, item.reportPersonnel)
        helper.X(R.id.v_habitat_type, item.feature)
        // Clicks on these three children are handled in SwineListFragment.U0.
        helper.Q(R.id.v_content)
                .Q(R.id.v_delete)
                .Q(R.id.v_click_to_upload)
    }
}
