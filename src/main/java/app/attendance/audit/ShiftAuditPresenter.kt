/*
 * Fetches pages of shift-change records through AttendanceApi and hands them to the bound
 * ShiftAuditView. Both loaders show a loading indicator and call the API with the same paging
 * arguments. On success they pass entity.rows to showShifts. On failure they show a message and
 * call showShiftsFailed, so the view can stop refreshing and roll back its page counter.
 */
package app.attendance.audit

import android.content.Context
import api.AttendanceApi
import base.BasePresenter
import base.Presenter
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.bean.AttendanceShift
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.util.showToastShort

/**
 *注释: 加载调班申请记录的Presenter
 */
class ShiftAuditPresenter(val context: Context) : BasePresenter<ShiftAuditView>(), Presenter<ShiftAuditView> {
    private val api = AttendanceApi(context)


    /**
     * Queries by department id through listBlanksByDept; the fragment passes an empty auditStatus.
     */
    fun loadShiftsByDept(deptId: String,auditStatus: String, pageNum: Int, pageSize: Int) {
        view.showLoading("加载中...")
        api.listBlanksByDept(deptId, auditStatus, pageNum, pageSize, object : ResponseCallback<HttpBean<List<AttendanceShift>>>() {
            override fun onSuccess(entity: HttpBean<List<AttendanceShift>>) {
                view.dismissLoading()
                view.showShifts(entity.rows)
                // Runs after showShifts, so the toast appears for any empty page, including a
                // load-more page past the last record.
                if (entity.rows.isEmpty()) {
                    showToastShort("调班申请记录为空")
                }
            }

            override fun onFail(e: Exception?) {
                // dismissLoading comes first in both callbacks, so the indicator closes however
                // the request ends.
                view.dismissLoading()
                view.showMessage("获取调班申请记录失败")
                view.showShiftsFailed()
                e?.printStackTrace()
            }
        })
    }

    /**
     * Same flow as loadShiftsByDept, but queries by user id through listBlanks; the fragment may
     * pass an empty id.
     */
    fun loadShiftsByUser(userId: String,auditStatus: String, pageNum: Int, pageSize: Int) {
        view.showLoading("加载中...")
        api.listBlanks(userId, auditStatus, pageNum, pageSize, object : ResponseCallback<HttpBean<List<AttendanceShift>>>() {
            override fun onSuccess(entity: HttpBean<List<AttendanceShift>>) {
                view.dismissLoading()
                view.showShifts(entity.rows)
                if (entity.rows.isEmpty()) {
                    showToastShort("调班申请记录为空")
                }
            }

            override fun onFail(e: Exception?) {
                view.dismissLoading()
                view.showMessage("获取调班申请记录失败")
                view.showShiftsFailed()
                e?.printStackTrace()
            }
        })
    }
}
