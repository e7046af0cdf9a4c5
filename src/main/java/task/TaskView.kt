/*
 * Callbacks through which the presenter reports a saved task and a loaded task.
 */
package task

import base.BaseView
import base.Presenter
import com.bratetra.patrol.db.bean.PatrolTask

interface TaskView : BaseView<Presenter<*>> {
    fun onSaveSuccess()
    fun onTaskLoaded(task: PatrolTask)
}
