/*
 * Exercises fire points on the alarm screen's fire tab and dispatching them. fireTab logs in
 * through the launch screen as station and waits until start-up has filled the fire_alarm_rank
 * preference. It then opens the alarms from the main screen, lets the first tabs finish their
 * requests, turns the pager to index 3 and waits until a handle button is shown. The tests check
 * that button's label and target, a full dispatch, a point posted without pictures, and preview
 * URLs built from the configured fire-monitoring host and port.
 */
package com.bratetra.patrol.ui.firereport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bratetra.patrol.common.view.SelectInputView;
import com.bratetra.patrol.ui.firereport.handle.FireHandleActivity;
import com.bratetra.patrol.util.GsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import prefs.PreferenceHelper;
import start.AppStart;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** Fire points on the alarm screen's fire tab and their dispatch, after login. */
@RunWith(RobolectricTestRunner.class)
public class FireHandlingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(app);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs in, opens the alarms from the main screen and turns to the fire tab, once its points are shown. */
    private Activity fireTab() throws Exception {
        Activity main = AppStart.open(AppStart.login(AppStart.launch(), "station", "station123"));
        // The main screen is used only after the rank preference is non-empty, which means the
        // start-up requests have answered.
        StandIn.await(() -> !PreferenceHelper.getInstance(app).getString("fire_alarm_rank", "").isEmpty());
        main.findViewById(R.id.alarmLl).performClick();
        Activity alarms = AppStart.open(shadowOf(main).getNextStartedActivity());
        // the tabs the pager made answer before it leaves them
        StandIn.await(() -> ((TextView) alarms.findViewById(R.id.v_camera_number)).length() > 0);
        // Drains the requests still pending for the pages already built before the pager moves on.
        StandIn.awaitAnswers();
        ((ViewPager) alarms.findViewById(R.id.contentViewPager)).setCurrentItem(3, false);
        ShadowLooper.idleMainLooper();
        StandIn.await(() -> {
            AppStart.layout(alarms);
            View handle = alarms.findViewById(R.id.v_handle);
            return handle != null && handle.isShown();
        });
        return alarms;
    }

    @Test
    public void fireTabListsTheFirePointsToHandle() throws Exception {
        Activity alarms = fireTab();
        // The handle button carries the to-handle label, and clicking it starts
        // FireHandleActivity.
        assertEquals("待处置", ((TextView) alarms.findViewById(R.id.v_handle)).getText().toString());
        alarms.findViewById(R.id.v_handle).performClick();
        assertEquals(FireHandleActivity.class.getName(), shadowOf(alarms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firePointIsDispatchedToARanger() throws Exception {
        Activity alarms = fireTab();
        alarms.findViewById(R.id.v_handle).performClick();
        Activity handle = AppStart.open(shadowOf(alarms).getNextStartedActivity());
        ((SelectInputView) handle.findViewById(R.id.v_fire_alarm_rank)).setValue("一般");
        ((SelectInputView) handle.findViewById(R.id.v_fire_alarm_type)).setValue("林火");
        ((SelectInputView) handle.findViewById(R.id.v_fire_alarm_person)).setValue("李巡护");
        // After rank, type and person are set, commit sends the dispatch; the screen finishing is
        // the sign it went through.
        handle.findViewById(R.id.v_commit).performClick();
        StandIn.await(handle::isFinishing);
        assertTrue(handle.isFinishing());
    }

    @Test
    public void aFirePointSentWithoutPicturesIsListedToo() throws Exception {
        // A fire point is added straight to the backend with a null picture argument and a start
        // time in ISO form with an offset, so the list has to cope with a point that has no
        // pictures.
        backend.login("station", "station123");
        backend.post("/zhfk/alarm/fireJoint/add", null, "id", "f3", "eventName", "三号保护站南坡烟点",
                "fireState", "0", "startTime", "2026-12-16T11:00:00.000+0800");
        Activity alarms = fireTab();
        StandIn.await(() -> {
            AppStart.layout(alarms);
            // Polls by laying the screen out again and searching the whole window for a text view
            // showing the event name.
            return shows(alarms.getWindow().getDecorView(), "三号保护站南坡烟点");
        });
    }

    /**
     * Depth-first search: a TextView matches only on exactly equal text, a ViewGroup is searched
     * through its children, and any other view gives false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void firePicturesComeFromTheFireMonitoringServer() throws Exception {
        PreferenceHelper mvp = PreferenceHelper.getInstance(app, "mvp");
        String server = "http://127.0.0.1:" + mvp.getString("port", "");
        mvp.putString("fire_ip", "127.0.0.1");
        mvp.putString("fire_port", mvp.getString("port", ""));
        // the fire-monitoring system sends the seeded point's picture
        backend.login("station", "station123");
        // Point f1 is added with the picture name "a.jpg".
        backend.post("/zhfk/alarm/fireJoint/add", "a.jpg", "id", "f1");
        Activity alarms = fireTab();
        ((View) alarms.findViewById(R.id.v_handle).getParent()).findViewById(R.id.v_photo).performClick();
        // The viewer receives the pictures as a JSON list in the "picture" extra.
        List<String> urls = GsonUtil.json2List(shadowOf(alarms).getNextStartedActivity().getStringExtra("picture"), String.class);
        assertEquals(1, urls.size());
        assertTrue(urls.get(0), urls.get(0).startsWith(server + "/bforestfire/v1/picture/preview?picUrl="));
        // Fetching the preview URL must return the UTF-8 bytes of "a.jpg", so the link has to
        // reach the server it names.
        assertArrayEquals("a.jpg".getBytes(StandardCharsets.UTF_8), new URL(urls.get(0)).openStream().readAllBytes());
    }
}
