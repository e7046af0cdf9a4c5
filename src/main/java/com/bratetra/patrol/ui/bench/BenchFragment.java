/*
 * Builds the workbench screen from four grids of entries (patrol, attendance, disaster,
 * management) plus an alert counter, and opens the matching screen or fragment when an entry is
 * tapped. initData reads the signed-in user from preferences and their department row from the
 * local database, and those decide which attendance entries appear and how pending counts are
 * computed. The presenter is given user and department ids in onResume and reports back through
 * the show callbacks, which write badge counts into existing entries found by title or position.
 * The show callbacks dereference the adapters, so they depend on initData having run first.
 */
package com.bratetra.patrol.ui.bench;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import base.BaseFragment;
import app.list.EntryAdapter;
import app.patrol.statistic.PersonalStatisticFragment;

import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.FenraFen;
import com.bratetra.patrol.db.bean.AttendanceShift;
import com.bratetra.patrol.db.bean.FireAlarm;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.db.dao.DepartmentUserDao;
import com.bratetra.patrol.entity.DepartmentUser;
import com.bratetra.patrol.entity.Entry;
import com.bratetra.patrol.entity.PatrolAlert;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.ui.alarm.AlarmActivity;
import com.bratetra.patrol.ui.fenrafen.list.FenraFenAuditListActivity;
import com.bratetra.patrol.ui.fenrafen.list.FenraFenListActivity;
import com.bratetra.patrol.ui.attendancerecord.AttendanceRecordActivity;
import com.bratetra.patrol.ui.attendanceshift.list.AttendanceShiftAuditListActivity;
import com.bratetra.patrol.ui.attendanceshift.list.AttendanceShiftListActivity;
import com.bratetra.patrol.ui.clockin.ClockInActivity;
import com.bratetra.patrol.ui.firereport.list.FireListActivity;
import com.bratetra.patrol.ui.insectpest.InsectPestActivity;
import com.bratetra.patrol.ui.management.ManagementActivity;
import com.bratetra.patrol.ui.species.SpeciesActivity;
import com.bratetra.patrol.util.GsonUtil;

import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import uni.UNI9AFA6E4.R;

/**
 * 工作台
 */

public class BenchFragment extends BaseFragment<BenchPresenter> implements View.OnClickListener, BenchView {
    /**
     * Each of the four lists gets its adapter in initData; only the attendance and disaster
     * adapters are kept in fields, because later callbacks update their counts.
     */
    @BindView(R.id.enty_lv_patrol)
    public RecyclerView mEntryPatrol;
    @BindView(R.id.enty_lv_attendance)
    public RecyclerView mEntryAttendance;
    @BindView(R.id.enty_lv_disaster)
    public RecyclerView mEntryDisaster;
    @BindView(R.id.enty_lv_management)
    public RecyclerView mEntryManagement;

    /**
     * Shows the alert total set by showPatrolAlerts, and opens the alarm screen through onClick
     * once initData has registered the listener.
     */
    @BindView(R.id.tv_alarm)
    public TextView tvAlarm;
    /**
     * Its first entry is the fire check item, whose count showFireAlarms overwrites.
     */
    public EntryAdapter disasterAdapter;
    /**
     * Its entry list depends on the user's role, so callbacks look items up by title rather than
     * by position.
     */
    public EntryAdapter attendanceAdapter;
    /**
     * Parsed from the "user" preference in initData; onResume dereferences it without a null
     * check, so initData must have succeeded first.
     */
    public UserBean currentUser;
    /**
     * User ids of the station administrators in the current user's department, used to filter
     * counts when the current user is a deputy station administrator.
     */
    public List<String> stationAdminUserIds;
    /**
     * Can be null when the local table has no row for this user; every role check then falls
     * through to the default behaviour.
     */
    public DepartmentUser departmentUser;

    public BenchFragment() {
    }

    /**
     * Arguments are an empty Bundle; the fragment reads everything it needs from preferences and
     * the database instead.
     */
    public static BenchFragment newInstance() {
        Bundle args = new Bundle();
        BenchFragment fragment = new BenchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the bench string as title and turns off the back button and title action, since this is
     * a top-level tab.
     */
    @Override
    public void initTitleBar() {
        resetTitle(getString(R.string.app_main_bottom_bench));
        setBackEnabled(false);
        updateTitleAction(false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    /**
     * Counts approval requests the current user may act on and writes the total onto the approval
     * list entry. Example: a station administrator with id A receives requests from A, B and C, so
     * the total is 2 because their own request is excluded; a deputy with stationAdminUserIds [A]
     * receiving A, B, A gets 2; any other role, or no department row, gets the plain list size of
     * 3. A null or empty list gives 0.
     */
    @Override
    public void showAttendanceFills(List<FenraFen> attendanceFills) {
        int total = 0;
        if (attendanceFills != null && attendanceFills.size() > 0) {
            if (departmentUser != null) {
                // A station administrator does not count their own requests.
                if ("站管理员".equals(departmentUser.getRoleName())) {
                    for (int i = 0; i < attendanceFills.size(); i++) {
                        FenraFen fenraFen = attendanceFills.get(i);
                        if (!fenraFen.getUserId().equals(departmentUser.getUserId())) {
                            total++;
                        }
                    }
                } else if ("副站管理员".equals(departmentUser.getRoleName())){
                    // a deputy only counts requests made by the station administrators
                    for (int i = 0; i < attendanceFills.size(); i++) {
                        FenraFen fenraFen = attendanceFills.get(i);
                        if (stationAdminUserIds.contains(fenraFen.getUserId())) {
                            total++;
                        }
                    }
                }else {
                    // Roles other than the two administrator roles count every request in the
                    // list.
                    total = attendanceFills.size();
                }
            } else {
                total = attendanceFills.size();
            }
        }
        // Search by title because the entry exists only for some roles; when it is absent the loop
        // ends without a match and the total is dropped.
        for (int i = 0; i < attendanceAdapter.getItemCount(); i++) {
            Entry item = attendanceAdapter.getItem(i);
            if ("审批列表".equalsIgnoreCase(item.getTitle())) {
                item.setCount(total);
                attendanceAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Same counting rules as showAttendanceFills, applied to shift changes, with the total written
     * onto the shift audit entry.
     */
    @Override
    public void showAttendanceShifts(List<AttendanceShift> attendanceShifts) {
        int total = 0;
        if (attendanceShifts != null && attendanceShifts.size() > 0) {
            if (departmentUser != null) {
                if ("站管理员".equals(departmentUser.getRoleName())) {
                    for (int i = 0; i < attendanceShifts.size(); i++) {
                        AttendanceShift attendanceShift = attendanceShifts.get(i);
                        if (!attendanceShift.getUserId().equals(departmentUser.getUserId())) {
                            total++;
                        }
                    }
                } else if ("副站管理员".equals(departmentUser.getRoleName())){
                    for (int i = 0; i < attendanceShifts.size(); i++) {
                        AttendanceShift attendanceShift = attendanceShifts.get(i);
                        if (stationAdminUserIds.contains(attendanceShift.getUserId())) {
                            total++;
                        }
                    }
                }else {
                    total = attendanceShifts.size();
                }
            } else {
                total = attendanceShifts.size();
            }
        }
        for (int i = 0; i < attendanceAdapter.getItemCount(); i++) {
            Entry item = attendanceAdapter.getItem(i);
            if ("调班审核".equalsIgnoreCase(item.getTitle())) {
                item.setCount(total);
                attendanceAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Writes the raw list size onto the shift request entry with no role filtering; the list must
     * not be null.
     */
    @Override
    public void showExtraAttendanceShifts(List<AttendanceShift> attendanceShift) {
        for (int i = 0; i < attendanceAdapter.getItemCount(); i++) {
            Entry item = attendanceAdapter.getItem(i);
            if ("调班申请".equalsIgnoreCase(item.getTitle())) {
                item.setCount(attendanceShift.size());
                attendanceAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Counts every alarm whose fire state is not the string "1" and shows the total on the fire
     * check entry; a null or empty list gives 0.
     */
    @Override
    public void showFireAlarms(List<FireAlarm> fireAlarms) {
        int total = 0;
        if (fireAlarms != null && fireAlarms.size() > 0) {
            for (int i = 0; i < fireAlarms.size(); i++) {
                FireAlarm chinaFireAlarm = fireAlarms.get(i);
                if (!"1".equals(chinaFireAlarm.getFireState())) {
                    total++;
                }
            }
        }
        // Index 0 is the fire check entry, the first one added to disasterEntries in initData.
        Entry item = disasterAdapter.getItem(0);
        item.setCount(total);
        disasterAdapter.notifyItemChanged(0);
    }

    /**
     * Writes the size of the user's own request list onto the request list entry, which initData
     * adds for every role.
     */
    @Override
    public void showAttendanceFillsForShift(List<FenraFen> attendanceFills) {
        for (int i = 0; i < attendanceAdapter.getItemCount(); i++) {
            Entry item = attendanceAdapter.getItem(i);
            if ("申请列表".equalsIgnoreCase(item.getTitle())) {
                item.setCount(attendanceFills.size());
                attendanceAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * A null or empty list shows a count of 0 rather than leaving the old text.
     */
    @Override
    public void showPatrolAlerts(List<PatrolAlert> patrolAlerts) {
        if (patrolAlerts != null && patrolAlerts.size() > 0) {
            tvAlarm.setText("告警" + "(" + patrolAlerts.size() + ")");
        } else {
            tvAlarm.setText("告警" + "(" + 0 + ")");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_alarm) {
            startActivityClass(AlarmActivity.class);
        }
    }

    /**
     * Runs on every return to the tab, so the presenter always gets the current ids before it
     * loads counts.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapState.setBottomNavVisible(true);
        presenter.setUserId(currentUser.getUser().getUserId());
        presenter.setUserName(currentUser.getUser().getUserName());
        // Department ids are given to the presenter only for station and deputy station
        // administrators; other users supply only their user id.
        if (departmentUser !=null &&("站管理员".equals(departmentUser.getRoleName()) || "副站管理员".equals(departmentUser.getRoleName()))) {
            presenter.setDeptId(departmentUser.getDeptId());

        }
        presenter.setTrackUserId(currentUser.getUser().getUserId());
        if (departmentUser !=null && ("站管理员".equals(departmentUser.getRoleName()) || "副站管理员".equals(departmentUser.getRoleName()))) {
            presenter.setTrackDeptId(departmentUser.getDeptId());
        }
        presenter.setTrackUser(currentUser.getUser().getUserId());

    }

    /**
     * Needs the "user" preference to hold a valid user JSON; the parse result and its nested user
     * are dereferenced immediately.
     */
    @Override
    public void initData() {
        String user = PreferenceHelper.getInstance(getContext()).getString("user", "");
        currentUser = GsonUtil.jsonTobean(user, UserBean.class);
        DepartmentUserDao departmentUserDao = PieDatabase.getInstance(getContext()).getDepartmentUserDao();
        departmentUser = departmentUserDao.getDepartmentUserById(currentUser.getUser().getUserId());
        // Looks up administrators by the department id stored on the preference user, not on
        // departmentUser, so this list is built even when departmentUser is null.
        List<DepartmentUser> stationAdminUsers = departmentUserDao.getDepartmentUserByRoleNameAndDeptId("站管理员", currentUser.getUser().getDeptId());
         stationAdminUserIds = new ArrayList<>();
        for (DepartmentUser stationAdminUser : stationAdminUsers) {
            stationAdminUserIds.add(stationAdminUser.getUserId());
        }

        List<Entry> entries = new ArrayList<>();
        List<Entry> attendanceEntries = new ArrayList<>();
        List<Entry> disasterEntries = new ArrayList<>();
        List<Entry> managementEntries = new ArrayList<>();
        // The order here must match the position cases in the click listener below, where 0 is
        // patrol records and 1 to 3 are the reports.
        entries.add(new Entry("巡护记录", R.drawable.patrol_record));
        entries.add(new Entry("事件上报", R.drawable.events_reported));
        entries.add(new Entry("动物上报", R.drawable.animals_reported));
        entries.add(new Entry("植物上报", R.drawable.botany_reported));
        EntryAdapter patrolAdapter = new EntryAdapter(getContext(), entries);
        patrolAdapter.setOnItemClickListener(new EntryAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(Entry entry, int position) {
                switch (position) {
                    case 0:
                        startActivityClass(PatrolRecordActivity.class);
                        break;
                    case 1:
                        // Reporting needs a device location, so without a point on mapState the
                        // entry shows a message and opens nothing.
                        if (mapState.getPoint() == null) {
                            showMessage("设备未定位");
                            return;
                        }
                        startActivityClass(PatrolUploadActivity.class);
                        break;
                    case 2:
                    case 3:
                        if (mapState.getPoint() == null) {
                            showMessage("设备未定位");
                            return;
                        }
                        Intent intent = new Intent();
                        // The tapped position, 2 or 3, becomes key_type, so SpeciesActivity can
                        // tell the two species report entries apart.
                        intent.putExtra("key_type", position);
                        intent.setClass(getContext(), SpeciesActivity.class);
                        // Only the first task returned by findAllDesc is checked, and it is
                        // attached as JSON only when its endTime is empty.
                        List<PatrolTask> taskList = PieDatabase.getInstance(getContext()).getPatrolTaskDao().findAllDesc();
                        if (taskList.size() > 0 && TextUtils.isEmpty(taskList.get(0).endTime)) {
                            intent.putExtra("data", GsonUtil.beanTojson(taskList.get(0)));

                        }
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        mEntryPatrol.setAdapter(patrolAdapter);
        attendanceEntries.add(new Entry("考勤打卡", R.drawable.clocking_in));
        attendanceEntries.add(new Entry("考勤查询", R.drawable.attendance_record));
        attendanceEntries.add(new Entry("申请列表", R.drawable.attendance_to_fill));
        attendanceEntries.add(new Entry("个人统计", R.drawable.ic_personal_statistic));

        // Role-gated entries: the approval list and shift audit go to the two station
        // administrator roles and the resource protection administrator, and the shift request
        // goes to the station administrator roles and patrol staff. With no department row only
        // the four base entries appear.
        if(departmentUser!=null && ("站管理员".equals(departmentUser.getRoleName()) ||"副站管理员".equals(departmentUser.getRoleName()) ||"资源保护科管理员".equals(departmentUser.getRoleName()) ) ){

            attendanceEntries.add(new Entry("审批列表", R.drawable.attendance_to_approve));
        }

        if(departmentUser!=null &&("站管理员".equals(departmentUser.getRoleName()) ||"副站管理员".equals(departmentUser.getRoleName()) ||"巡护人员".equals(departmentUser.getRoleName()))){

            attendanceEntries.add(new Entry("调班申请", R.drawable.attendance_to_shift));
        }
        if(departmentUser!=null && ("站管理员".equals(departmentUser.getRoleName()) ||"副站管理员".equals(departmentUser.getRoleName()) ||"资源保护科管理员".equals(departmentUser.getRoleName()))){

            attendanceEntries.add(new Entry("调班审核", R.drawable.attendance_to_shift_audit));
        }

        attendanceAdapter = new EntryAdapter(getContext(), attendanceEntries);
        attendanceAdapter.setOnItemClickListener(new EntryAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(Entry entry, int position) {
                // Switching on title instead of position keeps clicks correct whatever role-gated
                // entries were added above.
                switch (entry.getTitle()) {
                    case "个人统计":
                        startFragment(PersonalStatisticFragment.newInstance());
                        break;
                    case "考勤打卡":
                        startActivityClass(ClockInActivity.class);
                        break;
                    case "考勤查询":
                        startActivityClass(AttendanceRecordActivity.class);
                        break;
                    case "申请列表":
                        startActivityClass(FenraFenListActivity.class);
                        break;
                    case "审批列表":
                        startActivityClass(FenraFenAuditListActivity.class);
                        break;
                    case "调班申请":
                        startActivityClass(AttendanceShiftListActivity.class);
                        break;
                    case "调班审核":
                        startActivityClass(AttendanceShiftAuditListActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
        mEntryAttendance.setAdapter(attendanceAdapter);
        // The fire check entry must stay first, because showFireAlarms writes to position 0 and
        // the click switch below maps positions to screens.
        disasterEntries.add(new Entry("火情核查", R.drawable.fire_report));
        disasterEntries.add(new Entry("松材线虫上报", R.drawable.scxcjc));
        disasterEntries.add(new Entry("非洲猪瘟上报", R.drawable.fzzwjc));

        disasterAdapter = new EntryAdapter(getContext(), disasterEntries);
        disasterAdapter.setOnItemClickListener(new EntryAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(Entry entry, int position) {
                // Queried on every tap, including the fire entry, which does not use it.
                List<PatrolTask> taskList = PieDatabase.getInstance(getContext()).getPatrolTaskDao().findAllDesc();
                switch (position) {
                    case 0:
                        startActivityClass(FireListActivity.class);
                        break;
                    case 1:
                        if (mapState.getPoint() == null) {
                            showMessage("设备未定位");
                            return;
                        }
                        Intent intent = new Intent(getHostActivity(), InsectPestActivity.class);
                        // key_type is 1 for the pine wood nematode report and 2 for the swine
                        // fever report; both reuse InsectPestActivity.
                        intent.putExtra("key_type", 1);
                        if (taskList.size() > 0 && TextUtils.isEmpty(taskList.get(0).endTime)) {
                            intent.putExtra("data", GsonUtil.beanTojson(taskList.get(0)));
                        }
                        startActivity(intent);
                        break;
                    case 2:
                        if (mapState.getPoint() == null) {
                            showMessage("设备未定位");
                            return;
                        }
                        intent = new Intent(getHostActivity(), InsectPestActivity.class);
                        intent.putExtra("key_type", 2);
                        if (taskList.size() > 0 && TextUtils.isEmpty(taskList.get(0).endTime)) {
                            intent.putExtra("data", GsonUtil.beanTojson(taskList.get(0)));
                        }
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        mEntryDisaster.setAdapter(disasterAdapter);
        managementEntries.add(new Entry("信息管理", R.drawable.event_management));
        managementEntries.add(new Entry("未上传信息", R.drawable.wait_upload));
        EntryAdapter managementAdapter = new EntryAdapter(getContext(), managementEntries);
        managementAdapter.setOnItemClickListener(new EntryAdapter.OnEntryClickListener() {
            @Override
            public void onEntryClick(Entry entry, int position) {
                switch (position) {
                    case 0:
                        startActivityClass(ManagementActivity.class);
                        break;
                    case 1:
                        // This entry opens a fragment through mapState instead of starting an
                        // activity.
                        mapState.openDetail(NuUploadRecordFragment.newInstance());
                        break;
                    default:
                        break;
                }
            }
        });
        mEntryManagement.setAdapter(managementAdapter);
        // Registered after the lists are set up; onClick only reacts to this view's id.
        tvAlarm.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bench;
    }

    /**
     * Built with the fragment's context; BaseFragment keeps it as the presenter used in onResume.
     */
    @Override
    public BenchPresenter createPresenter() {
        return new BenchPresenter(context);
    }
}
