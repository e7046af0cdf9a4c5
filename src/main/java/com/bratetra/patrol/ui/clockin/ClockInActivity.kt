/*
 * Shows a map with circular attendance fences, tracks the device position and lets the user clock
 * in or out while inside a fence. initData builds the map and asks the presenter for places,
 * today's record, the schedule and the server time, and the AttendanceView callbacks fill the
 * fence list, the record labels and currentSchedule. Each accepted location fix sets currentPlace
 * to the place whose fence contains it. punchCard then chooses clock-in before noon or clock-out
 * after noon, sets the late or early flag against the place's time window, and submits through the
 * presenter after any confirmation dialog. attendancePlaces and fencePolygons are filled in
 * matching order, so a fence index selects its place.
 */
package com.bratetra.patrol.ui.clockin

import android.content.Context
import android.location.LocationManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.io.RequestConfiguration
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.LocationDisplay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import patrol.attendance.AttendancePresenter
import patrol.attendance.AttendanceView
import base.BaseView
import base.Presenter
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.entity.AttendancePlaceBean
import com.bratetra.patrol.entity.AttendanceRecordBean
import com.bratetra.patrol.entity.AttendanceScheduleBean
import com.bratetra.patrol.entity.GetInWorkBean
import com.bratetra.patrol.entity.GetOffWorkBean
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.tdt.TianDiTuMethodsClass
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.DialogUtil
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.showToastShort
import app.log.Logger
import prefs.PreferenceHelper
import uni.UNI9AFA6E4.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

class ClockInActivity : MVPActivity<AttendancePresenter>(), AttendanceView,
        View.OnClickListener, LocationDisplay.LocationChangedListener {

    companion object

    /**
     * Holds the fence graphics. It is created in initMap, and drawFence dereferences it with !!,
     * so fences can only be drawn after initMap has run.
     */
    var graphicsOverlay: GraphicsOverlay? = null
    /**
     * Place whose fence held the latest accepted fix, or null when the fix is outside every fence;
     * punchCard refuses to punch while it is null.
     */
    var currentPlace: AttendancePlaceBean? = null
    /**
     * 1 marks an early clock-off and 0 an on-time one. punchCard sets it, and submitClockOff and
     * onClockOffSuccess read it.
     */
    var clockOffLate: Int = 0
    /**
     * 1 marks a late clock-in and 0 an on-time one. punchCard sets it, and submitClockIn and
     * onClockInSuccess read it.
     */
    var clockInLate: Int = 0
    /**
     * Assigned in initMap; onPause and onResume check isInitialized before using it.
     */
    lateinit var ldManager: LocationDisplay
    var currentLocation: Point? = null
    /**
     * Timestamp in "yyyy-MM-dd HH:mm:ss" form, captured when the punch is built; the success
     * handlers show the part after the space.
     */
    var currentTime: String = ""
    /**
     * Holds only places with a non-empty attendancePosition, in the same order as fencePolygons.
     */
    var attendancePlaces: MutableList<AttendancePlaceBean> = mutableListOf()
    /**
     * Today's value from the schedule bean. When it equals "1", a clock-in is never flagged late.
     */
    var currentSchedule: String = "2"
    /**
     * Lets only the first accepted fix center the map from onLocationChanged.
     */
    var firstLocate: Boolean = true
    /**
     * Mean earth radius in meters, used by metersToDegrees.
     */
    val earthRadius: Double = 6371000.0
    val fencePolygons: ArrayList<Polygon> = arrayListOf()

    /**
     * Compares the server time with the device clock and blocks the screen if they differ by more
     * than 30 minutes (1,800,000 ms). For example, 10:00 on the server against 10:45 on the device
     * gives 2,700,000 ms, so the dialog appears and its confirm closes the activity. A null parse
     * result counts as epoch 0, which always exceeds the limit.
     */
    override fun checkServerTime(entity: String) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val serverTime = dateFormat.parse(entity)

        val systemTime = System.currentTimeMillis()

        val diff = Math.abs((serverTime?.time ?: 0L) - systemTime)

        if (diff > 1000 * 60 * 30) {
            DialogUtil.showForceDialog(this, "当前时间与服务器时间（$entity）差距过大，请检查系统设置！",
                    object : DialogUtil.DialogCallback {
                        override fun confirm() {
                            finish()
                        }
                    })
        }
    }


    /**
     * Fills the two time labels from today's record. Splitting on the space and taking index 1
     * keeps only the time of day. The "未打卡" text written here is what submitClockIn and
     * submitClockOff later compare against to decide whether a punch already exists.
     */
    override fun onRecordLoaded(attendanceRecordBean: AttendanceRecordBean) {

        if (attendanceRecordBean.startTime.isNullOrEmpty()) {
            findViewById<TextView>(R.id.v_clock_in_work).text = "未打卡"
        } else {
            findViewById<TextView>(R.id.v_clock_in_work).text = attendanceRecordBean.startTime!!.split(" ")[1]

            if (attendanceRecordBean.late == 1) {
                findViewById<TextView>(R.id.v_clock_in_work_note).text = "上班迟到"
                findViewById<TextView>(R.id.v_clock_in_work_note).setTextColor(this.resources.getColor(R.color.red))
            }
        }

        if (attendanceRecordBean.finishTime.isNullOrEmpty()) {
            findViewById<TextView>(R.id.v_clock_off_work).text = "未打卡"
        } else {
            findViewById<TextView>(R.id.v_clock_off_work).text = attendanceRecordBean.finishTime!!.split(" ")[1]
            if (attendanceRecordBean.leaveEarly == 1) {
                findViewById<TextView>(R.id.v_clock_off_work_note).text = "下班早退"
                findViewById<TextView>(R.id.v_clock_off_work_note).setTextColor(this.resources.getColor(R.color.red))
            }
        }

    }

    /**
     * Uses reflection to read the field named day_<n> for today's day of month, so on the 7th it
     * reads day_7. Any failure, such as a missing field, is only logged, and currentSchedule keeps
     * its earlier value.
     */
    override fun onScheduleLoaded(attendanceScheduleBean: AttendanceScheduleBean) {
        try {
            //根据当前日期判断今天的排班是什么
            val dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

            val field = attendanceScheduleBean.javaClass.getDeclaredField("day_$dayOfMonth")
            field.isAccessible = true
            currentSchedule = field.get(attendanceScheduleBean).toString()
            Logger.debug("currentSchedule=$currentSchedule")
        } catch (e: Exception) {
            Logger.info(e.localizedMessage)
        }

    }

    /**
     * Relies on the currentTime and clockInLate values that punchCard set for this submission. The
     * on-time branch resets the note to normal text and color.
     */
    override fun onClockInSuccess() {
        Logger.info("getOffWorkSuccess")
        Logger.info("late = $clockInLate")
        showToastShort("打卡成功")
        findViewById<TextView>(R.id.v_clock_in_work).text = currentTime.split(" ")[1]
        if (clockInLate == 1) {
            findViewById<TextView>(R.id.v_clock_in_work_note).text = "上班迟到"
            findViewById<TextView>(R.id.v_clock_in_work_note).setTextColor(this.resources.getColor(R.color.red))
        } else {
            findViewById<TextView>(R.id.v_clock_in_work_note).text = "上班打卡"
            findViewById<TextView>(R.id.v_clock_in_work_note).setTextColor(this.resources.getColor(R.color.color_333))
        }
    }

    /**
     * The filter here and the check inside the loop use the same condition, so the nth polygon
     * drawn matches the nth entry of attendancePlaces. onLocationChanged depends on this
     * alignment. scope is passed as the fence radius in meters.
     */
    override fun onPlacesLoaded(rows: MutableList<AttendancePlaceBean>) {
        attendancePlaces = rows.filter { it.attendancePosition?.isNotEmpty() == true }.toMutableList()

        rows.forEach { attendancePlaceBean: AttendancePlaceBean ->
            if (attendancePlaceBean.attendancePosition?.isNotEmpty() == true)
                addFence(attendancePlaceBean.lat, attendancePlaceBean.lon, attendancePlaceBean.scope.toDouble(), attendancePlaceBean.attendancePosition)
        }
    }

    /**
     * Mirrors onClockInSuccess for clock-off, using the clockOffLate value set in punchCard.
     */
    override fun onClockOffSuccess() {
        Logger.info("getOffWorkSuccess")
        showToastShort("打卡成功")
        findViewById<TextView>(R.id.v_clock_off_work).text = currentTime.split(" ")[1]
        if (clockOffLate == 1) {
            findViewById<TextView>(R.id.v_clock_off_work_note).text = "下班早退"
            findViewById<TextView>(R.id.v_clock_off_work_note).setTextColor(this.resources.getColor(R.color.red))
        } else {
            findViewById<TextView>(R.id.v_clock_off_work_note).text = "下班打卡"
            findViewById<TextView>(R.id.v_clock_off_work_note).setTextColor(this.resources.getColor(R.color.color_333))
        }
    }

    override fun createPresenter(): Presenter<out BaseView<*>> {

        return AttendancePresenter(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.v_clock_in -> {
                punchCard()
            }
            // Centers the map on the last accepted fix at scale 5000, or shows a toast if the map
            // or a fix is not ready yet.
            R.id.v_location -> {
                val mapView = findViewById<MapView>(R.id.v_map)
                if (mapView != null) {
                    val map = mapView.map
                    if (map == null) {
                        showToastShort("地图初始化未完成")
                        return
                    }
                    if (currentLocation == null) {
                        showToastShort("未获取到位置信息")
                        return
                    }
                    mapView.setViewpointCenterAsync(currentLocation, 5000.00)
                }

            }
        }
    }

    override fun initViews() {
        super.initViews()
        setTitle("考勤打卡")
    }

    /**
     * initMap runs first so that graphicsOverlay exists before onPlacesLoaded draws fences. The
     * button label uses the same AM_PM rule as punchCard, where 0 (morning) means clock-in.
     */
    override fun initData() {
        super.initData()
        initMap()
        val gCalendar = GregorianCalendar()
        findViewById<Button>(R.id.v_clock_in).text = if (gCalendar.get(GregorianCalendar.AM_PM) == 0) "上班打卡" else "下班打卡"
        findViewById<ImageView>(R.id.v_location).setOnClickListener(this)
        findViewById<Button>(R.id.v_clock_in).setOnClickListener(this)
        // The user is read from the JSON stored under the "user" preference key.
        val userId = GsonUtil.jsonTobean<UserBean>(PreferenceHelper.getInstance(this).getString("user", ""), UserBean::class.java).user.userId
        //获取打卡点
        presenter.loadPlaces(userId)

        //判断今天的打卡记录
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
        presenter.loadTodayRecord(todayDate, userId)
        presenter.loadSchedule(userId)
        presenter.fetchServerTime()
    }

    /**
     * Stacks a vector tiled layer and an annotation tiled layer into one basemap. Both layers
     * share a request configuration that adds a referer header. The location display recenters on
     * each fix and reports to onLocationChanged; it is started in onStart and onResume, not here.
     */
    fun initMap() {
        val map = findViewById<MapView>(R.id.v_map)
        map.isAttributionTextVisible = false
        val vectorLayer = TianDiTuMethodsClass.createTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000)
        val lableLayer =
                TianDiTuMethodsClass.createTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_2000)
        val config = RequestConfiguration()
        config.headers.put("referer", "http://www.arcgis.com")
        vectorLayer.requestConfiguration = config
        lableLayer.requestConfiguration = config
        vectorLayer.loadAsync()
        lableLayer.loadAsync()
        //将天地图图层初始化
        val basemap = Basemap(vectorLayer)
        basemap.baseLayers.add(lableLayer)
        //将底图添加到地图中
        val map2 = ArcGISMap()
        map2.basemap = basemap

        //将地图添加到mapview中
        map.map = map2
        //初始化打卡范围图层
        graphicsOverlay = GraphicsOverlay()
        map.graphicsOverlays.add(graphicsOverlay)
        //开启定位
        ldManager = map.locationDisplay
        ldManager.setShowLocation(true)
        ldManager.setShowPingAnimation(true)
        ldManager.autoPanMode = LocationDisplay.AutoPanMode.RECENTER
        ldManager.addLocationChangedListener(this)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_clock_in
    }

    /**
     * 打卡
     */
    fun punchCard() {
        // A null currentPlace means the last accepted fix was outside every fence, or no fix has
        // been accepted yet.
        if (currentPlace == null) {
            showToastShort("当前位置不在考勤范围内")
            return
        }
        val gCalendar = GregorianCalendar()
        // An AM_PM value of 0 (before noon) selects clock-in; any other value selects clock-out.
        val amPm = gCalendar.get(GregorianCalendar.AM_PM)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())

        val userBean = GsonUtil.jsonTobean<UserBean>(PreferenceHelper.getInstance(this).getString("user", ""), UserBean::class.java)
        val userId = userBean.user.userId
        val userName = userBean.user.userName
        val deptId = userBean.user.deptId
        val deptName = userBean.user.deptName
        currentTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(System.currentTimeMillis())
        currentPlace!!.let { bean ->
            val longitude = currentLocation!!.x
            val latitude = currentLocation!!.y
            //判断上班打卡还是下班打卡
            if (amPm == 0) {
                //上班打卡
                val date = bean.attendanceTime!!
                // attendanceTime is split at '-' into a start and an end. For example,
                // "08:00-09:00" gives a window from 08:00 to 09:00 today.
                val arr = date.split("-")
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val date1 = dateFormat.parse("$today ${arr[0]}")
                val date2 = dateFormat.parse("$today ${arr[1]}")
                // Formatting the current Date and parsing it back truncates it to minutes, so it
                // is compared with the window at the same precision. DateUtils.isInTime checks the
                // time against date1 and date2; a result of true, or a schedule of "1", gives 0
                // and anything else gives 1.
                clockInLate = if (DateUtils.isInTime(dateFormat.parse(dateFormat.format(Date())), date1, date2) || currentSchedule == "1") {
                    0
                } else {
                    1
                }

                val body = GetInWorkBean(today, deptId, deptName, latitude, longitude, currentTime, clockInLate, bean.attendancePosition!!,
                        bean.attgroupId!!, userId, userName, currentSchedule)
                submitClockIn(body)
            } else {
                val date = bean.closingTime!!
                val arr = date.split("-")
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val date1 = dateFormat.parse("$today ${arr[0]}")
                val date2 = dateFormat.parse("$today ${arr[1]}")
                // Clock-off uses closingTime the same way. A time outside the window is flagged 1
                // (early), and the schedule gives no exemption here.
                clockOffLate = if (DateUtils.isInTime(dateFormat.parse(dateFormat.format(Date())), date1, date2)) {
                    0
                } else {
                    1
                }
                //下班打卡
                val body = GetOffWorkBean(today, deptId, deptName, latitude, longitude, currentTime, clockOffLate, bean.attendancePosition!!,
                        bean.attgroupId!!, userId, userName, currentSchedule)
                submitClockOff(body)
            }

        }


    }

    /**
     * 提交打卡信息
     */
    fun submitClockIn(b: GetInWorkBean) {
        // Any label text other than "未打卡" means onRecordLoaded or onClockInSuccess already
        // recorded a clock-in, so a second clock-in is blocked.
        val inTime = findViewById<TextView>(R.id.v_clock_in_work).text
        if (inTime != "未打卡") {
            DialogUtil.showSimpleDialog(this, "上班卡已打，不可再打")
            return
        }
        // A late punch goes to checkIn only if the user confirms the dialog; an on-time punch is
        // sent directly.
        if (clockInLate == 1) {

            DialogUtil.showDialog(this, "上班时间已过，是否打卡？",
                    object : DialogUtil.DialogCallback {
                        override fun confirm() {
                            presenter.checkIn(b)
                        }
                    })

        } else {
            presenter.checkIn(b)
        }
    }

    fun submitClockOff(b: GetOffWorkBean) {
        // The early-leave check returns before the duplicate check. A confirmed early punch is
        // therefore sent even when a clock-off already exists.
        if (clockOffLate == 1) {
            DialogUtil.showDialog(this, "下班时间未到，是否打卡？",
                    object : DialogUtil.DialogCallback {
                        override fun confirm() {
                            presenter.checkOut(b)
                        }
                    })
            return
        }
        // An existing clock-off is not blocked; the user is asked whether to overwrite it.
        val outTime = findViewById<TextView>(R.id.v_clock_off_work).text
        if (outTime != "未打卡") {


            DialogUtil.showDialog(this, "下班卡已打，是否更新打卡？",
                    object : DialogUtil.DialogCallback {
                        override fun confirm() {
                            presenter.checkOut(b)
                        }
                    })

        } else {
            presenter.checkOut(b)
        }
    }

    /**
     * 添加打卡范围围栏
     */
    fun addFence(latitude: Double, longitude: Double, radius: Double, attendancePosition: String?) {

        // Longitude becomes x and latitude becomes y, matching the map coordinate order.
        drawFence(Point(longitude, latitude), radius)
    }

    /**
     * Builds a 50-vertex polygon in the spatial reference with WKID 4490. The polygon is appended
     * to fencePolygons in call order, and that order is the index onLocationChanged uses to look
     * up attendancePlaces.
     */
    fun drawFence(point: Point, radius: Double) {
        val polygon = Polygon(PointCollection(buildCirclePoints(point, metersToDegrees(radius)).filterNotNull(),
                SpatialReference.create(4490)))
        val fenceColor = this.resources.getColor(R.color.color_trans_blue)
        val lineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, fenceColor, 1f)
        val fillSymbol = SimpleFillSymbol(SimpleFillSymbol.Style.SOLID,
                fenceColor, lineSymbol)

        fencePolygons.add(polygon)
        val graphic = Graphic(polygon, fillSymbol)
        graphicsOverlay!!.graphics.add(graphic)
    }

    /**
     * Places 50 vertices at 7.2° steps. Theta 0 gives sin 0 = 0 and cos 0 = 1, so the first vertex
     * lies directly north of the center. The x offset is divided by the cosine of the latitude to
     * widen the circle east–west; at latitude 60° the cosine is 0.5, so the x offset doubles.
     * Every slot is filled, so filterNotNull in drawFence drops nothing.
     */
    fun buildCirclePoints(point: Point, radius: Double): Array<Point?> {
        val points = arrayOfNulls<Point>(50)
        for (index in 0..49) {
            val theta = index * (2 * Math.PI) / 50
            val x = sin(theta)
            val y = cos(theta)
            points[index] = Point(point.x + x * radius / cos(Math.toRadians(point.y)), point.y + y * radius)
        }
        return points
    }

    fun metersToDegrees(radius: Double): Double {
        // This turns meters into degrees of arc on a sphere of earthRadius. For example, 100 m /
        // (2π × 6371000) × 360 ≈ 0.000899°. The value applies to y and is widened by latitude for x.
        return radius / (earthRadius * (2 * Math.PI)) * 360
    }

    override fun onDestroy() {
        // Disposes the map view before the activity is destroyed.
        findViewById<MapView>(R.id.v_map).dispose()
        super.onDestroy()

    }

    // 接收新位置信息并判断位置
    override fun onLocationChanged(locationChangedEvent: LocationDisplay.LocationChangedEvent?) {
        if (locationChangedEvent == null) return
        val mapLocation = locationChangedEvent.location
        val location = locationChangedEvent.location
        // Fixes with a horizontal accuracy worse than 50 are ignored, leaving currentLocation and
        // currentPlace as they were.
        if (location.horizontalAccuracy > 50) {
            return
        }
        // The position is projected to WKID 4490, the same reference the fence polygons use,
        // before the containment test.
        val wgs84location = GeometryEngine.project(mapLocation.position, SpatialReference.create(4490)) as Point
        currentLocation = wgs84location
        // 用得到的坐标和打卡范围进行比较得到考勤范围
        currentPlace = null
        var index = 0
        for (p in fencePolygons) {
            if (GeometryEngine.contains(p, currentLocation)) {
                currentPlace = attendancePlaces[index]
                break
            } else {
                index++
            }
        }
        if (currentLocation != null) {
            if (firstLocate) {
                findViewById<MapView>(R.id.v_map).setViewpointCenterAsync(currentLocation, 5000.00)
                Logger.info("lon${currentLocation!!.x}========${currentLocation!!.y}")
            }
            // After the first accepted fix this path stops centering the map, though the RECENTER
            // auto-pan mode still follows later fixes.
            firstLocate = false
        }

    }

    override fun onPause() {
        super.onPause()
        // Detaches the listener and stops location updates while paused; the isInitialized check
        // covers a pause before initMap has run.
        if (this::ldManager.isInitialized) {
            ldManager.removeLocationChangedListener(this)
            ldManager.stop()
        }
        findViewById<MapView>(R.id.v_map).pause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.v_map).resume()
        if (this::ldManager.isInitialized) {
            // The listener is removed before it is added again, so repeated resumes never register
            // it twice. Location starts only when the GPS provider is enabled.
            ldManager.removeLocationChangedListener(this)
            ldManager.addLocationChangedListener(this)
            if ((getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                ldManager.startAsync()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Starts the location display when the GPS provider is enabled. onResume may start it
        // again afterwards.
        if ((getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            ldManager.startAsync()
        }
    }
}
