/*
 * Shared base for the patrol form screens: initData turns the JSON string in the intent's "data"
 * extra into patrolTask, and onSaveSuccess ends a form by opening the management screen that
 * matches the concrete form subclass. Subclasses reuse the photoFragment and patrolTask held here.
 * initData has to run before onSaveSuccess, because the task name that onSaveSuccess forwards
 * comes from the parsed task.
 */
package com.bratetra.patrol.ui.patrolform.business

import android.content.Intent
import app.photo.PhotoFragment
import base.BaseView
import base.Presenter
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.ui.management.FireProofManagementActivity
import com.bratetra.patrol.ui.management.OutsiderManagementActivity
import com.bratetra.patrol.ui.management.PoachingManagementActivity
import com.bratetra.patrol.ui.management.ResourceDestructionManagementActivity
import com.bratetra.patrol.ui.patrolform.FireProofFormActivity
import com.bratetra.patrol.ui.patrolform.OutsiderActivity
import com.bratetra.patrol.ui.patrolform.PoachingActivity
import com.bratetra.patrol.ui.patrolform.ResourceDestructionActivity
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.showToastShort

abstract class PatrolFormBusinessActivity : MVPActivity<Presenter<*>>(), BaseView<Presenter<*>> {
    val photoFragment: PhotoFragment = PhotoFragment.newInstance()
    var patrolTask: PatrolTask? = null
    open fun onSaveSuccess() {
        showToastShort("保存成功")
        val intent = Intent()
        // The target screen is chosen from the runtime type of this activity; for example, a
        // FireProofFormActivity opens FireProofManagementActivity, and an OutsiderActivity opens
        // OutsiderManagementActivity.
        when (this) {
            is FireProofFormActivity -> {
                intent.setClass(this, FireProofManagementActivity::class.java)
            }
            is OutsiderActivity -> {
                intent.setClass(this, OutsiderManagementActivity::class.java)

            }
            is PoachingActivity -> {
                intent.setClass(this, PoachingManagementActivity::class.java)

            }

            is ResourceDestructionActivity -> {
                intent.setClass(
                    this,
                    ResourceDestructionManagementActivity::class.java
                )

            }
        }
        // If no task was parsed, the taskName extra is put as null.
        intent.putExtra("taskName", patrolTask?.taskName)
        startActivity(intent)
        // Closing the form here means that Back from the management screen does not return to the
        // saved form.
        finish()
    }

    override fun initData() {
        super.initData()

        patrolTask = GsonUtil.jsonTobean(intent?.getStringExtra("data"), PatrolTask::class.java)
    }
}
