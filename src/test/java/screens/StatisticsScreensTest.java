/*
 * Logs in, opens the statistics tab and checks each of the seven ViewPager2 dashboards plus the
 * personal statistics page. Some tests first seed records through StandIn.post. dashboard selects
 * a page and idles the looper until that page is resumed, because only then does it load.
 * awaitText and awaitChart then poll until the loaded values show. Times come from now(), read
 * while StandIn has moved the zone to mid-morning, so seeded records and the app's "today" fall on
 * the same day.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bratetra.patrol.common.view.MyLineChart;
import com.github.mikephil.charting.charts.Chart;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.patrol.statistic.FireproofFragment;
import app.patrol.statistic.ForestResourceFragment;
import app.patrol.statistic.StatisticsFragment;
import app.patrol.statistic.PatrolDataFragment;
import app.patrol.statistic.PersonalStatisticFragment;
import app.patrol.statistic.PestMonitorFragment;
import app.patrol.statistic.TravelDataFragment;
import app.patrol.statistic.UavPatrolFragment;
import app.patrol.statistic.WeatherStationFragment;
import prefs.PreferenceHelper;
import start.AppStart;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** The statistics tab's seven dashboards and the bench's personal statistics. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {
    private StandIn backend;
    private FragmentActivity main;

    @Before
    public void openStatistics() throws Exception {
        backend = new StandIn(AppStart.app());
        // The backup address is pointed at the same local server, and its port is copied from the
        // "port" value the StandIn constructor just wrote, so this order is required.
        PreferenceHelper mvp = PreferenceHelper.getInstance(AppStart.app(), "mvp");
        mvp.putString("backup_ip", "127.0.0.1");
        mvp.putString("backup_port", mvp.getString("port", ""));
        main = Screens.login("ranger", "ranger123");
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.item_bottom_5);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Selects the dashboard's tab (only the selected page is resumed, and loads) and returns its view. */
    private View dashboard(Class<? extends Fragment> type, int tab) {
        ViewPager2 pager = Screens.find(main, StatisticsFragment.class).requireView().findViewById(R.id.v_pager);
        // Passing false switches pages without smooth scrolling, so the target page is set at
        // once.
        pager.setCurrentItem(tab, false);
        Fragment page = Screens.find(main, type);
        StandIn.await(() -> {
            // Each poll advances the main looper by 100 ms, which lets ViewPager2's posted
            // lifecycle moves run; without it the page can stay short of resumed.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return page.isResumed();
        });
        return page.requireView();
    }

    private static void awaitText(View view, int id, String text) {
        StandIn.await(() -> text.equals(((TextView) view.findViewById(id)).getText().toString()));
    }

    /**
     * Casting to Chart<?> lets one wait serve both bar and line charts under v_chart; the chart's
     * data stays null until the dashboard's answer arrives.
     */
    private static void awaitChart(View view) {
        StandIn.await(() -> ((Chart<?>) view.findViewById(R.id.v_chart)).getData() != null);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    @Test
    public void personalStatisticsShowTheRangersOwnPatrols() throws Exception {
        // Two patrols for the same person: the mileages 3.5 + 1.5 give the "5.0" distance and the
        // count of 2 checked below.
        backend.post("/patrol/management/add", null, "patrolPersonnel", "李巡护", "deptId", "101", "executeStartTime", now(),
                "routeId", "201", "patrolRoute", "一号站东线", "patrolMileage", "3.5", "duration", "1.5");
        backend.post("/patrol/management/add", null, "patrolPersonnel", "李巡护", "deptId", "101", "executeStartTime", now(),
                "routeId", "202", "patrolRoute", "二号站北线", "patrolMileage", "1.5", "duration", "0.5");
        // started from a root tab as the bench's 个人统计 entry starts it (the bench itself does not open here yet)
        Screens.find(main, StatisticsFragment.class).start(PersonalStatisticFragment.newInstance());
        View view = Screens.find(main, PersonalStatisticFragment.class).requireView();
        awaitText(view, R.id.v_patrol_number, "2");
        assertEquals("5.0", ((TextView) view.findViewById(R.id.v_patrol_distance)).getText().toString());
        // the table under 路线名称 names each route
        AppStart.layout(main);
        ViewGroup table = view.findViewById(R.id.v_expand_list);
        // A set makes the check independent of row order.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            names.add(((TextView) table.getChildAt(i).findViewById(R.id.v_name)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("一号站东线", "二号站北线")), names);
    }

    @Test
    public void patrolDataShowsThePeriodsTotals() {
        awaitText(dashboard(PatrolDataFragment.class, 0), R.id.v_leave_number, "0");
    }

    @Test
    public void fireproofBarsAreDrawn() {
        awaitChart(dashboard(FireproofFragment.class, 1));
    }

    @Test
    public void protectedResourcesShowTheCategoryShares() {
        View view = dashboard(ForestResourceFragment.class, 2);
        StandIn.await(() -> ((TextView) view.findViewById(R.id.v_department)).getText().length() > 0);
    }

    @Test
    public void tourismShowsTodaysVisitors() throws Exception {
        // T1 is only bought and T2 is bought and checked: today shows 1 entry and 2 tickets.
        backend.post("/pie/tourist/add", null, "id", "T1", "buyTime", now());
        backend.post("/pie/tourist/add", null, "id", "T2", "buyTime", now(), "checkTime", now());
        View view = dashboard(TravelDataFragment.class, 3);
        awaitText(view, R.id.v_today_enter, "1");
        assertEquals("2", ((TextView) view.findViewById(R.id.v_today_ticket)).getText().toString());
        // this year's months: this month's two tickets bought
        MyLineChart chart = view.findViewById(R.id.v_chart);
        StandIn.await(() -> chart.getData() != null);
        // Calendar.MONTH is zero-based, and the assertion uses it as the monthly series' entry
        // index; in March, for example, it reads entry 2 and expects y = 2 with zero tolerance.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(2f, chart.getData().getDataSetByIndex(0).getEntryForIndex(month).getY(), 0);
    }

    @Test
    public void uavFlightsAreCharted() {
        awaitChart(dashboard(UavPatrolFragment.class, 4));
    }

    @Test
    public void pestMonitoringOpensTheWebPageOfTheServer() {
        WebView web = dashboard(PestMonitorFragment.class, 5).findViewById(R.id.webview);
        // Only the path suffix is compared, since the host and port change with each run's server.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/static/app_web/index.html"));
    }

    @Test
    public void weatherStationsListTheirReadings() {
        RecyclerView list = dashboard(WeatherStationFragment.class, 6).findViewById(R.id.v_recycler);
        // Waits until rows exist and every item has a laid-out child view, i.e. the readings are
        // actually shown.
        StandIn.await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() == list.getAdapter().getItemCount());
    }
}
