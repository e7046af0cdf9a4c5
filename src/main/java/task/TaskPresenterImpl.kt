/*
 * Saves and loads PatrolTask rows through the PieDatabase DAO off the main thread and reports the
 * results to TaskView. Each call wraps the DAO work in an Observable, switches threads with
 * RxSchedulers.ioToMainTransformer and registers the subscription through addDisposable. Errors go
 * to the inner logger classes.
 */
package task

import android.content.Context
import base.BasePresenter
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.PatrolTask
import io.reactivex.functions.Consumer
import schedule.RxSchedulers
import toast.ToastUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe

class TaskPresenterImpl(val context: Context) : BasePresenter<TaskView>(), TaskPresenter {
    override fun updatePatrolTask(task: PatrolTask) {
        val subscribe = Observable.create(ObservableOnSubscribe<Any> {
            PieDatabase.getInstance(context).patrolTaskDao.update(task)
            // The emitted 0 only signals that update returned, and its value is ignored.
            it.onNext(0)
        }).compose(RxSchedulers.ioToMainTransformer())
                .subscribe(Consumer<Any> {
                    // The toast appears before the view is told. A failed save has its stack
                    // trace printed and a toast shown by SaveErrorLogger.
                    ToastUtil.show("保存成功")
                    view.onSaveSuccess()
                }, SaveErrorLogger())
        addDisposable(subscribe)
    }

    override fun dismissLoading() {
        val subscribe = Observable.create(ObservableOnSubscribe<PatrolTask> {
            val task = PieDatabase.getInstance(context).patrolTaskDao.findAllDesc()
            // Only the first element of findAllDesc is emitted. An empty result makes the index
            // throw, and the error reaches LoadErrorLogger, so onTaskLoaded is not called.
            it.onNext(task[0])
        }).compose(RxSchedulers.ioToMainTransformer())
                .subscribe(Consumer<PatrolTask> {
                    view.onTaskLoaded(it)
                }, LoadErrorLogger())
        addDisposable(subscribe)
    }

    inner class SaveErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
            ToastUtil.show("保存失败")
        }
    }

    /**
     * Only logs the error; unlike SaveErrorLogger, it shows no toast.
     */
    inner class LoadErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
