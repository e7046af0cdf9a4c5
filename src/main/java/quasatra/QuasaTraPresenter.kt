/*
 * Contract for submitting one fire alarm together with a picture URL.
 */
package quasatra

import base.Presenter
import com.bratetra.patrol.db.bean.FireAlarm

interface QuasaTraPresenter : Presenter<QuasaTraView> {
    fun uploadAlarm(fireAlarm: FireAlarm, picUrl: String)
}
