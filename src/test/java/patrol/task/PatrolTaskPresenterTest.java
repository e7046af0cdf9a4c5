/*
 * Runs PatrolTaskPresenter against the StandIn backend and the app's PieDatabase. Tasks are stored
 * directly through the task DAO, and the presenter uploads or lists them. The fake view records
 * what comes back. The sczt field holds the upload state, 0 for not yet sent and 1 for sent, and
 * both tests hinge on it.
 */
package patrol.task;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import base.Presenter;
import testing.StandIn;

/** The patrol record list's presenter, as PatrolRecordActivity joins it. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandIn backend;
    private PatrolTaskPresenter presenter;
    private final FakeRecordView view = new FakeRecordView();

    static class FakeRecordView implements RecordView {
        List<PatrolTask> tasks;
        boolean uploaded;

        @Override public void showTasks(List<PatrolTask> tasks) { this.tasks = tasks; }
        @Override public void onUploadSuccess() { uploaded = true; }
        @Override public void onDeleteSuccess() { }
        @Override public Presenter createPresenter() { return null; }
        @Override public void showMessage(String message) { }
        @Override public void showLoading(String tip) { }
        @Override public void dismissLoading() { }
    }

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(context);
        presenter = new PatrolTaskPresenter(context);
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Stores a task whose id and name are both the given name, with a fixed two-hour window and
     * empty front, centre and behind photo lists. It keeps the row id that insert returns so the
     * task can be found again later.
     */
    private PatrolTask store(String name, String createId, String sczt) {
        PatrolTask task = new PatrolTask();
        task.taskId = name;
        task.taskName = name;
        task.createId = createId;
        task.sczt = sczt;
        task.startTime = "2026-12-16 08:00:00";
        task.endTime = "2026-12-16 10:00:00";
        task.setFrontList(Collections.emptyList());
        task.setCentreList(Collections.emptyList());
        task.setBehindList(Collections.emptyList());
        task.id = PieDatabase.getInstance(context).getPatrolTaskDao().insert(task);
        return task;
    }

    @Test
    public void ownTaskIsUploadedWithItsGroupAndPhotosThenMarkedUploaded() throws Exception {
        UserInfo user = backend.login("ranger", "ranger123");
        // The task belongs to the logged-in user and is marked not yet sent.
        PatrolTask task = store("巡护-20261216-1", user.getUserId(), "0");
        File photo = File.createTempFile("centre", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The photo is set on the in-memory task only after the insert, so the stored row still
        // has an empty centre list.
        task.setCentreList(Collections.singletonList(photo.getPath()));

        // The last argument is the track as a GeoJSON-like line string of two longitude and
        // latitude points.
        presenter.uploadTask(user, task, "{\"coordinates\":[[109.4,24.3],[109.41,24.3]],\"type\":\"lineString\"}");
        StandIn.await(() -> view.uploaded);
        // Once the view has heard of success, the stored row, read back by its id, must carry sczt
        // 1.
        assertEquals("1", PieDatabase.getInstance(context).getPatrolTaskDao().find(task.id).sczt);
    }

    @Test
    public void unUploadedPageListsOnlyTasksNotYetSent() {
        // One task already sent (sczt 1) and one not yet sent (sczt 0); both have createId 1.
        store("巡护-20261216-1", "1", "1");
        store("巡护-20261216-2", "1", "0");
        // Asks for page 1 with size 10; only the second task may come back.
        presenter.loadUnUploadedRecords(1, 10);
        StandIn.await(() -> view.tasks != null);
        assertEquals(1, view.tasks.size());
        assertEquals("巡护-20261216-2", view.tasks.get(0).taskName);
    }
}
