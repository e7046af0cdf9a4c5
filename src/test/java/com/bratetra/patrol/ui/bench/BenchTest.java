/*
 * Drives the real main screen's workbench tab under Robolectric and checks its badges and tiles.
 * setUp files one unchecked fire alarm as station, sets the device point, logs in as ranger with a
 * ranger role stored in preferences, opens MainActivity and selects the bench tab. tap clicks a
 * tile of a bench list and opens whatever screen it starts. verifyFire builds on tap: it opens the
 * first disaster tile, saves a filled report for the alarm, and returns the list screen that the
 * save starts. The tests then check badge counts, upload status, the not-uploaded counter, the
 * management hub and the extinguish-time picker.
 */
package com.bratetra.patrol.ui.bench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.patrol.common.view.InputView;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.CheckInfo;
import com.bratetra.patrol.db.bean.FireAlarm;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.global.HTApplication;
import com.bratetra.patrol.ui.firereport.list.FireListActivity;
import com.bratetra.patrol.ui.main.MainActivity;
import com.bratetra.patrol.ui.management.ManagementActivity;
import com.bratetra.patrol.util.GsonUtil;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import api.FieldReportLoader;
import com.bratetra.patrol.common.http.ResponseCallback;
import prefs.PreferenceHelper;
import start.AppStart;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** The workbench: its badges and tiles, on the main screen of a logged-in ranger. */
@RunWith(RobolectricTestRunner.class)
public class BenchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIn backend;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(app);
        backend.login("station", "station123");
        // fireState 0 leaves the alarm unchecked, and issuedPersonnel carries the ranger's name,
        // so it is what the fire badge should count.
        FireAlarm alarm = new Gson().fromJson("{\"id\":\"a1\",\"alarmTime\":\"2026-12-16 10:00:00\","
                + "\"issuedPersonnel\":\"李巡护\",\"fireState\":\"0\",\"latitude\":24.3,\"longitude\":109.4}", FireAlarm.class);
        // Set only in onSuccess; onFail does nothing, so only a successful upload releases the
        // wait below.
        AtomicBoolean sent = new AtomicBoolean();
        new FieldReportLoader(app).addFireAlarm(alarm, "/pic/a1.jpg", new ResponseCallback<HttpBean<Object>>() {
            @Override
            public void onSuccess(HttpBean<Object> o) {
                sent.set(true);
            }

            @Override
            public void onFail(Exception e) {
            }
        });
        StandIn.await(sent::get);
        ((HTApplication) app).config.setPoint(new Point(109.4, 24.3, SpatialReferences.getWgs84()));
        // login returns the ranger's user object; it is serialized and wrapped with a roles list
        // under the "user" preference that the screens read.
        String user = GsonUtil.beanTojson(backend.login("ranger", "ranger123"));
        PreferenceHelper.getInstance(app).putString("user", "{\"roles\":[{\"roleName\":\"巡护人员\"}],\"user\":" + user + "}");
        // Selecting the second bottom item switches to the bench; idling the main looper lets its
        // resume work and first requests run.
        main = AppStart.open(new Intent(app, MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.item_bottom_2);
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Taps a tile of one of the bench's lists; the screen it opens, if any. */
    private Activity tap(int list, int position) throws Exception {
        // Laid out first because a RecyclerView creates view holders only during layout; without
        // it findViewHolderForAdapterPosition gives null.
        AppStart.layout(main);
        ((RecyclerView) main.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // No started activity means the tile opened nothing; tap returns null in that case, which
        // notUploadedShowsTheCheckAndOpensItsList asserts for management tile 1.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : AppStart.open(next);
    }

    /** Opens 火情核查, waits for the alarm issued to the ranger, fills its report and saves it; the list again. */
    private Activity verifyFire() throws Exception {
        Activity list = tap(R.id.enty_lv_disaster, 0);
        // The alarm list loads asynchronously; each poll lays the screen out again until its
        // content row exists.
        StandIn.await(() -> {
            AppStart.layout(list);
            return list.findViewById(R.id.v_content) != null;
        });
        list.findViewById(R.id.v_content).performClick();
        Activity report = AppStart.open(shadowOf(list).getNextStartedActivity());
        // Each of the eleven report inputs gets the value "1" before commit.
        for (int id : new int[]{R.id.v_fire_point, R.id.v_vegetation_type, R.id.v_topography, R.id.v_temperature,
                R.id.v_humidity, R.id.v_wind, R.id.v_rainfall, R.id.v_damaged_area, R.id.v_death, R.id.v_injury,
                R.id.v_reason}) {
            ((InputView) report.findViewById(id)).setValue("1");
        }
        report.findViewById(R.id.v_commit).performClick();
        // Saving the report starts the list screen again; that newly opened list is what
        // verifyFire returns.
        return AppStart.open(shadowOf(report).getNextStartedActivity());
    }

    @Test
    public void fireBadgeCountsTheUncheckedFiresIssuedToMe() {
        // The first disaster tile's count must read "1" for the single alarm issued to the ranger;
        // the alarm label must show a count of zero.
        StandIn.await(() -> {
            AppStart.layout(main);
            View tile = ((RecyclerView) main.findViewById(R.id.enty_lv_disaster)).findViewHolderForAdapterPosition(0).itemView;
            return "1".contentEquals(((TextView) tile.findViewById(R.id.tv_work_item_count)).getText());
        });
        StandIn.await(() -> "告警(0)".equals(((TextView) main.findViewById(R.id.tv_alarm)).getText().toString()));
    }

    @Test
    public void fireCheckIsReportedAndUploaded() throws Exception {
        Activity list = verifyFire();
        // The upload control is polled until it is both present and shown, since it appears only
        // after the saved check is listed.
        StandIn.await(() -> {
            AppStart.layout(list);
            View upload = list.findViewById(R.id.v_click_to_upload);
            return upload != null && upload.isShown();
        });
        // Clicking upload sends the check; the status text is polled until it shows the uploaded
        // wording.
        list.findViewById(R.id.v_click_to_upload).performClick();
        StandIn.await(() -> {
            AppStart.layout(list);
            return "已上传".contentEquals(((TextView) list.findViewById(R.id.v_upload_status)).getText());
        });
    }

    @Test
    public void notUploadedShowsTheCheckAndOpensItsList() throws Exception {
        // The list is finished so main is the current screen again before the management tile is
        // tapped.
        verifyFire().finish();
        assertEquals(null, tap(R.id.enty_lv_management, 1));
        // The counter of fire checks not yet uploaded reads "1": the one check verifyFire saved.
        assertEquals("1", ((TextView) main.findViewById(R.id.tvUnFireInspectionNum)).getText().toString());
        main.findViewById(R.id.ll_fire_inspection_upload).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(FireListActivity.class.getName(), next.getComponent().getClassName());
        // The default passed is true, so this holds only if the intent carries isUpload explicitly
        // false.
        assertFalse(next.getBooleanExtra("isUpload", true));
    }

    @Test
    public void managementHubOpensEachList() throws Exception {
        Activity hub = tap(R.id.enty_lv_management, 0);
        assertEquals(ManagementActivity.class, hub.getClass());
        hub.findViewById(R.id.v_fire_inspection).performClick();
        assertEquals(FireListActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the value of the NumberPicker that the picker dialog tags with the given name.
     */
    private static int wheel(View picker, String tag) {
        return ((NumberPicker) picker.findViewWithTag(tag)).getValue();
    }

    @Test
    public void uploadedReportsPickerStartsAtItsExtinguishTime() throws Exception {
        Activity list = verifyFire();
        // The check saved by verifyFire is looked up by alarmId "a1" and marked uploaded directly
        // in the database; the list is then polled again until its row is back.
        CheckInfo check = PieDatabase.getInstance(app).getCheckInfoDao().findByInput("alarmId", "a1").get(0);
        check.setUpload(true);
        PieDatabase.getInstance(app).getCheckInfoDao().update(check);
        StandIn.await(() -> {
            AppStart.layout(list);
            return list.findViewById(R.id.v_content) != null;
        });
        list.findViewById(R.id.v_content).performClick();
        Activity report = AppStart.open(shadowOf(list).getNextStartedActivity());
        report.findViewById(R.id.v_extinguish_time).performClick();
        // The picker is the latest dialog; its wheels are read from the dialog window's view tree.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels are formatted with zero padding in the root locale, e.g. 2026, 12, 16, 10, 5
        // gives "2026-12-16 10:05", which must equal the stored extinguish time, so the picker
        // opens on the saved value.
        assertEquals(check.getExtinguishTime(), String.format(Locale.ROOT, "%d-%02d-%02d %02d:%02d", wheel(picker, "year"),
                wheel(picker, "month"), wheel(picker, "day"), wheel(picker, "hour"), wheel(picker, "min")));
    }
}
