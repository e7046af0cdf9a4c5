/*
 * Saves a poaching and illegal-harvesting patrol report as a PoachInfo row in the local
 * PieDatabase. initData attaches the photo fragment, fills coordinates and scale from appData, and
 * wires the condition picker and the weather dictionary picker. The condition picker shows or
 * clears the scene group. submit checks the required fields and that at least one photo is
 * selected. It then builds the record from the form, the user JSON in preferences and the optional
 * patrolTask, inserts it and calls onSaveSuccess.
 */
package com.bratetra.patrol.ui.patrolform

import android.view.View
import android.widget.TextView

import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.PoachInfo
import com.bratetra.patrol.entity.DicBean
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.patrolform.business.PatrolFormBusinessActivity
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PickerUtil
import com.bratetra.patrol.util.TimeUtils
import com.bratetra.patrol.util.showToastShort

import kotlinx.android.synthetic.main.poaching_activity.*

import base.Presenter
import prefs.PreferenceHelper
import app.sync.AppRepository
import toast.ToastUtil

import uni.UNI9AFA6E4.R

class PoachingActivity : PatrolFormBusinessActivity() {
    override fun createPresenter(): Presenter<*> {
        return AppRepository(this)
    }

    override fun getLayoutId() = R.layout.poaching_activity

    override fun initData() {
        super.initData()

        // The fragment must be attached here because submit reads its selected photos.
        supportFragmentManager.beginTransaction().add(R.id.v_photo_frame, photoFragment).commit()

        v_type.value = "盗采盗猎"

        // submit dereferences appData.point, so the form is closed when no point is set.
        if (appData.point != null) {
            v_lat_lng.value = String.format("%s，%s", appData.point.x, appData.point.y)
            v_altitude.value = String.format("%s", appData.scale)
        } else {
            ToastUtil.showError("坐标值为空，请退出表单重新进入")
            finish()
        }

        v_commit.setOnClickListener {
            submit()
        }

        v_condition.setOnClickListener {
            val pickerList = mutableListOf("是", "否")
            PickerUtil.showSimplePicker(v_condition.input, pickerList, object : PickerUtil.OnSelectListener<String> {
                override fun onSelect(t: String, view: TextView) {
                    v_condition.value = t
                    // Choosing "否" reveals the scene-condition group. Otherwise the group is
                    // hidden and the scene condition and remark are cleared, so hidden text is not
                    // saved.
                    if ("否" == t) {
                        ll_scene_condition.visibility = View.VISIBLE
                    } else {
                        ll_scene_condition.visibility = View.GONE
                        v_scene_condition.value = ""
                        v_remark.value = ""
                    }
                }
            })
        }

        // The weather dictionary is read once, from the preferences key "weather".
        val dictList = GsonUtil.json2List(prefs.getString("weather", ""), DicBean::class.java)
        v_weather.setOnArrowClickListener {
            PickerUtil.showDicPicker(v_weather.input, dictList)
        }
    }

    override fun initViews() {
        super.initViews()
        setTitle("盗采盗猎")
    }

    fun submit() {
        val weather = v_weather.value
        val humidity = v_humidity.value
        val temperature = v_temperature.value
        val condition = v_condition.value
        val sceneCondition = v_scene_condition.value
        val remark = v_remark.value
        val latLng = v_lat_lng.value

        // Weather, temperature, condition and coordinates are always required, and the scene
        // condition only when condition is "否". Humidity is read but not checked or stored, and
        // remark is optional.
        val requiredList = mutableListOf(weather, temperature, condition, latLng)

        if ("否" == condition) {
            requiredList.addAll(mutableListOf(sceneCondition))
        }

        for (input in requiredList) {
            if (input.isEmpty()) {
                showToastShort("必填项信息不全")
                return
            }
        }

        // Unlike the outsider form, this form refuses to save without at least one photo.
        val mediaList = photoFragment.getSelectedPhotos()
        if(mediaList.isEmpty()){
            showToastShort("必填拍摄林区经过照片")
            return
        }

       // The logged-in user is parsed from the JSON under the preferences key "user".
       val user = GsonUtil.jsonTobean(PreferenceHelper.getInstance(this@PoachingActivity).getString("user", ""), UserBean::class.java)

        // Arguments are positional, with point.y before point.x. The report time is taken at the
        // moment of submit.
        val poachInfo = PoachInfo(
            0L,
            appData.scale,
            condition,
            user.user.deptId,
            0.0,
            appData.point.y,
            appData.point.x,
            TimeUtils.getTime(),
            temperature.toDouble(),
            weather,
            sceneCondition,
            user.user.userId,
            user.user.userName,
            remark,
            mediaList.toMutableList()
        )
        // Task fields are copied only for task-bound patrols; xhzId receives the task name.
        if (patrolTask != null) {
            poachInfo.xhzId = patrolTask!!.taskName
            poachInfo.taskId = patrolTask!!.taskId
            poachInfo.taskName = patrolTask!!.taskName
        }
        val pieDb = PieDatabase.getInstance(this)
        pieDb.poachInfoDao.insert(poachInfo)

        onSaveSuccess()
    }

}
