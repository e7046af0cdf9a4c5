/*
 * Shows a menu of eleven TextView entries and opens one activity per entry. setClickListeners, run
 * from initView, makes this activity the click listener of each entry, and onClick routes by view
 * id. Plant and animal monitoring both open SpeciesManageActivity, with key_type 1 or 2. Insect
 * and swine monitoring both open InsectManageActivity, also with key_type 1 or 2, and that
 * activity checks for 2 to show the swine list.
 */
package com.bratetra.patrol.ui.management

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.ids.ResourceIds
import com.bratetra.patrol.common.base.CommonActivity
import com.bratetra.patrol.ui.bench.EventManagementActivity
import com.bratetra.patrol.ui.bench.PatrolRecordActivity
import com.bratetra.patrol.ui.firereport.list.FireListActivity
import com.bratetra.patrol.ui.insectmanage.InsectManageActivity
import com.bratetra.patrol.ui.speciesManage.SpeciesManageActivity
import uni.UNI9AFA6E4.R

class ManagementActivity : CommonActivity(), View.OnClickListener {

    /**
     * Backs getView; it is created on the first call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Each cast throws if the id has no view or its view isn't a TextView, so all eleven ids must
     * be TextViews in management_activity.
     */
    fun setClickListeners() {
        (getView(ResourceIds.v_event_management) as TextView).setOnClickListener(this)
        (getView(ResourceIds.v_fire_proof) as TextView).setOnClickListener(this)
        (getView(ResourceIds.v_poaching) as TextView).setOnClickListener(this)
        (getView(ResourceIds.v_resource_destruction) as TextView).setOnClickListener(this)
        (getView(ResourceIds.v_outsider) as TextView).setOnClickListener(this)
        (getView(ResourceIds.v_plant_monitoring) as TextView).setOnClickListener(this)
        (getView(ResourceIds.v_animal_monitoring) as TextView).setOnClickListener(this)
        (getView(ResourceIds.v_patrol_record) as TextView).setOnClickListener(this)
        (getView(ResourceIds.v_fire_inspection) as TextView).setOnClickListener(this)
        (getView(ResourceIds.v_insect_monitoring) as TextView).setOnClickListener(this)
        (getView(ResourceIds.v_swine_monitoring) as TextView).setOnClickListener(this)
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.v_event_management -> navigateTo(EventManagementActivity::class.java)
            R.id.v_fire_proof -> navigateTo(FireProofManagementActivity::class.java)
            R.id.v_poaching -> navigateTo(PoachingManagementActivity::class.java)
            R.id.v_resource_destruction -> navigateTo(ResourceDestructionManagementActivity::class.java)
            R.id.v_outsider -> navigateTo(OutsiderManagementActivity::class.java)
            // Plant and animal entries open the same activity and differ only in key_type, 1 or 2.
            R.id.v_plant_monitoring -> {
                val intent = Intent(this, SpeciesManageActivity::class.java)
                intent.putExtra("key_type", 1)
                startActivity(intent)
            }
            R.id.v_animal_monitoring -> {
                val intent = Intent(this, SpeciesManageActivity::class.java)
                intent.putExtra("key_type", 2)
                startActivity(intent)
            }
            R.id.v_patrol_record -> navigateTo(PatrolRecordActivity::class.java)
            R.id.v_fire_inspection -> startActivity(Intent(this,FireListActivity::class.java))

            // InsectManageActivity only tests for 2, so 1 here gives the insect list and 2 in the
            // next entry gives the swine list.
            R.id.v_insect_monitoring -> {
                val intent = Intent(this, InsectManageActivity::class.java)
                intent.putExtra("key_type", 1)
                startActivity(intent)
            }
            R.id.v_swine_monitoring -> {
                val intent = Intent(this, InsectManageActivity::class.java)
                intent.putExtra("key_type", 2)
                startActivity(intent)
            }
        }

    }

    override fun initView() {
        super.initView()
        setClickListeners()
    }


    override fun initViews() {
        super.initViews()
        title = "信息管理"

    }

    override fun getLayoutId(): Int {
        return R.layout.management_activity
    }
    // Looks up views by id once and keeps them
    fun getView(i: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache!![i]
        // A null result is stored but still reads as null, so a missing id is searched again each
        // time.
        if (v == null) {
            v = findViewById<View>(i)
            viewCache!![i] = v
        }
        return v
    }


}
