/*
 * Lets the user classify a fire point received in the intent and upload the result through the
 * presenter. bindIntentData stores the FirePoint and wires the form: a rank picker, a type picker
 * whose label and option list switch with the chosen rank, and a person picker built from
 * department and user rows in the local database. Picker options come from dictionary JSON lists
 * stored under string keys in mvpHelper. The commit button runs submitAlarm, which maps the chosen
 * labels back to dictionary values, checks them, builds a FireAlarm and passes it to uploadAlarm.
 * onUploadSuccess closes the screen.
 */
package com.bratetra.patrol.ui.firereport.handle

import quasatra.QuasaTraPresenter
import quasatra.QuasaTraPresenterImpl
import quasatra.QuasaTraView
import android.view.View
import android.widget.Button
import android.widget.TextView
import base.Presenter
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.common.view.CustomTreeNodePopup
import com.bratetra.patrol.common.view.SelectInputView
import com.bratetra.patrol.common.view.SelectInputView.OnArrowClickListener
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.FireAlarm
import com.bratetra.patrol.entity.DepartmentUser
import com.bratetra.patrol.entity.DicBean
import com.bratetra.patrol.entity.FirePoint
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PickerUtil
import app.ids.ResourceIds
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import app.popup.PopupConfig
import app.list.OnTreeNodeClickListener
import app.list.TreeNode
import uni.UNI9AFA6E4.R

class FireHandleActivity : MVPActivity<QuasaTraPresenter>(), QuasaTraView {

    val database: PieDatabase = PieDatabase.getInstance(this)

    val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    /**
     * Set in bindIntentData. submitAlarm reads it, so the form must not be submitted before intent
     * data is bound.
     */
    lateinit var firePoint: FirePoint

    var viewCache: HashMap<Int, View?>? = null

    override fun getLayoutId(): Int = R.layout.activity_fire_handle

    override fun createPresenter(): Presenter<*> {
        return QuasaTraPresenterImpl(this)
    }

    override fun initViews() {
        super.initViews()
        setTitle("火情处置")
    }

    override fun bindIntentData() {
        super.bindIntentData()
        // The cast throws if the "FirePoint" extra is missing or has another type.
        firePoint = intent.getSerializableExtra("FirePoint") as FirePoint
        initData()
        initFormViews()
    }

    private fun initFormViews() {
        (findCachedView(ResourceIds.v_commit) as Button).setOnClickListener {
            submitAlarm()
        }

        // The three dictionaries are parsed once, when the form is wired, so picker options stay
        // fixed for the life of the screen even if the stored JSON changes.
        val fireRankList = GsonUtil.json2List(
            mvpHelper.getString("fire_alarm_rank", ""),
            DicBean::class.java
        )

        val fireTypeList = GsonUtil.json2List(
            mvpHelper.getString("fire_alarm_type", ""),
            DicBean::class.java
        )

        val fireWrongTypeList = GsonUtil.json2List(
            mvpHelper.getString("fire_alarm_wrong_type", ""),
            DicBean::class.java
        )

        // The rank picker only lists labels. submitAlarm later turns the chosen label back into
        // its value through getDicValue.
        val validateList = fireRankList.map {
            it.dictLabel
        }

        (findCachedView(ResourceIds.v_fire_alarm_rank) as SelectInputView)
            .setOnArrowClickListener(object : OnArrowClickListener {
                override fun onArrowClick() {
                    PickerUtil.showSimplePicker(
                        (findCachedView(ResourceIds.v_fire_alarm_rank) as SelectInputView).input,
                        validateList,
                        object : PickerUtil.OnSelectListener<String> {
                            override fun onSelect(t: String, view: TextView) {
                                view.text = t
                                // Picking the "非火情" rank relabels the type field, points its arrow
                                // at the wrong-type list and makes the person field optional. Any
                                // other rank restores the fire type list and makes the person
                                // field required. Text already in the type input is not cleared
                                // when the list switches.
                                if ("非火情" == t) {
                                    (findCachedView(ResourceIds.v_fire_alarm_type) as SelectInputView)
                                        .setLabel("非火情类型")
                                    (findCachedView(ResourceIds.v_fire_alarm_type) as SelectInputView)
                                        .setOnArrowClickListener(object : OnArrowClickListener {
                                            override fun onArrowClick() {
                                                PickerUtil.showDicPicker(
                                                    (findCachedView(ResourceIds.v_fire_alarm_type) as SelectInputView).input,
                                                    fireWrongTypeList
                                                )
                                            }
                                        })
                                    (findCachedView(ResourceIds.v_fire_alarm_person) as SelectInputView)
                                        .setRequired(false)
                                } else {
                                    (findCachedView(ResourceIds.v_fire_alarm_type) as SelectInputView)
                                        .setLabel("火情类型")
                                    (findCachedView(ResourceIds.v_fire_alarm_type) as SelectInputView)
                                        .setOnArrowClickListener(object : OnArrowClickListener {
                                            override fun onArrowClick() {
                                                PickerUtil.showDicPicker(
                                                    (findCachedView(ResourceIds.v_fire_alarm_type) as SelectInputView).input,
                                                    fireTypeList
                                                )
                                            }
                                        })
                                    (findCachedView(ResourceIds.v_fire_alarm_person) as SelectInputView)
                                        .setRequired(true)
                                }
                            }
                        }
                    )
                }
            })

        (findCachedView(ResourceIds.v_fire_alarm_type) as SelectInputView)
            .setOnArrowClickListener(object : OnArrowClickListener {
                // Until a rank is chosen, the type arrow offers the fire type list. A rank
                // selection replaces this listener.
                override fun onArrowClick() {
                    PickerUtil.showDicPicker(
                        (findCachedView(ResourceIds.v_fire_alarm_type) as SelectInputView).input,
                        fireTypeList
                    )
                }
            })

        (findCachedView(ResourceIds.v_fire_alarm_person) as SelectInputView)
            .setOnArrowClickListener(object : OnArrowClickListener {
                override fun onArrowClick() {
                    // The tree is rebuilt from the database on every tap, so it reflects the
                    // current department and user rows.
                    val treeList = loadPersonItems()

                    val customPopup = CustomTreeNodePopup(
                        this@FireHandleActivity,
                        treeList,
                        false,
                        OnTreeNodeClickListener { node, position ->
                            val data = node?.extra
                            // The input is filled only when the tapped node's extra is a
                            // DepartmentUser with a non-null userName. Any other tap leaves the
                            // text unchanged.
                            if (data is DepartmentUser) {
                                data.userName?.also {
                                    (findCachedView(ResourceIds.v_fire_alarm_person) as SelectInputView)
                                        .input.setText(it)
                                }
                            }
                        })

                    PopupConfig
                        .Builder(this@FireHandleActivity)
                        .applyTo(customPopup)
                        .show()
                }
            })


    }

    /**
     * Reads the three inputs and resolves labels to dictionary values. It returns silently if a
     * check fails, with no message shown to the user.
     */
    private fun submitAlarm() {
        val rankLabel = getInputText(findCachedView(ResourceIds.v_fire_alarm_rank) as SelectInputView)
        val rank = getDicValue("fire_alarm_rank", rankLabel)
        // Only a "非火情" rank carries a wrong-type value. Otherwise the value is the empty string,
        // so exactly one of noFireType and fireType can be non-empty.
        val noFireType = if ("非火情" == rankLabel) {
            getDicValue("fire_alarm_wrong_type", getInputText(findCachedView(ResourceIds.v_fire_alarm_type) as SelectInputView))
        } else {
            ""
        }

        val fireType = if ("非火情" == rankLabel) {
            ""
        } else {
            getDicValue("fire_alarm_type", getInputText(findCachedView(ResourceIds.v_fire_alarm_type) as SelectInputView))
        }

        val reporter = getInputText(findCachedView(ResourceIds.v_fire_alarm_person) as SelectInputView)

        // A null rank means the input text matched no entry in the rank dictionary, for example an
        // empty input.
        if (rank.isNullOrEmpty()) {
            return
        }

        // Whichever type list applies, its label must resolve to a value.
        if (fireType.isNullOrEmpty() && noFireType.isNullOrEmpty()) {
            return
        }

        // The reporter is enforced here only for real fire ranks, matching the setRequired toggle
        // made when the rank was picked.
        if (!("非火情" == rankLabel) && reporter.isEmpty()) {
            return
        }

        // Arguments are positional. startTime is reformatted so that a value shaped like
        // "yyyy-MM-ddTHH:mm:ss.000+0800" becomes "yyyy-MM-dd HH:mm:ss". A different offset suffix
        // is left in place. firePoint.id fills two slots.
        val fireAlarm = FireAlarm(
            firePoint.startTime.replace("T", " ").replace(".000+0800", ""),
            firePoint.originTiltpos,
            null,
            null,
            null,
            firePoint.distance,
            null, rank,
            null,
            fireType,
            firePoint.originPanpos,
            firePoint.id,
            firePoint.id,
            reporter,
            firePoint.latitude,
            firePoint.longitude,
            firePoint.eventName,
            noFireType,
            null,
            null,
            null,
            null,
            null,
            null,
            0
        )

        // The screen stays open after this call. It closes only when the presenter reports success
        // through onUploadSuccess.
        presenter.uploadAlarm(fireAlarm, firePoint.picUrls)
    }

    override fun onUploadSuccess() {
        finish()
    }

    override fun initData() {
    }

    /**
     * Parses the stored JSON again on each call and returns the dictValue of the first entry whose
     * label equals dictLabel exactly, or null when none matches.
     */
    fun getDicValue(dicType: String, dictLabel: String):String? {
        return GsonUtil.json2List(
            mvpHelper.getString(dicType, ""),
            DicBean::class.java
        ).find {
            dictLabel == it.dictLabel
        }?.dictValue
    }

    fun getInputText(view: SelectInputView):String {
        return view.input.text.toString()
    }

    /**
     * Returns a flat list in which the hierarchy is expressed only through id and parent id pairs.
     * Department nodes use deptId and parentId, and user nodes hang under their deptId.
     */
    fun loadPersonItems(): List<TreeNode<String, Any>> {
        val treeList = mutableListOf<TreeNode<String, Any>>()

        val departments = PieDatabase.getInstance(this)
            .departmentDao
            .all
        //部门树
        departments.forEach {dept->
            treeList.add(TreeNode(dept.deptId,
                dept.parentId,
                dept.deptName))
        }
        //人员树
        val users = PieDatabase.getInstance(this)
            .departmentUserDao
            .all
        // User node ids join deptId and userId with a prefix and separator, e.g. 12 and 3 give
        // "u12_3"; the parent is deptId, so each user sits under its department node.
        users.forEach { user->
            treeList.add(TreeNode("u${user.deptId}_${user.userId}", user.deptId, user.userName,user))
        }
        // The list holds all departments first, then all users, in database order.
        return treeList
    }

    // Looks a view up once and caches it by id
    fun findCachedView(id: Int): View? {
        // The map is created on first lookup.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // Null entries are looked up again, so an id that is absent from the layout is searched on
        // every call.
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }
}
