/*
 * Binds each Plant record to one list row. It counts all of the record's photo paths and previews
 * the first one, fills in the name, time, person and habitat text, and switches the status label
 * and upload button between the uploaded and not-uploaded looks. Taps on the row content, delete
 * and upload views go to whatever child-click listener the host sets on the adapter.
 */
package app.plant2

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bratetra.patrol.db.bean.Plant
import com.bratetra.patrol.util.ResUtil
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

class PlantAdapter : BaseQuickAdapter<Plant, BaseViewHolder>(R.layout.plant_item) {

    override fun convert(helper: BaseViewHolder, item: Plant) {
        val ivPhoto = helper.getView<ImageView>(R.id.v_photo)

        // Paths are joined in a fixed order: photos, gList, jList, yList, hList, gsList. For
        // example, 2 photos and 1 hList path give a count of 3, and the thumbnail is photos[0].
        val list = ArrayList<String>()
        if (item.photos.isNotEmpty()) {
            list.addAll(item.photos)
        }
        if (item.gList.isNotEmpty()) {
            list.addAll(item.gList)
        }
        if (item.jList.isNotEmpty()) {
            list.addAll(item.jList)
        }
        if (item.yList.isNotEmpty()) {
            list.addAll(item.yList)
        }
        if (item.hList.isNotEmpty()) {
            list.addAll(item.hList)
        }
        if (item.gsList.isNotEmpty()) {
            list.addAll(item.gsList)
        }
        // The count is set even when it is 0; the else branch below then hides it.
        helper.setText(R.id.v_photo_num, "" + list.size)

        if (list.isNotEmpty()) {
            Glide.with(mContext).load(list[0])
                .into(ivPhoto)
            helper.setVisible(R.id.v_photo_num, true)
            // In this adapter, setGone(id, true) makes the view visible, so the thumbnail shows
            // only when at least one path exists.
            helper.setGone(R.id.v_photo, true)
        } else {
            helper.setGone(R.id.v_photo, false)
            helper.setVisible(R.id.v_photo_num, false)
        }

        helper.setText(R.id.v_name, item.mainSpecies)
        val tvStatus = helper.getView<TextView>(R.id.v_upload_status)
        val tvBtn = helper.getView<Button>(R.id.v_click_to_upload)
        // An uploaded record gets a disabled button, so a second upload cannot be started from the
        // row.
        if (item.isUpload) {
            tvStatus.text = "已上传"
            tvBtn.text = "不可上传"
            tvBtn.isEnabled = false
            tvStatus.background = ResUtil.getDrawable(R.drawable.upload_event_text_bg)
            tvBtn.background = ResUtil.getDrawable(R.drawable.un_upload_button_bg)
            tvBtn.setTextColor(ResUtil.getColor(R.color.color_333))
        } else {
            tvStatus.text = "未上传"
            tvBtn.text = "点击上传"
            tvBtn.isEnabled = true
            tvStatus.background = ResUtil.getDrawable(R.drawable.un_upload_event_text_bg)
            tvBtn.background = ResUtil.getDrawable(R.drawable.upload_btn_select_bg)
            tvBtn.setTextColor(ResUtil.getColor(R.color.color_fff))
        }

        helper.setText(R.id.v_record_time, item.reportTime)
        helper.setText(R.id.v_record_person, item.reportPersonnel)
        helper.setText(R.id.v_habitat_type, item.habitatType)

        // These view ids must match the branches in the host's onItemChildClick, or the taps are
        // ignored.
        helper.addOnClickListener(R.id.v_content).addOnClickListener(R.id.v_delete)
            .addOnClickListener(R.id.v_click_to_upload)
    }
}
