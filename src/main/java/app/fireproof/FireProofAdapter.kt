/*
 * Renders one list row for any of four patrol record types. Each item is first turned into a
 * common ItemBean of title, reporter, time, upload flag and photo paths. That bean is then bound
 * to the row's views, and it alone drives the photo, status and button styling. The row's content,
 * delete and upload views are registered as child-click targets for whoever listens on the
 * adapter.
 */
package app.fireproof

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.patrol.db.bean.ForestFireProof
import com.bratetra.patrol.db.bean.OutsiderInfo
import com.bratetra.patrol.db.bean.PoachInfo
import com.bratetra.patrol.db.bean.ResourceDestruction
import com.bratetra.patrol.util.ResUtil
import uni.UNI9AFA6E4.R

/**
 * T is unconstrained, so items of any other type still bind, but as an empty untitled row with no
 * photos that shows as not uploaded.
 */
class FireProofAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_fire_proof) {

    override fun convert(helper: BaseViewHolder, item: T) {
        var vItemBean = when (item) {
            is ForestFireProof -> ItemBean(
                "森林防火",
                item.reportPerson,
                item.reportTime,
                item.isUpload,
                item.photos
            )
            is PoachInfo -> ItemBean(
                "盗采盗猎",
                item.reportPerson,
                item.reportTime,
                item.isUpload,
                item.photos
            )
            is ResourceDestruction -> ItemBean(
                "资源破坏",
                item.reportPerson,
                item.reportTime,
                item.isUpload,
                item.photos
            )
            is OutsiderInfo -> ItemBean(
                "外来人员",
                item.reportPerson,
                item.reportTime,
                item.isUpload,
                item.photos
            )
            else ->ItemBean("","","",false,arrayListOf())
        }


        helper.setText(R.id.v_title, vItemBean.title)
        helper.setText(R.id.v_record_time, vItemBean.time)
        helper.setText(R.id.v_record_person, vItemBean.person)
        val vPhoto = helper.getView<ImageView>(R.id.v_photo)

        helper.setText(R.id.v_photo_num, vItemBean.photos.size.toString())
        // Both branches set the same views because row holders are recycled; dropping one branch
        // would leave a previous item's photo state on screen. setGone's flag means shown when
        // true and removed from layout when false, while setVisible(false) only hides the count.
        if (vItemBean.photos.isNotEmpty()) {
            Glide.with(mContext)
                .load(vItemBean.photos[0])
                .into(vPhoto)
            helper.setVisible(R.id.v_photo_num, true)
            helper.setGone(R.id.v_photo, true)
        } else {
            helper.setGone(R.id.v_photo, false)
            helper.setVisible(R.id.v_photo_num, false)
        }

        val uploadStatus = helper.getView<TextView>(R.id.v_status)
        val clickToUpload = helper.getView<Button>(R.id.v_upload)
        // An uploaded record gets a disabled button. Each branch resets the text, enabled state,
        // background and text color, so a recycled row carries nothing over from an earlier item.
        if (vItemBean.status) {
            uploadStatus.text = "已上传"
            clickToUpload.text = "不可上传"
            clickToUpload.isEnabled = false
            uploadStatus.setBackground(ResUtil.getDrawable(R.drawable.upload_event_text_bg))
            clickToUpload.setBackground(ResUtil.getDrawable(R.drawable.un_upload_button_bg))
            clickToUpload.setTextColor(ResUtil.getColor(R.color.color_333))
        } else {
            uploadStatus.text = "未上传"
            clickToUpload.text = "点击上传"
            clickToUpload.isEnabled = true
            uploadStatus.setBackground(ResUtil
                .getDrawable(R.drawable.un_upload_event_text_bg))
            clickToUpload.setBackground(ResUtil.getDrawable(R.drawable.upload_btn_select_bg))
            clickToUpload.setTextColor(ResUtil.getColor(R.color.color_fff))
        }
        // These calls only mark the views as click targets; the clicks themselves are delivered to
        // the adapter's item-child click listener.
        helper.addOnClickListener(R.id.v_content)
            .addOnClickListener(R.id.v_delete)
        .addOnClickListener(R.id.v_upload)
    }

    data class ItemBean(
    val title: String,
    val person: String,
    val time: String,
    val status: Boolean,
    val photos: List<String>
    )
}
