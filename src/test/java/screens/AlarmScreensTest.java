/*
 * Opens the alarm screen the way a user does, from the logged-in main screen, after posting one
 * off-route alert through TaskLoader. It then checks three of the screen's tabs. Every test shares
 * this setup. The tab helper waits for the pager to create a fragment before it is used, since
 * each tab's data comes in from the StandIn backend.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.patrol.ui.alarm.AlarmActivity;
import com.bratetra.patrol.ui.alarm.BayonetFragmnet;
import com.bratetra.patrol.ui.alarm.HwxjjcFragment;
import com.bratetra.patrol.ui.alarm.XhwzFragment;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.common.http.CommonResponse;
import com.bratetra.patrol.ui.firereport.map.MapActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import api.TaskLoader;
import start.AppStart;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** The alarm screen's tabs, opened from the main screen's alarm button. */
@RunWith(RobolectricTestRunner.class)
public class AlarmScreensTest {
    private StandIn backend;
    private AlarmActivity alarms;

    @Before
    public void openAlarms() throws Exception {
        backend = new StandIn(AppStart.app());
        Activity main = AppStart.open(AppStart.login(AppStart.launch(), "ranger", "ranger123"));
        Map<String, Object> alert = new HashMap<>();
        alert.put("rangerId", "1");
        alert.put("lat", 24.3);
        alert.put("lon", 109.4);
        alert.put("patrolRoute", "一号站东线");
        // The alert carries the current time, so it falls on today and is counted by the off-route
        // tab.
        alert.put("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        boolean[] sent = {false};
        new TaskLoader(main).addAlert(alert, new ResponseCallback<CommonResponse<?>>() {
            @Override
            public void onSuccess(CommonResponse<?> response) {
                sent[0] = true;
            }

            @Override
            public void onFail(Exception e) {
            }
        });
        StandIn.await(() -> sent[0]);
        // The alarm button is tapped only after the alert has been accepted, so the tab's first
        // load can find it.
        main.findViewById(R.id.alarmLl).performClick();
        // Robolectric only records the started intent, so the alarm screen is opened from it by
        // hand.
        alarms = (AlarmActivity) AppStart.open(shadowOf(main).getNextStartedActivity());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Waits until a fragment of the given type is among the screen's fragments, then returns the
     * first one found.
     */
    private <T> T tab(Class<T> type) {
        StandIn.await(() -> alarms.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(alarms.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void offRouteAlertsOfTodayAreCountedAndTheirPlaceOpensTheMap() {
        XhwzFragment off = tab(XhwzFragment.class);
        // The single alert posted in setup is the only row expected, and the counter must show 1.
        StandIn.await(() -> off.adapter.getData().size() == 1);
        assertEquals("1", off.tvAlertNumber.getText().toString());
        // Calls the fragment's child-click handler directly for row 0 as if its location icon had
        // been tapped; the map must then be opened with that alert's route.
        off.onItemChildClick(off.adapter, off.getView().findViewById(R.id.v_location), 0);
        Intent map = shadowOf(alarms).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("一号站东线", map.getStringExtra("patrolRoute"));
    }

    @Test
    public void infraredCamerasShowTodaysTotals() {
        HwxjjcFragment cameras = tab(HwxjjcFragment.class);
        // The camera and photo totals are checked only by their unit suffixes, since their numbers
        // come from the backend.
        StandIn.await(() -> cameras.vCameraNumber.getText().toString().endsWith("台"));
        assertEquals(true, cameras.vPhotoNumber.getText().toString().endsWith("张"));
    }

    @Test
    public void checkpointIntrusionsListTheGatesAlerts() {
        // the tabs the pager made answer before it leaves them
        tab(HwxjjcFragment.class);
        // Requests from the tabs the pager has already made are let finish before the pager moves
        // away from them.
        StandIn.awaitAnswers();
        // Index 2 selects the checkpoint tab, where the backend is expected to list two gate
        // alerts.
        alarms.mContentViewPager.setCurrentItem(2);
        BayonetFragmnet checkpoints = tab(BayonetFragmnet.class);
        StandIn.await(() -> checkpoints.beans != null && checkpoints.beans.size() == 2);
    }
}
