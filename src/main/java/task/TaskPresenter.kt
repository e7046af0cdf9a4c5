/*
 * Contract for a task presenter that saves a patrol task and loads one back.
 */
package task

import base.Presenter
import com.bratetra.patrol.db.bean.PatrolTask

interface TaskPresenter : Presenter<TaskView> {
    fun updatePatrolTask(task: PatrolTask)
    fun dismissLoading()
}
