/*
 * Reports a patrol event. The screen opens with the running patrol task (if there is one), the
 * current map point and a photo picker. The user fills the event fields through pickers and input
 * views. On upload the form is checked, an Event is stored in the local database and the event
 * management screen takes over. initData must run before the upload click, because it sets
 * createTime, isTask, taskName and taskId, which onClicked then copies into the Event.
 */
package com.bratetra.patrol.ui.bench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.esri.arcgisruntime.geometry.Point;
import com.bratetra.patrol.common.mvp.MVPActivity;
import com.bratetra.patrol.common.view.InputView;
import com.bratetra.patrol.common.view.SelectInputView;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.Event;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.DicBean;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.entity.UserInfo;
import com.bratetra.patrol.util.GsonUtil;
import com.bratetra.patrol.util.PickerUtil;
import toast.ToastUtil;
import com.bratetra.patrol.util.TimeUtils;

import app.photo.PhotoFragment;
import tools.CoordinateUtil;
import prefs.PreferenceHelper;
import upload.PatrolUploadPresenter;
import upload.PatrolUploadPresenterImpl;
import upload.PatrolUploadView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uni.UNI9AFA6E4.R;

public class PatrolUploadActivity extends MVPActivity<PatrolUploadPresenter> implements PatrolUploadView {

    /**
     * Added to the photo frame container in initData; the photos selected in it are attached to
     * the Event on upload.
     */
    public final PhotoFragment photoFragment = PhotoFragment.Companion.newInstance();

    @BindView(R.id.tv_patorl_records)
    public InputView tvPatorlRecords;

    @BindView(R.id.v_event_level)
    public InputView vEventLevel;
    @BindView(R.id.v_event_acreage)
    public InputView vEventAcreage;
    @BindView(R.id.drop_place)
    public InputView vEventPlace;

    @BindView(R.id.drop_edit)
    public SelectInputView dropEditText;

    @BindView(R.id.dropedit_weather)
    public SelectInputView dropEditTextWeater;

    @BindView(R.id.tv_gps)
    public InputView tvGps;

    @BindView(R.id.tv_altitude)
    public InputView tvAltitude;

    @BindView(R.id.btn_upload)
    public TextView btnUpload;

    @BindView(R.id.ed_content)
    public TextView edContent;

    /**
     * Set once in initData, so the event records when the screen was opened, not when the upload
     * was pressed.
     */
    public String createTime;

    /**
     * Display strings for the GPS field only; the Event takes raw coordinates from appComponent at
     * upload time.
     */
    public String longitude;
    public String latitude;

    /**
     * Copied from the running task in initData; when no task is running, taskName stays null and
     * is still passed to the next screen.
     */
    public String taskName;
    public String taskId;
    // 0 = reported within the running patrol task, 1 = reported without a task
    public int isTask;
    // 1 = routine, 9 = urgent
    public static int eventLevel = 1;

    @Override
    public PatrolUploadPresenter createPresenter() {
        // The presenter gets this activity as its view.
        return new PatrolUploadPresenterImpl(this);
    }

    @OnClick({R.id.btn_upload})
    public void onClicked(View view) {
        if (view.getId() == R.id.btn_upload) {
            // Name, level, GPS text, altitude text, place and description are required, and the
            // first empty one stops the upload with a toast before anything is saved. Acreage and
            // weather are not checked here.
            List<String> list = new ArrayList<>();
            list.add(dropEditText.getValue());
            list.add(vEventLevel.getValue());
            list.add(tvGps.getValue());
            list.add(tvAltitude.getValue());
            list.add(vEventPlace.getValue());

            list.add(edContent.getText().toString());

            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.isEmpty(list.get(i))) {
                    ToastUtil.show("必填项信息不全");
                    return;
                }
            }

            // The logged-in user is rebuilt from the JSON stored under the user key; its
            // department and user name fill the Event.
            UserInfo user = GsonUtil.jsonTobean(PreferenceHelper.getInstance(this).getString("user", ""), UserBean.class).getUser();

            String strAcreage = vEventAcreage.getValue();

            // An empty acreage is stored as 0. Any other text is parsed as a double, and
            // non-numeric text stops the upload with a toast.
            double acreage = 0;
            // For example "12.5" becomes 12.5, an empty field becomes 0, and "12,5" shows the
            // format toast and saves nothing.
            if (!TextUtils.isEmpty(strAcreage)) {
                try {
                    acreage = Double.parseDouble(strAcreage);
                } catch (NumberFormatException e) {
                    ToastUtil.show("面积格式不正确");
                    return;
                }
            }

            // The event is kept in the activity field as well as inserted; its type is always 0
            // when reported from this screen.
            event = new Event();
            event.setCreateTime(createTime);
            event.setDeptId(user.getDeptId());
            event.setDeptName(user.getDeptName());
            event.setEventGrade(eventLevel);
            event.setEventName(dropEditText.getValue());
            event.setEventPhotosPathList(photoFragment.getSelectedPhotos());
            event.setEventType(0);
            event.setIncidentDescription(edContent.getText().toString());
            event.setIsTask(isTask);
            // Latitude is the point's Y and longitude its X, read again from appComponent when
            // upload is pressed; altitude takes appComponent.scale, the same value shown in the
            // altitude field.
            event.setLatitude(appComponent.getPoint().getY());
            event.setLongitude(appComponent.getPoint().getX());
            event.setReportPersonnel(user.getUserName());
            event.setGatheringPlaceName(vEventPlace.getValue());
            event.setEventArea(acreage);
            event.setAltitude(appComponent.scale);
            // Only a report made inside a running task carries that task's name and id; otherwise
            // both are stored as empty strings.
            if (isTask == 0) {
                event.setTaskName(taskName);
                event.setTaskId(taskId);
            } else {
                event.setTaskName("");
                event.setTaskId("");
            }


            event.setTheWeather(dropEditTextWeater.getValue());
            // The insert is called before navigating away, and the activity finishes right after.
            PieDatabase pieDatabase = PieDatabase.getInstance(this);
            pieDatabase.getEventDao().insert(event);
            openEventManagement();


        }
    }

    public Event event = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window instead of resizing it, so the focused input stays visible
        // when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initData() {
        getSupportFragmentManager().beginTransaction().add(R.id.v_photo_frame, photoFragment).commit();
        createTime = TimeUtils.getTime();
        PieDatabase pieDatabase = PieDatabase.getInstance(this);
        // Tasks come newest first, so index 0 is the latest task.
        List<PatrolTask> all = pieDatabase.getPatrolTaskDao().findAllDesc();
        // the newest task without an end time is the patrol still running
        if (all.size() > 0 && TextUtils.isEmpty(all.get(0).endTime)) {
            PatrolTask patrolTask = all.get(0);
            taskName = patrolTask.taskName;
            taskId = patrolTask.taskId;
            isTask = 0;
            // The field shows the task's xhbh value, or the default records title when no task is
            // running.
            tvPatorlRecords.setValue(patrolTask.xhbh);
        } else {
            String title = getString(R.string.tv_patorl_records);
            tvPatorlRecords.setValue(title);
            isTask = 1;
        }
        // When no point is known, the GPS and altitude fields keep whatever the layout gives them.
        if (appComponent.getPoint() != null) {
            Point point = appComponent.getPoint();
            longitude = CoordinateUtil.format(point.getX(), 6);
            latitude = CoordinateUtil.format(point.getY(), 6);
            String strOne = "经度：" + longitude + ";  纬度：" + latitude;
            tvGps.setValue(strOne);

            // Shows appComponent.scale followed by the metre unit.
            tvAltitude.setValue(appComponent.scale + "米");
        }


        // The weather options are read once from stored JSON and captured by the picker listener,
        // so they stay fixed while this screen is open.
        String weatherJson = mvpHelper.getString("weather", "");

        List<DicBean> weathers = GsonUtil.json2List(weatherJson, DicBean.class);


        // Each picker writes its choice into the related input view, and onClicked reads it from
        // there.
        dropEditText.setOnArrowClickListener(this::showNamePicker);
        dropEditTextWeater.setOnArrowClickListener(() -> showWeatherPicker(weathers));
        vEventLevel.setOnClickListener(this::showLevelPicker);
    }

    @Override
    public void initViews() {
        setTitle(getString(R.string.events_reported));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_patrol_upload;
    }

    /**
     * Neither view callback does anything on this screen.
     */
    @Override
    public void showEventList(List<Event> eventList) {

    }

    @Override
    public void onNoData() {

    }

    private void showNamePicker() {
        // Event names come from the patrol_name string array.
        String[] array = getResources().getStringArray(R.array.patrol_name);
        PickerUtil.INSTANCE.showSimplePicker(dropEditText.getInput(), Arrays.asList(array));
    }

    private void showWeatherPicker(List list) {
        // The list holds the DicBean entries parsed from the stored weather JSON.
        PickerUtil.INSTANCE.showDicPicker(dropEditTextWeater.getInput(),list);
    }

    private void showLevelPicker(View view) {
        String[] array = {"常规", "紧急"};
        // The callback writes the chosen caption into the input and maps it to the level code. Any
        // other caption leaves the level unchanged. The field is static, so the last choice
        // carries over to the next opening of this screen.
        PickerUtil.INSTANCE.showSimplePicker(vEventLevel.getInput(), Arrays.asList(array), (caption, captionView) -> {
            captionView.setText(caption);
            if (caption.equals("常规")) {
                eventLevel = 1;
            } else if (caption.equals("紧急")) {
                eventLevel = 9;
            }
        });
    }

    @Override
    public void openEventManagement() {
        // Finishing here means that going back from the management screen does not return to the
        // filled form.
        Intent intent = new Intent(this, EventManagementActivity.class);
        intent.putExtra("taskName", taskName);
        startActivity(intent);
        finish();
    }
}
