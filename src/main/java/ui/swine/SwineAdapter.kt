/*
 * Shows one stored swine record per list row and marks whether it has been uploaded.
 * BaseQuickAdapter calls convert for each row it binds. It fills the photo thumbnail and count,
 * the text fields, and an upload status label plus button whose look depends on item.isUpload.
 * Taps on the row content, the delete control and the upload button go to the adapter's item-child
 * click listener, which SwineListFragment sets.
 */
package ui.swine

import android.widget.Button
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bratetra.patrol.db.bean.Swine
import com.bratetra.patrol.util.ResUtil
import uni.UNI9AFA6E4.R

class SwineAdapter : BaseQuickAdapter<Swine, BaseViewHolder>(R.layout.swine_item) {

    override fun convert(helper: BaseViewHolder, item: Swine) {
        val photoIv = helper.getView<ImageView>(R.id.v_photo)
        helper.setText(R.id.v_photo_num, item.photos.size.toString())
        // With at least one photo, Glide loads only photos[0] into the thumbnail, and both the
        // image and the count become visible. With none, the image is set to GONE, so it takes no
        // space, and the count becomes INVISIBLE.
        if (item.photos.isNotEmpty()) {
            com.bumptech.glide.Glide.with(mContext).load(item.photos[0]).into(photoIv)
            helper.setVisible(R.id.v_photo_num, true)
            helper.setGone(R.id.v_photo, true)
        } else {
            helper.setGone(R.id.v_photo, false)
            helper.setVisible(R.id.v_photo_num, false)
        }
        helper.setText(R.id.v_name, item.monitorType)
        val uploadStatusTv = helper.getView<TextView>(R.id.v_upload_status)
        val uploadButton = helper.getView<Button>(R.id.v_click_to_upload)
        // Both branches set every text, enabled flag, background and text colour, so a recycled
        // row never keeps the state of the record it showed before. An uploaded record gets a
        // disabled button, so it cannot be sent twice.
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
        helper.setText(R.id.v_record_time, item.reportTime)
        helper.setText(R.id.v_record_person, item.reportPersonnel)
        helper.setText(R.id.v_habitat_type, item.feature)
        // These ids only take effect if the fragment has registered an OnItemChildClickListener.
        helper.addOnClickListener(R.id.v_content)
                .addOnClickListener(R.id.v_delete)
                .addOnClickListener(R.id.v_click_to_upload)
    }
}
