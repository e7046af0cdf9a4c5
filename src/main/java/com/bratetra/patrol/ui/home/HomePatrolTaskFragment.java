/*
 * Shows the newest stored patrol task and completes it when the user submits the form.
 * onInitWidgets loads the task from PatrolTaskDao, fills the header fields, and mounts three
 * PhotoFragment children that hold the task's front, centre and behind photo lists. onClick
 * validates the text inputs and photos, writes them back onto the task with taskStatus 1, and logs
 * a MotorcycleRecord for each vehicle saved in preferences. It then hands those vehicles to the
 * presenter, opens PatrolRecordActivity and finishes the host activity. onInitWidgets must run
 * before onClick, because onInitWidgets is what assigns patrolTaskDao.
 */
package com.bratetra.patrol.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.patrol.common.view.InputView;
import com.bratetra.patrol.common.view.SelectInputView;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.MotorcycleBean;
import com.bratetra.patrol.db.bean.MotorcycleRecord;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.db.dao.MotorcycleRecordDao;
import com.bratetra.patrol.db.dao.PatrolTaskDao;
import com.bratetra.patrol.entity.DicBean;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.entity.UserInfo;
import com.bratetra.patrol.ui.bench.PatrolRecordActivity;
import com.bratetra.patrol.util.GsonUtil;
import com.bratetra.patrol.util.PickerUtil;

import app.patrol.presenter.AbstractPatrolView;
import app.patrol.presenter.PatrolPresenter;
import app.photo.PhotoFragment;

import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import uni.UNI9AFA6E4.R;

import toast.ToastUtil;

public class HomePatrolTaskFragment extends AbstractPatrolView {

    @BindView(R.id.xhbhTv)
    public InputView xhbhTv;
    @BindView(R.id.xhsdTv)
    public InputView xhsdTv;
    @BindView(R.id.v_weather)
    public SelectInputView v_weather;
    @BindView(R.id.sygjEt)
    public InputView sygjEt;
    @BindView(R.id.hwxjEt)
    public EditText hwxjEt;
    @BindView(R.id.slfhEt)
    public InputView slfhEt;
    @BindView(R.id.sqgzEt)
    public EditText sqgzEt;
    @BindView(R.id.clqkEt)
    public EditText clqkEt;
    @BindView(R.id.qtEt)
    public EditText qtEt;
    @BindView(R.id.zygh)
    public EditText zyghEt;
    @BindView(R.id.submitBtn)
    public Button submitBtn;
    public Bundle savedBundle;

    /**
     * Captured in onAttach and used as the source Context for the Intent built on submit.
     */
    public Context context;
    public PatrolTaskDao patrolTaskDao;
    /**
     * Task loaded in onInitWidgets; it only feeds the header values and the initial photo lists,
     * while onClick rereads the row before updating it.
     */
    public PatrolTask currentTask;

    /**
     * Passes v_weather's input field to the picker along with the given entries; onClick later
     * reads that same field as the weather value.
     */
    private void showWeatherPicker(List<DicBean> pairs) {
        PickerUtil.INSTANCE.showDicPicker(v_weather.getInput(), pairs);
    }

    // 三个独立的 PhotoFragment
    public PhotoFragment frontPhotoFragment = PhotoFragment.Companion.newInstance();
    /**
     * Each fragment is created at field initialisation, so onInitWidgets can configure its
     * arguments before the add transactions.
     */
    public PhotoFragment centrePhotoFragment = PhotoFragment.Companion.newInstance();
    public PhotoFragment behindPhotoFragment = PhotoFragment.Companion.newInstance();

    /**
     * Attaches an empty argument Bundle; the fragment takes its data from the database in
     * onInitWidgets rather than from arguments.
     */
    public static HomePatrolTaskFragment newInstance() {
        Bundle args = new Bundle();
        HomePatrolTaskFragment fragment = new HomePatrolTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        setTitle2("巡护任务-任务记录");
        setBackEnabled(false);
        updateTitleAction(false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.submitBtn)
    public void onClick(View view) {
        // Any view other than submitBtn falls through and does nothing.
        if (view.getId() == R.id.submitBtn) {
            String weather = v_weather.getInput().getText().toString();
            String slfh = slfhEt.getInput().getText().toString();
            String hwxj = hwxjEt.getText().toString();
            String theExplorer = zyghEt.getText().toString();
            String sqgz = sqgzEt.getText().toString();
            String clqk = clqkEt.getText().toString();
            String qt = qtEt.getText().toString();
            // Seven values must be non-empty; the loop stops at the first empty one, shows a toast
            // and returns before anything is written. A value made only of spaces is not empty and
            // passes.
            ArrayList<String> inputs = new ArrayList<>();
            inputs.add(weather);
            inputs.add(slfh);
            inputs.add(hwxj);
            inputs.add(theExplorer);
            inputs.add(sqgz);
            inputs.add(clqk);
            inputs.add(qt);
            for (String input : inputs) {
                if (input.isEmpty()) {
                    ToastUtil.show("必填项信息不完整");
                    return;
                }
            }

            // 获取各阶段照片
            List<String> frontPhotos = frontPhotoFragment.getSelectedPhotos();
            // Front and centre photos are both required and are checked in that order, so when
            // both are missing only the front-photo message appears.
            if (frontPhotos.isEmpty()) {
                showToast("必须拍摄巡护前照片");
                return;
            }
            List<String> centrePhotos = centrePhotoFragment.getSelectedPhotos();
            if (centrePhotos.isEmpty()) {
                showToast("必须拍摄巡护中照片");
                return;
            }
            List<String> behindPhotos = behindPhotoFragment.getSelectedPhotos();
            // 后照片可以为空

            List<PatrolTask> allDesc = patrolTaskDao.findAllDesc();
            PatrolTask patrolTask = allDesc.get(0);
            // sygj and slfh come from InputView.getValue() and the other text fields straight from
            // their EditText; the three photo lists replace whatever the task held before, all in
            // one update call.
            patrolTask.sygj = sygjEt.getValue();
            patrolTask.hwxj = hwxjEt.getText().toString();
            patrolTask.slfh = slfhEt.getValue();
            patrolTask.sqgz = sqgzEt.getText().toString();
            patrolTask.clqk = clqkEt.getText().toString();
            patrolTask.explorer = zyghEt.getText().toString();
            patrolTask.qt = qtEt.getText().toString();
            patrolTask.theWeather = v_weather.getInput().getText().toString();
            patrolTask.patrolGroup = "1";
            patrolTask.taskStatus = 1;
            patrolTask.setFrontList(frontPhotos);
            patrolTask.setCentreList(centrePhotos);
            patrolTask.setBehindList(behindPhotos);
            patrolTaskDao.update(patrolTask);

            // This is the user JSON that LoginActivity.showUserInfo writes under the user key; its
            // dept and user fields go into every motorcycle record.
            UserBean userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(getContext()).getString("user", ""), UserBean.class);
            UserInfo user = userBean.getUser();
            List<MotorcycleBean> selectMotorcycles = GsonUtil.json2List(prefs.getString("select_motorcycle_data", ""), MotorcycleBean.class);
            // Records are written and the presenter is called only when json2List yields a
            // non-null list.
            if (null != selectMotorcycles) {
                MotorcycleRecordDao motorcycleRecordDao = PieDatabase.getInstance(getContext()).getMotorcycleRecordDao();
                for (MotorcycleBean selectMotorcycle : selectMotorcycles) {
                    // Each vehicle is marked with use state 1 and an empty start-use time before
                    // the list is passed to updateMotorcycles.
                    selectMotorcycle.setUseState("1");
                    selectMotorcycle.setStartUseTime("");
                    // The record id is a random UUID with its four hyphens removed, leaving 32 hex
                    // characters; the task's endTime and startTime are passed alongside the plate
                    // number.
                    MotorcycleRecord motorcycleRecord = new MotorcycleRecord(UUID.randomUUID().toString().replace("-", ""), user.getDeptId(), user.getDeptName(), patrolTask.endTime, user.getForestProtectionName(), selectMotorcycle.getLicensePlateNumber(), "", patrolTask.startTime, "1", user.getUserName(), false);
                    motorcycleRecordDao.insert(motorcycleRecord);

                }
                ((PatrolPresenter) presenter).updateMotorcycles(selectMotorcycles);
                // Called only after the loop has inserted every record for this submit.
                presenter.uploadRecords();
            }

            // The type 1001 extra goes to PatrolRecordActivity; finishing the host activity
            // removes this form from the back stack.
            Intent intent = new Intent(context, PatrolRecordActivity.class);
            intent.putExtra("type", 1001);
            startActivity(intent);
            requireActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom navigation is hidden every time the fragment resumes, not only on first
        // display.
        appComponent.setBottomNavVisible(false);
    }

    @Override
    public void parseArguments(Bundle args1) {
        super.parseArguments(args1);
        savedBundle = args1;
    }


    @Override
    public boolean shouldInterceptBack() {
        // Back pops this fragment and returns true, so the event counts as handled.
        pop();
        return true;
    }

    @Override
    public void onInitWidgets() {
        // patrolTaskDao is assigned here and reused by onClick; get(0) again requires at least one
        // stored task.
        patrolTaskDao = PieDatabase.getInstance(getContext()).getPatrolTaskDao();
        List<PatrolTask> allDesc = patrolTaskDao.findAllDesc();
        currentTask = allDesc.get(0);
        xhbhTv.setValue(currentTask.xhbh);
        // endTime is cut from index 11 on, so with a ten-character date and a space ahead of the
        // time only the end time remains after the dash. An endTime shorter than 11 characters
        // throws.
        xhsdTv.setValue(currentTask.startTime + " - " + currentTask.endTime.substring(11));

        // 配置三个独立的 PhotoFragment
        // 前照片 fragment
        frontPhotoFragment.getArguments().putString("WaterMaskText", "巡护前");
        // All three fragments get the same flags, each set to false, and differ only in their
        // WaterMaskText label; the existing argument Bundle is modified in place, so
        // getArguments() must be non-null here.
        frontPhotoFragment.getArguments().putBoolean("canDelete", false);
        frontPhotoFragment.getArguments().putBoolean("canTakePhoto", false);
        frontPhotoFragment.getArguments().putBoolean("SelectPicture", false);
        // 中照片 fragment
        centrePhotoFragment.getArguments().putString("WaterMaskText", "巡护中");
        centrePhotoFragment.getArguments().putBoolean("canDelete", false);
        centrePhotoFragment.getArguments().putBoolean("canTakePhoto", false);
        centrePhotoFragment.getArguments().putBoolean("SelectPicture", false);
        // 后照片 fragment
        behindPhotoFragment.getArguments().putString("WaterMaskText", "巡护后");
        behindPhotoFragment.getArguments().putBoolean("canDelete", false);
        behindPhotoFragment.getArguments().putBoolean("canTakePhoto", false);
        behindPhotoFragment.getArguments().putBoolean("SelectPicture", false);
        // 添加到各自的容器中
        getChildFragmentManager().beginTransaction()
                .add(R.id.v_front_frame, frontPhotoFragment)
                .commit();
        // Three separate transactions put each child in its own frame, and the photo lists are set
        // right after the commits.
        getChildFragmentManager().beginTransaction()
                .add(R.id.v_centre_frame, centrePhotoFragment)
                .commit();
        getChildFragmentManager().beginTransaction()
                .add(R.id.v_behind_frame, behindPhotoFragment)
                .commit();
        // 设置各自照片数据
        frontPhotoFragment.setPhotos(currentTask.getFrontList());
        centrePhotoFragment.setPhotos(currentTask.getCentreList());
        behindPhotoFragment.setPhotos(currentTask.getBehindList());
        // The weather dictionary is parsed once here and captured by the arrow listener, so later
        // changes to that preference are not seen until the widgets are set up again.
        List<DicBean> weatherList = GsonUtil.json2List(prefs.getString("weather", ""), DicBean.class);
        v_weather.setOnArrowClickListener(() -> showWeatherPicker(weatherList));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_patrol_task;
    }
}
