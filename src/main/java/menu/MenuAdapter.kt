/*
 * Binds menu entries to rows showing a name, a count badge and an icon. A count of exactly zero
 * switches the row to the gray icon and the a3a6bb badge background and text colour; any other
 * count, including negatives, uses the normal icon with the 1da976 resources.
 */
package menu

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bratetra.patrol.entity.MenuBean
import com.bratetra.patrol.util.ResUtil
import uni.UNI9AFA6E4.R

class MenuAdapter : BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.patrol_menu_item) {
    override fun convert(helper: BaseViewHolder, item: MenuBean) {
        helper.setText(R.id.v_name, item.name)
        // Formatting to a string keeps setText from reading the count as a string resource id.
        helper.setText(R.id.v_num, String.format("%s", item.number))
        if (item.number == 0) {
            helper.setImageResource(R.id.v_icon, item.grayIcon)
            helper.setBackgroundRes(R.id.v_num, R.drawable.bg_a3a6bb_30)
            helper.setTextColor(R.id.v_num, ResUtil.getColor(R.color.color_a3a6bb))
        } else {
            helper.setImageResource(R.id.v_icon, item.icon)
            helper.setBackgroundRes(R.id.v_num, R.drawable.bg_1da976_30)
            helper.setTextColor(R.id.v_num, ResUtil.getColor(R.color.color_1da976))
        }
    }
}
