/*
 * Records a resource-destruction event as one screen of the shared patrol form. initData fills
 * fixed type values and the coordinates from appData.point, or shows a toast and finishes when no
 * point is set. It also wires the pickers for the yes/no field, the destruction type and the
 * weather. The commit button runs submitRecord, which checks the required fields and builds a
 * ResourceDestruction from the form, the point, the stored user JSON and the photo fragment. It
 * adds task data when patrolTask is set, inserts the record through PieDatabase and then calls
 * onSaveSuccess.
 */
package com.bratetra.patrol.ui.patrolform

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ids.ResourceIds
import app.sync.AppRepository
import base.Presenter
import com.bratetra.patrol.common.view.InputView
import com.bratetra.patrol.common.view.SelectInputView
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.ResourceDestruction
import com.bratetra.patrol.entity.DicBean
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.patrolform.business.PatrolFormBusinessActivity
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PickerUtil
import com.bratetra.patrol.util.TimeUtils
import com.bratetra.patrol.util.showToastShort
import prefs.PreferenceHelper
import uni.UNI9AFA6E4.R
import toast.ToastUtil

class ResourceDestructionActivity : PatrolFormBusinessActivity() {

    override fun createPresenter(): Presenter<*> = AppRepository(this)

    override fun getLayoutId(): Int
        {
            return R.layout.resource_destruction_activity
        }

    override fun initViews() {
        super.initViews()
        title = "资源破坏"
    }

    override fun initData() {
        super.initData()
        // The photo fragment is hosted in v_photo_frame, and submitRecord later reads its selected
        // photos into the record.
        supportFragmentManager.beginTransaction().add(R.id.v_photo_frame, photoFragment).commit()
        findViewById<InputView>(ResourceIds.v_type).value = "资源破坏"
        // This is the default destruction type; choosing "无" in the yes/no picker clears it.
        findViewById<InputView>(ResourceIds.v_destruction_type).value = "自然因素"

        if (appData.point != null)
        {
            // The display order is x then y, joined by a full-width comma, while the record
            // constructor receives y before x.
            findViewById<InputView>(ResourceIds.v_lat_lng).value = "${appData.point?.x}，${appData.point?.y}"
            // The altitude field shows appData.scale, the same value that is stored as a Double on
            // submit.
            findViewById<InputView>(ResourceIds.v_altitude).value =
                    String.format("%s", appData.scale)
        } else
        {
            ToastUtil.show("坐标值为空，请退出表单重新进入")
            finish()
        }
        findViewById<Button>(ResourceIds.v_commit).setOnClickListener {
            submitRecord()
        }
        findViewById<InputView>(ResourceIds.v_whether).setOnClickListener {
            PickerUtil.showSimplePicker(
                    findViewById<InputView>(ResourceIds.v_whether).input, mutableListOf("有", "无"
            ), object : PickerUtil.OnSelectListener<String>
            {
                override fun onSelect(t: String, view: TextView) {
                    findViewById<InputView>(ResourceIds.v_whether).value = t
                    // "有" reveals the v_have group; any other choice hides it and blanks its three
                    // fields, so they hold no stale text.
                    if ("有" == t)
                    {
                        findViewById<LinearLayoutCompat>(ResourceIds.v_have).visibility = View.VISIBLE
                    } else
                    {
                        findViewById<LinearLayoutCompat>(ResourceIds.v_have).visibility = View.GONE
                        findViewById<InputView>(ResourceIds.v_destruction_type).value = ""
                        findViewById<InputView>(ResourceIds.v_condition).value = ""
                        findViewById<InputView>(ResourceIds.v_origin).value = ""
                    }
                }
            })
        }

        findViewById<InputView>(ResourceIds.v_destruction_type).setOnClickListener {
            // Unlike the yes/no picker above, this call passes no select listener.
            PickerUtil.showSimplePicker(
                    findViewById<InputView>(ResourceIds.v_destruction_type).input, mutableListOf("自然因素", "人为因素")
            )
        }

        // The weather dictionary is parsed once from the "weather" preference, and every arrow
        // click reuses this same list.
        val b = GsonUtil.json2List(prefs.getString("weather", ""), DicBean::class.java)
        findViewById<SelectInputView>(ResourceIds.v_weather).setOnArrowClickListener(object : SelectInputView.OnArrowClickListener
        {
            override fun onArrowClick() {
                PickerUtil.showDicPicker(findViewById<SelectInputView>(ResourceIds.v_weather).input, b)
            }
        })
    }


    private fun submitRecord() {
        val weather = findViewById<SelectInputView>(ResourceIds.v_weather).getValue()
        val temperature = findViewById<InputView>(ResourceIds.v_temperature).value
        val whether = findViewById<InputView>(ResourceIds.v_whether).value
        val condition = findViewById<InputView>(ResourceIds.v_condition).value
        val destructionType = findViewById<InputView>(ResourceIds.v_destruction_type).value
        val origin = findViewById<InputView>(ResourceIds.v_origin).value
        val locationString = findViewById<InputView>(ResourceIds.v_lat_lng).value

        // weather, temperature and location are always required; condition, destruction type and
        // origin are required only when the answer is "有", so with "无" an empty condition still
        // passes.
        var arr = mutableListOf(weather, temperature, locationString)
        if (whether == "有")
        {
            arr.addAll(mutableListOf(condition, destructionType, origin))
        }
        arr.forEach {
            // The first empty value shows a toast and returns before any parsing or database
            // insert.
            if (it.isEmpty())
            {
                showToastShort("必填项信息不全")
                return
            }
        }
        // The logged-in user is read from the "user" preference JSON and supplies the dept id,
        // user id and user name.
        val userBean = GsonUtil.jsonTobean(
                PreferenceHelper.getInstance(this).getString("user", ""), UserBean::class.java
        )

        val record = ResourceDestruction(
                0L,
                appData.point!!.y,
                appData.point!!.x,
                appData.scale.toDouble(),
                weather,
                temperature.toDouble(),
                whether,
                condition,
                destructionType,
                userBean.user.deptId,
                TimeUtils.getTime(),
                userBean.user.userId,
                userBean.user.userName,
                origin,
                photoFragment.getSelectedPhotos(),
        )

        if (patrolTask != null)
        {
            // xhzId receives the task name, not an id.
            record.xhzId = patrolTask!!.taskName
            record.taskId = patrolTask!!.taskId
            record.taskName = patrolTask!!.taskName
        }

        // onSaveSuccess runs only after the insert call returns.
        PieDatabase.getInstance(this).resourceDestructionDao.insert(record)
        onSaveSuccess()
    }
}
