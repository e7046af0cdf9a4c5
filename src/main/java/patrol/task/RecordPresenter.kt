package patrol.task

import base.Presenter
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.entity.UserInfo

/**
 * Presenter of the patrol record list: pages of local tasks, upload and delete.
 */
interface RecordPresenter : Presenter<RecordView> {
    fun loadRecords(page: Int, pageSize: Int)
    fun loadUnUploadedRecords(page: Int, pageSize: Int)
    fun uploadTask(user: UserInfo, task: PatrolTask, lineltring: String)
    fun deleteTask(data: PatrolTask)
}
