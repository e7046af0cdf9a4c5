/*
 * Callbacks the fire alarm presenter calls after sync, upload and page loads.
 */
package firealarm

import base.BaseView
import base.Presenter
import com.bratetra.patrol.db.bean.FireAlarm

interface FireAlarmView : BaseView<Presenter<*>> {
    fun onAlarmsSynced()
    fun onUploadSuccess()
    fun showAlarms(alarms: List<FireAlarm>)
}
