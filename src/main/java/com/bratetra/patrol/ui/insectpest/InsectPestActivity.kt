/*
 * Hosts the report form for one monitoring kind: key_type 2 loads SwineFeverFragment and any other
 * value loads InsectFormFragment, each with a matching title.
 */
package com.bratetra.patrol.ui.insectpest

import androidx.fragment.app.Fragment
import app.insect.InsectFormFragment
import app.insect.SwineFeverFragment
import com.bratetra.patrol.common.base.CommonActivity
import uni.UNI9AFA6E4.R

class InsectPestActivity : CommonActivity() {
    val pestTypes = arrayOf("松材线虫监测","非洲猪瘟监测")
    override fun initView() {
        super.initView()
        val fragments = ArrayList<Fragment>()
        val keyType = intent.getIntExtra("key_type", 0)
        if (keyType == 2){
            title = "非洲猪瘟监测"
            loadFragment(R.id.mFragment, SwineFeverFragment.newInstance())
        }else{
            title = "松材线虫监测"
            loadFragment(R.id.mFragment, InsectFormFragment.newInstance())
        }
    }

    override fun initViews() {
        super.initViews()
        // Sets a fixed title over the one chosen in initView; whichever of the two methods runs
        // last decides the title shown.
        title = "病虫害上报"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_insect_pest
    }
}
