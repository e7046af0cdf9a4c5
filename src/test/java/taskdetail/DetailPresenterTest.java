/*
 * Checks DetailPresenterImpl's per-task record counts. One plant and two animals are stored under
 * one task name, and one animal under another. countRecords reports to a recording view, and the
 * test waits for that report and compares the whole list, position by position.
 */
package taskdetail;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.Animal;
import com.bratetra.patrol.db.bean.LocationPoint;
import com.bratetra.patrol.db.bean.Plant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import base.Presenter;
import testing.StandIn;

/** A patrol task's record counts, as DetailActivity joins DetailPresenterImpl. */
@RunWith(RobolectricTestRunner.class)
public class DetailPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandIn backend;

    /**
     * Keeps only the counts list, the one callback the test reads; the other callbacks do nothing.
     */
    static class FakeDetailView implements DetailView {
        List<Integer> counts;

        @Override public void showRecordCounts(List<Integer> counts) { this.counts = counts; }
        @Override public void showLocationPoints(List<? extends LocationPoint> points) { }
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
    public void countsComeInTheOrderTheScreenReads() {
        PieDatabase db = PieDatabase.getInstance(context);
        Plant plant = new Plant();
        plant.setTaskName("巡护-20261216-1");
        db.getPlantDao().insert(plant);
        for (int i = 0; i < 2; i++) {
            Animal animal = new Animal();
            animal.setTaskName("巡护-20261216-1");
            db.getAnimalDao().insert(animal);
        }
        // A record under a different task name, which must not raise that task's animal count.
        Animal other = new Animal();
        other.setTaskName("巡护-20261216-2");
        db.getAnimalDao().insert(other);
        DetailPresenterImpl presenter = new DetailPresenterImpl(context);
        FakeDetailView view = new FakeDetailView();
        presenter.attachView(view);

        presenter.countRecords("巡护-20261216-1");
        StandIn.await(() -> view.counts != null);
        // Nine positions in a fixed order: plants first (1), animals second (2), then seven kinds
        // with no records (0).
        assertEquals(Arrays.asList(1, 2, 0, 0, 0, 0, 0, 0, 0), view.counts);
    }
}
