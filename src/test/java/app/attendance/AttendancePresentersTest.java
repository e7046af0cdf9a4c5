/*
 * Drives the attendance presenters the way their screens would, against a local StandInServer
 * whose address goes into the "mvp" preferences before each test. Each test logs in to store a
 * token, seeds data through AttendanceApi with post(), attaches a recording Screen subclass to a
 * presenter, triggers a load, and waits with await() while the main looper is idled. Assertions
 * then read what the presenter pushed into the screen: rows, flags, messages, the loading state
 * and, in one case, the latest toast.
 */
package app.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.bean.AttendanceShift;
import com.bratetra.patrol.db.bean.FenraFen;
import com.bratetra.patrol.entity.AttendancePlaceBean;
import com.bratetra.patrol.entity.AttendanceRecordBean;
import com.bratetra.patrol.entity.AttendanceScheduleBean;
import com.bratetra.patrol.entity.GetInWorkBean;
import com.bratetra.patrol.entity.GetOffWorkBean;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.LoginInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.AttendanceApi;
import api.LoginLoader;
import app.AppContext;
import app.attendance.audit.ShiftAuditPresenter;
import app.attendance.audit.ShiftAuditView;
import backend.StandInServer;
import base.BaseView;
import base.Presenter;
import fenrafen.FenraFenListView;
import fenrafen.FenraFenPresenter;
import patrol.attendance.AttendanceView;
import prefs.PreferenceHelper;

/** The attendance presenters as their screens join them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AttendancePresentersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // ToastUtil reads AppContext.get(), so it is set before any presenter can show a toast;
        // the missed clock-in test checks one.
        AppContext.init(context);
        server = StandInServer.start(0);
        PreferenceHelper mvp = PreferenceHelper.getInstance(context, "mvp");
        mvp.putString("ip", "127.0.0.1");
        mvp.putString("port", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Re-checks the condition every 5 ms for up to 10 seconds, idling the main looper so queued
     * callbacks run, and fails with "no answer" if it never turns true.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /**
     * onFail does nothing, so a failed login surfaces as await() failing with "no answer" rather
     * than as an exception.
     */
    private void login(String user, String password) throws Exception {
        List<LoginInfo> info = new ArrayList<>();
        new LoginLoader(context).login(user, password, new ResponseCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                info.add(loginInfo);
            }

            @Override
            public void onFail(Exception e) {
            }
        });
        await(() -> !info.isEmpty());
        // The new token replaces any earlier one, so a second login switches the acting user.
        PreferenceHelper.getInstance(context).putString("token", info.get(0).getToken());
    }

    /**
     * Takes a raw ResponseCallback so one lambda shape fits API methods whose callbacks expect
     * different result types.
     */
    interface Call {
        void send(ResponseCallback callback) throws Exception;
    }

    /** Sends through the API as another screen would, and waits for the answer. */
    private void post(Call call) throws Exception {
        List<Object> done = new ArrayList<>();
        // Both outcomes end the wait; the assertion below then fails the test if the first one was
        // an exception rather than an HttpBean.
        call.send(new ResponseCallback<HttpBean<Object>>() {
            @Override
            public void onSuccess(HttpBean<Object> bean) {
                done.add(bean);
            }

            @Override
            public void onFail(Exception e) {
                done.add(e);
            }
        });
        await(() -> !done.isEmpty());
        assertTrue(done.get(0) instanceof HttpBean);
    }

    /** What every screen does with loading and messages. */
    static class Screen implements BaseView<Presenter<?>> {
        final List<String> messages = new ArrayList<>();
        boolean loading;

        /**
         * Tests build the presenter themselves and attach the screen, so no presenter is created
         * here.
         */
        @Override
        public Presenter<?> createPresenter() {
            return null;
        }

        @Override
        public void showMessage(String message) {
            messages.add(message);
        }

        /**
         * loading keeps only the latest show or dismiss; tests assert it false to check the
         * indicator was dismissed after the last answer.
         */
        @Override
        public void showLoading(String tip) {
            loading = true;
        }

        @Override
        public void dismissLoading() {
            loading = false;
        }
    }

    /**
     * Fields stay null or false until the matching callback fires, which is what the await
     * conditions test.
     */
    static class ClockInScreen extends Screen implements AttendanceView {
        List<AttendancePlaceBean> places;
        AttendanceRecordBean today;
        String serverTime;
        boolean clockedIn;
        boolean clockedOff;

        @Override
        public void onPlacesLoaded(List<AttendancePlaceBean> rows) {
            places = rows;
        }

        @Override
        public void onRecordLoaded(AttendanceRecordBean record) {
            today = record;
        }

        @Override
        public void onScheduleLoaded(AttendanceScheduleBean schedule) {
        }

        @Override
        public void checkServerTime(String entity) {
            serverTime = entity;
        }

        @Override
        public void onClockInSuccess() {
            clockedIn = true;
        }

        @Override
        public void onClockOffSuccess() {
            clockedOff = true;
        }
    }

    @Test
    public void rangerClocksInAndOutAtTheStationPlace() throws Exception {
        login("ranger", "ranger123");
        ClockInScreen screen = new ClockInScreen();
        // Fully qualified because app.attendance has its own AttendancePresenter, used by the
        // records test below.
        patrol.attendance.AttendancePresenter presenter = new patrol.attendance.AttendancePresenter(context);
        presenter.attachView(screen);

        presenter.loadPlaces("1");
        presenter.fetchServerTime();
        // Places and server time are requested together and awaited as a pair, so their answers
        // may come in either order.
        await(() -> screen.places != null && screen.serverTime != null);
        assertEquals("一号保护站站部", screen.places.get(0).getAttendancePosition());
        // Server time must be a yyyy-MM-dd HH:mm:ss string.
        assertTrue(screen.serverTime.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        presenter.checkIn(new GetInWorkBean("2026-03-02", "101", "一号保护站", 24.3, 109.4,
                "2026-03-02 08:05:00", 1, "一号保护站站部", "501", "1", "李巡护", "1"));
        await(() -> screen.clockedIn);
        // Check-out is sent only after check-in has been answered, so the server sees them in that
        // order.
        presenter.checkOut(new GetOffWorkBean("2026-03-02", "101", "一号保护站", 24.3, 109.4,
                "2026-03-02 17:30:00", 0, "一号保护站站部", "501", "1", "李巡护", "1"));
        await(() -> screen.clockedOff);

        presenter.loadTodayRecord("2026-03-02", "1");
        await(() -> screen.today != null);
        // The day's record carries the check-in time as start and the check-out time as finish.
        assertEquals("2026-03-02 08:05:00", screen.today.getStartTime());
        assertEquals("2026-03-02 17:30:00", screen.today.getFinishTime());
        assertEquals(1, screen.today.getLate());
        assertFalse(screen.loading);
    }

    /**
     * Either schedule callback sets scheduleAnswered, so the test proceeds whether the user has
     * schedules or none.
     */
    static class RecordScreen extends Screen implements AttendanceRecordView {
        List<AttendanceRecordBean> records;
        boolean scheduleAnswered;

        @Override
        public void onRecordsLoaded(List<AttendanceRecordBean> rows) {
            records = rows;
        }

        @Override
        public void onScheduleLoaded(List<AttendanceScheduleBean> list) {
            scheduleAnswered = true;
        }

        @Override
        public void onEmptyData() {
            scheduleAnswered = true;
        }
    }

    @Test
    public void attendanceRecordsListTheUsersDays() throws Exception {
        login("ranger", "ranger123");
        AttendanceApi api = new AttendanceApi(context);
        // Seeds two days for one person and, below, a third record whose station, place and person
        // fields all differ.
        for (String day : new String[]{"2026-03-02", "2026-03-03"}) {
            post(cb -> api.addAttendance(new GetInWorkBean(day, "101", "一号保护站", 24.3, 109.4,
                    day + " 08:00:00", 0, "一号保护站站部", "501", "1", "李巡护", "1"), cb));
        }
        post(cb -> api.addAttendance(new GetInWorkBean("2026-03-02", "102", "二号保护站", 24.31, 109.42,
                "2026-03-02 08:00:00", 0, "二号保护站站部", "502", "2", "王普通", "1"), cb));

        RecordScreen screen = new RecordScreen();
        AttendancePresenter presenter = new AttendancePresenter(context);
        presenter.attachView(screen);
        // Schedules are loaded and answered first, then the records; both loads share one
        // presenter and screen.
        presenter.loadSchedules("1");
        await(() -> screen.scheduleAnswered);
        presenter.loadAttendanceRecords("1");
        await(() -> screen.records != null);

        // Only the two seeded days of user "1" come back, the later day second, and no error
        // message was shown.
        assertEquals(2, screen.records.size());
        assertEquals("2026-03-03", screen.records.get(1).getDate());
        assertTrue(screen.messages.isEmpty());
    }

    static class ShiftScreen extends Screen implements ShiftAuditView {
        List<AttendanceShift> shifts;

        @Override
        public void showShifts(List<AttendanceShift> dataList) {
            shifts = dataList;
        }

        /**
         * A failure records nothing, so it shows up only as the await timing out.
         */
        @Override
        public void showShiftsFailed() {
        }
    }

    /**
     * Values are pasted into the JSON unescaped, so they must not contain quotes or backslashes.
     */
    private static AttendanceShift shift(String userId, String deptId, String reason) {
        return new Gson().fromJson("{\"userId\":\"" + userId + "\",\"deptId\":\"" + deptId
                + "\",\"auditStatus\":\"0\",\"reason\":\"" + reason + "\"}", AttendanceShift.class);
    }

    @Test
    public void stationManagerSeesTheShiftRequestsOfTheStation() throws Exception {
        login("ranger", "ranger123");
        AttendanceApi api = new AttendanceApi(context);
        // Two requests from different departments, sent with no files while logged in as the
        // ranger.
        post(cb -> api.addBlankWithFiles(shift("1", "101", "家中有事"), Collections.emptyList(), cb));
        post(cb -> api.addBlankWithFiles(shift("2", "102", "调休"), Collections.emptyList(), cb));

        // Logging in again replaces the token, so the list is fetched as the station user.
        login("station", "station123");
        ShiftScreen screen = new ShiftScreen();
        ShiftAuditPresenter presenter = new ShiftAuditPresenter(context);
        presenter.attachView(screen);
        // Department 101, audit status "0", page 1 of size 10: only the request for that
        // department is expected.
        presenter.loadShiftsByDept("101", "0", 1, 10);
        await(() -> screen.shifts != null);

        assertEquals(1, screen.shifts.size());
        assertEquals("家中有事", screen.shifts.get(0).getReason());
        assertFalse(screen.loading);
    }

    static class FillScreen extends Screen implements FenraFenListView {
        List<FenraFen> rows;

        @Override
        public void showRows(List<FenraFen> rows) {
            this.rows = rows;
        }

        @Override
        public void showRowsFailed() {
        }
    }

    @Test
    public void missedClockInRequestsOfAUserAreListed() throws Exception {
        login("ranger", "ranger123");
        FenraFen fill = new Gson().fromJson("{\"id\":\"\",\"userId\":\"1\",\"deptId\":\"101\",\"auditStatus\":\"0\","
                + "\"cardReason\":\"忘记打卡\"}", FenraFen.class);
        // Seeds one request in audit status "0" for user "1", department 101, with no attachments.
        post(cb -> new AttendanceApi(context).addEnrolmentWithFiles(fill, Collections.emptyList(), cb));

        FillScreen screen = new FillScreen();
        FenraFenPresenter presenter = new FenraFenPresenter(context);
        presenter.attachView(screen);
        presenter.loadAttendanceFillsByUser("1", "0", 1, 10);
        await(() -> screen.rows != null);
        assertEquals("忘记打卡", screen.rows.get(0).getCardReason());

        // Cleared so the next await waits for the second answer instead of passing on the first.
        screen.rows = null;
        presenter.loadAttendanceFillsByUser("1", "1", 1, 10);
        await(() -> screen.rows != null);
        // An empty status "1" list still reaches showRows as an empty list, and a toast reports
        // it.
        assertTrue(screen.rows.isEmpty());
        assertEquals("申请记录为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedListLeavesTheRowsAndSaysSo() throws Exception {
        // No login: a token the server does not know makes the department list fail.
        PreferenceHelper.getInstance(context).putString("token", "stale");
        FillScreen screen = new FillScreen();
        FenraFenPresenter presenter = new FenraFenPresenter(context);
        presenter.attachView(screen);
        presenter.loadAttendanceFillsByDept("101", "0", 1, 10);
        await(() -> !screen.messages.isEmpty());

        // Exactly one failure message, rows never delivered, and the loading indicator dismissed.
        assertEquals(Collections.singletonList("获取申请记录失败"), screen.messages);
        assertNull(screen.rows);
        assertFalse(screen.loading);
    }
}
