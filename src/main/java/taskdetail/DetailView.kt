/*
 * Receives a task's nine positional record counts and its location points.
 */
package taskdetail

import base.BaseView
import base.Presenter
import com.bratetra.patrol.db.bean.LocationPoint

interface DetailView : BaseView<Presenter<*>> {
    fun showRecordCounts(counts: List<Int>)
    fun showLocationPoints(points: List<LocationPoint>)
}
