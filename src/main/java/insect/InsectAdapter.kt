/*
 * Binds each Insect record to a list row showing a photo preview and its count, species, time,
 * reporter, place and upload state. The three clickable child views are forwarded to the adapter's
 * item-child listener, which InsectListFragment handles.
 */
package insect

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.patrol.db.bean.Insect
import com.bratetra.patrol.util.ResUtil
import uni.UNI9AFA6E4.R

class InsectAdapter : BaseQuickAdapter<Insect, BaseViewHolder>(R.layout.insect_item) {
    override fun convert(helper: BaseViewHolder, item: Insect) {
        val ivPhoto = helper.getView<ImageView>(R.id.v_photo)
        // The count goes in as a string because BaseViewHolder.setText with an Int would treat the
        // number as a string resource id.
        helper.setText(R.id.v_photo_num, item.photos.size.toString())
        if (item.photos.isNotEmpty()) {
            // Only the first photo is previewed; the count text tells how many more exist.
            Glide.with(mContext).load(item.photos[0]).into(ivPhoto)
            helper.setVisible(R.id.v_photo_num, true)
            // BaseViewHolder.setGone takes a visibility flag, so true shows the photo; with no
            // photos the photo is removed (GONE) while the count only turns INVISIBLE and keeps
            // its space.
            helper.setGone(R.id.v_photo, true)
        } else {
            helper.setGone(R.id.v_photo, false)
            helper.setVisible(R.id.v_photo_num, false)
        }
        helper.setText(R.id.v_name, item.pineSpecies.toString())
        val tvUploadStatus = helper.getView<TextView>(R.id.v_upload_status)
        val btnUpload = helper.getView<Button>(R.id.v_click_to_upload)
        // Uploaded records get a disabled button, so a record cannot be uploaded twice from this
        // row; both branches set every property because rows are recycled and would otherwise keep
        // the other state's styling.
        if (item.isUpload) {
            tvUploadStatus.text = "已上传"
            btnUpload.text = "不可上传"
            btnUpload.isEnabled = false
            tvUploadStatus.background = ResUtil.getDrawable(R.drawable.upload_event_text_bg)
            btnUpload.background = ResUtil.getDrawable(R.drawable.un_upload_button_bg)
            btnUpload.setTextColor(ResUtil.getColor(R.color.color_333))
        } else {
            tvUploadStatus.text = "未上传"
            btnUpload.text = "点击上传"
            btnUpload.isEnabled = true
            tvUploadStatus.background = ResUtil.getDrawable(R.drawable.un_upload_event_text_bg)
            btnUpload.background = ResUtil.getDrawable(R.drawable.upload_btn_select_bg)
            btnUpload.setTextColor(ResUtil.getColor(R.color.color_fff))
        }
        helper.setText(R.id.v_record_time, item.reportTime)
        helper.setText(R.id.v_record_person, item.reportPersonnel)
        helper.setText(R.id.v_habitat_type, item.place)

        // Clicks on these ids reach onItemChildClick with the row position rather than the
        // whole-item listener.
        helper
            .addOnClickListener(R.id.v_content)
            .addOnClickListener(R.id.v_delete)
            .addOnClickListener(R.id.v_click_to_upload)
    }
}
