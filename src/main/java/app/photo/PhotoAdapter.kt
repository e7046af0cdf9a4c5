package app.photo

import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.config.ServerUrls
import com.bratetra.patrol.common.view.photo.PhotoPreviewActivity
import com.bratetra.patrol.util.GsonUtil
import java.io.File
import u4.a
import u4.b_2
import uni.UNI9AFA6E4.R

class PhotoAdapter(deletable: Boolean = true) : a<String, b_2>(R.layout.photo_item) {
    private var isDeletable = deletable
    override fun n(helper: b_2, item: String) {
        val mItemPhoto = helper.S<ImageView>(R.id.sdvItemShowImg)

        // An empty item takes the ivItemAdd branch instead of showing a photo.
        if(item.isEmpty()){
            helper.V(R.id.ivItemAdd, true)
            helper.V(R.id.rlItemShow, false)
        }else{
            helper.V(R.id.ivItemAdd, false)
            helper.V(R.id.rlItemShow, true)
            // Existing device files load directly. Other items are appended to the getImage URL,
            // e.g. "a/b.jpg" gives ".../patrol/file/getImage?path=a/b.jpg".
            if(File(item).exists()){
                r3.b_2.t(x).s(item).C0(mItemPhoto)
            }else{
                r3.b_2.t(x).s(ServerUrls.buildServerUrl(x, "/patrol/file/getImage?path=") + item).C0(mItemPhoto)
            }
        }

        helper.S<ImageView>(R.id.ivDeleteImg).visibility = if (isDeletable) View.VISIBLE else View.GONE
        helper.S<ImageView>(R.id.ivDeleteImg).setOnClickListener { v -> X(helper.k()) }
        mItemPhoto.setOnClickListener { v ->
            val intentCheck = Intent(x, PhotoPreviewActivity::class.java)
            var jsonPhoto = GsonUtil.list2Json(t())
            // A trailing empty item is left out, so the preview gets only photo paths.
            if(t()[t().size - 1].isEmpty()){
                jsonPhoto = GsonUtil.list2Json(t().subList(0, t().size - 1))
            }
            intentCheck.putExtra("picture", jsonPhoto)
            intentCheck.putExtra("selectPosition", helper.k())
            x.startActivity(intentCheck)

        }
        helper.Q(R.id.ivItemAdd)

    }

    fun setDeletable(deletable: Boolean){
        isDeletable = deletable
    }

}
