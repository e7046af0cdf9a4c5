/*
 * Shows a grid of photo paths with a delete button and a tap-to-preview action on each photo. An
 * empty string marks the add-photo cell. Tapping that cell goes to the adapter's child-click
 * listener, so the host handles picking photos.
 */
package app.photo

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.config.ServerUrls
import com.bratetra.patrol.common.view.photo.PhotoPreviewActivity
import com.bratetra.patrol.util.GsonUtil
import java.io.File
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

class PhotoAdapter(deletable: Boolean = true) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.photo_item) {
    private var isDeletable = deletable
    override fun convert(helper: BaseViewHolder, item: String) {
        val mItemPhoto = helper.getView<ImageView>(R.id.sdvItemShowImg)

        // An empty path shows only the add icon and hides the photo area.
        if(item.isEmpty()){
            helper.setVisible(R.id.ivItemAdd, true)
            helper.setVisible(R.id.rlItemShow, false)
        }else{
            helper.setVisible(R.id.ivItemAdd, false)
            helper.setVisible(R.id.rlItemShow, true)
            // A path that exists as a local file loads directly. Any other path is appended to the
            // server image URL.
            if(File(item).exists()){
                Glide.with(mContext).load(item).into(mItemPhoto)
            }else{
                Glide.with(mContext).load(ServerUrls.buildServerUrl(mContext, "/patrol/file/getImage?path=") + item).into(mItemPhoto)
            }
        }

        helper.getView<ImageView>(R.id.ivDeleteImg).visibility = if (isDeletable) View.VISIBLE else View.GONE
        // Uses the layout position at click time, so the right row is removed even after earlier
        // rows shifted.
        helper.getView<ImageView>(R.id.ivDeleteImg).setOnClickListener { v -> remove(helper.getLayoutPosition()) }
        mItemPhoto.setOnClickListener { v ->
            val intentCheck = Intent(mContext, PhotoPreviewActivity::class.java)
            var jsonPhoto = GsonUtil.list2Json(getData())
            // Drops a trailing add cell before serializing. For example, ["a","b",""] sends
            // ["a","b"] with the tapped index.
            if(getData()[getData().size - 1].isEmpty()){
                jsonPhoto = GsonUtil.list2Json(getData().subList(0, getData().size - 1))
            }
            intentCheck.putExtra("picture", jsonPhoto)
            intentCheck.putExtra("selectPosition", helper.getLayoutPosition())
            mContext.startActivity(intentCheck)

        }
        helper.addOnClickListener(R.id.ivItemAdd)

    }

    /**
     * Only rows bound after this call change; visible rows keep their delete button until rebound.
     */
    fun setDeletable(deletable: Boolean){
        isDeletable = deletable
    }

}
