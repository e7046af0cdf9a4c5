/*
 * Callbacks that the attendance presenter uses to hand loaded places and submission results back
 * to the screen.
 */
package attendance

import base.BaseView
import base.Presenter
import com.bratetra.patrol.entity.AttendancePlaceBean

interface AttendanceView : BaseView<Presenter<*>> {
    /**
     * 显示考勤点
     */
    fun showPlaces(places: MutableList<AttendancePlaceBean>)

    /**
     * 提交成功
     */
    fun onSubmitSuccess()
}
