/*
 * Exercises the separate jobs of PatrolPresenterImpl: route buffer geometry, storing the task
 * name, registering a task, reporting an alarm, building menus from local records and uploading
 * motorcycle records. Each result is checked through the recording view, the default EventBus, the
 * preferences or the PieDatabase. StandIn.await is used wherever a result arrives asynchronously.
 * Only the calls that reach the server log in on the StandIn first.
 */
package app.patrol.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.Animal;
import com.bratetra.patrol.db.bean.MotorcycleRecord;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.db.dao.MotorcycleRecordDao;
import com.bratetra.patrol.entity.EventBean;
import com.bratetra.patrol.entity.MenuBean;
import com.bratetra.patrol.entity.UserInfo;
import com.esri.arcgisruntime.geometry.Point;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.Presenter;
import testing.StandIn;

/** The running patrol's presenter, as HomePatrolFragment and HomePatrolTaskFragment join it. */
@RunWith(RobolectricTestRunner.class)
public class PatrolPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandIn backend;
    private PatrolPresenterImpl presenter;
    private final FakePatrolView view = new FakePatrolView();

    /**
     * Records the task-created flag and the last buffer and menu lists. Track points are ignored.
     */
    static class FakePatrolView implements PatrolView {
        boolean taskCreated;
        List<Point> buffer;
        List<MenuBean> menus;

        @Override public void onTaskCreated() { taskCreated = true; }
        @Override public void showBufferPoints(List<Point> result) { buffer = result; }
        @Override public void showTrackPoints(List<Point> result) { }
        @Override public void showMenus(List<MenuBean> result) { menus = result; }
        @Override public Presenter createPresenter() { return null; }
        @Override public void showMessage(String message) { }
        @Override public void showLoading(String tip) { }
        @Override public void dismissLoading() { }
    }

    public static class AlertListener {
        EventBean<?> event;

        @Subscribe
        public void onEvent(EventBean<?> event) {
            this.event = event;
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(context);
        presenter = new PatrolPresenterImpl(context);
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * routeType lists three comma-separated categories. The menu test expects loadTaskMenus to
     * make one menu per category, in this order. taskId and taskName are both set to the given
     * name.
     */
    private static PatrolTask task(String name) {
        PatrolTask task = new PatrolTask();
        task.taskId = name;
        task.taskName = name;
        task.routeId = "201";
        task.routeName = "一号站东线";
        task.routeType = "森林防火,外来人员,动物监测";
        task.startTime = "2026-12-16 08:00:00";
        return task;
    }

    @Test
    public void routeBufferReachesTheViewAsAClosedRingAtTheAlarmRange() {
        // Three route points given as longitude, latitude. The highest latitude among them is
        // 24.303.
        List<Point> route = Arrays.asList(new Point(109.400, 24.300), new Point(109.405, 24.303), new Point(109.410, 24.301));
        // The buffer distance is 200. The expected northern edge below converts it to degrees as
        // 200 / 4.003019872478237E7 * 360 ≈ 0.0017986, which puts it near 24.3047986.
        presenter.calculateBuffer(route, 200);
        StandIn.await(() -> view.buffer != null);
        // The ring is closed when the first and last points are identical, so both coordinates are
        // compared with a tolerance of 0.
        Point first = view.buffer.get(0);
        Point last = view.buffer.get(view.buffer.size() - 1);
        assertEquals(first.getX(), last.getX(), 0);
        assertEquals(first.getY(), last.getY(), 0);
        double north = view.buffer.stream().mapToDouble(Point::getY).max().getAsDouble();
        assertEquals(24.303 + 200 / 4.003019872478237E7 * 360, north, 1e-6);
    }

    @Test
    public void runningTaskNameIsKeptInTheSettings() {
        // The assertion follows immediately with no wait, so saveTaskName must write the
        // "taskName" preference synchronously.
        presenter.saveTaskName("巡护-20261216-1");
        assertEquals("巡护-20261216-1", prefs.PreferenceHelper.getInstance(context).getString("taskName", ""));
    }

    @Test
    public void startedPatrolIsRegisteredOnTheServer() {
        UserInfo user = backend.login("ranger", "ranger123");
        // Registration is confirmed only through onTaskCreated, so the test passes when the await
        // returns.
        presenter.createTask(user, task("巡护-20261216-1"));
        StandIn.await(() -> view.taskCreated);
    }

    @Test
    public void outOfRouteAlertIsReportedAndAnnounced() {
        UserInfo user = backend.login("ranger", "ranger123");
        AlertListener listener = new AlertListener();
        EventBus.getDefault().register(listener);
        // Alarm payload: the ranger id of the logged-in user, the route id and the position with
        // its elevation.
        Map<String, Object> alert = new HashMap<>();
        alert.put("rangerId", user.getUserId());
        alert.put("routeId", "201");
        alert.put("lon", 109.43);
        alert.put("lat", 24.33);
        alert.put("elevation", 350.5);
        presenter.reportAlarm(alert);
        StandIn.await(() -> listener.event != null);
        // The default EventBus is shared across the whole process, so a listener left registered
        // would keep collecting events in later tests.
        EventBus.getDefault().unregister(listener);
        // The test expects the announced event to carry code 10.
        assertEquals(10, listener.event.getCode());
    }

    @Test
    public void menusFollowTheRouteTypeWithTheTasksRecordCounts() {
        // One animal record is filed under the task's name. The third menu category therefore
        // counts 1 and the first counts 0.
        Animal animal = new Animal();
        animal.setTaskName("巡护-20261216-1");
        PieDatabase.getInstance(context).getAnimalDao().insert(animal);
        presenter.loadTaskMenus(task("巡护-20261216-1"));
        StandIn.await(() -> view.menus != null);
        assertEquals(3, view.menus.size());
        assertEquals("森林防火", view.menus.get(0).getName());
        assertEquals(0, view.menus.get(0).getNumber());
        assertEquals("动物监测", view.menus.get(2).getName());
        assertEquals(1, view.menus.get(2).getNumber());
    }

    @Test
    public void motorcycleUseRecordsAreUploadedAndMarked() {
        backend.login("ranger", "ranger123");
        MotorcycleRecordDao dao = PieDatabase.getInstance(context).getMotorcycleRecordDao();
        // The final false is the not-yet-uploaded state that getMotorcycleRecordByIsUpload(false)
        // finds.
        dao.insert(new MotorcycleRecord("301", "101", "一号保护站", "2026-12-16 12:00:00", "一号保护站", "巡护-001",
                "", "2026-12-16 08:00:00", "2", "李巡护", false));
        presenter.uploadRecords();
        // The wait ends once no record is pending. The one inserted record must then be marked as
        // uploaded rather than deleted.
        StandIn.await(() -> dao.getMotorcycleRecordByIsUpload(false).isEmpty());
        assertEquals(1, dao.getMotorcycleRecordByIsUpload(true).size());
    }
}
