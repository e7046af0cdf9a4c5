/*
 * Drives one screen for a FenraFen request. The screen shows a passed-in record as read-only, lets
 * a user audit it, or starts a new request for a given time. onCreate captures the passed record,
 * initViews sets the title from the record's status, and initData adds the photo fragment, fills
 * the fields and wires the buttons. Submitting, agreeing and rejecting all build or change a
 * FenraFen and hand it to the presenter's compressAndSubmit. The presenter calls back through
 * showPlaces and onSubmitSuccess. Status "0" means pending, "1" agreed and "2" rejected.
 */
package com.bratetra.patrol.ui.fenrafen.fill

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import attendance.AttendancePresenter
import attendance.AttendanceView
import base.Presenter
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.common.view.InputView
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.FenraFen
import com.bratetra.patrol.entity.AttendancePlaceBean
import com.bratetra.patrol.entity.DepartmentUser
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.DialogUtil
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.showToastShort
import app.ids.ResourceIds
import app.photo.PhotoFragment
import toast.ToastUtil
import com.bratetra.patrol.util.Networks
import prefs.PreferenceHelper

import uni.UNI9AFA6E4.R

import java.text.SimpleDateFormat
import java.util.Locale

class FenraFenReportActivity : MVPActivity<AttendancePresenter>(), AttendanceView {

    /**
     * Record received from the intent. It is null when the screen opens for a new request, and
     * then agree and reject do nothing.
     */
    private var fill: FenraFen? = null
    /**
     * Set from the JSON stored under the "user" preference in initFillViews, so nothing may read
     * it before initData has run.
     */
    private lateinit var currentUser: UserBean
    private val photoFragment: PhotoFragment = PhotoFragment.newInstance()
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    private val database: PieDatabase = PieDatabase.getInstance(this)
    /**
     * Replaced as a whole by showPlaces after presenter.loadPlaces, which is only requested in
     * new-request mode.
     */
    private var attendancePlaces: MutableList<AttendancePlaceBean> = mutableListOf()

    override fun showPlaces(rows: MutableList<AttendancePlaceBean>) {
        attendancePlaces = rows
    }

    override fun createPresenter(): Presenter<*> {
        return AttendancePresenter(this)
    }

    /**
     * The record is read before super.onCreate, so it is already set if the base class calls
     * initViews or initData from there.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val serializableExtra = intent.getSerializableExtra(FenraFen::class.simpleName)
        if (serializableExtra is FenraFen) {
            fill = serializableExtra
        }
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        super.initData()
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is added before initFillViews, which writes settings and photos into it.
        transaction.add(R.id.v_photo_frame, photoFragment).commit()
        // 初始化视图和数据
        initFillViews()
        // 绑定点击事件
        bindClickListeners()
    }

    /**
     * A pending record ("0") gets the audit title, any other status gets the details title, and no
     * record gets the generic title.
     */
    override fun initViews() {
        super.initViews()
        // 根据申请单状态设置标题
        title = fill?.let { if (it.auditStatus == "0") "申请审核" else "审核详情" } ?: "申请单"
    }

    /**
     * Agree and reject only act after the user confirms the dialog, while the commit button
     * submits at once.
     */
    private fun bindClickListeners() {
        findViewById<Button>(ResourceIds.v_commit).setOnClickListener { submitFill() }
        findViewById<Button>(ResourceIds.v_commit_agree).setOnClickListener {
            DialogUtil.showDialog(this, "是否同意？", object : DialogUtil.DialogCallback {
                override fun confirm() {
                    approveFill()
                }
            })
        }
        findViewById<Button>(ResourceIds.v_commit_reject).setOnClickListener {
            DialogUtil.showDialog(this, "是否拒绝？", object : DialogUtil.DialogCallback {
                override fun confirm() {
                    rejectFill()
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_attendance_fill
    }

    /**
     * A passed record gives the read-only or audit layout, and a "dateTime" extra gives the
     * new-request layout. If both are present, the dateTime block runs last and overwrites person,
     * department and time with the current user's values.
     */
    private fun initFillViews() {
        // 获取传入参数
        val isAudit = intent.getBooleanExtra("audit", false)
        val dateTime = intent.getStringExtra("dateTime")
        val userString = PreferenceHelper.getInstance(this).getString("user", "")
        currentUser = GsonUtil.jsonTobean(userString, UserBean::class.java)

        // 初始化视图显示
        if (fill != null) {
            val vFillPerson = findViewById<InputView>(ResourceIds.v_fill_person)
            vFillPerson.setValue(fill!!.userName)
            val vFillDepartment = findViewById<InputView>(ResourceIds.v_fill_department)
            vFillDepartment.setValue(fill!!.deptName)
            val vFillTime = findViewById<InputView>(ResourceIds.v_fill_time)
            vFillTime.setValue(fill!!.cardTime)
            val edFillReason = findViewById<EditText>(ResourceIds.ed_fill_reason)
            edFillReason.setText(fill!!.cardReason)
            // Turning off both focus flags keeps the reason visible but not editable.
            edFillReason.isFocusable = false
            edFillReason.isFocusableInTouchMode = false
            val vFillApplyTime = findViewById<InputView>(ResourceIds.v_fill_apply_time)
            vFillApplyTime.visibility = View.VISIBLE
            vFillApplyTime.setValue(fill!!.enrolmentTime)
            findViewById<Button>(ResourceIds.v_commit).visibility = View.GONE
            // These are safe calls, so if the fragment has no arguments bundle these flags are not
            // set.
            photoFragment.arguments?.putBoolean("canDelete", false)
            photoFragment.arguments?.putBoolean("canTakePhoto", false)
            // Stored photo paths are one string joined by semicolons. For example, "a.jpg;b.jpg"
            // becomes two photos.
            fill!!.path?.also {
                val photoList = it.split(";").toList()
                photoFragment.setPhotos(photoList)
            }
            photoFragment.exitDeleteMode()
            // Looked up in the local department user table by the logged-in user's id. Its role
            // and name decide whether the audit buttons appear.
            val user = PieDatabase.getInstance(this).departmentUserDao.getDepartmentUserById(currentUser.user.userId)
            //审核人员不同，显示审核按钮或者已审核
            if (isAudit) {
                //审核状态等于未审核，显示审核按钮，否则显示审核结果
                if (fill!!.auditStatus == "0") {
                    //"资源保护科管理员","站管理员","副站管理员"
                    if ("资源保护科管理员" == user.roleName) {
                        //资源保护科管理员不需要审核
                        findViewById<LinearLayout>(ResourceIds.layout_audit).visibility = View.GONE
                    } else if ("站管理员" == user.roleName ||
                        "副站管理员" == user.roleName
                    ) {
                        // The name comparison is case-sensitive. A station or deputy station admin
                        // viewing their own request gets no audit buttons.
                        if (fill!!.userName.equals(user.userName, false)) {
                            findViewById<LinearLayout>(ResourceIds.layout_audit).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(ResourceIds.layout_audit).visibility = View.VISIBLE
                        }
                    } else {
                        // Any role not named above gets the audit buttons.
                        findViewById<LinearLayout>(ResourceIds.layout_audit).visibility = View.VISIBLE
                    }
                    findViewById<LinearLayoutCompat>(ResourceIds.layout_audit_result).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(ResourceIds.layout_audit).visibility = View.GONE
                    findViewById<LinearLayoutCompat>(ResourceIds.layout_audit_result).visibility = View.VISIBLE
                    // Any status other than "1", not only "2", is shown as rejected.
                    findViewById<TextView>(ResourceIds.tv_fill_audit_user_and_result).text = fill!!.auditName + if (fill!!.auditStatus == "1") "已同意" else "已拒绝"
                    findViewById<TextView>(ResourceIds.tv_fill_audit_time).text = fill!!.auditTime
                }
            } else {
                //普通用户查看自己的申请
                //审核状态等于未审核，不显示流程，否则显示流程情况
                if (fill!!.auditStatus == "0") {

                    // The requester sees the flow only after the record has been audited.
                    findViewById<LinearLayoutCompat>(ResourceIds.layout_fill_audit_flow).visibility = View.GONE
                } else {
                    findViewById<LinearLayoutCompat>(ResourceIds.layout_fill_audit_flow).visibility = View.VISIBLE
                    // The flow lines read as: requester with send time, auditor with audit time,
                    // then the result.
                    findViewById<TextView>(ResourceIds.tv_fill_audit_flow_fill).text = fill!!.userName + "（发出）" + "    " + fill!!.enrolmentTime
                    findViewById<TextView>(ResourceIds.tv_fill_audit_flow_audit).text = fill!!.auditName + "（审核）" + "    " + fill!!.auditTime
                    findViewById<TextView>(ResourceIds.tv_fill_audit_flow_result).text = if ("1" == fill!!.auditStatus) "同意" else "拒绝"
                }
            }
        }
        if (dateTime != null) {
            findViewById<InputView>(ResourceIds.v_fill_person).setValue(currentUser.user.userName)
            findViewById<InputView>(ResourceIds.v_fill_department).setValue(currentUser.user.deptName)
            findViewById<InputView>(ResourceIds.v_fill_time).setValue(dateTime)
            // The place list arrives later through showPlaces.
            presenter.loadPlaces(currentUser.user.userId)
            findViewById<InputView>(ResourceIds.v_fill_apply_time).visibility = View.GONE
            findViewById<Button>(ResourceIds.v_commit).visibility = View.VISIBLE
        }
    }

    private fun submitFill() {
        // 获取输入的数据
        val reason = findViewById<EditText>(ResourceIds.ed_fill_reason).text.toString()
        // The time is whatever the field holds now, which new-request mode preset to the passed
        // dateTime.
        val time = readInputText(findViewById<InputView>(ResourceIds.v_fill_time))
        // 获取已选照片
        val photos = photoFragment.getSelectedPhotos()
        // A request without at least one photo is refused before any database lookup.
        if (photos.isEmpty()) {
            showToastShort("请先拍摄凭证照片")
            return
        }
        //拿到当前系统返回的时间
        val currentTime = DateUtils.getCurrentTime()
        //对应位置id
        attendancePlaces.firstOrNull()?.attendancePosition
        var auditName: String? = null
        //获取当前登录用户信息（用于获取角色信息）
        val user = database.departmentUserDao.getDepartmentUserById(currentUser.user.userId)

        //根据部门获取审核人员信息
        val departmentUsers: MutableList<DepartmentUser>?
        if ("站管理员" == user.roleName) {
            //审批人员取副站管理员
            departmentUsers = database.departmentUserDao.getDepartmentUserByRoleNameAndDeptId("副站管理员", user.deptId)
        } else {
            // A station admin's request goes to a deputy station admin of the same department, and
            // everyone else's goes to a station admin. Only the first match's name is used, and
            // with no match the auditor name stays null.
            departmentUsers = database.departmentUserDao.getDepartmentUserByRoleNameAndDeptId("站管理员", user.deptId)
        }
        val name = departmentUsers?.firstOrNull()?.userName
        auditName = name

        //生成申请单
        val fill = FenraFen(
            "",
            auditName,
            "0",
            currentTime,
            reason,
            time,
            "",
            currentUser.user.deptId,
            currentUser.user.deptName,
            currentTime,
            "",
            "",
            0,
            currentUser.user.userId,
            currentUser.user.userName,
            user.roleId,
            photos
        )
        // 提交数据
        if (Networks.isNetworkConnected(this)) {
            // The new record goes out with status "0" and the same current time in both time
            // fields. When offline, nothing is saved and the form stays open.
            presenter.compressAndSubmit(fill)
        } else {
            ToastUtil.show("网络未连接")
        }
    }

    /**
     * Shared by submit, agree and reject, so any successful submission closes the screen.
     */
    override fun onSubmitSuccess() {
        // 处理提交成功的逻辑
        finish()
    }

    /**
     * Reads the text typed into the InputView's inner input field.
     */
    private fun readInputText(inputView: InputView): String {
        return inputView.input.text.toString()
    }

    private fun approveFill() {
        fill?.apply {
            this.auditStatus = "1"//修改状态为已同意
            this.auditTime = DateUtils.getCurrentTime()//审核用该字段为审核时间
            this.auditName = currentUser.user.userName
            // The record is changed in memory before the network check. When offline it keeps the
            // new status, time and auditor name even though nothing was sent.
            if (Networks.isNetworkConnected(this@FenraFenReportActivity)) {
                presenter.compressAndSubmit(fill!!)
            } else {
                ToastUtil.show("网络未连接")
            }
        }
    }

    /**
     * Works like approveFill but sets status "2". The same in-memory change happens before the
     * network check.
     */
    private fun rejectFill() {
        fill?.apply {
            this.auditStatus = "2"//修改状态为已拒绝
            this.auditTime = DateUtils.getCurrentTime()//审核用该字段为审核时间
            this.auditName = currentUser.user.userName
            if (Networks.isNetworkConnected(this@FenraFenReportActivity)) {
                presenter.compressAndSubmit(fill!!)
            } else {
                ToastUtil.show("网络未连接")
            }
        }
    }
}
