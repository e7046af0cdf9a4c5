/*
 * Each test logs the ranger in through AppStart, opens the resulting intent as a MainActivity and
 * drives it with clicks, simulated GPS fixes, backend posts and EventBus events. It then checks
 * the screen's fields, stored preferences, the local database or the next started activity. Data
 * that the screen should fetch at start-up is posted or inserted between login() and
 * AppStart.open, so it is already there when the screen first asks for it. The backend is rebuilt
 * in setUp and stopped in tearDown around every test. Several checks poll with StandIn.await,
 * because the screen fills its views after asynchronous loads.
 */
package com.bratetra.patrol.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.EventBean;
import com.bratetra.patrol.ui.bench.PatrolRecordActivity;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.symbology.TextSymbol;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import prefs.PreferenceHelper;
import start.AppStart;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** The main map screen after the ranger logs in: exit, start-up sync, map, layers, colleagues, drawer, badges. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Created for each test in setUp; tests seed it through post() before opening the screen.
     */
    private StandIn backend;

    @Before
    public void setUp() throws Exception {
        // Bound to the same application object AppStart hands out, which the screen under test
        // also runs in.
        backend = new StandIn(AppStart.app());
    }

    @After
    public void tearDown() {
        // Stopped after every test so that the next setUp can build a fresh one.
        backend.stop();
    }

    /**
     * Returns the intent for the screen that follows login without opening it, so a test can seed
     * data before the main screen starts.
     */
    private static Intent login() throws Exception {
        return AppStart.login(AppStart.launch(), "ranger", "ranger123");
    }

    /**
     * An absent key reads as "", so the contains and length checks that poll it stay false until
     * the value is cached, instead of throwing.
     */
    private static String pref(String key) {
        return PreferenceHelper.getInstance(AppStart.app()).getString(key, "");
    }

    @Test
    public void backOnTheHomeTabAsksWhetherToExit() throws Exception {
        MainActivity main = (MainActivity) AppStart.open(login());
        // On the home tab, back must raise a confirmation dialog and leave the activity running,
        // rather than closing at once.
        main.onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void startUpCachesRoutesDepartmentsAndDictionaries() throws Exception {
        AppStart.open(login());
        // A weather value longer than 2 characters rules out both an empty string and a bare "{}"
        // or "[]". The department table must also have rows, and the route must hold a LineString.
        StandIn.await(() -> pref("patrol_route").contains("LineString") && pref("weather").length() > 2
                && !PieDatabase.getInstance(AppStart.app()).getDepartmentDao().getAll().isEmpty());
    }

    @Test
    public void aFixShowsItsCoordinatesInDecimalOrDegrees() throws Exception {
        LocationManager gps = (LocationManager) AppStart.app().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the screen opens, so it is available when the screen
        // begins listening for fixes.
        shadowOf(gps).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        MainActivity main = (MainActivity) AppStart.open(login());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(108.5);
        fix.setLatitude(23.25);
        fix.setAccuracy(10);
        shadowOf(gps).simulateLocation(fix);
        // A latitude of 23.25 shows in decimal form with six places and a hemisphere letter:
        // "23.250000N".
        StandIn.await(() -> "23.250000N".equals(main.tvLat.getText().toString()));
        // The switch changes to degrees, minutes and seconds: 0.25° × 60 = 15′ with nothing left
        // over, giving 23°15′0.0″N.
        main.findViewById(R.id.iv_location_data_switch).performClick();
        assertEquals("23°15′0.0″N", main.tvLat.getText().toString());
    }

    @Test
    public void layerSwitchesHideTheBoundaryAndDrawTheRoutes() throws Exception {
        MainActivity main = (MainActivity) AppStart.open(login());
        // The layer switches are used only after the routes are cached, so the route switch has
        // something to draw.
        StandIn.await(() -> pref("patrol_route").contains("LineString"));
        main.findViewById(R.id.layerLl).performClick();
        StandIn.await(() -> {
            // the drawer slides in as frames pass and the window is drawn (Robolectric draws none)
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            // The drawer is open once the drawer view that holds the boundary switch's parent
            // reports open.
            return main.mDrawerLayout.isDrawerOpen((View) main.reserveBoundarySb.getParent());
        });
        main.reserveBoundarySb.performClick();
        // The first tap turns the boundary off, so the first boundary graphic must be gone from
        // the overlay.
        assertFalse(main.graphicsOverlay.getGraphics().contains(main.boundaryGraphics.get(0)));
        main.patrolRouteSb.performClick();
        assertTrue(main.graphicsOverlay.getGraphics().containsAll(main.routeGraphics));
        // Checked as well because containsAll on an empty list is true, which would let the
        // previous assert pass with no routes drawn.
        assertFalse(main.routeGraphics.isEmpty());
    }

    @Test
    public void stationScopesAreLabelledInsideTheirStations() throws Exception {
        MainActivity main = (MainActivity) AppStart.open(login());
        // There is no wait here: station labels are expected in the overlay as soon as the screen
        // is open. Label 0 is paired with scope 0.
        Graphic label = main.stationLabelGraphics.get(0);
        assertTrue(main.graphicsOverlay.getGraphics().contains(label));
        Envelope scope = main.stationScopeGraphics.get(0).getGeometry().getExtent();
        Point at = (Point) label.getGeometry();
        // The label point must lie strictly inside the scope's bounding envelope on both axes.
        // This tests the extent, not the polygon outline.
        assertTrue(at.getX() > scope.getXMin() && at.getX() < scope.getXMax());
        assertTrue(at.getY() > scope.getYMin() && at.getY() < scope.getYMax());
    }

    @Test
    public void peopleButtonLabelsColleaguesAtTheirLastPosition() throws Exception {
        Intent intent = login();
        // Puts user 2 at 108.4, 23.4 on the backend before the screen opens, so the colleague has
        // a last position to show.
        backend.post("/patrol/coord/setUserCoord", null, "userId", "2", "lon", "108.4", "lat", "23.4");
        MainActivity main = (MainActivity) AppStart.open(intent);
        main.findViewById(R.id.peopleLl).performClick();
        // The people button also reveals the search field.
        assertEquals(View.VISIBLE, main.searchEt.getVisibility());
        // userGraphics stays null until the colleagues' positions have loaded.
        StandIn.await(() -> main.userGraphics != null);
        // The first colleague graphic is a text symbol whose text is user 2's display name.
        assertEquals("王普通", ((TextSymbol) main.userGraphics.get(0).getSymbol()).getText());
    }

    @Test
    public void drawerListsRecentPatrolsAndMoreOpensTheRecords() throws Exception {
        Intent intent = login();
        PatrolTask task = new PatrolTask();
        task.taskName = "巡护-1";
        task.endTime = "2026-12-16 10:00:00";
        task.patrolGroup = "1";
        // The task goes into the local database before the screen opens, and the drawer is
        // expected to list it.
        PieDatabase.getInstance(AppStart.app()).getPatrolTaskDao().insert(task);
        MainActivity main = (MainActivity) AppStart.open(intent);
        main.findViewById(R.id.recordLl).performClick();
        StandIn.await(() -> main.recordAdapter.getData().size() == 1);
        main.vMore.performClick();
        // "More" must start the patrol records screen. getNextStartedActivity consumes that
        // intent.
        assertEquals(PatrolRecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badgesShowTodaysAlertsAndUnreadMessagesAndAnAlertEventRefreshes() throws Exception {
        Intent intent = login();
        // Alerts are stamped with today's date in yyyy-MM-dd form, so they count as today's
        // alerts.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        backend.post("/patrol/alert/add", null, "rangerId", "1", "time", today + " 08:00:00");
        backend.post("/patrol/msg/add", null, "fromId", "2", "toId", "1", "content", "收到");
        MainActivity main = (MainActivity) AppStart.open(intent);
        // The condition waits for two things together: an alert badge of "1", and the message tab
        // icon built from the unread drawable, compared by resource id.
        StandIn.await(() -> "1".equals(main.tvAlarmNum.getText().toString()) && R.drawable.bottom_message_to_read_selecor
                == shadowOf(main.bottomNavigationView.getMenu().findItem(R.id.item_bottom_3).getIcon()).getCreatedFromResId());
        backend.post("/patrol/alert/add", null, "rangerId", "1", "time", today + " 09:00:00");
        // Event code 10 with a null payload makes the screen recount. The second alert posted
        // today should lift the badge to 2.
        EventBus.getDefault().post(new EventBean<>(10, null));
        StandIn.await(() -> "2".equals(main.tvAlarmNum.getText().toString()));
    }

    @Test
    public void startUpOffersAPublishedVersionAndInstallsIt() throws Exception {
        Intent intent = login();
        // Publishes an upgrade record with a file body and version "1180" before the screen opens,
        // so the start-up check finds it.
        backend.post("/version/upgrade/add", "patrol-v1.1.80-release.apk", "apkName", "巡护APP", "version", "1180",
                "infomation", "修复轨迹上传");
        MainActivity main = (MainActivity) AppStart.open(intent);
        // A one-slot array lets the lambda below keep the dialog it found, since a captured local
        // must be effectively final.
        Dialog[] prompt = new Dialog[1];
        // The update dialog is told apart from other shown dialogs by its tv_update_apk view.
        StandIn.await(() -> (prompt[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.tv_update_apk) != null).findFirst().orElse(null)) != null);
        assertEquals("发现新版本v1.1.80", ((TextView) prompt[0].findViewById(R.id.tv_update_apk_title)).getText().toString());
        prompt[0].findViewById(R.id.tv_update_apk).performClick();
        // The install intent appears only after the download, hence the wait. Its MIME type marks
        // an Android package.
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
    }
}
