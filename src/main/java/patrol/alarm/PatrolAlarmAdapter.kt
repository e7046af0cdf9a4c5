/*
 * Adapter that shows, for each PatrolAlert row, the elevation in metres or kilometres and the time
 * with its first ten characters removed. Child clicks on the location and photo views are
 * registered for every row, whatever its type.
 */
package patrol.alarm

import com.bratetra.patrol.entity.PatrolAlert
import java.math.BigDecimal
import java.math.RoundingMode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import uni.UNI9AFA6E4.R

class PatrolAlarmAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>
    (R.layout.patrol_alarm_item) {


    override fun convert(helper: BaseViewHolder, item: T) {
      if (item is PatrolAlert){
          val alert=item as PatrolAlert
        // A value of 1000 or less keeps its raw text with "m", so "850" becomes "850m". A null or
        // empty value becomes "nullm" or "m", and non-numeric text throws NumberFormatException.
        if (alert.elevation.isNullOrEmpty()||!(alert.elevation.toDouble()>1000)){
            helper.setText(R.id.tv_patrol_alarm_distance,""+alert.elevation+"m")
        }else{
            // A value such as "1534" becomes 1.534, which is rounded half-up to two decimals,
            // giving "1.53km".
            var double:Double=alert.elevation.toDouble()/1000;
            double = BigDecimal(double.toString())
                    .setScale(2, RoundingMode.HALF_UP).toDouble()
            helper.setText(R.id.tv_patrol_alarm_distance,""+double+"km")
        }
         val time = alert.time
         helper.setText(R.id.tv_patrol_alarm_time,
             if (time != null && time.length > 10) time.subSequence(10, time.length) else time)
      }

        helper.addOnClickListener(R.id.v_location).addOnClickListener(R.id.v_photo)

    }

}
