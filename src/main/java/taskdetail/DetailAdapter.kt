/*
 * Shows each FormBean as a label/value row in item_detail.
 */
package taskdetail

import android.view.View
import com.bratetra.patrol.common.view.FormTextView
import com.bratetra.patrol.entity.FormBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

class DetailAdapter :
    BaseQuickAdapter<FormBean, BaseViewHolder>(R.layout.item_detail) {
    override fun convert(helper: BaseViewHolder, item: FormBean) {
        val formAttrView = helper.getView(R.id.v_attr) as FormTextView
        formAttrView.setLabel(item.name)
        formAttrView.setValue(item.value)
        // Only these four labels show an arrow. Every other label hides it explicitly, because
        // recycled rows keep their earlier visibility.
        when (item.name) {
            "详情记录单",
            "巡护事件数",
            "植物记录数",
            "动物记录数" -> formAttrView.setArrowVisibility(View.VISIBLE)
            else -> {
                formAttrView.setArrowVisibility(View.GONE)
            }
        }
    }
}
