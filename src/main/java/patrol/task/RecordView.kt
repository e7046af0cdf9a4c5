package patrol.task

import base.BaseView
import base.Presenter
import com.bratetra.patrol.db.bean.PatrolTask

/**
 * Receives RecordPresenter results.
 */
interface RecordView : BaseView<Presenter<*>> {
    fun showTasks(tasks: List<PatrolTask>)
    fun onUploadSuccess()
    fun onDeleteSuccess()
}
