/*
 * Contract for the fire alarm screen: server sync, check-record upload and paged loading of stored
 * alarms.
 */
package firealarm

import base.Presenter
import com.bratetra.patrol.db.bean.CheckInfo
import com.bratetra.patrol.db.bean.FireAlarm

interface FireAlarmPresenter : Presenter<FireAlarmView> {
    fun syncAlarms(parseString: String)
    fun uploadCheckInfo(bean: CheckInfo, alarm: FireAlarm)
    fun loadAlarmsByStatus(pageIndex: Int, pageSize: Int)
    fun loadAllAlarms(pageIndex: Int, pageSize: Int)
}
