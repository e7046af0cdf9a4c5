/*
 * Collects a plant observation form, checks the required fields and stores the result as a Plant
 * row in the local database, then opens the species management screen. onInitWidgets reads an
 * optional patrol task from the host activity's intent and builds a sorted list of plant species
 * names plus a name-to-record map. onActivityCreated adds five photo pickers, fills coordinate and
 * altitude from appData, and calls bindListeners. The listeners use the name list, the map and
 * database searches to fill the protection level when a species is picked, typed or searched. All
 * view lookups go through findViewCached, whose cache is emptied in onDestroyView.
 */
package app.plant

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.photo.PhotoFragment
import app.popup.PopupConfig
import base.BaseFragment
import base.BaseView
import base.Presenter
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener
import com.bratetra.patrol.common.view.InputView
import com.bratetra.patrol.common.view.SelectInputView
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.db.bean.Plant
import com.bratetra.patrol.db.bean.WildFaunaAndFlora
import com.bratetra.patrol.entity.DicBean
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.ui.speciesManage.SpeciesManageActivity
import com.bratetra.patrol.util.DateUtils
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PickerUtil
import tools.CoordinateUtil
import prefs.PreferenceHelper
import toast.ToastUtil
import uni.UNI9AFA6E4.R
import java.text.Collator
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class PlantFragment : BaseFragment<PlantContract?>(), BaseView<Presenter<*>>  {

    /**
     * Five separate photo pickers, one per photo group of the Plant record; each is added to its
     * own frame in onActivityCreated and read in submitPlant.
     */
    private val photoFragment: PhotoFragment =  PhotoFragment.newInstance()
    private val photoFragmentJing: PhotoFragment =  PhotoFragment.newInstance()
    private val photoFragmentYe: PhotoFragment =  PhotoFragment.newInstance()
    private val photoFragmentHua: PhotoFragment =  PhotoFragment.newInstance()
    private val photoFragmentGuo: PhotoFragment =  PhotoFragment.newInstance()
    /**
     * Patrol task parsed from the activity's "data" extra; when it is null the record is saved
     * without task fields and the task number field shows the patrol records label.
     */
    private var task: PatrolTask? = null
    /**
     * Picker entries: "其他" first, then trimmed names in sorted order; names shared by several
     * records stay duplicated here while speciesByName keeps only the last record for each name.
     */
    private val speciesNames: MutableList<String> = mutableListOf()
    private val speciesByName: MutableMap<String, WildFaunaAndFlora> = mutableMapOf()
    /**
     * Current search popup; it is replaced on each search that has results and dismissed on empty
     * input or an empty result.
     */
    private var popupView: AttachListPopupView? = null
    /**
     * Lazily created map from view id to found view; an id missing from the layout is stored as
     * null and looked up again on the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    companion object {

        /**
         * The arguments bundle stays empty; the task is read from the activity intent instead.
         */
        fun newInstance(): PlantFragment {
            val args = Bundle()
            val fragment = PlantFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        super<BaseFragment>.initData()
        setTitleBarVisible(false)
    }

    /**
     * The three dictionary lists are parsed once here from stored JSON and captured by the
     * pickers, so later preference changes are seen only when this method runs again.
     */
    private fun bindListeners() {
        val plantType = GsonUtil.json2List(preferences.getString("plant_type", ""), DicBean::class.java)
        val plantObserve = GsonUtil.json2List(preferences.getString("plant_observe", ""), DicBean::class.java)
        val plantProtectionLevel = GsonUtil.json2List(preferences.getString("plant_protection_level", ""), DicBean::class.java)
        findViewCached<Button>(R.id.btn_upload)?.setOnClickListener { submitPlant() }
        findViewCached<SelectInputView>(R.id.v_main_species)?.setOnArrowClickListener(object : SelectInputView.OnArrowClickListener {
            override fun onArrowClick() {
                // Picking a name copies it into the input and, unless it is "其他", sets the
                // protection level from the matching record; a name without a record leaves the
                // level unchanged.
                PickerUtil.showSimplePicker(findViewCached<SelectInputView>(R.id.v_main_species)?.input!!, speciesNames, object : PickerUtil.OnSelectListener<String> {
                    override fun onSelect(selectedData: String, v: TextView) {
                        v.text = selectedData
                        if (!("其他" == selectedData)) {
                            val species = speciesByName[selectedData]
                            species?.let {
                                findViewCached<InputView>(R.id.v_protect_level)?.setValue(it.protectionClass)
                            }
                        }
                    }
                })
            }
        })

        // Each text change queries plant records for the typed name; only exactly one match
        // updates the protection level, so zero or several matches leave it unchanged, and an
        // equal value is not set again.
        findViewCached<SelectInputView>(R.id.v_main_species)?.getInput()?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val text = s.toString()
                    val db = PieDatabase.getInstance(context)
                    val searchData = db.wildFaunaAndFloraDao.getWildFaunaAndFloraByBoundaryAndChineseName("植物", text)
                    if (searchData.size == 1) {
                        val searchBean = searchData[0]
                        if (searchBean.protectionClass != findViewCached<InputView>(R.id.v_protect_level)?.getValue()) {
                            findViewCached<InputView>(R.id.v_protect_level)?.setValue(searchBean.protectionClass)
                        }
                    }
                }
            }
        })

        // Empty text only closes an open popup; otherwise matching plant records are listed in a
        // popup anchored to the input and limited to its measured width.
        findViewCached<SelectInputView>(R.id.v_main_species)?.setOnSearchClickListener(object : SelectInputView.OnSearchClickListener {
            override fun onSearch(text: String?) {
                if (text == null || text.isEmpty()) {
                    popupView?.dismiss()
                } else {
                    val db = PieDatabase.getInstance(context)
                    val searchData = db.wildFaunaAndFloraDao.getWildFaunaAndFloraByBoundaryAndSearch("植物", text)
                    if (searchData == null || searchData.isEmpty()) {
                        popupView?.dismiss()
                        ToastUtil.show("未查询到植物数据")
                    } else {
                        // Dropping unnamed records before building the labels keeps labels and
                        // filteredData the same length and order.
                        val filteredData = searchData.filter { !it.chineseName.isNullOrEmpty() }
                        val chineseNames = filteredData.map { it.chineseName }.toTypedArray().filterNotNull().toTypedArray()
                        popupView = PopupConfig.Builder(requireContext())
                            .atView(findViewCached<SelectInputView>(R.id.v_main_species)?.getInput())
                            .setPopupMax(findViewCached<SelectInputView>(R.id.v_main_species)?.getInput()?.getMeasuredWidth()!!)
                            .attachList(chineseNames, null, object :
                                OnSelectListener {
                                override fun onSelect(position: Int, text: String) {
                                    // the popup lists only the named entries, so the position refers to them
                                    val searchBean = filteredData.get(position)
                                    // The chosen record fills both the species name and its
                                    // protection level directly.
                                    findViewCached<SelectInputView>(R.id.v_main_species)?.setValue(searchBean.chineseName)

                                    findViewCached<InputView>(R.id.v_protect_level)?.setValue(searchBean.protectionClass)
                                }
                            })
                        popupView?.show()
                    }
                }


            }
        })

        // The phenology and habitat pickers offer the dictionary entries parsed at the top of this
        // method.
        findViewCached<SelectInputView>(R.id.v_phenological_observation)?.setOnArrowClickListener(object : SelectInputView.OnArrowClickListener {
            override fun onArrowClick() {
                PickerUtil.showDicPicker(findViewCached<SelectInputView>(R.id.v_phenological_observation)?.input!!, plantObserve)
            }
        })

        findViewCached<SelectInputView>(R.id.v_habitat_type)?.setOnArrowClickListener(object : SelectInputView.OnArrowClickListener {
            override fun onArrowClick() {
                PickerUtil.showDicPicker(findViewCached<SelectInputView>(R.id.v_habitat_type)?.input!!, plantType)
            }
        })
        // The protection level can also be picked by hand from its dictionary, replacing a value
        // filled from species data.
        findViewCached<InputView>(R.id.v_protect_level)?.setOnClickListener { PickerUtil.showDicPicker(findViewCached<InputView>(R.id.v_protect_level)?.input!!, plantProtectionLevel) }
    }

    /**
     * Each fragment builds its own presenter from its context.
     */
    override fun createPresenter(): PlantContract {
        return PlantPresenter(requireContext())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_plant
    }

    /**
     * Emptying the cache here keeps findViewCached from returning views of a destroyed layout.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache() // 清除 viewCache
    }


    /**
     * Lets callers replace the popup that the search handling dismisses.
     */
    fun setPopupView(popupView: AttachListPopupView?) {
        this.popupView = popupView
    }


    /**
     * Reads all fields, stops with a toast if a required one is empty, then inserts a Plant and
     * moves to species management; the distribution location is read but is not part of the
     * required check.
     */
    private fun submitPlant() {

        val mainSpecies = findViewCached<SelectInputView>(R.id.v_main_species)!!.value.toString()
        val num = findViewCached<InputView>(R.id.v_num)!!.value.toString()
        val coordinate = findViewCached<InputView>(R.id.v_coordinate)!!.value.toString()
        // Altitude is taken from appData.scale, the same value shown in the altitude field, not
        // from that field's text.
        val altitude = appData.scale.toString()
        val distributionLocation = findViewCached<InputView>(R.id.v_distribution_location)!!.value.toString()
        val phenologicalObservation = findViewCached<SelectInputView>(R.id.v_phenological_observation)!!.value
        val habitatType = findViewCached<SelectInputView>(R.id.v_habitat_type)!!.value
        val protectLevel = findViewCached<InputView>(R.id.v_protect_level)!!.value

        // Any null or empty entry ends the method; an empty num, for example, returns here before
        // num.toInt() is reached.
        val list = mutableListOf(mainSpecies, num, coordinate, altitude, phenologicalObservation, habitatType, protectLevel)
        for (str in list) {
            if (TextUtils.isEmpty(str)) {
                ToastUtil.show("必填项信息不全")
                return
            }
        }

        // Longitude and latitude come from appData.point, not from the displayed coordinate text.
        val longitude = appData.point.x
        val latitude = appData.point.y
        val label = appData.label ?: ""
        val createTime = DateUtils.getCurrentTime()
        // The user name comes from the "user" JSON in preferences; a missing user or name throws a
        // NullPointerException before anything is saved.
        val userName = GsonUtil.jsonTobean(PreferenceHelper.getInstance(context).getString("user", ""), UserBean::class.java)?.user?.userName!!

        // Each photo group is copied into a new mutable list, and the second list argument is
        // always passed empty.
        val plantSpecies = Plant(
            0L,
            mainSpecies,
            num.toInt(),
            latitude,
            longitude,
            altitude.toDouble(),
            distributionLocation,
            phenologicalObservation,
            habitatType,
            protectLevel,
            photoFragment.getSelectedPhotos().toMutableList(),
            ArrayList(),
            photoFragmentJing.getSelectedPhotos().toMutableList(),
            photoFragmentYe.getSelectedPhotos().toMutableList(),
            photoFragmentHua.getSelectedPhotos().toMutableList(),
            photoFragmentGuo.getSelectedPhotos().toMutableList(),
            label,
            createTime,
            userName
        )

        // Task fields are set only when a task was passed in, and isTask is then set to 0.
        task?.let {
            plantSpecies.isTask = 0
            plantSpecies.taskId = it.taskId
            plantSpecies.taskName = it.taskName
        }

        // The insert runs on the calling thread, and the screen change follows only after it
        // returns.
        val db = PieDatabase.getInstance(context)
        db.plantDao.insert(plantSpecies)
        openSpeciesManage()
    }

    /**
     * Opens species management with key_type 1 and the task name, which is null without a task,
     * then finishes the host activity so back does not return to this form.
     */
    fun openSpeciesManage() {
        val intent = Intent(context, SpeciesManageActivity::class.java).apply {
            putExtra("key_type", 1)
            putExtra("taskName", task?.taskName)
        }
        startActivity(intent)
        getAttachedActivity()?.finish()
    }

    /**
     * Each photo picker is added to its frame in its own transaction before the location fields
     * are filled and the listeners bound.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        childFragmentManager.beginTransaction().add(R.id.v_photo_frame, photoFragment).commit()
        childFragmentManager.beginTransaction().add(R.id.v_photo_frame_jing, photoFragmentJing).commit()
        childFragmentManager.beginTransaction().add(R.id.v_photo_frame_ye, photoFragmentYe).commit()
        childFragmentManager.beginTransaction().add(R.id.v_photo_frame_hua, photoFragmentHua).commit()
        childFragmentManager.beginTransaction().add(R.id.v_photo_frame_guo, photoFragmentGuo).commit()

        // Without a location point the activity is finished, but the code below still runs in this
        // call.
        if (null != appData.point) {
            val point = appData.point
            // Both coordinates are formatted with precision argument 6 for display only, since
            // submitPlant reads the point again.
            val lon = CoordinateUtil.format(point.x, 6)
            val lat = CoordinateUtil.format(point.y, 6)
            findViewCached<InputView>(R.id.v_coordinate)?.setValue(String.format("经度：%s;  纬度：%s", lon, lat))
            findViewCached<InputView>(R.id.v_altitude)?.setValue(String.format("%s米", appData.scale))
        } else {
            ToastUtil.show("坐标值为空，请退出表单重新进入")
            getAttachedActivity()?.finish()
        }

        // The task number field shows the task's xhbh, or the patrol records label when no task
        // was passed.
        if (null != task) {
            findViewCached<InputView>(R.id.v_task_number)?.setValue(task?.xhbh)
        } else {
            findViewCached<InputView>(R.id.v_task_number)?.setValue(getString(R.string.tv_patorl_records))
        }

        bindListeners()


    }

    /**
     * Reads the optional task JSON from the host intent and loads all "植物" records, sorted by
     * trimmed Chinese name with Chinese collation and null names first.
     */
    override fun onInitWidgets() {
        val json = getAttachedActivity()?.intent?.getStringExtra("data")
        task = GsonUtil.jsonTobean(json, PatrolTask::class.java)

        val db = PieDatabase.getInstance(context)
        val data = db.wildFaunaAndFloraDao.getWildFaunaAndFloraByBoundary("植物")
        data.sortWith(SpeciesNameComparator(nullsFirst<String>(Collator.getInstance(Locale.CHINA))))
        // "其他" is added before the sorted names, so it is always the first picker option.
        speciesNames.add("其他")

        data.forEach { species ->
            species.chineseName?.let {
                // Names are trimmed both as labels and as map keys so that picked labels find
                // their record; records with null names are skipped.
                speciesNames.add(it.trim())
                speciesByName[it.trim()] = species
            }
        }
    }

    /**
     * Compares records by trimmed Chinese name with the given comparator; a null record or null
     * name is passed on as null, so nullsFirst puts them before all named records.
     */
    private class SpeciesNameComparator(private val comparator: Comparator<in String?>) : Comparator<WildFaunaAndFlora?> {
        override fun compare(o1: WildFaunaAndFlora?, o2: WildFaunaAndFlora?): Int {
            val name1 = o1?.chineseName?.trim()
            val name2 = o2?.chineseName?.trim()
            return comparator.compare(name1, name2)
        }
    }


    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * Returns the view for resId from the cache or from the root view, or null when there is no
     * root view; the cast to T is unchecked, so a wrong type fails only where the result is used.
     */
    fun <T : View?> findViewCached(resId: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v : View? = null
        val view = viewCache!![resId]
        if (view == null) {
            // Nothing is cached when there is no root view, so a later call still performs the
            // lookup.
            val root = getView() ?: return null
            v = root.findViewById(resId)
            viewCache!![resId] = v
        }else{
            v = view
        }
        return v as T?

    }

}
