/*
 * Shows a verification form for one fire alarm, which arrives as JSON in the "data" extra, and
 * saves the user's findings to the local database. initViews4 first attaches the photo fragment,
 * then fillForm parses the alarm and fills the form from it and from any saved check record, and
 * then initListeners wires the controls. initListeners reads alarm, so it must run after fillForm.
 * If the saved record is already uploaded, the inputs are disabled and the commit button is
 * hidden. Committing checks the fields, builds a CheckInfo, inserts it, sets the alarm status to 1
 * and opens the list screen.
 */
package com.bratetra.patrol.ui.firereport.report

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import base.BaseView
import base.Presenter
import com.esri.arcgisruntime.geometry.Point
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.common.view.InputView
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.CheckInfo
import com.bratetra.patrol.db.bean.FireAlarm
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.firereport.list.FireListActivity
import com.bratetra.patrol.ui.firereport.map.MapActivity
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PickerUtil
import com.bratetra.patrol.util.TimeUtils
import com.bratetra.patrol.util.showToastShort
import app.host.ContextHolder
import app.photo.PhotoFragment
import uni.UNI9AFA6E4.R
import tools.CoordinateUtil
import prefs.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FireReportActivity : MVPActivity<Presenter<*>>(), BaseView<Presenter<*>> {
    /**
     * Set only in fillForm; reading it earlier throws, which is why initListeners runs after
     * fillForm.
     */
    lateinit var alarm: FireAlarm

    /**
     * Added to v_photo_frame in initViews4 before fillForm calls setPhotos on it, and read back in
     * commitReport through getSelectedPhotos.
     */
    private val photoFragment = PhotoFragment.newInstance()

    // 格式化
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
    /**
     * Obtained when the activity object is constructed and shared by commitReport. fillForm and
     * initListeners call getInstance again instead of using this field.
     */
    private val database = PieDatabase.getInstance(this)

    /**
     * Stops at the first empty field or bad number and shows a toast without saving anything. On
     * success, the steps are insert, then alarm update, then leaving the screen.
     */
    protected fun commitReport() {
        val patrolTime = getInputText(findViewById(R.id.v_alarm_time))
        val extinguishTime = getInputText(findViewById(R.id.v_extinguish_time))
        val firePoint = getInputText(findViewById(R.id.v_fire_point))
        val vegetationType = getInputText(findViewById(R.id.v_vegetation_type))
        val topography = getInputText(findViewById(R.id.v_topography))
        val temperature = getInputText(findViewById(R.id.v_temperature))
        val humidity = getInputText(findViewById(R.id.v_humidity))
        val windDirection = getInputText(findViewById(R.id.v_wind))
        val precipitation = getInputText(findViewById(R.id.v_rainfall))
        val damagedArea = getInputText(findViewById(R.id.v_damaged_area))
        val death = getInputText(findViewById(R.id.v_death))
        val injury = getInputText(findViewById(R.id.v_injury))
        val reason = getInputText(findViewById(R.id.v_reason))
        // Patrol time comes from the alarm-time field, which fillForm fills from the alarm, so it
        // is left out of this empty check.
        val textArray = listOf(
            extinguishTime,
            firePoint,
            vegetationType,
            topography,
            temperature,
            humidity,
            windDirection,
            precipitation,
            damagedArea,
            death,
            injury,
            reason
        )
        for (text in textArray) {
            if (text.isEmpty()) {
                showToastShort("必填项信息不全")
                return
            }
        }
        // Each number must parse in full. For example, area "12.5" gives 12.5, but death "1.5" or
        // "" gives null, which leads to the number-format toast.
        val area = damagedArea.toDoubleOrNull()
        val deathCount = death.toIntOrNull()
        val injuryCount = injury.toIntOrNull()
        if (area == null || deathCount == null || injuryCount == null) {
            showToastShort("数字格式不正确")
            return
        }
        // The latitude comes from point.y and the longitude from point.x. Both come from appData,
        // not from the alarm's own coordinates.
        val point: Point = appData.point;
        val lat = point.y
        val point1: Point = appData.point;
        val lng = point1.x
        val scale = appData.scale
        val photos = photoFragment.getSelectedPhotos()
        val address = appData.label ?: ""
        val reportTime = DateUtils.getCurrentTime()
        // The logged-in user is stored as JSON under the "user" preference key. The user name,
        // department id and department name go into the record.
        val userInfo = GsonUtil.jsonTobean(PreferenceHelper.getInstance(this).getString("user", ""), UserBean::class.java)
        val username = userInfo.user.userName
        val deptId = userInfo.user.deptId
        val deptName = userInfo.user.deptName
        // The CheckInfo arguments are positional, so their order must match the CheckInfo
        // constructor. The user name and the current time are each passed twice.
        val checkInfo = CheckInfo(
            alarm.id,
            patrolTime,
            extinguishTime,
            firePoint,
            lat,
            lng,
            scale,
            vegetationType,
            topography,
            temperature,
            humidity,
            windDirection,
            precipitation,
            area,
            deathCount,
            injuryCount,
            reason,
            photos,
            address,
            reportTime,
            username,
            deptId,
            deptName,
            username,
            DateUtils.getCurrentTime()
        )
        database.checkInfoDao.insert(checkInfo)
        // Status 1 is set only after the check record is inserted, and the update persists it so
        // the alarm list reflects the check.
        alarm.status = 1
        database.fireAlarmDao.update(alarm)
        openList()
    }


    override fun getLayoutId() = R.layout.activity_fire_report

    override fun createPresenter(): Presenter<*> = ContextHolder(this)

    /**
     * The order matters. The fragment must exist before fillForm restores photos, and fillForm
     * must set alarm before initListeners reads alarm.id.
     */
    override fun initViews4() {
        super.initViews4()
        supportFragmentManager.beginTransaction()
            .add(R.id.v_photo_frame, photoFragment)
            .commit()
        fillForm()
        initListeners()
    }

    override fun initViews() {
        super.initViews()
        setTitle("火情核查")
    }


    private fun initListeners() {
        findViewById<Button>(R.id.v_commit).setOnClickListener {
            commitReport()
        }
        // Takes the first check record stored for this alarm. getOrNull(0) gives null when there
        // is none.
        val confirm = PieDatabase.getInstance(this).checkInfoDao
            .findByInput("alarmId", alarm.id).getOrNull(0)
        // 未上传时允许修改扑灭时间
        if (confirm == null || !confirm.isUpload) {
            findViewById<InputView>(R.id.v_extinguish_time).setOnClickListener {

                val dateStr = findViewById<InputView>(R.id.v_extinguish_time).input.text.toString()

                // Reads the field with the shared "yyyy-MM-dd HH:mm" pattern. If the result is
                // null, the picker starts at the current time.
                val date = getDateFormat().parse(dateStr)
                val calendar = Calendar.getInstance().apply {
                    time = date ?: Date()
                }

                PickerUtil.showTimePicker(
                    findViewById<InputView>(R.id.v_extinguish_time).input,
                    calendar,
                    object : PickerUtil.OnSelectListener<Date> {
                        override fun onSelect(t: Date, view: TextView) {
                            findViewById<InputView>(R.id.v_extinguish_time).input.setText(
                                this@FireReportActivity.getDateFormat().format(t)
                            )
                        }
                    }
                )
            }
        }
        // Opens the map at the alarm's coordinates and sends 0.0 for any coordinate that is null.
        findViewById<ImageView>(R.id.v_location).setOnClickListener {
            val intent = Intent(this@FireReportActivity, MapActivity::class.java)
            intent.putExtra("lat", alarm.latitude ?: 0.0)
            intent.putExtra("lon", alarm.longitude ?: 0.0)
            startActivity(intent)
        }
    }

    private fun fillForm() {
        alarm = GsonUtil.jsonTobean(intent.getStringExtra("data"), FireAlarm::class.java)
        findViewById<InputView>(R.id.v_alarm_time).input.setText(alarm.alarmTime)
        findViewById<InputView>(R.id.v_monitor_point_name).input.setText(alarm.monitoringPointName)
        // A null coordinate shows as an empty string. The longitude is printed first, then the
        // latitude.
        val longitude = alarm.longitude?.let { CoordinateUtil.format(it, 6) } ?: ""
        val latitude = alarm.latitude?.let { CoordinateUtil.format(it, 6) } ?: ""
        findViewById<InputView>(R.id.v_lat_lng).input.setText(
            String.format("经度：%s;  纬度：%s", longitude, latitude)
        )
        // Defaults the extinguish time to now, written with the shared minute pattern. A saved
        // record below overwrites it.
        findViewById<InputView>(R.id.v_extinguish_time).input.setText(dateFormat.format(Date()))
        findViewById<InputView>(R.id.v_extinguish_time).setOnClickListener {
            val timeStr = findViewById<InputView>(R.id.v_extinguish_time).input.text.toString()

// 1. 转 timestamp
            val timestamp = TimeUtils.farmatTime(timeStr)

// 2. 转 Date
            val date = Date(timestamp)

// 3. Calendar
            val calendar = Calendar.getInstance().apply {
                time = date
            }
            PickerUtil.showTimePicker(
                findViewById<InputView>(R.id.v_extinguish_time).input,
                calendar,
                object : PickerUtil.OnSelectListener<Date> {
                    override fun onSelect(t: Date, view: TextView) {
                        // t 是 Date 类型
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        findViewById<InputView>(R.id.v_extinguish_time).input.setText(
                            dateFormat.format(t)
                        )
                    }
                }
            )
        }

        val confirm = PieDatabase.getInstance(this).checkInfoDao
            .findByInput("alarmId", alarm.id).getOrNull(0)
        // Stays false when there is no saved record, so a new check is always editable.
        var isUpload = false
        confirm?.let {
            isUpload = it.isUpload
            setViewText(findViewById<InputView>(R.id.v_extinguish_time), it.extinguishTime)
            setViewText(findViewById<InputView>(R.id.v_fire_point), it.firePoint)
            setViewText(findViewById<InputView>(R.id.v_vegetation_type), it.vegetationType)
            setViewText(findViewById<InputView>(R.id.v_topography), it.topography)
            setViewText(findViewById<InputView>(R.id.v_temperature), it.temperature)
            setViewText(findViewById<InputView>(R.id.v_humidity), it.humidity)
            setViewText(findViewById<InputView>(R.id.v_wind), it.windDirection)
            setViewText(findViewById<InputView>(R.id.v_rainfall), it.precipitation)
            setViewText(findViewById<InputView>(R.id.v_damaged_area), it.damagedArea.toString())
            setViewText(findViewById<InputView>(R.id.v_death), it.death.toString())
            setViewText(findViewById<InputView>(R.id.v_injury), it.injury.toString())
            setViewText(findViewById<InputView>(R.id.v_reason), it.reason)
            photoFragment.setPhotos(it.photos)
        }

        // 已上传：表单只读，隐藏提交按钮
        if (isUpload) {
            setViewsEnabled(
                findViewById(R.id.v_extinguish_time),
                findViewById(R.id.v_fire_point),
                findViewById(R.id.v_vegetation_type),
                findViewById(R.id.v_topography),
                findViewById(R.id.v_temperature),
                findViewById(R.id.v_humidity),
                findViewById(R.id.v_wind),
                findViewById(R.id.v_rainfall),
                findViewById(R.id.v_damaged_area),
                findViewById(R.id.v_death),
                findViewById(R.id.v_injury),
                findViewById(R.id.v_reason)
            )
            // If the fragment has no arguments bundle, the safe call skips the flag and only
            // exitDeleteMode runs.
            photoFragment.arguments?.putBoolean("canDelete", false)
            photoFragment.exitDeleteMode()
            findViewById<Button>(R.id.v_commit).visibility = View.GONE
        }
    }

    /**
     * Despite the name, it can only disable. Every given view's input gets isEnabled = false.
     */
    fun setViewsEnabled(vararg views: InputView) {
        views.forEach { it.input.isEnabled = false }
    }

    fun setViewText(view: InputView, text: String?) {
        view.input.setText(text)
    }

    /**
     * Finishing this screen means pressing back from the list does not return to a form that has
     * already been submitted.
     */
    fun openList() {
        startActivity(Intent(this, FireListActivity::class.java))
        finish()
    }

    fun getInputText(view: InputView): String {
        return view.input.text.toString()
    }

    /**
     * Returns the same formatter instance that fillForm uses for the default extinguish time.
     */
    fun getDateFormat(): SimpleDateFormat {
        return dateFormat
    }
}
