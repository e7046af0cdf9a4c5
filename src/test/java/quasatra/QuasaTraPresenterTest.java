/*
 * Uploads a fire point through QuasaTraPresenterImpl while logged in at the StandIn backend with
 * the station account. The fake view records the success callback and the loading tip, and the
 * test waits on the first and then checks the second.
 */
package quasatra;

import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bratetra.patrol.db.bean.FireAlarm;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import base.Presenter;
import testing.StandIn;

/** Dispatching a fire point, as FireHandleActivity joins QuasaTraPresenterImpl. */
@RunWith(RobolectricTestRunner.class)
public class QuasaTraPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandIn backend;

    /**
     * A null tip after success means dismissLoading ran after the last showLoading.
     */
    static class FakeQuasaTraView implements QuasaTraView {
        boolean uploaded;
        String loading;

        @Override public void onUploadSuccess() { uploaded = true; }
        @Override public Presenter<?> createPresenter() { return null; }
        @Override public void showMessage(String message) { }
        @Override public void showLoading(String tip) { loading = tip; }
        @Override public void dismissLoading() { loading = null; }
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
    public void dispatchedFirePointIsUploaded() {
        backend.login("station", "station123");
        // Built from JSON with Gson, so only the listed fields are set on the alarm.
        FireAlarm alarm = new Gson().fromJson("{\"id\":\"a1\",\"alarmTime\":\"2026-12-16 10:00:00\",\"fireState\":\"1\","
                + "\"issuedPersonnel\":\"李巡护\",\"latitude\":24.3,\"longitude\":109.4}", FireAlarm.class);
        QuasaTraPresenterImpl presenter = new QuasaTraPresenterImpl(context);
        FakeQuasaTraView view = new FakeQuasaTraView();
        presenter.attachView(view);

        // The second argument is the path of the picture sent with the alarm.
        presenter.uploadAlarm(alarm, "/pic/a1.jpg");
        StandIn.await(() -> view.uploaded);
        // The loading tip must be cleared once the upload has been reported.
        assertNull(view.loading);
    }
}
