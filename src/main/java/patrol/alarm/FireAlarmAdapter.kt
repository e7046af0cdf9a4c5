package patrol.alarm

import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.ImageView
import app.config.ServerUrls
import com.bratetra.patrol.entity.AnimalCareBean
import com.bratetra.patrol.entity.FirePoint
import java.io.File
import n4.e_2
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

/**
 * Builds one list row for either a FirePoint or an AnimalCareBean; any other item type renders
 * blank.
 */
class FireAlarmAdapter<T>:BaseQuickAdapter<T, b_2>
    (R.layout.fire_proof_alarm_item) {
    private val IMAGE_QUERY_URL = "/patrol/file/getImage?path="

    override fun n(helper: b_2, item: T) {
        val imagePreUrl= ServerUrls.buildServerUrl(x,IMAGE_QUERY_URL)
        var itemBean: ItemBean? = null
        if (item is FirePoint) {
            helper.V(R.id.v_handle,true)
            val point = item
            helper.X(R.id.v_handle, if ("0" == point.fireState) "待处置" else "已处置")
            val title1 = point.eventName +"   fireState=" + point.fireState
            helper.U(R.id.v_handle,
                    if ("0" == point.fireState) R.drawable.fire_alarm_state_text_red_bg else R.drawable.fire_alarm_state_text_blue_bg)

            // A value like "YYYY-MM-DDThh:mm:ss.000+0800" becomes "YYYY-MM-DD hh:mm:ss"; any other
            // suffix is kept.
            val startTime = point.startTime.replace("T", " ").replace(".000+0800", "")
            val filePath:String? = point.picUrls
            var url:String?=null
            // picUrls 中的多张图片以 "@@@@" 分隔
            if (filePath?.split("@@@@")!!.size>=2){
                // With two or more parts, only the second part is used for this row's photo.
                url = "http://203.0.113.10:10009/bforestfire/v1/picture/preview?picUrl=" +
                        point.picUrls?.split("@@@@")!![1]
                itemBean = ItemBean( point.eventName, startTime, url
                )
            }else{
                // A single path is appended unchanged to the server image query.
                url ="$imagePreUrl${point.picUrls}"

                itemBean = ItemBean( point.eventName, startTime, url
                )
            }
        } else if (item is AnimalCareBean) {
            // The thumbnail is preferred; the full file path is the fallback.
            val thumbPath = if (item.thumbPath != null) item.thumbPath else item.filePath
            // Keeps the last four characters of the camera number, e.g. "CAM001234" gives "1234";
            // it needs at least four characters.
            val s1=item?.cameraNumber?.substring(item!!.cameraNumber!!.length - 4);
            val title = String.format("[%s]发现疑似动物", s1)
            itemBean = ItemBean(title, item.addTime, imagePreUrl+thumbPath)


        } else {
            itemBean = ItemBean("","","")
        }
        helper.X(R.id.v_title,itemBean.title)
        helper.X(R.id.v_time,itemBean.time)
        val ivs=helper.S(R.id.v_photo) as ImageView
        // A photo that exists as a local file is loaded directly; otherwise it is treated as a URL
        // or a server path.
        val file=File(itemBean.photo)
        if(file.exists()){
            val imageoptions=e_2().c() as e_2
            r3.b_2.t(x).s(itemBean.photo).a(imageoptions).J0(0.2f).C0(ivs)
        }else{
            val imageoptions=e_2().c().i(x3.h_2.d) as e_2
            if(itemBean.photo.startsWith("http://")){
                r3.b_2.t(x).s(itemBean.photo).a(imageoptions).C0(ivs)
            }else{

                r3.b_2.t(x)
                        .s(ServerUrls.buildServerUrl(x,IMAGE_QUERY_URL)+itemBean.photo)
                        .a(imageoptions).C0(ivs)
            }
        }

        helper.Q(R.id.v_location).Q(R.id.v_photo).Q(R.id.v_handle)

    }

    /**
     * 内部类，这是一个bean
     */
    data class ItemBean(val title:String,val time:String,val photo: String)}
