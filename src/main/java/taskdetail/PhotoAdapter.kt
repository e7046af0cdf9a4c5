package taskdetail

import android.widget.ImageView
import u4.a
import u4.b_2
import uni.UNI9AFA6E4.R

class PhotoAdapter : a<String, b_2>(R.layout.item_photo) {
    override fun n(helper: b_2, item: String) {
        val imageView = helper.S(R.id.v_photo) as ImageView
        // item is the image source string shown in v_photo.
        r3.b_2.t(x).s(item).C0(imageView)
        helper.Q(R.id.v_photo)
    }


}
