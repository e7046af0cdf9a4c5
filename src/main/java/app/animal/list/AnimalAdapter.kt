/*
 * Binds one Animal record to each row of a list: a first-photo thumbnail with a photo count, the
 * name, adult and young counts, report details, and an upload state that decides whether the
 * upload button can be used. Taps on the row body, the delete control and the upload button are
 * registered as child clicks, so the listener set on the adapter decides what each tap does.
 */
package app.animal.list

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bratetra.patrol.db.bean.Animal
import com.bratetra.patrol.util.ResUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

class AnimalAdapter() : BaseQuickAdapter<Animal, BaseViewHolder>(R.layout.animal_item) {

    override fun convert(helper: BaseViewHolder, item: Animal) {
        val photoImageView = helper.getView<ImageView>(R.id.v_photo)
        helper.setText(R.id.v_photo_num, item.photos.size.toString())
        // Only the first photo is loaded. With no photos the image becomes invisible but keeps its
        // space, while the count is removed from the layout.
        if (item.photos.isNotEmpty()) {
            Glide.with(mContext).load(item.photos[0]).into(photoImageView)
            helper.setGone(R.id.v_photo_num, true)
            helper.setVisible(R.id.v_photo, true)
        } else {
            helper.setVisible(R.id.v_photo, false)
            helper.setGone(R.id.v_photo_num, false)
        }
        helper.setText(R.id.v_name, item.animalName)
        // The adult count comes first, then the young count, so 3 adults and 2 young show as 3/2
        // before the bracketed label.
        val str = String.format("%s/%s(成/幼)", item.adultNum, item.youngNum)
        helper.setText(R.id.v_num, str)

        val uploadStatusText = helper.getView<TextView>(R.id.v_upload_status)
        val uploadStatusButton = helper.getView<Button>(R.id.v_click_to_upload)
        // An uploaded record gets a disabled button, so this row's upload tap no longer fires for
        // it.
        if (item.isUpload) {
            uploadStatusText.text = "已上传"
            uploadStatusButton.text = "不可上传"
            uploadStatusButton.isEnabled = false
            uploadStatusText.background = ResUtil.getDrawable(R.drawable.upload_event_text_bg)
            uploadStatusButton.background = ResUtil.getDrawable(R.drawable.un_upload_button_bg)
            uploadStatusButton.setTextColor(ResUtil.getColor(R.color.color_333))
        } else {
            uploadStatusText.text = "未上传"
            uploadStatusButton.text = "点击上传"
            uploadStatusButton.isEnabled = true
            uploadStatusText.background = ResUtil.getDrawable(R.drawable.un_upload_event_text_bg)
            uploadStatusButton.background = ResUtil.getDrawable(R.drawable.upload_btn_select_bg)
            uploadStatusButton.setTextColor(ResUtil.getColor(R.color.color_fff))
        }
        helper.setText(R.id.v_record_time, item.reportTime)
        helper.setText(R.id.v_record_person, item.reportPersonnel)
        helper.setText(R.id.v_habitat_type, item.habitatTopography)
        // Without these registrations, the adapter's child-click listener would not receive taps
        // on these three views.
        helper.addOnClickListener(R.id.v_content)
        helper.addOnClickListener(R.id.v_delete)
        helper.addOnClickListener(R.id.v_click_to_upload)
    }
}
