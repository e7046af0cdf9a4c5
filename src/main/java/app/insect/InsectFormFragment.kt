/*
 * Fragment that collects an insect-pest field report, saves it to the local database and then
 * opens the insect management screen. On creation it reads an optional PatrolTask from the host
 * activity's intent, embeds a PhotoFragment and shows the stored location and altitude from
 * appData. If there is no point, it closes the screen. On commit it checks the required inputs and
 * fills in defaults for the optional numbers. It then builds an Insect from the inputs, location,
 * photos and the logged-in user, tags it by task or non-task, inserts it and navigates away.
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
import com.bratetra.patrol.db.bean.Insect
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.insectmanage.InsectManageActivity
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.showToastShort
import tools.CoordinateUtil
import prefs.PreferenceHelper
import kotlinx.android.synthetic.main.fragment_insect_pest.*
import uni.UNI9AFA6E4.R
import toast.ToastUtil

class InsectFormFragment : BaseFragment<InsectFormPresenter>(), BaseView<Presenter<*>> {
    /**
     * Child fragment hosted in v_photo_frame; its selected photo paths go into the saved record.
     */
    private val photoFragment: PhotoFragment = PhotoFragment.newInstance()
    /**
     * Null means the report was started without a patrol task, which sets isTask to 1 on commit.
     */
    private var patrolTask: PatrolTask? = null

    override fun createPresenter(): InsectFormPresenter = InsectFormPresenter(requireContext())

    override fun getLayoutId(): Int {
        return R.layout.fragment_insect_pest;
    }

    override fun initData() {
        super.initData()
        setTitleBarVisible(false)
    }

    fun openInsectManage(){
        // 跳转
        val intent = Intent(activity,InsectManageActivity::class.java).apply {
            putExtra("key_type",1)
            putExtra("taskName",patrolTask?.taskName)
        }
        startActivity(intent)
        activity?.finish()
    }

    override fun onInitWidgets() {
        // The task arrives as JSON under "data" on the activity's intent, not in the fragment
        // arguments.
        val data =  activity?.intent?.getStringExtra("data")
        patrolTask = GsonUtil.jsonTobean(data, PatrolTask::class.java)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        childFragmentManager.beginTransaction()
            .add(R.id.v_photo_frame, photoFragment)
            .commit()
        val location = appData.point
        if (location != null){
            // Point x is longitude and y is latitude; both are formatted with precision argument 6
            // for display only.
            val LongDegree = CoordinateUtil.format(location.x,6)
            val latitude = CoordinateUtil.format(location.y,6)

            v_lat_lng.input.setText(String.format("经度：%s;  纬度：%s",LongDegree, latitude))
            v_altitude.input.setText(String.format("%s米",appData.scale))
        }else {
            // A report cannot be saved without a point, so the form closes.
            ToastUtil.show("坐标值为空，请退出表单重新进入")
            activity?.finish()
        }

        if (patrolTask != null) v_task_number.setValue(patrolTask?.xhbh)
        else v_task_number.setValue(getString(R.string.tv_patorl_records))

        setupCommitButton()
    }

    private fun setupCommitButton(){
        v_commit.setOnClickListener { onCommitClicked() }
    }

    private fun onCommitClicked(){
        val xzq = readInputText(v_county_name)//区县
        val xiang = readInputText(v_township_name)//乡镇名称
        val lindi = readInputText(v_place)
        val loc = readInputText(v_pine_species)
        val num = readInputText(v_dead_num)
        val lxfl = readInputText(v_sample_num)
        val lmbuli = readInputText(v_reason)
        var wxfl = readInputText(v_temperature)
        var fxm = readInputText(v_humidity)

        var count = 0
        // Only these seven fields are required; temperature and humidity may be left blank.
        val pp = mutableListOf(xzq, xiang, lindi, loc, num, lxfl, lmbuli)


        // forEach is inline, so this return exits onCommitClicked at the first empty field. Text
        // that is only whitespace counts as filled.
        pp.forEach{
            if (it.length == 0){
                showToastShort("必填项信息不全")
                return
            }
        }

        // A blank optional value becomes "0". Parsing below maps " 23.5 " to 23.5 and "abc" to
        // 0.0.
        if (wxfl.length == 0) wxfl = "0"

        if (fxm.length == 0) fxm = "0"

        val lat = appData.point.y                                                                               // 纬度
        val lon = appData.point.x                                                                              // 经度
        val sd = appData.scale                                                                                // 海拔
        val photos = photoFragment.getSelectedPhotos().toMutableList()                                                             //照片路径

        val label = appData.label ?: ""

        val reportTime = DateUtils.getCurrentTime()


        // The logged-in user is stored as JSON under the "user" preference key.
        val userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(context).getString("user",""),UserBean::class.java)

        val holderId = userBean.user.userName
        val deptId = userBean.user.deptId
        val deptName = userBean.user.deptName


        //设置自带的数据
        val insect = Insect(
            0,
            xzq,
            xiang,
            lindi,
            lat,
            lon,
            sd,
            wxfl.trim().toDoubleOrNull() ?: 0.0,
            fxm.trim().toDoubleOrNull() ?: 0.0,
            count,
            loc,
            num,
            lxfl,
            lmbuli,
            photos,
            label,
            reportTime,
            holderId,
            deptId,
            deptName,
        )

        // 判断 是不是自有任务 还是 任务创建
        patrolTask?.run {
            insect.isTask = 0
            insect.taskId = taskId
            insect.taskName = taskName
        } ?: run {
            insect.isTask = 1
        }

        // The insert runs before navigation, so the record exists when the management screen
        // opens.
        PieDatabase.getInstance(context).insectDao.insert(insect)

        openInsectManage()
    }

    private fun readInputText(inputView: InputView): String {
        return inputView.input.text.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * The arguments bundle is left empty; the fragment reads its input from the activity
         * intent.
         */
        fun newInstance(): InsectFormFragment {
            val args = Bundle()
            val fragment = InsectFormFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
