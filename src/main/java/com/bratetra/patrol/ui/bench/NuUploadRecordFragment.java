/*
 * Shows how many records of each kind are still waiting to be uploaded, and opens the matching
 * list screen when a row is tapped. Each time the fragment resumes, onResume queries one DAO per
 * category from PieDatabase and writes the counts into the bound TextViews. onClick picks the
 * target activity from the tapped row's id and passes extras that tell it to show only un-uploaded
 * items. For example, "type" 1002 makes PatrolRecordActivity page through un-uploaded patrol
 * tasks. The companion binding class fills the TextView fields and routes every row click to
 * onClick.
 */
package com.bratetra.patrol.ui.bench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.ui.firereport.list.FireListActivity;
import com.bratetra.patrol.ui.insectmanage.InsectManageActivity;
import com.bratetra.patrol.ui.management.FireProofManagementActivity;
import com.bratetra.patrol.ui.management.OutsiderManagementActivity;
import com.bratetra.patrol.ui.management.PoachingManagementActivity;
import com.bratetra.patrol.ui.management.ResourceDestructionManagementActivity;
import com.bratetra.patrol.ui.speciesManage.SpeciesManageActivity;

import app.ui.BaseFragment;

import uni.UNI9AFA6E4.R;

public class NuUploadRecordFragment extends BaseFragment {

    /**
     * Each count label here is written only in onResume, and each has a matching clickable row
     * handled in onClick.
     */
    @BindView(R.id.tvUnPatrolNum)
    public TextView tvUnPatrolNum;
    @BindView(R.id.tvUnEventNum)
    public TextView tvUnEventNum;
    @BindView(R.id.tvUnPlantNum)
    public TextView tvUnPlantNum;
    @BindView(R.id.tvUnAnimalNum)
    public TextView tvUnAnimalNum;
    @BindView(R.id.tvUnFireProofNum)
    public TextView tvUnFireProofNum;
    @BindView(R.id.tvUnPoachingNum)
    public TextView tvUnPoachingNum;
    @BindView(R.id.tvUnResourceDestructionNum)
    public TextView tvUnResourceDestructionNum;
    @BindView(R.id.tvUnOutsiderNum)
    public TextView tvUnOutsiderNum;

    @BindView(R.id.tvUnFireInspectionNum)
    public TextView tvUnFireInspectionNum;
    @BindView(R.id.tvUnInsectNum)
    public TextView tvUnInsectNum;
    @BindView(R.id.tvUnSwineNum)
    public TextView tvUnSwineNum;

    /**
     * Saved in onAttach so onResume can open PieDatabase with it.
     */
    public Context context;

    public NuUploadRecordFragment() {
    }

    /**
     * Builds the fragment with an empty argument bundle, so no state comes in through arguments.
     */
    public static NuUploadRecordFragment newInstance() {
        Bundle args = new Bundle();
        NuUploadRecordFragment fragment = new NuUploadRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_un_upload;
    }

    @Override
    public void initData() {
        // Replaces the title-bar text with the un-uploaded-records title.
        resetTitle(getString(R.string.un_upload_record));
    }

    @Override
    public void onInitWidgets() {
        prepareData();

    }

    public final void prepareData() {
    }

    /**
     * The row ids listed here must match the cases in the switch below. The binding class attaches
     * a listener to each of these ids, and an id with no case does nothing when tapped.
     */
    @OnClick({
            R.id.ll_patrol_un_upload,
            R.id.ll_event_un_upload,
            R.id.ll_event_plant_upload,
            R.id.ll_event_animal_upload,
            R.id.ll_fire_proof_un_upload,
            R.id.ll_poaching_un_upload,
            R.id.ll_resource_destruction_un_upload,
            R.id.ll_outsider_un_upload,
            R.id.ll_fire_inspection_upload,
            R.id.ll_insect_upload,
            R.id.ll_swine_upload
    })
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.ll_patrol_un_upload:
                intent = new Intent(getActivity(), PatrolRecordActivity.class);
                // PatrolRecordActivity.requestPage checks for 1002 and, when it finds it, loads
                // un-uploaded tasks instead of all records.
                intent.putExtra("type", 1002);
                startActivity(intent);
                break;
            case R.id.ll_event_un_upload:
                intent = new Intent(getActivity(), EventManagementActivity.class);
                // The key is spelled "form_fragement". The receiving activity must read exactly
                // this key to see the value 100.
                intent.putExtra("form_fragement", 100);
                startActivity(intent);
                break;
            case R.id.ll_event_plant_upload:
                intent = new Intent(getActivity(), SpeciesManageActivity.class);
                // Plants and animals share SpeciesManageActivity. key_type 1 here and 2 in the
                // animal case select which list it shows.
                intent.putExtra("key_type", 1);
                intent.putExtra("isUpload",false);
                startActivity(intent);
                break;
            case R.id.ll_insect_upload:
                intent = new Intent(getActivity(), InsectManageActivity.class);
                // Insects and swine share InsectManageActivity. key_type 1 selects insects, and 2
                // in the swine case selects swine.
                intent.putExtra("key_type", 1);
                intent.putExtra("isUpload",false);
                startActivity(intent);
                break;
            case R.id.ll_event_animal_upload:
                intent = new Intent(getActivity(), SpeciesManageActivity.class);
                intent.putExtra("key_type", 2);
                intent.putExtra("isUpload",false);
                startActivity(intent);
                break;
            case R.id.ll_swine_upload:
                intent = new Intent(getActivity(), InsectManageActivity.class);
                intent.putExtra("key_type", 2);
                intent.putExtra("isUpload", false);
                startActivity(intent);
                break;
            case R.id.ll_fire_proof_un_upload:
                intent = new Intent(getActivity(), FireProofManagementActivity.class);
                // Each management screen from here on gets isUpload false and no type key, so the
                // activity class alone picks the category.
                intent.putExtra("isUpload",false);
                startActivity(intent);
                break;
            case R.id.ll_poaching_un_upload:
                intent = new Intent(getActivity(), PoachingManagementActivity.class);
                intent.putExtra("isUpload",false);
                startActivity(intent);
                break;
            case R.id.ll_resource_destruction_un_upload:
                intent = new Intent(getActivity(), ResourceDestructionManagementActivity.class);
                intent.putExtra("isUpload",false);
                startActivity(intent);
                break;
            case R.id.ll_outsider_un_upload:
                intent = new Intent(getActivity(), OutsiderManagementActivity.class);
                intent.putExtra("isUpload",false);
                startActivity(intent);
                break;
            case R.id.ll_fire_inspection_upload:
                intent = new Intent(getActivity(), FireListActivity.class);
                intent.putExtra("isUpload",false);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This fragment is opened as a page of its own screen, so the title bar's left button is
        // hidden on every resume.
        titleBar.setLeftVisible(false);
        PieDatabase database = PieDatabase.getInstance(context);

        // 所有未上传数据数量
        int patrolCount = database.getPatrolTaskDao().getCountInput("sczt", "0");
        // The event DAO's flag column is "isUploaded", not "isUpload" like the categories below.
        int eventCount = database.getEventDao().getCountInput("isUploaded", false);
        int plantCount = database.getPlantDao().getCountInput("isUpload", false);
        int animalCount = database.getAnimalDao().getCountInput("isUpload", false);

        int forestFireCount = database.getForestFireProofDao().getCountInput("isUpload", false);
        int poachInfoCount = database.getPoachInfoDao().getCountInput("isUpload", false);
        int resourceDestructionCount = database.getResourceDestructionDao().getCountInput("isUpload", false);
        int outsiderInfoCount = database.getOutsiderInfoDao().getCountInput("isUpload", false);

        int checkInfoCount = database.getCheckInfoDao().getCountInput("isUpload", false);
        int insectCount = database.getInsectDao().getCountInput("isUpload", false);
        int swineCount = database.getSwineDao().getCountInput("isUpload", false);


        // The count is concatenated into a String because TextView.setText(int) would treat a bare
        // int as a string resource id.
        tvUnPatrolNum.setText("" + patrolCount);
        tvUnEventNum.setText("" + eventCount);
        tvUnFireProofNum.setText("" + forestFireCount);
        tvUnPoachingNum.setText("" + poachInfoCount);
        tvUnResourceDestructionNum.setText("" + resourceDestructionCount);
        tvUnOutsiderNum.setText("" + outsiderInfoCount);

        tvUnPlantNum.setText("" + plantCount);
        tvUnAnimalNum.setText("" + animalCount);

        tvUnFireInspectionNum.setText("" + checkInfoCount);
        tvUnInsectNum.setText("" + insectCount);
        tvUnSwineNum.setText("" + swineCount);
    }
}
