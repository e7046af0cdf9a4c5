/*
 * Collects a swine fever monitoring report from a form, validates it and stores it as a Swine
 * record in the local PieDatabase. onInitWidgets mounts the photo picker and reads an optional
 * PatrolTask from the host activity's "data" extra. onActivityCreated prefills the coordinates,
 * the task fields, the find time and the monitor person, then wires the listeners. Tapping commit
 * runs submitReport. It combines the form values, the current map point and scale, the selected
 * photos and the logged-in user into one record, inserts it, then opens InsectManageActivity and
 * closes the host activity.
 */
package app.insect

import android.content.Intent
import android.os.Bundle
import app.photo.PhotoFragment
import base.BaseFragment
import base.BaseView
import base.Presenter
import com.bratetra.patrol.common.view.InputView
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.db.bean.Swine
import com.bratetra.patrol.entity.DicBean
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.insectmanage.InsectManageActivity
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PickerUtil
import com.bratetra.patrol.util.showToastShort
import tools.CoordinateUtil
import prefs.PreferenceHelper
import kotlinx.android.synthetic.main.fragment_swine_fever.*
import uni.UNI9AFA6E4.R
import toast.ToastUtil

class SwineFeverFragment : BaseFragment<SwineFeverPresenter>(), BaseView<Presenter<*>>{

    /**
     * Mounted into v_photo_frame by onInitWidgets; submitReport reads its selected photos.
     */
    private val photoFragment =  PhotoFragment.newInstance()
    /**
     * Stays null when the intent carries no task; the record is then saved without task fields and
     * v_task_number shows a fixed string.
     */
    private var patrolTask: PatrolTask? = null
    override fun getLayoutId() = R.layout.fragment_swine_fever

    override fun initData() {
        super.initData()

        setTitleBarVisible(false)
    }



    /**
     * An incomplete form returns early with a toast, so nothing is written and no navigation
     * happens.
     */
    fun submitReport(){
        //属性解析
        val monPoint=v_monitor_point.input.text.toString()//监测点
        val monPlace=v_monitor_place.input.text.toString()//监测地点
        val habitat=v_habitat_des.input.text.toString()//生境描述
        val monType=v_monitor_type.input.text.toString()//检测类型
        val preState=v_feature.input.text.toString()//虫口状态
        val totalNum=v_number.input.text.toString()//群体规模数量
        val deathNum=v_death_anomaly.input.text.toString()//死亡异常数量
        val otherNum=v_other_anomaly.input.text.toString()//其他异常数量
        val conChange=v_anomaly_conclusion.input.text.toString()//群体变化结论
        val findTime=v_find_time.input.text.toString()//发现时间
        val measureType=v_on_site_treatment.input.text.toString()//就地处置方式
        val monCondition=v_monitor_person.input.text.toString()//监测人
        // Temperature and humidity are optional. Blank input becomes "0", and text that does not
        // parse also ends as 0.0: " 21.5 " trims to 21.5, while "abc" gives 0.0.
        var temperature=this.getInputText(v_temperature)//温度
        if (temperature.isEmpty()){
            temperature="0"
        }
        var humidity=this.getInputText(v_humidity)//湿度
        if (humidity.isEmpty()){
            humidity="0"
        }

        // All twelve listed fields are required. Only an empty string counts as missing, so input
        // made only of spaces passes the check.
        var list= mutableListOf(monPoint,monPlace,habitat,monType,preState,totalNum,deathNum,
            otherNum,conChange,findTime,measureType,monCondition)
        //校验必填字段
        for (item in list){
            if (item.isEmpty()){
                showToastShort("必填项信息不完整")
                return
            }
        }

        // The point's y is stored as latitude and x as longitude, and the map scale goes into the
        // altitude field.
        val latitude=appData.point.y
        val longitude=appData.point.x
        val zoom=appData.scale

        val uriList=photoFragment.getSelectedPhotos().toMutableList()
        val label=appData.label?:""

        val time= DateUtils.getCurrentTime()
        // The reporter's name and department come from the user JSON saved under the "user"
        // preference.
        val json=PreferenceHelper.getInstance(context).getString("user","")
        val user=GsonUtil.jsonTobean(json, UserBean::class.java)
        val userName=user.user.userName
        val departCode=user.user.deptId
        val departName=user.user.deptName

        val bean= Swine(
            0,
            monitorPoint = monPoint,//监测点
            monitorPlace = monPlace,//监测地点
            lng = longitude,
            lat = latitude,
            altitude = zoom,
            temperature = temperature.trim().toDoubleOrNull() ?: 0.0,
            humidity = humidity.trim().toDoubleOrNull() ?: 0.0,
            habitatDes = habitat,
            monitorType = monType,
            feature = preState,
            number = totalNum,
            deathAnomaly = deathNum,
            otherAnomaly = otherNum,
            conclusion = conChange,
            findTime = findTime,
            treatment = measureType,
            monitorPerson = monCondition,
            photos = uriList,
            gatheringPlaceName = label,
            reportTime = time,
            reportPersonnel = userName,
            deptId = departCode,
            deptName = departName
        )

        // When a task is present, the record is tagged with its id and name and isTask is set to
        // 0.
        patrolTask?.let {
            bean.isTask=0
            bean.taskId=it.taskId
            bean.taskName=it.taskName
        }
        val db=PieDatabase.getInstance(context)
        // The insert happens before openInsectManage finishes the host activity.
        db.getSwineDao().insert(bean)


        openInsectManage()
    }

    /**
     * Returns the raw text without trimming; submitReport trims the numeric values itself.
     */
    fun getInputText(v_input: InputView):String{
        return v_input.input.text.toString()
    }

    fun setupListeners() {
        v_commit.setOnClickListener { submitReport() }



        // The population structure options come from JSON under "population_structure". If that
        // list is empty, v_feature gets no picker and keeps plain input.
        val dicList=prefs.getString("population_structure","")
        val structure= GsonUtil.json2List(dicList,DicBean::class.java)

        //虫口结构选择
        if (structure.isNotEmpty()){
            this.v_feature.setOnClickListener {
                PickerUtil.showDicPicker(v_feature.input,structure)
            }
        }
    }

    override fun createPresenter(): SwineFeverPresenter {
        return SwineFeverPresenter(requireContext())
    }

    companion object {
        fun newInstance(): SwineFeverFragment {
            val args = Bundle()
            val fragment = SwineFeverFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Sends key_type 2 and the task name, which is null without a task. The host activity is then
     * finished so the submitted form cannot be returned to.
     */
    fun openInsectManage(){
        startActivity(
            Intent(
                activity,
                InsectManageActivity::class.java
            ).putExtra("key_type",2)
                .putExtra("taskName",patrolTask?.taskName))

        this@SwineFeverFragment.activity?.finish()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Longitude and latitude are shown with six decimals. Without a point the form cannot be
        // located, so it closes with an error.
        if (appData.point!=null){
            val point=appData.point
            val longitude=CoordinateUtil.format(point.x,6)
            val latitude=CoordinateUtil.format(point.y, 6)
            v_lat_lng.input.setText(String.format("经度：%s;  纬度：%s", longitude, latitude))
        }else{
            ToastUtil.showError("坐标值为空，请退出表单重新进入")
            this@SwineFeverFragment.activity?.finish()
        }

        // With a task, its xhbh and route name prefill the task number and monitoring place.
        if (patrolTask!=null){
            v_task_number.setValue(patrolTask?.xhbh)
            v_monitor_place.setValue(patrolTask?.routeName)
        }else{
            v_task_number.setValue(getString(R.string.tv_patorl_records))
        }

        // Find time and monitor person default to now and to the logged-in user's name.
        v_find_time.input.setText(DateUtils.getCurrentTime())

        val json=PreferenceHelper.getInstance(context).getString("user","")
        val user=GsonUtil.jsonTobean(json,UserBean::class.java)
        v_monitor_person.input.setText(user.user.userName)


        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Sets patrolTask, which onActivityCreated and submitReport both read.
     */
    override fun onInitWidgets() {

        childFragmentManager.beginTransaction().add(R.id.v_photo_frame,photoFragment).commit()

        val json=this@SwineFeverFragment.activity?.intent?.getStringExtra("data")

        patrolTask=GsonUtil.jsonTobean(json,PatrolTask::class.java)
    }


}
