/*
 * Shows a read-only record sheet for one patrol task passed in the launching intent.
 * bindIntentData reads the task from the "data" extra and writes its fields into the layout's
 * header text and form rows. Each view is fetched through findCachedView, whose map is created on
 * first use.
 */
package com.bratetra.patrol.ui.detail

import android.view.View
import android.widget.TextView
import com.bratetra.patrol.common.base.CommonActivity
import com.bratetra.patrol.common.view.FormTextView
import com.bratetra.patrol.db.bean.PatrolTask
import app.ids.ResourceIds
import uni.UNI9AFA6E4.R

class DetailSheetActivity : CommonActivity() {
    /**
     * Map from view id to looked-up view. It stays null until the first findCachedView call.
     */
    var viewCache: HashMap<Int, View?>? = null

    override fun getLayoutId(): Int = R.layout.activity_detail_sheet

    override fun initViews() {
        super.initViews()
        setTitle("巡护任务-详情记录单")
    }

    override fun bindIntentData() {
        super.bindIntentData()
        // The unchecked cast throws if the "data" extra is missing or is not a PatrolTask, so the
        // caller must always supply it.
        val task = intent.getSerializableExtra("data") as PatrolTask
        (findCachedView(ResourceIds.v_xhbh) as TextView).text = String.format("巡护编号：%s", task.xhbh)
        (findCachedView(ResourceIds.v_hwxj) as FormTextView).setValue(task.hwxj)
        (findCachedView(ResourceIds.v_slfh) as FormTextView).setValue(task.slfh)
        (findCachedView(ResourceIds.v_sqgz) as FormTextView).setValue(task.sqgz)
        (findCachedView(ResourceIds.v_clqk) as FormTextView).setValue(task.clqk)
        (findCachedView(ResourceIds.v_zygh) as FormTextView).setValue(task.explorer)
        (findCachedView(ResourceIds.v_qt) as FormTextView).setValue(task.qt)
    }

    // Looks a view up once and caches it by id
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        // A null entry, whether the id was never cached or findViewById found nothing, triggers a
        // fresh lookup, so a missing view is searched again on every call.
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }
}
