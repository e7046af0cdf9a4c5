/*
 * The screen shows a shift-change request in one of two modes, chosen by the intent extras. With a
 * serialized AttendanceShift extra it shows that request read-only. For a reviewer ("audit" true)
 * it then shows either approve/reject buttons or the recorded outcome, depending on the viewer's
 * role and the audit status; for the applicant it shows the audit flow. With a "dateTime" extra it
 * prefills a new request for the logged-in user and asks the presenter for day-off records, which
 * come back through showDayOffList to fill the change-person picker. Submissions, approvals and
 * rejections all go to the presenter, and onSubmitSuccess closes the screen.
 */
package com.bratetra.patrol.ui.attendanceshift.shift

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.attendance.report.AttendanceShiftReportPresenter
import app.attendance.report.AttendanceShiftReportView
import app.photo.PhotoFragment
import base.Presenter
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.common.view.InputView
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.AttendanceShift
import com.bratetra.patrol.db.bean.UserDayOff
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.DialogUtil
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.Networks
import com.bratetra.patrol.util.PickerUtil
import prefs.PreferenceHelper
import toast.ToastUtil
import com.bratetra.patrol.util.showToastShort
import uni.UNI9AFA6E4.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

/**
 * 调班申请报告
 */
class AttendanceShiftReportActivity : MVPActivity<AttendanceShiftReportPresenter>(),
    AttendanceShiftReportView {
    /**
     * Null when the screen is opened to create a new request; approveShift and rejectShift return
     * without doing anything while it is null.
     */
    var shift: AttendanceShift? = null
    /**
     * Set in setupViews from the "user" preference JSON, and read afterwards by every submit,
     * approve, reject and picker handler.
     */
    lateinit var userBean: UserBean
    val photoFragment = PhotoFragment.newInstance() // 使用 PhotoFragment 管理照片显示
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    /**
     * Local database shared by submitNewShift and the change-person picker to look up department
     * users and roles.
     */
    val database = PieDatabase.getInstance(this)

    override fun getLayoutId() = R.layout.activity_attendance_shift

    override fun createPresenter(): Presenter<*> {
        return AttendanceShiftReportPresenter(this)
    }

    override fun initData() {
        super.initData()
        // 添加 PhotoFragment 到布局
        supportFragmentManager.beginTransaction()
            .add(R.id.v_photo_frame, photoFragment)
            .commit()
        // setupViews runs before bindClickListeners, so userBean is assigned before any button
        // handler can read it.
        setupViews()
        bindClickListeners()
    }

    override fun initViews() {
        super.initViews()
        setTitle("调班申请")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra key is the simple class name "AttendanceShift"; a missing extra or one of
        // another type leaves shift null.
        val shiftExtra = intent.getSerializableExtra(AttendanceShift::class.simpleName)
        if (shiftExtra is AttendanceShift) {
            shift = shiftExtra
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * 设置视图初始状态
     */
    private fun setupViews() {
        // This flag picks the reviewer layout (true) or the applicant layout (false) when an
        // existing request is shown.
        val isAudit = intent.getBooleanExtra("audit", false)
        val dateTime = intent.getStringExtra("dateTime")
        userBean = GsonUtil.jsonTobean(
            PreferenceHelper.getInstance(this@AttendanceShiftReportActivity).getString("user", ""),
            UserBean::class.java
        )

        // 填充调班信息
        shift?.let { shiftData ->
            findViewById<InputView>(R.id.v_shift_person).value = shiftData.userName
            findViewById<InputView>(R.id.v_shift_department).value = shiftData.deptName
            findViewById<InputView>(R.id.v_shift_time).value = shiftData.changeShiftTime
            findViewById<EditText>(R.id.ed_shift_reason).setText(shiftData.reason)
            // Making the reason field non-focusable keeps an existing request's reason read-only.
            findViewById<EditText>(R.id.ed_shift_reason).isFocusable = false
            findViewById<EditText>(R.id.ed_shift_reason).isFocusableInTouchMode = false
            // 显示申请时间
            val inputView = findViewById<InputView>(R.id.v_shift_apply_time)
            inputView.visibility = View.VISIBLE
            inputView.value = shiftData.enrolmentTime

            // 显示换班人，禁止编辑
            val personInputView = findViewById<InputView>(R.id.v_shift_change_person)
            personInputView.value = shiftData.shiftPeople
            personInputView.input.isFocusableInTouchMode = false
            personInputView.input.isFocusable = false

            // 隐藏提交按钮
            findViewById<Button>(R.id.v_commit).visibility = View.GONE

            // 禁止删除照片
            photoFragment.arguments?.putBoolean("canDelete", false)
            photoFragment.arguments?.putBoolean("canTakePhoto", false)

            // 设置照片（路径以分号分隔）
            shiftData.path?.split(";")?.toList()
                ?.let { photoFragment.setPhotos(it) }
            photoFragment.exitDeleteMode()

            //查询当前用户的角色
            val database = PieDatabase.getInstance(this@AttendanceShiftReportActivity)
            val departmentUserDao = database.departmentUserDao
            // The viewer's role, loaded by user id from the local database, decides below which
            // audit controls are visible.
            val currentUser = departmentUserDao.getDepartmentUserById(userBean.user.userId)


            // Status "0" means pending. A pending request shows no buttons to a 资源保护科管理员. It shows
            // buttons to a station or deputy station admin only when the request is someone
            // else's, and to any other role always. A decided request hides the buttons and shows
            // the result, for example auditStatus "2" with auditStaff "A" gives "A已拒绝".
            if (isAudit) {
                if (shiftData.auditStatus == "0") {
                    if ("资源保护科管理员" == currentUser.roleName) {
                        findViewById<LinearLayout>(R.id.layout_audit).visibility = View.GONE
                    } else if ("站管理员" == currentUser.roleName || "副站管理员" == currentUser.roleName) {
                        if (shiftData.userName == currentUser.userName) {
                            findViewById<LinearLayout>(R.id.layout_audit).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.layout_audit).visibility = View.VISIBLE
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.layout_audit).visibility = View.VISIBLE
                    }
                    findViewById<LinearLayoutCompat>(R.id.layout_audit_result).visibility = View.GONE
                } else {
                    findViewById<LinearLayout>(R.id.layout_audit).visibility = View.GONE
                    findViewById<LinearLayoutCompat>(R.id.layout_audit_result).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tv_fill_audit_user_and_result).text =
                        shiftData.auditStaff + (if (shiftData.auditStatus == "1") "已同意" else "已拒绝")
                    findViewById<TextView>(R.id.tv_fill_audit_time).text = shiftData.auditTime
                }
            } else {
                // The applicant sees no flow while the request is pending; after a decision, three
                // lines show sender, auditor and result, with "1" shown as 同意 and any other status
                // as 拒绝.
                if (shiftData.auditStatus == "0") {
                    findViewById<LinearLayoutCompat>(R.id.layout_fill_audit_flow).visibility =
                        View.GONE
                } else {
                    findViewById<LinearLayoutCompat>(R.id.layout_fill_audit_flow).visibility =
                        View.VISIBLE
                    findViewById<TextView>(R.id.tv_fill_audit_flow_fill).text =
                        shiftData.userName + "（发出）" + "    " + shiftData.enrolmentTime
                    findViewById<TextView>(R.id.tv_fill_audit_flow_audit).text =
                        shiftData.auditStaff + "（审核）" + "    " + shiftData.auditTime
                    findViewById<TextView>(R.id.tv_fill_audit_flow_result).text =
                        if ("1" == shiftData.auditStatus) "同意" else "拒绝"
                }
            }
        }

        // 获取调班时间并设置换班人选项
        dateTime?.let {
            // When both extras are present, these values overwrite the person, department and time
            // taken from the shift extra.
            findViewById<InputView>(R.id.v_shift_person).value = userBean.user.userName
            findViewById<InputView>(R.id.v_shift_department).value = userBean.user.deptName
            findViewById<InputView>(R.id.v_shift_time).value = it
            findViewById<InputView>(R.id.v_shift_apply_time).visibility = View.GONE
            findViewById<Button>(R.id.v_commit).visibility = View.VISIBLE
            // Only loads the day-off records (type "1") for the applicant's department on the
            // chosen time; the list arrives later through showDayOffList.
            presenter.loadDayOffs(
                type = "1",
                deptId = userBean.user.deptId,
                effectiveTime = it
            )
        }
    }

    /**
     * 绑定点击事件
     */
    private fun bindClickListeners() {
        // 提交申请按钮
        findViewById<Button>(R.id.v_commit).setOnClickListener {
            submitNewShift()
        }

        // 同意按钮
        findViewById<Button>(R.id.v_commit_agree).setOnClickListener {
            DialogUtil.showDialog(
                this@AttendanceShiftReportActivity,
                "是否同意？", object : DialogUtil.DialogCallback {
                    override fun confirm() {
                        approveShift()
                    }
                }
            )

        }

        // 拒绝按钮
        findViewById<Button>(R.id.v_commit_reject).setOnClickListener {
            DialogUtil.showDialog(
                this@AttendanceShiftReportActivity,
                "是否拒绝？", object : DialogUtil.DialogCallback {
                    override fun confirm() {
                        rejectShift()
                    }
                }
            )

        }
    }

    /**
     * 提交新的调班申请
     */
    fun submitNewShift() {
        // The "shift" string extra is passed through as-is, and "0" is used when it is null or
        // empty.
        val finalShift = intent.getStringExtra("shift")
        val toFinalShift =
            if (finalShift.isNullOrEmpty().not()) finalShift else "0"
        val reason = findViewById<EditText>(R.id.ed_shift_reason).text.toString()
        val changeShiftTime = getInputText(findViewById(R.id.v_shift_time))
        val shiftPeople =
            (findViewById<InputView>(R.id.v_shift_change_person)).value
        // The checks run in order: change person, then reason, then photos. The first one that
        // fails shows a toast and stops the submit.
        if (shiftPeople.isEmpty()) {
            showToastShort("请选择换班人")
            return
        }

        if (reason.isEmpty()) {
            showToastShort("请输入调班原因")
            return
        }

        val bitmap: List<String> = photoFragment.getSelectedPhotos()
        if (bitmap.isEmpty()) {
            showToastShort("请先拍摄凭证照片")
            return
        }

        val enrolmentTime = DateUtils.getCurrentTime()

        val departmentUserDao = database.departmentUserDao
        val currentUser = departmentUserDao.getDepartmentUserById(userBean.user.userId)
        // A station admin's request is routed to the department's deputy station admin; anyone
        // else's goes to the station admin of the same department.
        val departmentUserByRoleNameAndDeptId = if ("站管理员" == currentUser.roleName) {
            departmentUserDao.getDepartmentUserByRoleNameAndDeptId(
                "副站管理员",
                currentUser.deptId
            )
        } else {
            departmentUserDao.getDepartmentUserByRoleNameAndDeptId("站管理员", currentUser.deptId)
        }
        // userName is the applicant. auditStaff is the first user with the looked-up role in the
        // applicant's department, or null when there is none; the approval overwrites it.
        val shift = AttendanceShift(
            userName = userBean.user.userName,
            auditStaff = departmentUserByRoleNameAndDeptId?.firstOrNull()?.userName,
            auditStatus = null,
            changeShiftTime = changeShiftTime,
            deptId = userBean.user.deptId,
            deptName = userBean.user.deptName,
            enrolmentTime = enrolmentTime,
            auditTime = null,
            id = null,
            reason = reason,
            remark = "",
            path = null,
            shift = toFinalShift,
            shiftPeople = shiftPeople,
            userId = userBean.user.userId,
            role = null,
            photos = bitmap,
        )

        // Without a network the request is only toasted about and not stored, so the user has to
        // submit again.
        if (Networks.isNetworkConnected(this@AttendanceShiftReportActivity)) {
            presenter.compressAndUpload(shift)
        } else {
            ToastUtil.show("网络未连接")
        }
    }

    /**
     * Reads the raw text of the InputView's inner field rather than its value property.
     */
    fun getInputText(view: InputView): String {
        return view.input.text.toString()
    }

    /**
     * 同意当前申请
     */
    fun approveShift() {
        // The shared shift object is changed in place to status "1", with the current time and the
        // viewer as auditor, before being sent.
        val selectedShift = shift ?: return
        selectedShift.auditStatus = "1"
        selectedShift.auditTime = DateUtils.getCurrentTime()
        selectedShift.auditStaff = userBean.user.userName
        if (Networks.isNetworkConnected(this@AttendanceShiftReportActivity)) {
            presenter.submitShift(selectedShift)
        } else {
            ToastUtil.show("网络未连接")
        }
    }

    /**
     * 拒绝当前申请
     */
    fun rejectShift() {
        val selectedShift = shift ?: return
        // Same as approveShift but with status "2", which setupViews shows as rejected.
        selectedShift.auditStatus = "2"
        selectedShift.auditTime = DateUtils.getCurrentTime()
        selectedShift.auditStaff = userBean.user.userName
        if (Networks.isNetworkConnected(this@AttendanceShiftReportActivity)) {
            presenter.submitShift(selectedShift)
        } else {
            ToastUtil.show("网络未连接")
        }
    }

    /**
     * Called for new submissions and audit submissions alike, and closes the screen either way.
     */
    override fun onSubmitSuccess() {
        finish()
    }

    /**
     * The picker becomes available only once this callback runs, so it is wired after loadDayOffs
     * delivers its result.
     */
    override fun showDayOffList(dayOffs: List<UserDayOff>) {
        // 设置换班人选择点击事件
        findViewById<InputView>(R.id.v_shift_change_person).setOnClickListener {
            val strings: ArrayList<String> = ArrayList()

            // L 运维组，进入权限为该组所有人
            // L 其余权限进入，选择值班记录中的人
            if (userBean.user.deptName == "运维组") {
                // 数据库中读取科室信息
                val users =
                    database.departmentUserDao.getDepartmentUserByDeptId(userBean.user.deptId)

                for (u in users) {
                    // The !! throws if any department user in the result has a null userName.
                    strings.add(u.userName!!)
                }
            } else {
                if (dayOffs.isEmpty()) {
                    showToastShort("当前没有休息人员")
                    return@setOnClickListener
                }
                for (u in dayOffs) strings.add(u.userName)
            }


            // The chosen name is written into the field's text, where submitNewShift later reads
            // it as the change person.
            PickerUtil.showSimplePicker(findViewById<InputView>(R.id.v_shift_change_person).input,
                strings,
                object : PickerUtil.OnSelectListener<String> {
                    override fun onSelect(t: String, tv: TextView) {
                        tv.text = t
                    }
                })
        }
    }
}
