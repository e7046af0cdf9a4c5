/*
 * Shows each photo string in item_photo by loading it with Glide, which accepts both local paths
 * and URLs. A click listener is registered on the image so the host can react to a tap, for
 * example to preview the photo.
 */
package taskdetail

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

class PhotoAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val imageView = helper.getView(R.id.v_photo) as ImageView
        Glide.with(mContext).load(item).into(imageView)
        helper.addOnClickListener(R.id.v_photo)
    }


}
