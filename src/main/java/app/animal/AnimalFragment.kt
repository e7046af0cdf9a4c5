/*
 * Collects one animal sighting, checks that the required fields are filled, saves it as an Animal
 * row in the local database, then opens SpeciesManageActivity and finishes the host activity.
 * onInitWidgets reads an optional patrol task from the intent's "data" extra. It also loads local
 * records with boundary "动物" into animalNames and floraByName, which the name picker reads.
 * initView embeds the photo fragment, fills the coordinate, altitude and task-number fields, then
 * wires the listeners. Choosing a name by picker, by search or by typing an exact unique name
 * copies that record's protection class into the protection-level field.
 */
package app.animal

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.lxj.xpopup.impl.AttachListPopupView
import com.bratetra.patrol.common.view.InputView
import com.bratetra.patrol.common.view.SelectInputView
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.Animal
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.db.bean.WildFaunaAndFlora
import com.bratetra.patrol.entity.DicBean
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.speciesManage.SpeciesManageActivity
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PickerUtil

import app.ids.ResourceIds
import app.photo.PhotoFragment
import app.popup.PopupConfig
import base.BaseFragment
import base.BaseView
import base.Presenter
import com.lxj.xpopup.interfaces.OnSelectListener
import tools.CoordinateUtil
import prefs.PreferenceHelper
import uni.UNI9AFA6E4.R
import toast.ToastUtil

import java.text.Collator
import java.util.ArrayList
import java.util.Locale

/**
 * Fragment whose presenter type is AnimalView, provided by createPresenter.
 */
class AnimalFragment : BaseFragment<AnimalView>(), BaseView<Presenter<*>> {
    companion object {
        /**
         * Arguments are an empty Bundle; all inputs come from the host intent, preferences and the
         * database.
         */
        fun newInstance(): AnimalFragment {
            val args = Bundle()
            val fragment = AnimalFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created together with this fragment and placed into v_photo_frame by initView; submitAnimal
     * stores its selected photos with the record.
     */
    val photoFragment: PhotoFragment = PhotoFragment.newInstance()
    /**
     * Parsed in onInitWidgets. When present, the saved record is tied to the task and the
     * task-number field shows xhbh; when null, that field shows the patrol-records string instead.
     */
    private var task: PatrolTask? = null
    /**
     * Search-result popup, kept so that a later search with no results or empty text can dismiss
     * the open one.
     */
    var attachPopup: AttachListPopupView? = null
    /**
     * Picker entries: "其他" first, then every non-null Chinese name, trimmed, in collation order.
     * Two records sharing a name give duplicate entries.
     */
    private val animalNames: MutableList<String> = ArrayList()
    /**
     * Maps each trimmed name to its record; with duplicate names the later record overwrites the
     * earlier one.
     */
    private val floraByName: MutableMap<String, WildFaunaAndFlora> = LinkedHashMap()

    override fun initData() {
        super.initData()
        setTitleBarVisible(false)
    }

    private fun setupListeners() {
        // The four dictionary lists are parsed once per setup from preference JSON. Each picker
        // keeps its own list, so preference changes made later are not seen.
        val traceTypes = GsonUtil.json2List(Prefs.getString("animal_type", ""), DicBean::class.java)
        val habitatTypes = GsonUtil.json2List(Prefs.getString("animal_inhabit_type", ""), DicBean::class.java)
        val protectLevels = GsonUtil.json2List(Prefs.getString("animal_protection_level", ""), DicBean::class.java)
        val behaviorTypes = GsonUtil.json2List(Prefs.getString("behavior_type", ""), DicBean::class.java)

        val btnUpload: Button = requireView().findViewById(ResourceIds.btn_upload)
        btnUpload.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                submitAnimal()
            }
        })

        val vAnimalName: SelectInputView = requireView().findViewById(ResourceIds.v_animal_name)
        vAnimalName.setOnArrowClickListener(object : SelectInputView.OnArrowClickListener {
            override fun onArrowClick() {
                val vAnimalName: SelectInputView = requireView().findViewById(ResourceIds.v_animal_name)
                PickerUtil.showSimplePicker(vAnimalName.input, animalNames, object : PickerUtil.OnSelectListener<String> {
                    override fun onSelect(item: String, view: TextView) {
                        view?.text = item
                        // "其他" has no entry in floraByName, so it is skipped. A name missing from
                        // the map also leaves the protection level unchanged.
                        if ("其他" != item) {
                            item?.let {
                                val wildFaunaAndFlora = floraByName[it]
                                if (null != wildFaunaAndFlora) {
                                    val vProtectLevel: InputView = requireView().findViewById(ResourceIds.v_protect_level)
                                    vProtectLevel.setValue(wildFaunaAndFlora.protectionClass)
                                }
                            }
                        }
                    }
                })
            }
        })

        // Runs on every text change, including changes made by the picker. It fills the protection
        // level only when exactly one record matches the full text; zero or several matches leave
        // the field alone.
        vAnimalName?.input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val etText = it.toString()
                    // 查询本地数据库返回
                    val database = PieDatabase.getInstance(context)
                    val wildFaunaAndFloraByBoundary = database.wildFaunaAndFloraDao.getWildFaunaAndFloraByBoundaryAndChineseName("动物",etText)
                    if (wildFaunaAndFloraByBoundary.size == 1){
                        val wildFaunaAndFlora = wildFaunaAndFloraByBoundary[0]
                        val vProtectLevel: InputView = requireView().findViewById(ResourceIds.v_protect_level)
                        // Comparing first avoids rewriting the field when it already holds the
                        // same class.
                        if (vProtectLevel.value != wildFaunaAndFlora.protectionClass){
                            val vProtectLevel: InputView = requireView().findViewById(ResourceIds.v_protect_level)
                            vProtectLevel.setValue(wildFaunaAndFlora.protectionClass)
                        }
                    }
                }
            }
        })
        vAnimalName.setOnSearchClickListener(object : SelectInputView.OnSearchClickListener{
            override fun onSearch(data: String?) {
                // Null or empty search text only closes any open result popup.
                if(!data.isNullOrEmpty()){
                    val database = PieDatabase.getInstance(context)
                    val wildFaunaAndFloraByBoundary = database.wildFaunaAndFloraDao.getWildFaunaAndFloraByBoundaryAndSearch("动物",data)
                    // 查询本地数据库返回
                    if (wildFaunaAndFloraByBoundary == null || wildFaunaAndFloraByBoundary.isEmpty()){
                        attachPopup?.dismiss()
                        ToastUtil.show( "未查询到动物数据")
                    } else{
                        // Names are taken from the filtered list, so the popup position passed to
                        // onSelect indexes wildFaunaAndFloraList directly.
                        val wildFaunaAndFloraList = wildFaunaAndFloraByBoundary.filter { !it.chineseName.isNullOrEmpty() }
                        val names = wildFaunaAndFloraList.map { it.chineseName }.toTypedArray()
                        // A new popup is built for each search, no wider than the input, and
                        // replaces the stored reference.
                        attachPopup = PopupConfig.Builder(requireContext())
                            .atView(vAnimalName.input)
                            .setPopupMax(vAnimalName.input.measuredWidth)
                            .attachList(names, null, object : OnSelectListener {
                                override fun onSelect(position: Int, content: String) {
                                    val wildFaunaAndFlora = wildFaunaAndFloraList[position]
                                    vAnimalName.setValue(wildFaunaAndFlora.chineseName)
                                    val vProtectLevel: InputView = requireView().findViewById(ResourceIds.v_protect_level)
                                    vProtectLevel.setValue(wildFaunaAndFlora.protectionClass)
                                }

                            })
                        attachPopup?.show()
                    }
                }else{
                    attachPopup?.dismiss()
                }
            }

        })

        // The protection level can also be chosen by hand from the protection-level dictionary.
        val vProtectLevel: InputView = requireView().findViewById(ResourceIds.v_protect_level)
        vProtectLevel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val vProtectLevel: InputView = requireView().findViewById(ResourceIds.v_protect_level)
                PickerUtil.showDicPicker(vProtectLevel.input,protectLevels)
            }
        })
        val vTraceType: SelectInputView = requireView().findViewById(ResourceIds.v_trace_type)
        vTraceType.setOnArrowClickListener(object : SelectInputView.OnArrowClickListener {
            override fun onArrowClick() {
                val vTraceType: SelectInputView = requireView().findViewById(ResourceIds.v_trace_type)
                PickerUtil.showDicPicker(vTraceType.input,traceTypes)
            }
        })

        val vHabitatTopography: SelectInputView = requireView().findViewById(ResourceIds.v_habitat_topography)
        vHabitatTopography.setOnArrowClickListener(object : SelectInputView.OnArrowClickListener {
            override fun onArrowClick() {
                val vHabitatTopography: SelectInputView = requireView().findViewById(ResourceIds.v_habitat_topography)
                PickerUtil.showDicPicker(vHabitatTopography.input,habitatTypes)
            }
        })

        val vBehavior: InputView = requireView().findViewById(ResourceIds.v_behavior_type)
        vBehavior.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val vBehavior: InputView = requireView().findViewById(ResourceIds.v_behavior_type)
                PickerUtil.showDicPicker(vBehavior.input,behaviorTypes)
            }
        })
    }

    override fun createPresenter(): AnimalView {
        return ContextPresenter(requireContext())
    }

    /**
     * Reads every field, stops with a toast if a required one is empty, builds an Animal, inserts
     * it and navigates away.
     */
    private fun submitAnimal() {
        val vAnimalName: SelectInputView = requireView().findViewById(ResourceIds.v_animal_name)
        val animalName = vAnimalName.value.toString()

        val vAdultNum: InputView = requireView().findViewById(ResourceIds.v_adult_num)
        val adultNum = vAdultNum.value

        val vYoungNum: InputView = requireView().findViewById(ResourceIds.v_young_num)
        val youngNum = vYoungNum.value

        val vCoordinate: InputView = requireView().findViewById(ResourceIds.v_coordinate)
        val coordinate = vCoordinate.value.toString()

        val altitude = appData.scale.toString()

        val vFindPlace: InputView = requireView().findViewById(ResourceIds.v_find_place)
        val findPlace = vFindPlace.value.toString()

        val vTraceType: SelectInputView = requireView().findViewById(ResourceIds.v_trace_type)
        val traceType = vTraceType.value

        val vHabitatTopography: SelectInputView = requireView().findViewById(ResourceIds.v_habitat_topography)
        val habitatTopography = vHabitatTopography.value

        val vProtectLevel: InputView = requireView().findViewById(ResourceIds.v_protect_level)
        val protectLevel = vProtectLevel.value

        val vBehaviorType: InputView = requireView().findViewById(ResourceIds.v_behavior_type)
        val behaviorType = vBehaviorType.value

        // findPlace is left out of this list, so it is optional; all nine listed values must be
        // non-empty.
        val strings = arrayListOf(
            animalName,
            adultNum,
            youngNum,
            coordinate,
            altitude,
            traceType,
            habitatTopography,
            protectLevel,
            behaviorType,
        )
        val isInputComplete = strings.all { it.isNotEmpty() }
        if (!isInputComplete) {
            ToastUtil.show("必填项信息不全")
            return
        }

        // initView formats x as longitude and y as latitude; the Animal constructor receives y,
        // then x.
        val point = appData.location
        val x = point.x
        val y = point.y
        // The coordinate-system label falls back to an empty string when appData.label is null.
        val crs = appData.label ?: ""

        val currentTime = DateUtils.getCurrentTime()

        val userString = PreferenceHelper.getInstance(context).getString("user", "")
        val user = GsonUtil.jsonTobean(userString, UserBean::class.java)
        // The !! throws NullPointerException when the stored "user" JSON is missing or has no
        // userName.
        val recorder = user?.user?.userName!!

        // The adult and young counts go through Integer.parseInt, which throws
        // NumberFormatException for non-numeric text even after the emptiness check.
        val animal = Animal(
            0,
            animalName,
            Integer.parseInt(adultNum),
            Integer.parseInt(youngNum),
            y,
            x,
            altitude.toDouble(),
            findPlace,
            traceType,
            habitatTopography,
            protectLevel,
            behaviorType,
            photoFragment.getSelectedPhotos(),
            crs,
            currentTime,
            recorder
        )
        // Task fields are set only for a task-bound record; in that case isTask is set to 0.
        task?.let{
            animal.isTask = 0
            animal.taskId = it.taskId
            animal.taskName = it.taskName
        }
        val database = PieDatabase.getInstance(context)
        // The insert completes before navigation, so the species list opened next can read the new
        // row.
        database.animalDao.insert(animal)
        navigateToSpeciesManage()
    }

    /**
     * Opens the species list with key_type 2 and the task name (null without a task). Finishing
     * the host keeps the Back button from returning to the submitted form.
     */
    fun navigateToSpeciesManage() {
        val intent = Intent(requireActivity(), SpeciesManageActivity::class.java)
        intent.putExtra("key_type", 2)
        intent.putExtra("taskName", task?.taskName)
        startActivity(intent)
        activity?.finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Embeds photoFragment in the photo frame; commit applies the change asynchronously.
        childFragmentManager.beginTransaction().replace(R.id.v_photo_frame, photoFragment).commit()

        // 从appData中获得经纬度、海拔
        appData.location?.let {
            val lon = CoordinateUtil.format(it.x, 6)
            val lat = CoordinateUtil.format(it.y, 6)
            val vCoordinate: InputView = requireView().findViewById(ResourceIds.v_coordinate)
            vCoordinate.setValue("经度：${lon};  纬度：${lat}")

            val vAltitude: InputView = requireView().findViewById(ResourceIds.v_altitude)
            // Displays appData.scale with the metre suffix; submitAnimal reads the raw scale
            // instead.
            vAltitude.setValue("${appData.scale}米")
        } ?: run {
            ToastUtil.show("坐标值为空，请退出表单重新进入")
            activity?.finish()
        }

        if (task!=null){
            val vTaskNumber: InputView = requireView().findViewById(ResourceIds.v_task_number)
            vTaskNumber.setValue(task?.xhbh)
        } else{
            val vTaskNumber: InputView = requireView().findViewById(ResourceIds.v_task_number)
            vTaskNumber.setValue(getString(R.string.tv_patorl_records))
        }
        setupListeners()
    }

    override fun onInitWidgets() {
        // Task JSON comes from the host activity's "data" extra; with no extra, task ends up as
        // whatever GsonUtil returns for null input.
        val string = activity?.intent?.getStringExtra("data")
        task = GsonUtil.jsonTobean(string,PatrolTask::class.java)
        val database = PieDatabase.getInstance(context)
        val animals = database.wildFaunaAndFloraDao.getWildFaunaAndFloraByBoundary("动物")
        // Chinese-locale collation orders the Chinese names. The cast lets NameComparator hand it
        // nullable trimmed strings.
        val collator: Collator = Collator.getInstance(Locale.CHINA)
        val comparator = collator as Comparator<Any?>
        animals.sortWith(NameComparator(comparator))
        // Added before the sorted names, so "其他" always stays first in the picker.
        animalNames.add("其他")
       animals.forEach{ wild ->
           wild.chineseName?.let {
               animalNames.add(it.trim())
               val key = it.trim()
               floraByName[key] = wild
           }
       }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_animal
    }
}
