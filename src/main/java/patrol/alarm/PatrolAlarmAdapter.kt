package patrol.alarm

import com.bratetra.patrol.entity.PatrolAlert
import java.math.BigDecimal
import java.math.RoundingMode
import u4.b_2
import uni.UNI9AFA6E4.R

class PatrolAlarmAdapter<T> : u4.a<T, b_2>
    (R.layout.patrol_alarm_item) {


    override fun n(helper: b_2, item: T) {
      if (item is PatrolAlert){
          val alert=item as PatrolAlert
        // Values up to 1000 show in metres as given. Larger ones show in km, rounded half-up to
        // two places, e.g. "1234.5" gives 1.23km.
        if (alert.elevation.isNullOrEmpty()||!(alert.elevation.toDouble()>1000)){
            helper.X(R.id.tv_patrol_alarm_distance,""+alert.elevation+"m")
        }else{
            var double:Double=alert.elevation.toDouble()/1000;
            double = BigDecimal(double.toString())
                    .setScale(2, RoundingMode.HALF_UP).toDouble()
            helper.X(R.id.tv_patrol_alarm_distance,""+double+"km")
        }
         val time = alert.time
         // Drops the first ten characters; times of ten or fewer characters show whole.
         helper.X(R.id.tv_patrol_alarm_time,
             if (time != null && time.length > 10) time.subSequence(10, time.length) else time)
      }

        helper.Q(R.id.v_location).Q(R.id.v_photo)

    }

}
