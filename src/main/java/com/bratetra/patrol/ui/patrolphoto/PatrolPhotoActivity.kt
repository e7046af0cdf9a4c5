/*
 * Lets the user take photos for three stages of a patrol task (before, during and after), each in
 * its own PhotoFragment. The presenter loads the task and calls onTaskLoaded, which fills the
 * fragments from the task's front, centre and behind lists. The commit button copies each
 * fragment's selected photos back into those lists and passes the task to
 * presenter.updatePatrolTask. onSaveSuccess then closes the screen.
 */
package com.bratetra.patrol.ui.patrolphoto

import android.widget.Button
import app.photo.PhotoFragment
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.db.bean.PatrolTask
import task.TaskPresenter
import task.TaskPresenterImpl
import task.TaskView
import base.Presenter
import kotlinx.android.synthetic.main.patrol_photo_activity.*
import uni.UNI9AFA6E4.R

class PatrolPhotoActivity : MVPActivity<TaskPresenter>(), TaskView {
    val beforeFragment: PhotoFragment = PhotoFragment.newInstance()
    val patrolFragment: PhotoFragment = PhotoFragment.newInstance()
    val afterFragment: PhotoFragment = PhotoFragment.newInstance()

    override fun getLayoutId(): Int {
        return R.layout.patrol_photo_activity
    }

    override fun createPresenter(): Presenter<*> {
        return TaskPresenterImpl(this)
    }

    /**
     * Assigned only in onTaskLoaded. The commit click reads it, so a tap before the task loads
     * does nothing.
     */
    lateinit var patrolTask: PatrolTask
    override fun onTaskLoaded(task: PatrolTask) {
        patrolTask = task
        // The stages map by position: frontList to the before fragment, centreList to the during
        // fragment and behindList to the after fragment; commit writes them back in the same
        // mapping.
        beforeFragment.setPhotos(patrolTask.frontList)
        patrolFragment.setPhotos(patrolTask.centreList)
        afterFragment.setPhotos(patrolTask.behindList)
    }

    override fun onSaveSuccess() {
        finish()
    }

    override fun initData() {
        super.initData()
        // The watermark text and SelectPicture=false are written into each fragment's existing
        // arguments before the fragment is added. If a fragment has no arguments bundle, the
        // ?.also block does nothing and that fragment's settings are skipped.
        beforeFragment.arguments?.also {
            it.putString("WaterMaskText", "巡护前")
            it.putBoolean("SelectPicture", false)
        }
        patrolFragment.arguments?.also {
            it.putString("WaterMaskText", "巡护中")
            it.putBoolean("SelectPicture", false)
        }
        afterFragment.arguments?.also {
            it.putString("WaterMaskText", "巡护后")
            it.putBoolean("SelectPicture", false)
        }



        // Each fragment goes into its own container view in a separate transaction.
        supportFragmentManager.beginTransaction().add(R.id.v_photo_before, beforeFragment).commit()
        supportFragmentManager.beginTransaction().add(R.id.v_photo_patrol, patrolFragment).commit()
        supportFragmentManager.beginTransaction().add(R.id.v_photo_after, afterFragment).commit()
        presenter.dismissLoading()
        v_commit.apply {
            (this as Button).setOnClickListener {
                if (!::patrolTask.isInitialized) return@setOnClickListener
                // Each selected list replaces the stored list whole, so a photo that is not
                // selected in a fragment is dropped from the task.
                patrolTask.frontList = beforeFragment.getSelectedPhotos()
                patrolTask.centreList = patrolFragment.getSelectedPhotos()
                patrolTask.behindList = afterFragment.getSelectedPhotos()
                presenter.updatePatrolTask(patrolTask)
            }
        }

    }

    override fun initViews() {
        super.initViews()
        setTitle("巡护拍照")
    }
}
