/*
 * Binds each weather station row: it sets the station name, the value, and an online or offline
 * status with a coloured dot drawn left of the status text.
 */
package app.patrol.statistic

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import android.widget.TextView
import com.bratetra.patrol.entity.NewWeatherStationData
import com.bratetra.patrol.util.ResUtil
import uni.UNI9AFA6E4.R

class WeatherStationAdapter(layoutResId: Int) :
    BaseQuickAdapter<NewWeatherStationData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: NewWeatherStationData) {
        helper.setText(R.id.v_name, item.stationName)
        helper.setText(R.id.v_value, item.labelValue)
        val vStatus = helper.getView<TextView>(R.id.v_status)
        // Only stationStatus 1 counts as online. Every other value shows "离线" with a grey dot.
        if (item.stationStatus == 1) {
            helper.setText(R.id.v_status, "在线")
            ResUtil.setLeftDrawable(vStatus, R.drawable.bg_circle_green)
        } else {
            helper.setText(R.id.v_status, "离线")
            ResUtil.setLeftDrawable(vStatus, R.drawable.bg_circle_grey)
        }
    }
}
