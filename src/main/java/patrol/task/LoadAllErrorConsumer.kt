package patrol.task

import io.reactivex.functions.Consumer
import toast.ToastUtil

/**
 * Used for loadRecords errors. It logs the trace and shows a toast, and the view is not told.
 */
object LoadAllErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
        ToastUtil.show("加载失败")
    }
}
