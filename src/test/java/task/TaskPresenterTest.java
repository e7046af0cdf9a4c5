/*
 * Checks that photo paths set on a stored patrol task survive a save and a reload through
 * TaskPresenterImpl. A task is inserted into PieDatabase, a recording view is attached, and
 * dismissLoading is called. The test waits for onTaskLoaded, updates the loaded task, waits for
 * onSaveSuccess, and then loads it again to compare the front list.
 */
package task;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.PatrolTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import base.Presenter;
import testing.StandIn;

/** Patrol photos kept on the running task, as PatrolPhotoActivity joins TaskPresenterImpl. */
@RunWith(RobolectricTestRunner.class)
public class TaskPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandIn backend;

    /**
     * Records the presenter's callbacks in plain fields, which the polling lambdas read on the
     * same thread that runs the main looper.
     */
    static class FakeTaskView implements TaskView {
        boolean saved;
        PatrolTask loaded;

        @Override public void onSaveSuccess() { saved = true; }
        @Override public void onTaskLoaded(PatrolTask task) { loaded = task; }
        @Override public Presenter<?> createPresenter() { return null; }
        @Override public void showMessage(String message) { }
        @Override public void showLoading(String tip) { }
        @Override public void dismissLoading() { }
    }

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(context);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void photosSavedOnTheNewestTaskComeBackWithIt() {
        PatrolTask task = new PatrolTask();
        task.taskName = "巡护-20261216-1";
        // All three photo lists start empty rather than unset before the insert.
        task.setFrontList(Collections.emptyList());
        task.setCentreList(Collections.emptyList());
        task.setBehindList(Collections.emptyList());
        // The DAO's insert returns the new row's id, kept on the task.
        task.id = PieDatabase.getInstance(context).getPatrolTaskDao().insert(task);
        TaskPresenterImpl presenter = new TaskPresenterImpl(context);
        FakeTaskView view = new FakeTaskView();
        presenter.attachView(view);

        presenter.dismissLoading();
        StandIn.await(() -> view.loaded != null);
        view.loaded.setFrontList(Arrays.asList("/sdcard/front1.jpg", "/sdcard/front2.jpg"));
        presenter.updatePatrolTask(view.loaded);
        StandIn.await(() -> view.saved);

        // Cleared so the next wait is satisfied only by a fresh load, not by the object from the
        // first one.
        view.loaded = null;
        presenter.dismissLoading();
        StandIn.await(() -> view.loaded != null);
        assertEquals(Arrays.asList("/sdcard/front1.jpg", "/sdcard/front2.jpg"), view.loaded.getFrontList());
    }
}
