/*
 * Saves an outsider-personnel patrol report as an OutsiderInfo row in the local PieDatabase.
 * initData attaches the photo fragment and fills the read-only fields from appData.point and
 * appData.scale. It also wires the presence picker, which shows or clears the detail group, and
 * the weather dictionary picker. submit then validates the form, builds the record from the field
 * values, the user stored as JSON in preferences and the optional patrolTask, inserts it and calls
 * onSaveSuccess. submit dereferences appData.point, so initData closes the form when no point is
 * set.
 */
package com.bratetra.patrol.ui.patrolform

import android.view.View
import android.widget.TextView

import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.OutsiderInfo
import com.bratetra.patrol.entity.DicBean
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.patrolform.business.PatrolFormBusinessActivity
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PickerUtil
import com.bratetra.patrol.util.TimeUtils
import com.bratetra.patrol.util.showToastShort

import kotlinx.android.synthetic.main.outsider_activity.*

import base.Presenter
import prefs.PreferenceHelper
import app.sync.AppRepository
import toast.ToastUtil

import uni.UNI9AFA6E4.R

class OutsiderActivity : PatrolFormBusinessActivity() {
    override fun createPresenter(): Presenter<*> {
        return AppRepository(this)
    }

    override fun getLayoutId() = R.layout.outsider_activity

    override fun initData() {
        super.initData()

        // The fragment must be attached here because submit reads its selected photos.
        supportFragmentManager.beginTransaction().add(R.id.v_photo_frame, photoFragment).commit()

        v_type.value = "外来人员"

        // Without a point the record cannot be built in submit, so the form is closed instead.
        if (appData.point != null) {
            // Shows x then y, joined by a full-width comma; submit only checks this text is
            // non-empty.
            v_lat_lng.value = String.format("%s，%s", appData.point.x, appData.point.y)
            v_altitude.value = String.format("%s", appData.scale)
        } else {
            ToastUtil.showError("坐标值为空，请退出表单重新进入")
            finish()
        }

        v_commit.setOnClickListener {
            submit()
        }

        v_have_not.setOnClickListener {
            val pickerList = mutableListOf("有", "无")
            PickerUtil.showSimplePicker(
                v_have_not.input,
                pickerList,
                object : PickerUtil.OnSelectListener<String> {
                    override fun onSelect(t: String, view: TextView) {
                        v_have_not.value = t
                        // Choosing "有" stamps v_report_time and reveals the detail group. Any
                        // other choice hides it and clears number, site and event so hidden values
                        // are not saved.
                        if ("有" == t) {
                            v_report_time.value = TimeUtils.getTime()
                            v_have.visibility = View.VISIBLE
                        } else {
                            v_have.visibility = View.GONE
                            v_number.value = ""
                            v_site.value = ""
                            v_event.value = ""
                        }
                    }
                })
        }

        // The weather dictionary is parsed once, from the preferences key "weather", when the form
        // opens.
        val dictList = GsonUtil.json2List(prefs.getString("weather", ""), DicBean::class.java)
        v_weather.setOnArrowClickListener {
            PickerUtil.showDicPicker(v_weather.input, dictList)
        }
    }

    override fun initViews() {
        super.initViews()
        setTitle("外来人员")
    }

    fun submit() {
        val weather = v_weather.value
        val temperature = v_temperature.value
        val haveNot = v_have_not.value
        val number = v_number.value
        val site = v_site.value
        // The saved report time is taken at submit, not read from v_report_time.
        val reportTime = TimeUtils.getTime()
        val event = v_event.value
        val latLng = v_lat_lng.value

        // Weather, temperature, presence and coordinates are always required; number, reportTime
        // and event are added only for "有", and site stays optional. isEmpty lets whitespace-only
        // text through.
        val requiredList = mutableListOf(weather, temperature, haveNot, latLng)
        if ("有" == haveNot) {
            requiredList.addAll(mutableListOf(number, reportTime, event))
        }
        for (input in requiredList) {
            if (input.isEmpty()) {
                showToastShort("必填项信息不全")
                return
            }
        }

       // The logged-in user is parsed from the JSON under the preferences key "user".
       val user = GsonUtil.jsonTobean(PreferenceHelper.getInstance(this@OutsiderActivity).getString("user", ""), UserBean::class.java)

        // Arguments are positional, with point.y passed before point.x. A temperature that does
        // not parse falls back to 0.0, so " 12.5 " gives 12.5 and "abc" gives 0.0.
        val outsiderInfo = OutsiderInfo(
            0L,
            appData.scale,
            "",
            user.user.deptId,
            0.0,
            appData.point.y,
            appData.point.x,
            temperature.trim().toDoubleOrNull() ?: 0.0,
            weather,
            user.user.userId,
            user.user.userName,
            photoFragment.getSelectedPhotos().toMutableList(),
            haveNot
        )
        outsiderInfo.reportTime = reportTime
        // Detail fields are set only for "有"; otherwise they keep their defaults.
        if ("有" == haveNot) {
            outsiderInfo.number = number.toInt()
            outsiderInfo.site = site
            outsiderInfo.event = event
        }
        // Task fields are copied only when the form was opened for a task; xhzId receives the task
        // name.
        if (patrolTask != null) {
            outsiderInfo.xhzId = patrolTask!!.taskName
            outsiderInfo.taskId = patrolTask!!.taskId
            outsiderInfo.taskName = patrolTask!!.taskName
        }
        val pieDb = PieDatabase.getInstance(this)
        pieDb.outsiderInfoDao.insert(outsiderInfo)

        onSaveSuccess()
    }

}
