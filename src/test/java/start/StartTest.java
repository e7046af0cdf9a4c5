/*
 * Runs the app as a user would: launcher intent, splash, login screen, then MainActivity. Each
 * test gets its own StandIn server and empty database. The tests check the tab count per account,
 * that launching clears a stored token, and the offline login path when the password is wrong or
 * the server port points nowhere.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.bratetra.patrol.global.HTApplication;
import com.bratetra.patrol.ui.login.LoginActivity;
import com.bratetra.patrol.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceHelper;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** The app as its users start it: launcher, splash, login against the stand-in backend, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(AppStart.app());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Fails unless login hands on to MainActivity. It then opens that screen and returns how many
     * bottom navigation tabs it shows.
     */
    private int tabsAfterLogin(String user, String password) throws Exception {
        Intent main = AppStart.login(AppStart.launch(), user, password);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        Activity screen = AppStart.open(main);
        return ((BottomNavigationView) screen.findViewById(R.id.bottomNavigationView)).getMenu().size();
    }

    @Test
    public void launcherStartsTheApplicationAndTheSplashHandsOnToLogin() throws Exception {
        PreferenceHelper.getInstance(AppStart.app()).putString("token", "old");
        assertTrue(AppStart.app() instanceof HTApplication);
        assertTrue(AppStart.launch() instanceof LoginActivity);
        // The token set before launch is expected to be cleared by the launcher and splash
        // sequence.
        assertEquals("", PreferenceHelper.getInstance(AppStart.app()).getString("token", ""));
    }

    @Test
    public void rangerGetsTheStatisticsTabAndAStationManagerDoesNot() throws Exception {
        assertEquals(5, tabsAfterLogin("ranger", "ranger123"));
        assertEquals(4, tabsAfterLogin("station", "station123"));
    }

    @Test
    public void wrongPasswordFallsBackToOfflineLoginWhichRefusesIt() throws Exception {
        // AppStart.login returns null when no activity of the app's own package was started, i.e.
        // the login was refused.
        assertNull(AppStart.login(AppStart.launch(), "ranger", "wrong"));
        assertEquals("离线登陆账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLastLoginWorksOfflineWhenTheServerIsDown() throws Exception {
        // An online login first leaves a last login behind for the offline path to check against.
        tabsAfterLogin("ranger", "ranger123");
        // Port 1 leaves the app with no reachable server while the StandIn server keeps running
        // until tearDown.
        PreferenceHelper.getInstance(AppStart.app(), "mvp").putString("port", "1");
        Intent main = AppStart.login(AppStart.launch(), "ranger", "ranger123");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("离线登录成功", ShadowToast.getTextOfLatestToast());
    }
}
