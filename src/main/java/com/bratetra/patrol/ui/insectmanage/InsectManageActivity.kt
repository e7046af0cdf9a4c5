/*
 * Shows a monitoring list chosen by the "key_type" extra. A value of 2 shows the swine list and
 * its title, and any other value, including a missing extra, shows the insect list. The title
 * action needs appData.location to be set. It then opens InsectPestActivity with the same key_type
 * and, when the newest patrol task is unfinished, that task as JSON.
 */
package com.bratetra.patrol.ui.insectmanage

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.bratetra.patrol.common.base.CommonActivity
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.ui.insectpest.InsectPestActivity
import com.bratetra.patrol.util.GsonUtil
import insect.InsectListFragment
import ui.swine.SwineListFragment
import uni.UNI9AFA6E4.R

class InsectManageActivity : CommonActivity() {
    /**
     * Read from the intent in initView and forwarded unchanged by onTitleActionClick, so the
     * report form opens for the same kind as this list.
     */
    var keyType = 0

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later reads of intent see the new extras; keyType itself
        // only changes when initView reads it again.
        setIntent(intent)
    }

    override fun initView() {
        super.initView()
        val fragments = ArrayList<Fragment>()
        keyType = intent.getIntExtra("key_type", 0)
        if (keyType == 2){
            title = "非洲猪瘟监测"
            loadFragment(R.id.mFragment, SwineListFragment.newInstance())
        }else{
            title = "松材线虫监测"
            loadFragment(R.id.mFragment, InsectListFragment.newInstance())
        }
    }

    override fun onTitleActionClick() {
        super.onTitleActionClick()
        // With no location the method stops after the toast and no form is opened.
        if (appData.location == null){
            showToast("设备未定位")
            return
        }
        val intent = Intent(this, InsectPestActivity::class.java)
        val db: PieDatabase = PieDatabase.getInstance(this)
        val taskDao = db.patrolTaskDao
        val patrolTasks: List<PatrolTask> = taskDao.findAllDesc()
        // An unfinished latest task is handed over to the report form
        if (patrolTasks.isNotEmpty() && TextUtils.isEmpty(patrolTasks[0].endTime)) {
            val data = patrolTasks[0]
            intent.putExtra(
                "data",
                GsonUtil.beanTojson(data)
            )
        }
        intent.putExtra("key_type", keyType)
        startActivity(intent)
    }

    override fun initViews() {
        super.initViews()
        setLeftIcon(R.drawable.add)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_insect_manage
    }


}
