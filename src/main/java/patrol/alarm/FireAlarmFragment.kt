/*
 * Fragment that shows fire alarm points in a list, above a five-box fire-risk indicator and a tip
 * text. initView creates and attaches the adapter and asks the presenter for the fire grade once.
 * onResume asks for the fire points each time it runs. The presenter answers through
 * showFireGrade, which colours the boxes and sets the tip, and showFirePoints, which replaces the
 * list data. Child clicks in a row open the handling screen, the map, or a photo preview for that
 * FirePoint.
 */
package patrol.alarm

import com.chad.library.adapter.base.BaseQuickAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ResourceIds
import app.patrol.overview.PatrolFragment
import com.bratetra.patrol.common.view.photo.PhotoPreviewActivity
import com.bratetra.patrol.entity.FireGrade
import com.bratetra.patrol.entity.FirePoint
import com.bratetra.patrol.entity.ForestInformation
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.firereport.handle.FireHandleActivity
import com.bratetra.patrol.ui.firereport.map.MapActivity
import com.bratetra.patrol.util.GsonUtil
import prefs.PreferenceHelper
import uni.UNI9AFA6E4.R
import app.config.ServerUrls
import toast.ToastUtil

class FireAlarmFragment: PatrolFragment(),BaseQuickAdapter.OnItemChildClickListener{


    /**
     * The element type is FirePoint, which is what onItemChildClick casts each row back to.
     */
    private lateinit var adapter:FireAlarmAdapter<FirePoint>
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The adapter is created and attached before onResume's presenter.loadFirePoints(),
        // because showFirePoints writes into this lateinit adapter.
        adapter= FireAlarmAdapter()
        requireView().findViewById<RecyclerView>(ResourceIds.v_list).adapter=adapter
        adapter.setOnItemChildClickListener(this)
        // The grade is requested once per view creation, while the points are fetched again on
        // every resume.
        presenter.loadFireGrade()
    }

    override fun getLayoutId(): Int = R.layout.fire_proof_alarm_fragment

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from screens this fragment starts, so
        // the list is fetched again each time.
        presenter.loadFirePoints()
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
   
    /**
     * Reads the stored "user" JSON from preferences and keeps forest entries whose deptName
     * contains the user's deptName. It returns the first match's information, or 暂无提示 when the
     * list is null, nothing matches, or that information is null. For example, a user dept "X"
     * with entries "A X" and "B" returns the tip of "A X".
     */
    fun getTipText(forestInformationList:List<ForestInformation>?):String{
        val user = GsonUtil.jsonTobean<UserBean>(PreferenceHelper.getInstance(requireContext( )).getString(
            "user", ""), UserBean::class.java)
        var filterInformationList:MutableList<ForestInformation>?=null
        if(forestInformationList!=null){
            filterInformationList = ArrayList<ForestInformation>()
            for(firemodel in forestInformationList){
                // A null deptName compares as null, and `== true` turns that into a non-match.
                if (firemodel.deptName?.contains(user.user.deptName) == true) {
                    filterInformationList.add(firemodel)
                }
            }
        }
        return if (filterInformationList == null || filterInformationList.isEmpty()
        ) "暂无提示" else filterInformationList[0].information?:"暂无提示"
    }
    /**
     * Every branch sets the tip text, leaves box 1 at the default shape and colours boxes
     * cumulatively from box 2: blue, yellow, orange, red. For example, 中火险 gives box 2 blue and
     * box 3 yellow. A null grade or an unrecognised grade string changes nothing.
     */
    override fun showFireGrade(fireGradeLevel: FireGrade?) {
        if (fireGradeLevel != null) {
            when (fireGradeLevel.grade) {
                "无火险" -> {
                    val textView=requireView().findViewById<TextView>(ResourceIds.v_tips)
                    textView.text=getTipText(fireGradeLevel.forestInformationList)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade1).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade2).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade3).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade4).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade5).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                }
                "低火险" -> {
                    val textView=requireView().findViewById<TextView>(ResourceIds.v_tips)
                    textView.text=getTipText(fireGradeLevel.forestInformationList)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade1).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade2).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade_blue)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade3).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade4).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade5).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                }
                "中火险" -> {
                    val textView=requireView().findViewById<TextView>(ResourceIds.v_tips)
                    textView.text=getTipText(fireGradeLevel.forestInformationList)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade1).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade2).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade_blue)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade3).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade_yellow)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade4).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade5).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                }
                "高火险" -> {
                    val textView=requireView().findViewById<TextView>(ResourceIds.v_tips)
                    textView.text=getTipText(fireGradeLevel.forestInformationList)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade1).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade2).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade_blue)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade3).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade_yellow)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade4).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade_orange)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade5).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                }
                "极高火险" -> {
                    val textView=requireView().findViewById<TextView>(ResourceIds.v_tips)
                    textView.text=getTipText(fireGradeLevel.forestInformationList)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade1).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade2).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade_blue)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade3).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade_yellow)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade4).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade_orange)
                    requireView().findViewById<TextView>(ResourceIds.iv_fire_alarm_box_grade5).setBackgroundResource(R.drawable.shape_fire_alarm_box_grade_red)
                }
            }
        }
    }

    /**
     * Every child click is cast to FirePoint, and the photo list is built before the view id is
     * checked, whichever view was tapped.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.getData()[position] as FirePoint

        var photoUrls = mutableListOf<String>()

        // picUrls 中的多张图片以 "@@@@" 分隔
        val uris = bean.picUrls?.split("@@@@") ;
        // split never returns an empty list for a non-null string, so the else branch runs only
        // when picUrls is null. Even a single path like "a" goes to the fire preview URL here,
        // unlike in the adapter, which sends a single path to the image endpoint.
        if (uris != null && uris.isNotEmpty()){
            photoUrls.addAll(uris.map { ServerUrls.buildFireUrl(context, "/bforestfire/v1/picture/preview?picUrl=") + it }.toList())
        }else{
            // With a null picUrls this appends "null". The photo branch returns early on an empty
            // picUrls, so it never uses this list.
            photoUrls.add(ServerUrls.buildServerUrl(context, IMAGE_QUERY_URL) + bean.picUrls)
        }


        when (view.id) {
            R.id.v_handle -> {
                // Only points still pending ("0") open the handling screen, and taps on handled
                // points do nothing.
                if ("0" == bean.fireState) {
                    val intent = Intent(getHostActivity(), FireHandleActivity::class.java)
                    intent.putExtra("FirePoint", bean)
                    startActivity(intent)
                }
            }
            R.id.v_location -> {
                val intent = Intent(getHostActivity(), MapActivity::class.java)
                // The coordinates travel under the keys "lat" and "lon".
                intent.putExtra("lat",bean.latitude)
                    intent.putExtra("lon",bean.longitude)
                startActivity(intent)


            }
            R.id.v_photo->{
                // TextUtils.isEmpty is true for both null and "". In that case the user sees the
                // 无图片 toast and no preview opens.
                if (TextUtils.isEmpty(bean.picUrls)){
                    ToastUtil.show("无图片")
                    return
                }
                val intent = Intent(getHostActivity(), PhotoPreviewActivity::class.java)
                // The preview receives all the URLs as one JSON string under the key "picture".
                intent.putExtra("picture", GsonUtil.list2Json(photoUrls))

                startActivity(intent)
            }
        }


    }

    /**
     * This is the same image endpoint path as in FireAlarmAdapter. It is initialised at
     * construction, so it is set before any click arrives.
     */
    private val IMAGE_QUERY_URL = "/patrol/file/getImage?path="
    /**
     * Replaces the whole adapter data set with the presenter's list.
     */
    override fun showFirePoints(beans: MutableList<FirePoint>) {
        adapter.setNewData(beans)
    }

    companion object {
        
        /**
         * The fragment is given an empty arguments Bundle.
         */
        fun newInstance(): FireAlarmFragment {
            val fragment = FireAlarmFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
