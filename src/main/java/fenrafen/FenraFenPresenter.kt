/*
 * Fetches pages of missed-punch records through AttendanceApi, by department or by user, and hands
 * them to the attached FenraFenListView. Both loaders show a loading indicator first. On success
 * they pass entity.rows to showRows and toast when the page is empty. On failure they show a
 * message and call showRowsFailed, so the view can stop refreshing and roll back its page counter.
 */
package fenrafen

import android.content.Context
import api.AttendanceApi
import base.BasePresenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.bean.FenraFen
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.util.showToastShort

class FenraFenPresenter(val context: Context): BasePresenter<FenraFenListView>() {

    /**
     * Built once from the context given to the presenter and used for both list requests.
     */
    val fillService = AttendanceApi(context)

    /**
     * 获取站经理审核的漏打卡列表
     *
     * @param deptId 站id
     * @param auditStatus 0：未审核；1：已通过；2：被驳回
     * @param pageNo  页数
     * @param pageSize  数量
     */
    fun loadAttendanceFillsByDept(deptId: String, auditStatus: String, pageNo: Int, pageSize: Int) {
        // Uses the attached view before and after the request, so a view must be attached when
        // this is called.
        view.showLoading("加载中...")
        fillService.listEnrolmentsByDept(
            deptId,
            auditStatus,
            pageNo,
            pageSize,
            object : ResponseCallback<HttpBean<List<FenraFen>>>() {
                override fun onSuccess(entity: HttpBean<List<FenraFen>>) {
                    view.dismissLoading()
                    view.showRows(entity.rows)
                    // The toast follows showRows and fires for any empty page. A load-more that
                    // returns nothing shows it too.
                    if (entity.rows.isEmpty()){
                        showToastShort("申请记录为空")
                    }
                }

                override fun onFail(e: Exception?) {
                    view.dismissLoading()
                    view.showMessage("获取申请记录失败")
                    // Called after the message so the view can undo the page increment from
                    // load-more.
                    view.showRowsFailed()
                    e?.printStackTrace()
                }
            })
    }

    /**
     * 获取一线人员审核的漏打卡列表
     *
     * @param userId 一线人员id
     * @param auditStatus 审核状态
     */
    fun loadAttendanceFillsByUser(userId: String, auditStatus:String,pageNo: Int, pageSize: Int) {
        view.showLoading("加载中...")
        fillService.listEnrolments(userId, auditStatus,pageNo, pageSize, object : ResponseCallback<HttpBean<List<FenraFen>>>() {
            override fun onSuccess(entity: HttpBean<List<FenraFen>>) {
                view.dismissLoading()
                view.showRows(entity.rows)
                // Same empty-page toast as the department query, for every page including later
                // ones.
                if (entity.rows.isEmpty()){
                    showToastShort("申请记录为空")
                }
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                view.showMessage("获取申请记录失败")
                // Lets the view end its refresh spinner and report load-more failure.
                view.showRowsFailed()
                e?.printStackTrace()
            }


        })
    }
}
