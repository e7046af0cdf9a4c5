/*
 * Checks that BenchPresenter, attached to a recording view, delivers the right rows to the badge
 * callbacks once a user name, department id or track user is set. Each test logs in to the StandIn
 * backend as one account and seeds records through the app's own loaders. It then logs in as
 * another account or keeps the same one, calls a presenter setter, and polls until the matching
 * view field is non-null. The post helper blocks until a seeding request answers, so the data
 * exists before the presenter queries for it.
 */
package com.bratetra.patrol.ui.bench;

import static org.junit.Assert.assertEquals;
import static testing.StandIn.await;

import android.content.Context;

import com.bratetra.patrol.common.http.CommonResponse;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.bean.AttendanceShift;
import com.bratetra.patrol.db.bean.FenraFen;
import com.bratetra.patrol.db.bean.FireAlarm;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.PatrolAlert;
import com.bratetra.patrol.util.DateUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import api.AttendanceApi;
import api.FieldReportLoader;
import api.TaskLoader;
import base.Presenter;
import testing.StandIn;

/** The workbench's badges as BenchFragment.onResume asks for them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class BenchPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandIn backend;
    private BenchPresenter presenter;
    /**
     * One recorder is shared by the presenter for the whole test; its list fields start null, and
     * the tests poll on that null to know an answer has arrived.
     */
    private final Badges view = new Badges();

    /**
     * Stores the rows of three callbacks for the assertions and ignores every other call;
     * createPresenter returns null because setUp builds and attaches the presenter itself.
     */
    static class Badges implements BenchView {
        List<FenraFen> departmentFills;
        List<FireAlarm> fireAlarms;
        List<PatrolAlert> patrolAlerts;

        @Override
        public void showAttendanceFills(List<FenraFen> rows) {
            departmentFills = rows;
        }

        @Override
        public void showAttendanceShifts(List<AttendanceShift> rows) {
        }

        @Override
        public void showExtraAttendanceShifts(List<AttendanceShift> rows) {
        }

        @Override
        public void showFireAlarms(List<FireAlarm> rows) {
            fireAlarms = rows;
        }

        @Override
        public void showAttendanceFillsForShift(List<FenraFen> rows) {
        }

        @Override
        public void showPatrolAlerts(List<PatrolAlert> rows) {
            patrolAlerts = rows;
        }

        @Override
        public Presenter createPresenter() {
            return null;
        }

        @Override
        public void showMessage(String message) {
        }

        @Override
        public void showLoading(String tip) {
        }

        @Override
        public void dismissLoading() {
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(context);
        // The presenter is built after the backend exists and attached to the recorder before any
        // setter runs, so its answers have a view to land in; tearDown stops the backend after
        // every test.
        presenter = new BenchPresenter(context);
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Lets a seeding request be written as a lambda that receives the callback the loader will
     * answer.
     */
    interface Call<T> {
        void run(ResponseCallback<T> callback) throws Exception;
    }

    /**
     * Runs the call, then waits until either callback has stored something: the success value or
     * the exception. A failure ends the wait too and is not rethrown here. A success delivering
     * null leaves done empty, so the wait goes on.
     */
    private static <T> void post(Call<T> call) throws Exception {
        AtomicReference<Object> done = new AtomicReference<>();
        call.run(new ResponseCallback<T>() {
            @Override
            public void onSuccess(T t) {
                done.set(t);
            }

            @Override
            public void onFail(Exception e) {
                done.set(e);
            }
        });
        await(() -> done.get() != null);
    }

    @Test
    public void fireBadgeGetsTheAlarmsIssuedToTheUserByName() throws Exception {
        backend.login("station", "station123");
        // The alarm is filed while logged in as station, but read back as ranger, so a match has
        // to come from issuedPersonnel rather than from the account that filed it.
        FireAlarm alarm = new Gson().fromJson("{\"id\":\"a1\",\"alarmTime\":\"2026-12-16 10:00:00\","
                + "\"issuedPersonnel\":\"李巡护\",\"latitude\":24.3,\"longitude\":109.4}", FireAlarm.class);
        BenchPresenterTest.<HttpBean<Object>>post(cb -> new FieldReportLoader(context).addFireAlarm(alarm, "/pic/a1.jpg", cb));

        backend.login("ranger", "ranger123");
        // Setting the user name starts the fire alarm query; fireAlarms stays null until that
        // answer reaches the view.
        presenter.setUserName("李巡护");
        await(() -> view.fireAlarms != null);
        assertEquals(1, view.fireAlarms.size());
        assertEquals("李巡护", view.fireAlarms.get(0).getIssuedPersonnel());
    }

    @Test
    public void approvalBadgeGetsTheDepartmentsPendingFillRequests() throws Exception {
        backend.login("ranger", "ranger123");
        // Two pending fill requests (auditStatus 0) from departments 101 and 102; with 101 set,
        // only the request of user 1 may come back, which shows the department filter.
        FenraFen ours = new Gson().fromJson("{\"id\":\"\",\"userId\":\"1\",\"deptId\":\"101\",\"auditStatus\":\"0\"}", FenraFen.class);
        FenraFen theirs = new Gson().fromJson("{\"id\":\"\",\"userId\":\"2\",\"deptId\":\"102\",\"auditStatus\":\"0\"}", FenraFen.class);
        BenchPresenterTest.<HttpBean<Object>>post(cb -> new AttendanceApi(context).addEnrolmentWithFiles(ours, Collections.emptyList(), cb));
        BenchPresenterTest.<HttpBean<Object>>post(cb -> new AttendanceApi(context).addEnrolmentWithFiles(theirs, Collections.emptyList(), cb));

        backend.login("station", "station123");
        presenter.setDeptId("101");
        await(() -> view.departmentFills != null);
        assertEquals(1, view.departmentFills.size());
        assertEquals("1", view.departmentFills.get(0).getUserId());
    }

    @Test
    public void alarmLabelGetsTodaysAlertsOfTheUser() throws Exception {
        backend.login("ranger", "ranger123");
        Map<String, Object> alert = new HashMap<>();
        alert.put("rangerId", "1");
        // Built from today's date, e.g. today plus " 09:30:00", so the alert falls on the day the
        // presenter asks about.
        alert.put("time", DateUtils.getCurrentDay() + " 09:30:00");
        BenchPresenterTest.<CommonResponse<?>>post(cb -> new TaskLoader(context).addAlert(alert, cb));

        // The track user is the alert's rangerId "1"; a single alert is expected back.
        presenter.setTrackUser("1");
        await(() -> view.patrolAlerts != null);
        assertEquals(1, view.patrolAlerts.size());
    }
}
