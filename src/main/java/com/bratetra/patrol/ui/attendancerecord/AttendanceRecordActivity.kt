/*
 * Shows a month calendar of one user's attendance, with each on-duty day marked by its problems
 * and the selected day's punch times, places and scheduled status shown in form rows. initData
 * reads the stored user and asks the presenter for schedules. onScheduleLoaded indexes them by
 * year and month, then asks for the records. onRecordsLoaded indexes those by date and paints the
 * calendar marks. Later, each date selection reads both indexes to fill the rows, and may make
 * empty punch times or the schedule row clickable so they open a report screen. Until both loads
 * finish, a selection just shows blank rows.
 */
package com.bratetra.patrol.ui.attendancerecord

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.attendance.AttendancePresenter
import app.attendance.AttendanceRecordView
import base.BaseView
import base.Presenter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.common.view.CustomMonthView
import com.bratetra.patrol.common.view.FormTextView
import com.bratetra.patrol.entity.AttendanceRecordBean
import com.bratetra.patrol.entity.AttendanceScheduleBean
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.fenrafen.fill.FenraFenReportActivity
import com.bratetra.patrol.ui.attendanceshift.shift.AttendanceShiftReportActivity
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PickerUtil
import app.log.Logger
import prefs.PreferenceHelper
import uni.UNI9AFA6E4.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.Locale

/**
 * Acts as the presenter's view and as listener for day selection, month paging and the header
 * buttons, so every callback lands here and shares the maps below.
 */
class AttendanceRecordActivity : MVPActivity<AttendancePresenter>(), AttendanceRecordView, CalendarView.OnCalendarSelectListener, View.OnClickListener, CalendarView.OnMonthChangeListener{

    /**
     * Set in initData from the "user" preference JSON, so it must not be read before initData
     * runs.
     */
    lateinit var userBean: UserBean
    private var userId = ""
    /**
     * Replaced in onRecordsLoaded; onCalendarSelect scans it linearly for the selected date.
     */
    private var records: List<AttendanceRecordBean> = ArrayList<AttendanceRecordBean>()
    /**
     * Keyed by schedule year text followed by month text, e.g. "2024" and "5" give "20245";
     * onCalendarSelect builds its key the same way from the calendar's year and month.
     */
    private var schedules = mutableMapOf<String,AttendanceScheduleBean>()
    /**
     * Date string to record; a later record with the same date replaces an earlier one.
     */
    private var recordsByDate = mutableMapOf<String,AttendanceRecordBean>()
    /**
     * Holds the last day status read by reflection, written by both onCalendarSelect and
     * onRecordsLoaded and passed on by getShift.
     */
    private var dayStatus:String = "无"

    /**
     * Returns whole days from startDate to endDate, both "yyyy-MM-dd"; positive when endDate is
     * later, e.g. "2024-05-01" to "2024-05-03" gives 2. If either string fails to parse, it
     * returns 0.
     */
    fun getDaysBetween(startDate: String, endDate: String): Int {
        var calendarStart: java.util.Calendar?
        var calendarEnd: java.util.Calendar?
        var days: Long = 0
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        calendarStart = java.util.Calendar.getInstance()
        calendarEnd = java.util.Calendar.getInstance()
        try {
            Logger.debug("test startDate= $startDate")
            Logger.debug("test endDate= $endDate")
            calendarStart.time = simpleDateFormat.parse(startDate)
            val time1 = calendarStart.timeInMillis
            calendarEnd.time = simpleDateFormat.parse(endDate)
            val time2 = calendarEnd.timeInMillis
            // Integer division drops any partial day.
            days =
                (time2 - time1) / (1000 * 3600 * 24)//两个时间之间的毫秒除以每天的毫秒数
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return days.toInt()
    }


    /**
     * Called when the schedule row is clicked, not when the listener is set, so the extra carries
     * dayStatus as it stands at click time.
     */
    fun getShift(): String {
        return dayStatus
    }


    /**
     * Zero-pads month and day, e.g. year 2024, month 5, day 7 gives "2024-05-07". The result
     * matches record dates, and plain string comparison of such strings follows date order.
     */
    fun formatDate(calendar: Calendar): String {
        var year = calendar.year.toString()
        var month = calendar.month.toString()
        var day = calendar.day.toString()
        if (month.length == 1) {
            month = "0$month"
        }

        if (day.length == 1) {
            day = "0$day"
        }
        return "$year-$month-$day"
    }


    /**
     * Builds a calendar mark for one day; the text is what the month view draws for that day.
     */
    fun createScheme(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val ca = Calendar()
        ca.year = year
        ca.month = month
        ca.day = day
        ca.schemeColor = color
        ca.scheme = text
        return ca
    }

    /**
     * First load step: fills schedules, then starts the record load, so schedules are ready before
     * onRecordsLoaded uses them.
     */
    override fun onScheduleLoaded(list: MutableList<AttendanceScheduleBean>) {
        Logger.debug("test++++ + 数据返回")
        for(item in list){
            schedules[item.year+item.month] = item
            Logger.info(item.toString())
        }
        presenter.loadAttendanceRecords(userId)
    }


    /**
     * Called at the end of initData, after the first data request has been sent.
     */
    fun initListeners(){
        findViewById<CalendarView>(R.id.v_calendar).setOnCalendarSelectListener(this)
        findViewById<CalendarView>(R.id.v_calendar).setOnMonthChangeListener(this)

        findViewById<TextView>(R.id.v_today).setOnClickListener(this)
        findViewById<TextView>(R.id.v_date).setOnClickListener(this)
        findViewById<ImageView>(R.id.v_to_pre).setOnClickListener(this)
        findViewById<ImageView>(R.id.v_to_next).setOnClickListener(this)

    }

    override fun onCalendarOutOfRange(calendar: Calendar) {

    }

    /**
     * Fills the detail rows for the chosen day. A matching record gives punch times, with a suffix
     * when late or leaving early. It shows a place only when the time text is non-empty. The
     * month's schedule then supplies the day status, and together with the day count to today it
     * decides which rows become clickable.
     */
    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {

        var date = formatDate(calendar)

        var contains = false
        // Does not stop at the first match; if several records share the date, the last one wins.
        for(item in records){
            if(item.date == date){
                contains = true
                var start_time = item.startTime?:""
                var ds = start_time+(if(item.late==1) "（迟到）" else "")
                findViewById<FormTextView>(R.id.v_get_in_work_time).setValue(ds)
                // Because the late suffix is added even with no start time, the place can show
                // when only the flag is set.
                if(ds.isNotEmpty()){
                    findViewById<FormTextView>(R.id.v_get_in_work_place).setValue(item.dutyLocation)
                }else{
                    findViewById<FormTextView>(R.id.v_get_in_work_place).setValue("")
                }


                var finish_time = item.finishTime?:""
                var dfi = finish_time+(if(item.leaveEarly==1) "（早退）" else "")
                findViewById<FormTextView>(R.id.v_get_off_work_time).setValue(dfi)
                if(dfi.isNotEmpty()){
                    findViewById<FormTextView>(R.id.v_get_off_work_place).setValue(item.offdutyLocation)
                }else{
                    findViewById<FormTextView>(R.id.v_get_off_work_place).setValue("")
                }
            }
        }

        Logger.debug("test +++= $date")

        // No record for this date: all four punch rows are cleared so values from the previous
        // selection do not remain.
        if(!contains){
            findViewById<FormTextView>(R.id.v_get_in_work_time).setValue("")
            findViewById<FormTextView>(R.id.v_get_in_work_place).setValue("")
            findViewById<FormTextView>(R.id.v_get_off_work_time).setValue("")
            findViewById<FormTextView>(R.id.v_get_off_work_place).setValue("")
        }
        // No schedule for this month: the status shows the default label and every click target
        // and red colouring from an earlier selection is removed.
        var key = "${calendar.year}${calendar.month}"
        if(schedules[key]==null){
            findViewById<FormTextView>(R.id.v_work_schedule).setValue("无")
            findViewById<FormTextView>(R.id.v_work_schedule).setOnClickListener(null)
            findViewById<FormTextView>(R.id.v_get_in_work_time).valueTextView.setOnClickListener(null)
            findViewById<FormTextView>(R.id.v_get_off_work_time).valueTextView.setOnClickListener(null)
            findViewById<FormTextView>(R.id.v_get_in_work_time).valueTextView.setTextColor(resources.getColor(R.color.textColor))
            findViewById<FormTextView>(R.id.v_get_off_work_time).valueTextView.setTextColor(resources.getColor(R.color.textColor))
            return
        }
        var bean = schedules[key]!!
        // Takes the day number from the formatted date, e.g. "2024-05-07" gives 7, which selects
        // field day_7.
        var day = date.split("-")[2].toInt()
        try{
            // schedule beans hold one field per day of the month: day_1 .. day_31
            var field = bean::class.java.getDeclaredField("day_$day")
            field.isAccessible = true
            // Status codes 0 to 4 map to the labels below; any other value shows the default
            // label.
            dayStatus = field[bean].toString()
            findViewById<FormTextView>(R.id.v_work_schedule).setValue(when(dayStatus){
                "0"->"在岗"
                "1"->"休息"
                "2"->"请假"
                "3"->"外勤"
                "4"->"出差"
                else->"无"
            })
            var current_day = DateUtils.getCurrentDay()
            // Selected date to today: positive for past days, 0 for today, negative for future
            // days.
            var days = getDaysBetween(date,current_day)
            if("0"==dayStatus){
                Logger.debug("test +++= $days")
                var ap = GregorianCalendar().get(GregorianCalendar.AM_PM)
                // Reads the value just set above. An empty check-in is offered for a report on
                // past days, or on today once it is past noon.
                if(TextUtils.isEmpty(findViewById<FormTextView>(R.id.v_get_in_work_time).value)&&(days>0||(days==0&&ap!=GregorianCalendar.AM))){
                    bindApplyAction(findViewById<FormTextView>(R.id.v_get_in_work_time).valueTextView,days,"$date 08:30:00")
                }else{
                    findViewById<FormTextView>(R.id.v_get_in_work_time).valueTextView.setOnClickListener(null)
                    findViewById<FormTextView>(R.id.v_get_in_work_time).valueTextView.setTextColor(resources.getColor(R.color.textColor))
                }

                // An empty check-out is offered only for past days, never for today.
                if(TextUtils.isEmpty(findViewById<FormTextView>(R.id.v_get_off_work_time).value) && days>0){
                    bindApplyAction(findViewById<FormTextView>(R.id.v_get_off_work_time).valueTextView,days,"$date 18:30:00")
                }else{
                    findViewById<FormTextView>(R.id.v_get_off_work_time).valueTextView.setOnClickListener(null)
                    findViewById<FormTextView>(R.id.v_get_off_work_time).valueTextView.setTextColor(resources.getColor(R.color.textColor))
                }
                // For on-duty days, only today or future days let the schedule row open the shift
                // report.
                if(days<=0){
                    findViewById<FormTextView>(R.id.v_work_schedule).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            var intent = Intent(this@AttendanceRecordActivity,AttendanceShiftReportActivity::class.java)
                            intent.putExtra("dateTime",date)
                            intent.putExtra("shift",getShift())
                            startActivity(intent)
                        }
                    })
                }else{
                    findViewById<FormTextView>(R.id.v_work_schedule).setOnClickListener(null)
                }
            }else {

                // Off-duty days open the shift report only for status "3" and only for today or
                // later.
                if(days<=0&&"3"==dayStatus){
                    findViewById<FormTextView>(R.id.v_work_schedule).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            var intent = Intent(this@AttendanceRecordActivity,AttendanceShiftReportActivity::class.java)
                            intent.putExtra("dateTime",date)
                            intent.putExtra("shift",getShift())
                            startActivity(intent)
                        }
                    })
                }else{
                    findViewById<FormTextView>(R.id.v_work_schedule).setOnClickListener(null)
                }


                findViewById<FormTextView>(R.id.v_get_in_work_time).valueTextView.setOnClickListener(null)
                findViewById<FormTextView>(R.id.v_get_off_work_time).valueTextView.setOnClickListener(null)
                findViewById<FormTextView>(R.id.v_get_in_work_time).valueTextView.setTextColor(resources.getColor(R.color.textColor))
                findViewById<FormTextView>(R.id.v_get_off_work_time).valueTextView.setTextColor(resources.getColor(R.color.textColor))
            }
        }catch (e: Exception){
            findViewById<FormTextView>(R.id.v_work_schedule).setValue("无")
            Logger.debug("${e.localizedMessage}")
        }
    }

    /**
     * Changes only an empty time view. Within 14 days back, it shows the apply label and opens the
     * report screen with the given timestamp. Older days get the not-applicable label and no
     * click. Both cases turn the text red.
     */
    fun bindApplyAction(ft:TextView,days:Int,date:String){
        if(ft.text.toString().isEmpty()){
            if (days<=14){
                ft.text = "申请"
                ft.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        var intent = Intent(this@AttendanceRecordActivity,FenraFenReportActivity::class.java)
                        intent.putExtra("dateTime",date)
                        startActivity(intent)
                    }
                })
            }else{
                ft.text = "不可申请"
                ft.setOnClickListener(null)
            }
            ft.setTextColor(resources.getColor(R.color.red))
        }
    }


    /**
     * Writes the header as "yyyy/MM" from the calendar's selected date.
     */
    fun updateDateText(){
        val calendar = findViewById<CalendarView>(R.id.v_calendar).selectedCalendar
        var month = "${calendar.month}"
        if (month.length==1){
            month = "0$month"
        }
        findViewById<TextView>(R.id.v_date).text = "${calendar.year}/$month"

    }

    /**
     * Pads the month as updateDateText does, e.g. 2024 and 3 give "2024/03".
     */
    override fun onMonthChange(year: Int, month: Int) {
        var m = "$month"
        if(m.length==1){
            m = "0$m"
        }
        findViewById<TextView>(R.id.v_date).text = "$year/$m"


    }



    override fun getLayoutId(): Int {
        return R.layout.activity_attendance_record
    }

    override fun createPresenter(): Presenter<out BaseView<*>> {
        return AttendancePresenter(this)
    }

    override fun onEmptyData() {

    }

    /**
     * Second load step: stores the records, then marks every on-duty day up to today in each
     * scheduled month. A day with a record gets its problem labels joined by commas. A day without
     * one gets the absence label. Off-duty days get no mark.
     */
    override fun onRecordsLoaded(rows: MutableList<AttendanceRecordBean>) {
        records = rows
        for(item in records){
            recordsByDate[item.date] = item
        }
        // Keyed by each mark's toString() text, the form setSchemeDate takes.
        var map = HashMap<String, Calendar>()
        for((key,value) in schedules){
            var cls = value::class.java
            // Runs to 31 for every month, and each day's failure is caught below.
            for(i in 1..31){
                var calendar = Calendar()
                calendar.year = value.year.toInt()
                calendar.month = value.month.toInt()
                calendar.day = i
                val date = formatDate(calendar)
                val today = DateUtils.getCurrentDay()

                // Future days are skipped, so they carry no mark.
                if(date.compareTo(today)>0){
                    continue
                }
                try{
                    var field = cls.getDeclaredField("day_$i")
                    field.isAccessible = true
                    dayStatus = field[value].toString()
                    // Only status "0" days are marked; this also leaves dayStatus holding the last
                    // day read.
                    if("0"==dayStatus){
                        if(recordsByDate.keys.contains(date)){
                            var rbd = recordsByDate[date]
                            var builder = StringBuilder()
                            if(rbd!=null&&rbd.late==1){
                                builder.append("迟到")
                            }
                            if(rbd!=null&&rbd.leaveEarly==1){
                                if(builder.isNotEmpty()){
                                    builder.append("，")
                                }
                                builder.append("早退")
                            }
                            // An explicit missing-card flag takes precedence; otherwise shift 0
                            // records are checked for absent punches.
                            if(rbd!=null&&rbd.lackCard==1){
                                if(builder.isNotEmpty()){
                                    builder.append("，")
                                }
                                builder.append("缺卡")
                            }else if(rbd!=null&&rbd.shift==0){
                                var ap = GregorianCalendar().get(GregorianCalendar.AM_PM)
                                // today counts as missing only after noon without a check-in; past days when either punch is absent
                                if(date==DateUtils.getCurrentDay()&&ap!=GregorianCalendar.AM&&rbd.startTime.isNullOrEmpty()||date.compareTo(DateUtils.getCurrentDay())<0&&(rbd.startTime.isNullOrEmpty()||rbd.finishTime.isNullOrEmpty())){
                                    if(builder.isNotEmpty()){
                                        builder.append("，")
                                    }
                                    builder.append("缺卡")
                                }

                            }

                            // The label can be empty when the record shows no problem.
                            var calendar_item = createScheme(value.year.toInt(),value.month.toInt(),i,-12526811,"$builder")
                            map["$calendar_item"] = calendar_item
                        }else {
                            var calendar_item = createScheme(value.year.toInt(),value.month.toInt(),i,-12526811,"旷工")
                            map["$calendar_item"] = calendar_item
                        }
                    }
                }catch (e:Exception){
                    e.localizedMessage
                }
            }
        }
        // Sets the marks, switches to the custom month view, and moves the calendar to the current
        // date.
        findViewById<CalendarView>(R.id.v_calendar).setSchemeDate(map)
        findViewById<CalendarView>(R.id.v_calendar).setMonthView(CustomMonthView::class.java)
        findViewById<CalendarView>(R.id.v_calendar).scrollToCurrent()
    }

    /**
     * Sets the header to the current month, loads the stored user, starts the schedule load, and
     * only then attaches listeners.
     */
    override fun initData() {
        super.initData()
        intent.getStringExtra("data")
        findViewById<TextView>(R.id.v_date).setText(SimpleDateFormat("yyyy/MM",Locale.getDefault()).format(Date()))
        // Relies on a "user" preference having been saved; with an empty or unparsable value the
        // cast can fail here.
        userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(this).getString("user",""),UserBean::class.java) as UserBean
        userId = userBean.user.userId
        presenter.loadSchedules(userId)
        initListeners()
    }

    override fun initView() {
        super.initView()
        setTitle("考勤查询")
    }

    /**
     * The today and arrow buttons move the calendar, then refresh the header from its selection.
     * The header text opens a month picker.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.v_today->{
                findViewById<CalendarView>(R.id.v_calendar).scrollToCurrent()
                updateDateText()

            }
            R.id.v_date->{
                var date = findViewById<TextView>(R.id.v_date).text.toString()
                var format = SimpleDateFormat("yyyy/MM",Locale.getDefault())
                // The header holds "yyyy/MM", so its text seeds the picker; a null parse result
                // falls back to now.
                val d = format.parse(date)
                var c = java.util.Calendar.getInstance()
                c.time = d?:Date()

                PickerUtil.showDatePicker(findViewById<TextView>(R.id.v_date), c, object : PickerUtil.OnSelectListener<Date>{
                    override fun onSelect(t: Date, view: TextView) {
                        findViewById<TextView>(R.id.v_date).setText(SimpleDateFormat("yyyy/MM",Locale.getDefault()).format(t))
                        var c = java.util.Calendar.getInstance()
                        c.time = t
                        var year = c.get(java.util.Calendar.YEAR)
                        var month = c.get(java.util.Calendar.MONTH)
                        // Calendar.MONTH is zero-based, while CalendarView months are 1-based,
                        // hence the +1; it jumps to day 1 of the chosen month.
                        findViewById<CalendarView>(R.id.v_calendar).scrollToCalendar(year,month + 1,1)


                    }

                })
            }
            R.id.v_to_pre->{
                findViewById<CalendarView>(R.id.v_calendar).scrollToPre()
                updateDateText()

            }
            R.id.v_to_next->{
                findViewById<CalendarView>(R.id.v_calendar).scrollToNext()
                updateDateText()

            }
        }
    }



}
