/*
 * Drives the home tab's patrol through the main screen as a ranger would, under Robolectric. setUp
 * enables the GPS provider, logs in as ranger and waits for the start-up sync. Helpers build on
 * each other: startPatrol clicks through route choice and confirmation, waits for the registration
 * toast, and starts the LocationService. fix feeds the shadow LocationManager a position, store
 * inserts a finished PatrolTask, and task reads the newest stored task. Tests check starting,
 * joining by scan, resuming, QR sharing, distance and off-route alarms, photo capture, ending
 * rules, the record form, and the records and detail screens.
 */
package com.bratetra.patrol.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.common.view.InputView;
import com.bratetra.patrol.common.view.SelectInputView;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.Animal;
import com.bratetra.patrol.db.bean.ForestFireProof;
import com.bratetra.patrol.db.bean.OutsiderInfo;
import com.bratetra.patrol.entity.FormBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.service.LocationService;
import com.bratetra.patrol.ui.detail.DetailActivity;
import com.bratetra.patrol.util.GpsTransfer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import start.AppStart;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** The home tab's patrol, driven through the main screen as a ranger uses it. */
@RunWith(RobolectricTestRunner.class)
public class HomePatrolTest {
    private StandIn backend;
    private Activity main;
    /**
     * The system location manager; its shadow is what fix feeds and what setUp enables the GPS
     * provider on.
     */
    private final LocationManager gps = (LocationManager) AppStart.app().getSystemService(Context.LOCATION_SERVICE);

    /** A fix on a GCJ-02 map position (as routes are stored), given to the device's GPS in WGS 84 as a device has it. */
    private void fix(double lon, double lat) {
        // The map position is converted back to WGS 84; the fix is given 5 m accuracy, and idling
        // the looper delivers it to the listeners before the caller checks.
        double[] wgs = GpsTransfer.transformGCJ02ToWGS84(lon, lat);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(wgs[0]);
        fix.setLatitude(wgs[1]);
        fix.setAccuracy(5);
        shadowOf(gps).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(AppStart.app());
        // the service's looped silent sound: a player that knows the asset's length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // GPS is enabled before login, so the main screen finds the provider on when it starts.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main = AppStart.open(AppStart.login(AppStart.launch(), "ranger", "ranger123"));
        StandIn.awaitAnswers(); // the start-up sync, the routes among it
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Accepts the most recent dialog through its positive button, then idles so the accepted
     * action runs.
     */
    private void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Start patrol, pick the route (the first of the ranger's station), confirm; then the patrol runs. */
    private LocationService startPatrol() {
        // Start patrol, create a new one, then start on the first route; confirm accepts the
        // dialog that follows.
        click(R.id.startPatrolBtn);
        click(R.id.ll_creat_parot);
        click(R.id.startIv);
        confirm();
        // the backend's answer to the patrol's registration, whose toast would otherwise come later
        StandIn.await(() -> "创建成功，并上传".equals(ShadowToast.getTextOfLatestToast()));
        // The service that confirmation started is built from its intent and driven through create
        // and startCommand, so tests get the running LocationService instance.
        Intent service = shadowOf(AppStart.app()).getNextStartedService();
        return Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1).get();
    }

    private PatrolTask task() {
        // findAllDesc puts the newest row first, so this is the most recently stored task.
        return PieDatabase.getInstance(main).getPatrolTaskDao().findAllDesc().get(0);
    }

    /** A patrol task kept on the device, as an ended patrol leaves it. */
    private PatrolTask store(String createId, String group) throws Exception {
        PatrolTask task = new PatrolTask();
        task.taskId = task.taskName = "t-" + group;
        task.xhbh = "李巡护-20261216-1";
        task.createId = createId;
        task.patrolGroup = group;
        task.sczt = "0";
        task.routeName = "一号站东线";
        task.startTime = "2026-12-16 08:00:00";
        task.endTime = "2026-12-16 10:00:00";
        // One temporary file serves as both the front and the centre photo; the behind list is
        // empty.
        java.io.File photo = java.io.File.createTempFile("front", ".jpg");
        task.setFrontList(java.util.Collections.singletonList(photo.getPath()));
        task.setCentreList(java.util.Collections.singletonList(photo.getPath()));
        task.setBehindList(java.util.Collections.emptyList());
        // The id insert returns is kept on the task, so a later delete or detail intent refers to
        // that row.
        task.id = PieDatabase.getInstance(main).getPatrolTaskDao().insert(task);
        return task;
    }

    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void startsAPatrolOnTheChosenRoute() {
        startPatrol();
        assertEquals("一号站东线", task().routeName);
        // A patrol started on the device is stored with group "0".
        assertEquals("0", task().patrolGroup);
        assertTrue(main.findViewById(R.id.timer).isShown());
    }

    @Test
    public void joinsAColleaguesPatrolByScanningItsCode() throws Exception {
        click(R.id.startPatrolBtn);
        click(R.id.ll_creat_scan);
        Intent scan = next();
        assertEquals(com.bratetra.patrol.ui.scan.CustomCaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The shared task is stored to get an id and then deleted, so the scanned code names a
        // patrol not kept on the device.
        PatrolTask shared = store("9", "0");
        PieDatabase.getInstance(main).getPatrolTaskDao().delete(shared);
        // The scan screen answers with the task as JSON in SCAN_RESULT; joining it creates a task
        // with group "3" and the same name.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new com.google.gson.Gson().toJson(shared)));
        ShadowLooper.idleMainLooper();
        assertEquals("3", task().patrolGroup);
        assertEquals(shared.taskName, task().taskName);
        assertTrue(main.findViewById(R.id.timer).isShown());
    }

    @Test
    public void scanningAPatrolKeptOnTheDeviceResumesIt() throws Exception {
        click(R.id.startPatrolBtn);
        click(R.id.ll_creat_scan);
        Intent scan = next();
        PatrolTask shared = store("9", "0");
        // The ranger's own later task is the newest row, so task() would not find the scanned one;
        // the check reads the taskName preference instead.
        store("1", "1"); // a later patrol of one's own, the newest row
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", new com.google.gson.Gson().toJson(shared)));
        ShadowLooper.idleMainLooper();
        assertEquals(shared.taskName, prefs.PreferenceHelper.getInstance(main).getString("taskName", ""));
    }

    @Test
    public void sharesTheRunningPatrolAsAQrCode() throws Exception {
        startPatrol();
        click(R.id.ewmIv);
        Activity qr = AppStart.open(next());
        // A drawable on the QR view means a code was generated for the running patrol.
        assertNotNull(((ImageView) qr.findViewById(R.id.v_qr_code)).getDrawable());
    }

    @Test
    public void runningPatrolTracksFixesAndCountsDistance() {
        startPatrol();
        // Three fixes cover about 0.6 km and then 0.55 km, about 1.2 km in all, so the distance
        // warning under 3 km stays shown.
        fix(109.400, 24.300);
        fix(109.405, 24.303);
        fix(109.410, 24.301);
        // Each fix is stored as a point under the task's name, giving 3 rows.
        assertEquals(3, PieDatabase.getInstance(main).getLocationPointDao().findByInput("taskName", task().taskName).size());
        // The patrol number is the ranger's name, today's date and "-1", so the first patrol of
        // the day ends in 1.
        assertEquals("李巡护-" + com.bratetra.patrol.util.DateUtils.getCurrentDate() + "-1", task().xhbh);
        // The distance label shows exactly the kilometres stored on the task.
        assertEquals(task().patrolKilometres, ((TextView) main.findViewById(R.id.lcTv)).getText().toString());
        assertEquals("巡护里程小于3公里！", ((TextView) main.findViewById(R.id.xhlcTv)).getText().toString());
    }

    @Test
    public void leavingTheRouteRaisesAnAlarm() {
        startPatrol();
        // A fix near the route leaves abnormalRemind at its first value; one about 3 km away
        // switches it to the alarm value.
        fix(109.405, 24.303);
        assertEquals("无", task().abnormalRemind);
        fix(109.43, 24.33);
        assertEquals("有", task().abnormalRemind);
    }

    @Test
    public void anUnfinishedPatrolResumesWhenTheAppOpensAgain() throws Exception {
        startPatrol();
        // Reopening the main activity must show the timer again and still find one task, so
        // resuming creates no second task.
        main = AppStart.open(new Intent(main, main.getClass()));
        assertTrue(main.findViewById(R.id.timer).isShown());
        assertEquals(1, PieDatabase.getInstance(main).getPatrolTaskDao().findAllDesc().size());
    }

    /**
     * Takes a picture through the camera screen that the "+" cell of a photo group opens; the
     * device's camera answers the capture intent, writing a JPEG to the file the intent names.
     */
    private void shoot(Activity screen, int group) throws Exception {
        RecyclerView list = screen.findViewById(group).findViewById(R.id.v_photo_list);
        // The list is measured and laid out so holders exist; the last cell is the add cell that
        // opens the camera screen.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.ivItemAdd).performClick();
        Activity camera = AppStart.open(shadowOf(screen).getNextStartedActivity());
        Intent capture = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A 640 by 480 JPEG at quality 90 is written to the URI in EXTRA_OUTPUT before the result
        // is returned, as a camera app would.
        try (OutputStream out = camera.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        // The camera screen finishes once it has taken the picture into its group.
        StandIn.await(camera::isFinishing);
    }

    @Test
    public void theCreatorEndsAPatrolPhotographedThroughTheCamera() throws Exception {
        // Camera and storage permissions are granted up front so the photo screens do not stop to
        // ask.
        shadowOf(AppStart.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        startPatrol();
        // the route's purposes (森林防火, 外来人员, 动物监测) done: a record of each under the patrol
        PieDatabase db = PieDatabase.getInstance(main);
        String name = task().taskName;
        // One fire-proof record, one outsider record and one animal record carry the patrol's task
        // name, one for each purpose of the route.
        db.getForestFireProofDao().insert(new ForestFireProof(0, "", "", 0, 0, 0, 0, 0, "", 0, "", "", "", "", Collections.emptyList(), "", "", name, false));
        db.getOutsiderInfoDao().insert(new OutsiderInfo(0, 0, "", "", 0, 0, 0, 0, "", "", "", new ArrayList<>(), "", 0, "", "", "", "", "", name, false));
        Animal animal = new Animal();
        animal.setTaskName(name);
        db.getAnimalDao().insert(animal);
        click(R.id.v_take_photo);
        Activity photos = AppStart.open(next());
        shoot(photos, R.id.v_photo_before);
        shoot(photos, R.id.v_photo_patrol);
        photos.findViewById(R.id.v_commit).performClick();
        StandIn.await(photos::isFinishing);
        // The front photo file must be non-empty and the centre list must hold one picture,
        // showing both captures were saved on the task.
        assertTrue(new File(task().getFrontList().get(0)).length() > 0);
        assertEquals(1, task().getCentreList().size());
        // the app opened again counts the purposes anew
        main = AppStart.open(new Intent(main, main.getClass()));
        RecyclerView menus = main.findViewById(R.id.v_patrol_menu_list);
        // Three menus means all three purposes were counted again after the reopen; ending is then
        // allowed.
        StandIn.await(() -> menus.getAdapter().getItemCount() == 3);
        click(R.id.pauseLl);
        confirm();
        // Ending sets endTime, and the submit button for the task record appears.
        assertNotNull(task().endTime);
        assertTrue(main.findViewById(R.id.submitBtn).isShown());
    }

    @Test
    public void purposeMenusFollowTheRouteAndOpenTheirForms() {
        startPatrol();
        fix(109.405, 24.303);
        RecyclerView menus = main.findViewById(R.id.v_patrol_menu_list);
        StandIn.await(() -> menus.getAdapter().getItemCount() == 3);
        menus.measure(0, 0);
        menus.layout(0, 0, 1000, 1000);
        menus.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(com.bratetra.patrol.ui.patrolform.FireProofFormActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aCoPatrollerEndsThePatrolAndSeesTheRecords() throws Exception {
        // Reuses the join test as setup, so the user is a co-patroller in group "3".
        joinsAColleaguesPatrolByScanningItsCode();
        click(R.id.pauseLl);
        confirm();
        assertNotNull(task().endTime);
        // Ending as a co-patroller opens the records screen with type 1001 rather than the record
        // form.
        assertEquals(1001, next().getIntExtra("type", 0));
    }

    @Test
    public void theCreatorCannotEndBeforeThePurposesAreDone() {
        startPatrol();
        click(R.id.pauseLl);
        confirm();
        // The creator's end is refused with a toast while the purposes are not done, and endTime
        // stays null.
        assertEquals("巡护目的尚未完成，无法结束任务！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, task().endTime);
    }

    @Test
    public void fillsTheTaskRecordOfAnEndedPatrol() throws Exception {
        // The task's creator is the logged-in user's id, so reopening shows this ended patrol's
        // record form.
        store(com.bratetra.patrol.util.GsonUtil.jsonTobean(prefs.PreferenceHelper.getInstance(main).getString("user", ""),
                com.bratetra.patrol.entity.UserBean.class).getUser().getUserId(), "0");
        main = AppStart.open(new Intent(main, main.getClass()));
        ((SelectInputView) main.findViewById(R.id.v_weather)).getInput().setText("晴");
        ((InputView) main.findViewById(R.id.slfhEt)).getInput().setText("无火情");
        for (int id : new int[]{R.id.hwxjEt, R.id.zygh, R.id.sqgzEt, R.id.clqkEt, R.id.qtEt}) {
            ((EditText) main.findViewById(id)).setText("无");
        }
        click(R.id.submitBtn);
        // Submitting changes the task's group to "1" and opens the records screen with type 1001.
        assertEquals("1", task().patrolGroup);
        assertEquals(1001, next().getIntExtra("type", 0));
    }

    @Test
    public void locationServiceKeepsRunningInTheForeground() {
        LocationService service = startPatrol();
        // The running service must have a foreground notification and a playing media player.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertTrue(service.mMediaPlayer.isPlaying());
    }

    @Test
    public void recordsListShowsTheStoredPatrolsAndOpensADetail() throws Exception {
        // A stored task in group "1" is what the records list shows.
        store("1", "1");
        click(R.id.v_more);
        Activity records = AppStart.open(next());
        RecyclerView list = records.findViewById(R.id.pull_to_refresh_list);
        StandIn.await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_content).performClick();
        Activity detail = AppStart.open(shadowOf(records).getNextStartedActivity());
        List<?> rows = ((BaseQuickAdapter<?, ?>) ((RecyclerView) detail.findViewById(R.id.v_attr_list)).getAdapter()).getData();
        // The record sheet row shows the detail's rows have loaded; the patrol person's row is
        // then checked.
        StandIn.await(() -> rows.contains(new FormBean("详情记录单", "查看")));
        assertTrue(rows.contains(new FormBean("巡护人", "李巡护")));
    }

    @Test
    public void detailRowsOpenTheFireRecordsAndTheRecordSheet() throws Exception {
        PatrolTask task = store("1", "1");
        Activity detail = AppStart.open(new Intent(main, DetailActivity.class).putExtra("data", task));
        RecyclerView list = detail.findViewById(R.id.v_attr_list);
        List<?> rows = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        StandIn.await(() -> rows.contains(new FormBean("详情记录单", "查看")));
        // An exact 10000 px height lets every row be laid out, so the fire row and the
        // record-sheet row both have holders.
        list.measure(0, View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 10000);
        // The fire-proof row with count "0" opens the fire records for this task's name; the
        // record-sheet row opens the sheet with the task itself.
        list.findViewHolderForAdapterPosition(rows.indexOf(new FormBean("森林防火", "0"))).itemView.performClick();
        assertEquals(task.taskName, shadowOf(detail).getNextStartedActivity().getStringExtra("taskName"));
        list.findViewHolderForAdapterPosition(rows.indexOf(new FormBean("详情记录单", "查看"))).itemView.performClick();
        assertEquals(task.taskName, ((PatrolTask) shadowOf(detail).getNextStartedActivity().getSerializableExtra("data")).taskName);
    }
}
