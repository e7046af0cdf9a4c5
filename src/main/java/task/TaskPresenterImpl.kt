package task

import android.content.Context
import base.BasePresenter
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.PatrolTask
import dl.e_2
import schedule.RxSchedulers
import util.ToastUtil
import yk.f_2
import yk.h_2

class TaskPresenterImpl(val context: Context) : BasePresenter<TaskView>(), TaskPresenter {
    override fun updatePatrolTask(task: PatrolTask) {
        val subscribe = f_2.j(h_2<Any> {
            PieDatabase.getInstance(context).patrolTaskDao.update(task)
            // The emitted 0 is ignored by the handler below.
            it.onNext(0)
        }).g(RxSchedulers.ioToMainTransformer())
                .w(e_2<Any> {
                    // The toast appears before the view is told. A failed save only has its stack
                    // trace printed by SaveErrorLogger.
                    ToastUtil.show("保存成功")
                    view.onSaveSuccess()
                }, SaveErrorLogger())
        addDisposable(subscribe)
    }

    override fun dismissLoading() {
        val subscribe = f_2.j(h_2<PatrolTask> {
            val task = PieDatabase.getInstance(context).patrolTaskDao.findAllDesc()
            // Uses the first row of findAllDesc; an empty table makes task[0] throw
            // IndexOutOfBoundsException.
            it.onNext(task[0])
        }).g(RxSchedulers.ioToMainTransformer())
                .w(e_2<PatrolTask> {
                    view.onTaskLoaded(it)
                }, LoadErrorLogger())
        addDisposable(subscribe)
    }

    inner class SaveErrorLogger : e_2<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    inner class LoadErrorLogger : e_2<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
