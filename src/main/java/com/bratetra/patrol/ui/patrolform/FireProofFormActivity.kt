/*
 * Records one forest fire-prevention patrol entry. initContent fills the fixed fields (type,
 * coordinates and altitude from appData), embeds the photo fragment and wires the condition and
 * weather pickers. The commit button runs submitProof, which checks the required fields and photos
 * and builds a ForestFireProof from the form, appData and the stored user. It then links any
 * current patrol task, inserts the record into the local database and calls onSaveSuccess. If
 * appData has no point, an error is shown and the screen closes.
 */
package com.bratetra.patrol.ui.patrolform

import android.widget.Button
import base.Presenter
import com.bratetra.patrol.common.view.InputView
import com.bratetra.patrol.common.view.SelectInputView
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.ForestFireProof
import com.bratetra.patrol.entity.DicBean
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.patrolform.business.PatrolFormBusinessActivity
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PickerUtil
import com.bratetra.patrol.util.TimeUtils
import com.bratetra.patrol.util.showToastShort
import prefs.PreferenceHelper
import app.ids.ResourceIds
import app.sync.AppRepository
import toast.ToastUtil
import uni.UNI9AFA6E4.R

class FireProofFormActivity : PatrolFormBusinessActivity() {

    override fun createPresenter(): Presenter<*>? {
        return AppRepository(this)
    }

    override fun initContent() {
        super.initContent()
        // submitProof later reads the selected photos from this fragment.
        supportFragmentManager.beginTransaction().add(R.id.v_photo_frame, photoFragment).commit()
        findViewById<InputView>(ResourceIds.v_type).value = "森林防火"
        if (appData.point != null) {
            // Shows x first and y second, separated by a full-width comma, for example "x，y".
            findViewById<InputView>(ResourceIds.v_lat_lng).value = String.format("%s，%s", appData.point.x, appData.point.y)
            findViewById<InputView>(ResourceIds.v_altitude).value = String.format("%s", appData.scale)
        } else {
            ToastUtil.showError("坐标值为空，请退出表单重新进入")
            finish()
        }
        val commitButton = findViewById<Button>(ResourceIds.v_commit)
        commitButton.setOnClickListener {
            submitProof()
        }
        findViewById<InputView>(ResourceIds.v_condition).setOnClickListener {
            val inputView = findViewById<InputView>(ResourceIds.v_condition)
            PickerUtil.showSimplePicker(inputView.input, mutableListOf("干燥", "湿润"))
        }
        // Weather options are parsed once from the preferences JSON under "weather" and are reused
        // on every arrow click.
        val weatherList = GsonUtil.json2List(prefs.getString("weather", ""), DicBean::class.java)
        with(findViewById<SelectInputView>(ResourceIds.v_weather)) {
            setOnArrowClickListener {
                PickerUtil.showDicPicker(input, weatherList)
            }
        }
    }

    private fun submitProof() {
        val weather = findViewById<SelectInputView>(ResourceIds.v_weather).value
        var ifh = findViewById<InputView>(ResourceIds.v_humidity).value
        if (ifh.isEmpty()) ifh = "0"
        var tem = findViewById<InputView>(ResourceIds.v_temperature).value
        if (tem.isEmpty()) tem = "0"
        val plaName = findViewById<InputView>(ResourceIds.v_place_name).value
        val ply = findViewById<InputView>(ResourceIds.v_ply).value
        val condition = findViewById<InputView>(ResourceIds.v_condition).value
        val latLng = findViewById<InputView>(ResourceIds.v_lat_lng).value
        // Only these five values are required, so humidity and temperature may stay blank. The
        // first empty value shows a toast and stops the submit before anything is saved.
        val ss = arrayOf(weather, plaName, ply, condition, latLng)
        for (s in ss) {
            if (s.isEmpty()) {
                showToastShort("必填项信息不全")
                return
            }
        }
        val photoList = photoFragment.getSelectedPhotos()
        // At least one photo must be selected.
        if (photoList.isEmpty()) {
            showToastShort("必填拍摄至高点照片")
            return
        }
        val userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(this).getString(
                "user", ""), UserBean::class.java)
        // Arguments are positional, so their order must match the constructor. The id is 0L, and y
        // is passed before x.
        val proof = ForestFireProof(
                0L,
                condition,
                userBean.user.deptId,
                appData.scale,
                ifh.trim().toDoubleOrNull() ?: 0.0,
                appData.point.y,
                appData.point.x,
                ply.toDouble(),
                TimeUtils.getTime(),
                tem.trim().toDoubleOrNull() ?: 0.0,
                plaName,
                weather,
                userBean.user.userId,
                userBean.user.userName,
                photoList
        )
        // Task details are attached only when a task is present, and taskName fills both xhzId and
        // taskName.
        if (patrolTask != null) {
            proof.xhzId = patrolTask!!.taskName
            proof.taskId = patrolTask!!.taskId
            proof.taskName = patrolTask!!.taskName
        }
        // onSaveSuccess runs only after the insert call has returned.
        PieDatabase.getInstance(this).forestFireProofDao.insert(proof)
        onSaveSuccess()
    }

    override fun initViews() {
        super.initViews()
        title = "森林防火"
    }

    override fun getLayoutId(): Int {
        return R.layout.fire_proof_form_activity
    }
}
