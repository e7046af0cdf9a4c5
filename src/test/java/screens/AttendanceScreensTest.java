/*
 * Walks the attendance screens as users do, opening every screen by hand through AppStart while
 * the StandIn backend answers every request. Helpers play the parts a person would: login switches
 * accounts, photo stands in for the camera, sendFill and sendShift fill and send the 补卡 and 调班
 * forms, and approveFirst agrees to the first pending request. Tests that change accounts log in
 * as the station account before approving. The clock is held at an afternoon hour unless a test
 * moves it, since the hour decides whether a clock is an in or an off.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.common.view.FormTextView;
import com.bratetra.patrol.common.view.InputView;
import com.bratetra.patrol.db.bean.FenraFen;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.GetInWorkBean;
import com.bratetra.patrol.ui.attendancerecord.AttendanceRecordActivity;
import com.bratetra.patrol.ui.attendanceshift.list.AttendanceShiftAuditListActivity;
import com.bratetra.patrol.ui.attendanceshift.list.AttendanceShiftListActivity;
import com.bratetra.patrol.ui.attendanceshift.shift.AttendanceShiftReportActivity;
import com.bratetra.patrol.ui.clockin.ClockInActivity;
import com.bratetra.patrol.ui.fenrafen.fill.FenraFenReportActivity;
import com.bratetra.patrol.ui.fenrafen.list.FenraFenAuditListActivity;
import com.bratetra.patrol.ui.fenrafen.list.FenraFenListActivity;
import com.haibin.calendarview.CalendarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Collections;

import api.AttendanceApi;
import app.photo.PhotoFragment;
import fenrafen.FenraFenAuditAdapter;
import prefs.PreferenceHelper;
import start.AppStart;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** Attendance from the bench: clock in/out, calendar, 补卡 and 调班 requests and their approval. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceScreensTest {
    private StandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(AppStart.app());
        // an afternoon: clocking is clocking off, and today's missed clock-in may be applied for
        StandIn.clockAt(15);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void login(String user, String password) throws Exception {
        Screens.login(user, password);
    }

    /**
     * Points the intent at the screen class before opening it, so callers can pass a plain intent
     * that carries only extras.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        return type.cast(AppStart.open(intent.setClass(AppStart.app(), type)));
    }

    /**
     * Taps the positive button of the latest dialog only if one is showing; with no dialog it does
     * nothing, so it can follow a tap whether or not that tap asked for confirmation.
     */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
    }

    /** The camera's part: a taken photo handed to the form's photo list. */
    private static void photo(FragmentActivity form) throws Exception {
        File file = File.createTempFile("proof", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Every PhotoFragment on the form gets the same single file; a form without one gets no
        // photo.
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoFragment) {
                ((PhotoFragment) f).setPhotos(Collections.singletonList(file.getPath()));
            }
        }
    }

    private void clockIn(String day) throws Exception {
        boolean[] done = {false};
        // Records a clock-in at 08:05 on the given day straight through AttendanceApi, without the
        // clock screen; onFail does nothing, so only a success ends the wait below.
        new AttendanceApi(AppStart.app()).addAttendance(new GetInWorkBean(day, "101", "一号保护站", 24.3, 109.4,
                day + " 08:05:00", 1, "一号保护站站部", "501", "1", "李巡护", "0"), new ResponseCallback<HttpBean<Object>>() {
            @Override
            public void onSuccess(HttpBean<Object> bean) {
                done[0] = true;
            }

            @Override
            public void onFail(Exception e) {
            }
        });
        StandIn.await(() -> done[0]);
    }

    /** Fills in the 补卡 form that the intent opens (time prefilled), with a reason and a photo, and sends it. */
    private static void sendFill(Intent intent) throws Exception {
        FenraFenReportActivity form = open(FenraFenReportActivity.class, intent);
        ((EditText) form.findViewById(R.id.ed_fill_reason)).setText("忘记打卡");
        photo(form);
        StandIn.awaitAnswers(); // the form's check-in places
        // Waiting for the form to finish is how the helper knows the request went out.
        form.findViewById(R.id.v_commit).performClick();
        StandIn.await(form::isFinishing);
    }

    /** Fills in the 调班 form that the intent opens, with a person off duty, a reason and a photo, and sends it. */
    private static void sendShift(Intent intent) throws Exception {
        AttendanceShiftReportActivity form = open(AttendanceShiftReportActivity.class, intent);
        ((InputView) form.findViewById(R.id.v_shift_change_person)).setValue("张站长");
        ((EditText) form.findViewById(R.id.ed_shift_reason)).setText("家中有事");
        photo(form);
        StandIn.awaitAnswers();
        form.findViewById(R.id.v_commit).performClick();
        StandIn.await(form::isFinishing);
    }

    /** Opens the pending tab of an audit list, the first request, and agrees to it. */
    private static void approveFirst(Class<? extends FragmentActivity> list, Class<? extends Fragment> pending) throws Exception {
        FragmentActivity audits = open(list, new Intent());
        Fragment tab = Screens.find(audits, pending);
        // Tapping row 0 of the pending list starts the audit form; Robolectric only records that
        // start, so the next started intent is opened here.
        Screens.tapRow(tab.requireView().findViewById(R.id.v_attendance_fill_list), 0);
        FragmentActivity form = (FragmentActivity) AppStart.open(shadowOf(audits).getNextStartedActivity());
        form.findViewById(R.id.v_commit_agree).performClick();
        // Handles the confirmation dialog if agreeing raised one, before waiting for the form to
        // close.
        confirm();
        StandIn.await(form::isFinishing);
    }

    /** Opens the calendar and taps the day until the field shows the text (schedules and records come in turn). */
    private static AttendanceRecordActivity calendarAt(LocalDate day, int id, String text) throws Exception {
        AttendanceRecordActivity record = open(AttendanceRecordActivity.class, new Intent());
        // Scrolling to the day is repeated on every poll rather than done once, so a tap made
        // before the answers arrived is made again after them.
        StandIn.await(() -> {
            ((CalendarView) record.findViewById(R.id.v_calendar)).scrollToCalendar(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
            return fieldText(record, id).equals(text);
        });
        return record;
    }

    /**
     * Reads the shown value of a FormTextView field, not its label.
     */
    private static String fieldText(Activity screen, int id) {
        return ((FormTextView) screen.findViewById(id)).getValueTextView().getText().toString();
    }

    @Test
    public void rangerClocksAtTheStationFromAFixInsideItsFence() throws Exception {
        StandIn.clockAt(10); // a fresh day's first clock: a clock-in
        login("ranger", "ranger123");
        // The GPS provider is turned on before the clock screen opens.
        LocationManager gps = (LocationManager) AppStart.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ClockInActivity clock = open(ClockInActivity.class, new Intent());
        // One fence polygon must be loaded before a fix is sent, so that the fix has a fence to be
        // checked against.
        StandIn.await(() -> clock.getFencePolygons().size() == 1);
        // The fix at 109.4, 24.3 is the same point as the station coordinates used in clockIn
        // below, and it is expected to lie inside the fence.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(109.4);
        fix.setLatitude(24.3);
        shadowOf(gps).simulateLocation(fix);
        StandIn.await(() -> clock.getCurrentPlace() != null);
        clock.findViewById(R.id.v_clock_in).performClick();
        confirm();
        TextView in = clock.findViewById(R.id.v_clock_in_work);
        // The clock-in field counts as filled once it shows a time in the form HH:mm:ss.
        StandIn.await(() -> in.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        // Moving the clock to 15:00 makes the second tap a clock-off.
        StandIn.clockAt(15);
        clock.findViewById(R.id.v_clock_in).performClick();
        confirm();
        TextView shown = clock.findViewById(R.id.v_clock_off_work);
        StandIn.await(() -> shown.getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void calendarShowsTheClockInOfAPastDay() throws Exception {
        login("ranger", "ranger123");
        // The first day of the current month, so the day stays in the month the calendar shows;
        // the record made at 08:05 must come back with a late mark.
        LocalDate day = LocalDate.now().withDayOfMonth(1);
        clockIn(day.toString());
        AttendanceRecordActivity record = calendarAt(day, R.id.v_get_in_work_time, day + " 08:05:00（迟到）");
        // The same day's schedule must show the on-duty state.
        assertEquals("在岗", fieldText(record, R.id.v_work_schedule));
    }

    @Test
    public void aMissedClockInIsAppliedForFromTheCalendar() throws Exception {
        login("ranger", "ranger123");
        // Yesterday, or today when it is the first of the month, so the chosen day never leaves
        // the current month.
        LocalDate day = LocalDate.now().minusDays(LocalDate.now().getDayOfMonth() > 1 ? 1 : 0);
        AttendanceRecordActivity record = calendarAt(day, R.id.v_work_schedule, "在岗");
        ((FormTextView) record.findViewById(R.id.v_get_in_work_time)).getValueTextView().performClick();
        Intent fill = shadowOf(record).getNextStartedActivity();
        // Tapping the clock-in value starts the 补卡 form, which must be prefilled with the day and
        // 08:30:00.
        assertEquals(day + " 08:30:00", fill.getStringExtra("dateTime"));
        sendFill(fill);
    }

    @Test
    public void myFillRequestsAreListedAndOpenReadOnly() throws Exception {
        login("ranger", "ranger123");
        // A 补卡 request for today is sent straight from an intent, without going through the
        // calendar.
        sendFill(new Intent().putExtra("dateTime", LocalDate.now() + " 08:30:00"));
        FenraFenListActivity mine = open(FenraFenListActivity.class, new Intent());
        Screens.tapRow(mine.findViewById(R.id.v_attendance_fill_list), 0);
        FenraFenReportActivity shown = (FenraFenReportActivity) AppStart.open(shadowOf(mine).getNextStartedActivity());
        // A request opened from the list shows its stored reason but hides the send button.
        assertEquals(View.GONE, shown.findViewById(R.id.v_commit).getVisibility());
        assertEquals("忘记打卡", ((EditText) shown.findViewById(R.id.ed_fill_reason)).getText().toString());
    }

    @Test
    public void stationManagerApprovesAFillRequestOfTheStation() throws Exception {
        login("ranger", "ranger123");
        sendFill(new Intent().putExtra("dateTime", LocalDate.now() + " 08:30:00"));
        // The station account must find the ranger's request in its pending tab.
        login("station", "station123");
        approveFirst(FenraFenAuditListActivity.class, fenrafen.FenraFenAuditFragment2.class);
    }

    /** Scrolls the screen's list from its top to its last row, laying the screen out as each frame does. */
    private static void toEnd(Activity screen, RecyclerView list) {
        // Scrolls first to row 0 and then to the last row, laying out after each step. This binds
        // the last row and runs the list's global-layout listeners as a drawn frame would.
        for (int row : new int[]{0, list.getAdapter().getItemCount() - 1}) {
            list.scrollToPosition(row);
            AppStart.layout(screen);
            list.getViewTreeObserver().dispatchOnGlobalLayout();
        }
    }

    @Test
    public void theFillAuditListAsksAgainForAFailedPageAndStartsAfreshOnReturn() throws Exception {
        login("station", "station123");
        // i runs from 0 to 100, so 101 requests are posted, one more than the first page holds.
        for (int i = 0; i <= 100; i++) {
            backend.post("/patrol/enrolment/add", null, "userId", "1", "deptId", "101", "auditStatus", "0", "cardReason", "忘记打卡");
        }
        ActivityController<FenraFenAuditListActivity> audits = Robolectric.buildActivity(FenraFenAuditListActivity.class).setup();
        Fragment pending = Screens.find(audits.get(), fenrafen.FenraFenAuditFragment2.class);
        RecyclerView list = pending.requireView().findViewById(R.id.v_attendance_fill_list);
        FenraFenAuditAdapter rows = (FenraFenAuditAdapter) list.getAdapter();
        // The first load stops at 100 rows, which leaves the 101st for the next page.
        StandIn.await(() -> rows.getData().size() == 100);
        PreferenceHelper mvp = PreferenceHelper.getInstance(AppStart.app(), "mvp");
        String port = mvp.getString("port", "");
        mvp.putString("port", "1"); // the backend out of reach
        // Scrolling to the end is repeated until the failed-page toast appears, since the next
        // page is asked for only when the end of the list is reached.
        StandIn.await(() -> {
            toEnd(audits.get(), list);
            return "获取申请记录失败".equals(ShadowToast.getTextOfLatestToast());
        });
        // Any request still under way against the unreachable port ends before the real port is
        // restored.
        StandIn.awaitAnswers();
        mvp.putString("port", port);
        // With the backend reachable again, reaching the end must ask for the failed page once
        // more and add exactly the 101st row.
        StandIn.await(() -> {
            toEnd(audits.get(), list);
            return rows.getData().size() == 101;
        });
        // Leaving the screen and coming back must reload the list from its first page.
        audits.pause().stop().restart().start().resume();
        StandIn.awaitAnswers();
        // No id may appear twice, so the reload replaced the rows instead of appending the first
        // page again.
        assertEquals(rows.getData().size(), rows.getData().stream().map(FenraFen::getId).distinct().count());
    }

    @Test
    public void aShiftChangeIsRequestedFromTodaysScheduleAndListed() throws Exception {
        login("ranger", "ranger123");
        // Today's schedule must show the on-duty state before it is tapped to start the 调班 form.
        AttendanceRecordActivity record = calendarAt(LocalDate.now(), R.id.v_work_schedule, "在岗");
        record.findViewById(R.id.v_work_schedule).performClick();
        sendShift(shadowOf(record).getNextStartedActivity());
        AttendanceShiftListActivity mine = open(AttendanceShiftListActivity.class, new Intent());
        // The ranger's own list must show the one request just sent, under the ranger's name.
        StandIn.await(() -> mine.getAttendanceShiftAdapter().getData().size() == 1);
        assertEquals("李巡护", mine.getAttendanceShiftAdapter().getData().get(0).getUserName());
    }

    @Test
    public void stationManagerApprovesAShiftChangeOfTheStation() throws Exception {
        login("ranger", "ranger123");
        // Here the 调班 form is opened directly, with today's date and shift 0 passed as extras.
        sendShift(new Intent().putExtra("dateTime", LocalDate.now().toString()).putExtra("shift", "0"));
        login("station", "station123");
        approveFirst(AttendanceShiftAuditListActivity.class, app.attendance.audit.AttendanceShiftAuditFragment2.class);
    }
}
