/*
 * Calls PatrolStatsLoader's statistics requests against the StandIn server, logged in as the
 * station account in setUp, and builds a line chart with ChartManager. Requests answer through
 * callbacks. Each test stores either the response or the failure in an AtomicReference and waits
 * until it is set, so a failure also ends the wait and then surfaces in the cast or assertion that
 * follows. The chart test needs no server and checks how a later series is placed on the first
 * series' x labels.
 */
package app.patrol.statistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bratetra.patrol.common.http.CommonResponse;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.common.view.MyLineChart;
import com.bratetra.patrol.entity.FireStatistic;
import com.bratetra.patrol.entity.PestDisease;
import com.bratetra.patrol.entity.StationBean;
import com.github.mikephil.charting.data.LineData;
import com.lzy.okgo.model.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import api.PatrolStatsLoader;
import app.chart.ChartEntry;
import app.chart.ChartManager;
import callback.JsonCallback;
import prefs.PreferenceHelper;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** The statistics tabs' data, as PatrolPresenter asks the loader for it, and their line charts. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsDataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandIn backend;
    private PatrolStatsLoader loader;

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(context);
        backend.login("station", "station123");
        loader = new PatrolStatsLoader(context);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void fireTabGetsOneBarPerMonthOfTheYear() {
        AtomicReference<Object> out = new AtomicReference<>();
        // The "year" period is expected to give one FireStatistic row per month.
        loader.getFireStatistics("year", new ResponseCallback<CommonResponse<List<FireStatistic>>>() {
            @Override
            public void onSuccess(CommonResponse<List<FireStatistic>> r) {
                out.set(r);
            }

            @Override
            public void onFail(Exception e) {
                out.set(e);
            }
        });
        StandIn.await(() -> out.get() != null);
        // If onFail stored an exception, this unchecked cast throws ClassCastException and the
        // test fails on that.
        List<FireStatistic> rows = ((CommonResponse<List<FireStatistic>>) out.get()).getData();
        assertEquals(12, rows.size());
        // The first row is month "1", so the rows start at January.
        assertEquals("1", rows.get(0).getMonthNumber());
    }

    @Test
    public void pestTabGetsItsTotalsThroughAJsonCallback() {
        AtomicReference<PestDisease> out = new AtomicReference<>();
        // JsonCallback parses the body into PestDisease. Only onSuccess is overridden here, so the
        // reference is set only when the request succeeds.
        loader.getPineTotal(null, new JsonCallback<PestDisease>() {
            @Override
            public void onSuccess(Response<PestDisease> response) {
                out.set(response.body());
            }
        });
        StandIn.await(() -> out.get() != null);
        assertNotNull(out.get().getMonitoringList());
        assertNotNull(out.get().getStatisticsList());
    }

    @Test
    public void weatherStationsAreReachedThroughTheBackupSettings() {
        // The "mvp" preference file holds the server settings. backup_ip and backup_port are set
        // so the backup address points at the StandIn server, reusing the port from the main
        // "port" setting. getMonitorList is expected to go through these backup settings.
        PreferenceHelper mvp = PreferenceHelper.getInstance(context, "mvp");
        mvp.putString("backup_ip", "127.0.0.1");
        mvp.putString("backup_port", mvp.getString("port", ""));
        AtomicReference<Object> out = new AtomicReference<>();
        loader.getMonitorList(new ResponseCallback<CommonResponse<List<StationBean>>>() {
            @Override
            public void onSuccess(CommonResponse<List<StationBean>> r) {
                out.set(r);
            }

            @Override
            public void onFail(Exception e) {
                out.set(e);
            }
        });
        StandIn.await(() -> out.get() != null);
        // The assertion message is the stored object's text, so a failure prints the exception
        // rather than just "false".
        assertTrue(out.get().toString(), out.get() instanceof CommonResponse);
        assertTrue(((CommonResponse<List<StationBean>>) out.get()).getData().size() > 0);
    }

    @Test
    public void aLaterSeriesSitsAtItsLabelInTheFirst() {
        MyLineChart chart = new MyLineChart(context);
        // initLineChart runs before setLineData, which then fills the data and the x-axis
        // formatter.
        ChartManager.INSTANCE.initLineChart(chart);
        // The first series has labels 2023 and 2024 at x 0 and 1, and the second series has only
        // 2024. Its single entry is expected at x 1, the index of its label in the first series,
        // not at its own index 0. The axis formatter then maps 1 back to "2024".
        ChartManager.INSTANCE.setLineData(context, chart,
                Arrays.asList(new ChartEntry("2023", "A", 1, R.color.color_1f87e2),
                        new ChartEntry("2024", "A", 2, R.color.color_1f87e2)),
                Arrays.asList(new ChartEntry("2024", "B", 5, R.color.color_23be9e)));
        LineData data = chart.getData();
        assertEquals(2, data.getDataSetCount());
        assertEquals(1f, data.getDataSetByIndex(1).getEntryForIndex(0).getX(), 0f);
        assertEquals("2024", chart.getXAxis().getValueFormatter().getFormattedValue(1f));
    }
}
