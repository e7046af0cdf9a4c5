/*
 * Loads patrol tasks from the local database page by page, and uploads or deletes them on the
 * server. Both load methods query the DAO inside an Observable composed with
 * RxSchedulers.ioToMainTransformer and pass each page to view.showTasks. uploadTask runs blocking
 * repository calls the same way. It marks the task as uploaded in the local database only after
 * the server reports success. deleteTask uses a callback instead, and the Rx subscriptions are
 * handed to addDisposable.
 */
package patrol.task

import android.content.Context
import base.BasePresenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.entity.UserInfo
import com.bratetra.patrol.util.TimeUtils
import com.tencent.bugly.crashreport.CrashReport
import api.TaskLoader
import io.reactivex.functions.Consumer
import schedule.RxSchedulers
import toast.ToastUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class PatrolTaskPresenter internal constructor(internal val context: Context) : BasePresenter<RecordView>(), RecordPresenter


{
    // Supplies both the blocking upload calls used inside uploadTask and the callback-based
    // deleteTask.
    internal val taskRepo: TaskLoader = TaskLoader(context)

    override fun loadUnUploadedRecords(page : Int, pageSize : Int) {
        addDisposable(Observable.create(ObservableOnSubscribe<List<PatrolTask>> { emitter ->
            val database = PieDatabase.getInstance(context)
            val patrolTaskDao = database.patrolTaskDao
            // Only rows whose sczt equals "0" are returned, and each subscription emits exactly
            // one page.
            emitter.onNext(patrolTaskDao.findByInputDescPage(arrayOf<Any>("sczt", "0"), page, pageSize))
        })
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(Consumer { patrolTasks ->
                    //接收到数据之后的操作
                    view.showTasks(patrolTasks)
                }, LoadFilteredErrorConsumer))
    }

    override fun loadRecords(page: Int, pageSize: Int) {
        addDisposable(Observable.create(ObservableOnSubscribe<List<PatrolTask>> { emitter ->
            val database = PieDatabase.getInstance(context)
            val patrolTaskDao = database.patrolTaskDao
            // This is the same paged query as above but without the sczt filter, so it returns
            // uploaded, unuploaded and unfinished tasks.
            emitter.onNext(patrolTaskDao.findAllDescPage(page, pageSize))
        })
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(Consumer { patrolTasks ->
                    //接收到数据之后的操作
                    view.showTasks(patrolTasks)
                }, LoadAllErrorConsumer))
    }

    // lineltring is passed unchanged to addTaskSync.
    override fun uploadTask(user: UserInfo, task: PatrolTask, lineltring: String) {
        view.showLoading("加载中...")
        addDisposable(Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
            //是本人的任务则补传巡检组
            if (task.createId == user.userId) {
                // The group is added only when the task's creator is the current user. If it
                // fails, false is emitted and addTaskSync is never called.
                val taskGroupSuccess = taskRepo.addTaskGroup(task)
                if (!taskGroupSuccess) {
                    emitter.onNext(false)
                    return@ObservableOnSubscribe
                }
            }
            //请求添加任务
            val taskSuccess = taskRepo.addTaskSync(user, task, lineltring)
            // The Boolean from addTaskSync decides between the success and failure branches in the
            // subscriber.
            emitter.onNext(taskSuccess)
        }).compose(RxSchedulers.ioToMainTransformer<Boolean>())
                .subscribe(Consumer{ success ->
                    view.dismissLoading()
                    // A false result and a thrown error both show "上报失败". Only a thrown error also
                    // reaches showMessage and the crash report.
                    if (success) {
                        ToastUtil.show("任务上报成功")
                        // Local state changes only after the server accepts the task. Setting sczt
                        // to "1" removes it from loadUnUploadedRecords and hides its upload button.
                        task.sczt = "1"
                        task.reportTime = TimeUtils.getTime()
                        val database = PieDatabase.getInstance(context)
                        val patrolTaskDao = database.patrolTaskDao
                        // The in-memory task is changed before it is saved, so the list's copy of
                        // this object also shows the new state before any reload.
                        patrolTaskDao.update(task)
                        view.onUploadSuccess()
                    } else {
                        ToastUtil.show("上报失败")
                    }
                }  ,
                        Consumer { e ->
                            view.dismissLoading()
                            ToastUtil.show("上报失败")
                            // Thrown errors are sent to the crash report as caught exceptions,
                            // while a false result is not.
                            CrashReport.postCatchedException(e)
                            e.printStackTrace()
                            view.showMessage(e.message)
                        }))
    }

    override fun deleteTask(data: PatrolTask) {
        view.showLoading("加载中...")
        taskRepo.deleteTask(data.taskId, object : ResponseCallback<HttpBean<*>>() {
            override fun onSuccess(entity: HttpBean<*>) {
                view.dismissLoading()
                // Only code 200 counts as deleted. Any other code shows the server's msg, and the
                // view is not told.
                if (entity.code == 200) {
                    view.onDeleteSuccess()
                } else {
                    ToastUtil.show(entity.msg)
                }
            }

            // Unlike the attendance callbacks, the exception here is non-null, so it is always
            // printed and its message passed to showMessage.
            override fun onFail(e: Exception) {
                view.dismissLoading()
                ToastUtil.show("删除失败")
                e.printStackTrace()
                view.showMessage(e.message)
            }
        })
    }

}
