/*
 * List adapter that turns each FirePoint or AnimalCareBean row into a common ItemBean holding a
 * title, a time and a photo string, then binds those to the row. For a FirePoint it also sets the
 * handle label and its background from fireState. The photo is loaded with Glide in one of three
 * ways: from a local file, from an http URL, or from the server image endpoint. Every row
 * registers child clicks on the location, photo and handle views, and the host's
 * OnItemChildClickListener receives them.
 */
package patrol.alarm

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import app.config.ServerUrls
import com.bratetra.patrol.entity.AnimalCareBean
import com.bratetra.patrol.entity.FirePoint
import java.io.File
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

class FireAlarmAdapter<T>:BaseQuickAdapter<T, BaseViewHolder>
    (R.layout.fire_proof_alarm_item) {
    /**
     * The picture path is appended after "path=" as is, with no URL encoding.
     */
    private val IMAGE_QUERY_URL = "/patrol/file/getImage?path="

    /**
     * Any item that is neither a FirePoint nor an AnimalCareBean gets an ItemBean of empty
     * strings, so its title and time are blank.
     */
    override fun convert(helper: BaseViewHolder, item: T) {
        val imagePreUrl= ServerUrls.buildServerUrl(mContext,IMAGE_QUERY_URL)
        var itemBean: ItemBean? = null
        if (item is FirePoint) {
            helper.setVisible(R.id.v_handle,true)
            val point = item
            // Only the string "0" counts as pending: it shows 待处置 with a red background. Any other
            // value, including null, shows 已处置 with a blue background.
            helper.setText(R.id.v_handle, if ("0" == point.fireState) "待处置" else "已处置")
            val title1 = point.eventName +"   fireState=" + point.fireState
            helper.setBackgroundRes(R.id.v_handle,
                    if ("0" == point.fireState) R.drawable.fire_alarm_state_text_red_bg else R.drawable.fire_alarm_state_text_blue_bg)

            // Every "T" becomes a space, and only the exact ".000+0800" suffix is dropped. For
            // example, "…T08:30:00.000+0800" becomes "… 08:30:00", while other offsets stay in the
            // text.
            val startTime = point.startTime.replace("T", " ").replace(".000+0800", "")
            val filePath:String? = point.picUrls
            var url:String?=null
            // picUrls 中的多张图片以 "@@@@" 分隔
            if ((filePath?.split("@@@@")?.size ?: 0)>=2){
                url = ServerUrls.buildFireUrl(mContext, "/bforestfire/v1/picture/preview?picUrl=") +
                        point.picUrls?.split("@@@@")!![1]
                itemBean = ItemBean( point.eventName, startTime, url
                )
            }else{
                url ="$imagePreUrl${point.picUrls}"

                itemBean = ItemBean( point.eventName, startTime, url
                )
            }
        } else if (item is AnimalCareBean) {
            // The thumbnail is preferred, and filePath is used only when thumbPath is null.
            val thumbPath = if (item.thumbPath != null) item.thumbPath else item.filePath
            // This takes the last four characters of cameraNumber. A null cameraNumber makes s1
            // null, which is formatted as "null", and fewer than four characters throws
            // StringIndexOutOfBoundsException.
            val s1=item?.cameraNumber?.substring(item!!.cameraNumber!!.length - 4);
            val title = String.format("[%s]发现疑似动物", s1)
            itemBean = ItemBean(title, item.addTime, imagePreUrl+thumbPath)


        } else {
            itemBean = ItemBean("","","")
        }
        helper.setText(R.id.v_title,itemBean.title)
        helper.setText(R.id.v_time,itemBean.time)
        val ivs=helper.getView<ImageView>(R.id.v_photo) as ImageView
        val file=File(itemBean.photo)
        // An existing local file is loaded directly, with a 0.2 thumbnail shown first. Everything
        // else is treated as a remote image and its decoded resource is disk-cached.
        if(file.exists()){
            val imageoptions=RequestOptions().centerCrop() as RequestOptions
            Glide.with(mContext).load(itemBean.photo).apply(imageoptions).thumbnail(0.2f).into(ivs)
        }else{
            val imageoptions=RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE) as RequestOptions
            if(itemBean.photo.startsWith("http://")){
                Glide.with(mContext).load(itemBean.photo).apply(imageoptions).into(ivs)
            }else{

                Glide.with(mContext)
                        .load(ServerUrls.buildServerUrl(mContext,IMAGE_QUERY_URL)+itemBean.photo)
                        .apply(imageoptions).into(ivs)
            }
        }

        helper.addOnClickListener(R.id.v_location).addOnClickListener(R.id.v_photo).addOnClickListener(R.id.v_handle)

    }

    /**
     * 内部类，这是一个bean
     */
    data class ItemBean(val title:String,val time:String,val photo: String)}
