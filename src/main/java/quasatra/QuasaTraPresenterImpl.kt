/*
 * Submits a single fire alarm and its picture URL through FieldReportLoader.addFireAlarm. The
 * loading dialog stays up from the call until either callback runs, and success is reported to the
 * view only after it is dismissed.
 */
package quasatra

import android.content.Context
import api.FieldReportLoader
import base.BasePresenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.bean.FireAlarm
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.util.showToastShort

class QuasaTraPresenterImpl(private val context: Context) : BasePresenter<QuasaTraView>(), QuasaTraPresenter {
    private val uploader = FieldReportLoader(context)
    override fun uploadAlarm(fireAlarm: FireAlarm, picUrl: String) {
        view.showLoading("加载中...")
        // A response that reaches onSuccess counts as success here, since no response field is
        // read.
        uploader.addFireAlarm(fireAlarm, picUrl, object : ResponseCallback<HttpBean<Any>>() {
            override fun onSuccess(t: HttpBean<Any>) {
                view.dismissLoading()
                showToastShort("上传成功")
                view.onUploadSuccess()
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                showToastShort("上传失败")
            }

        })
    }
}
