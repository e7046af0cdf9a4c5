/*
 * Every test logs in and switches to the fourth bottom tab through myTab. It then taps a row and
 * checks the result: profile text, the screen started after a password change or log-out, a toast,
 * or which fragment is on top. The static helpers read views and consume the next started intent,
 * and the backend is rebuilt around each test. After the password test, the backend is asked to
 * accept the new password, so the change has to reach the server as well as the screen.
 */
package com.bratetra.patrol.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bratetra.patrol.ui.bench.NuUploadRecordFragment;
import com.bratetra.patrol.ui.login.LoginActivity;
import com.bratetra.patrol.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceHelper;
import start.AppStart;
import testing.StandIn;
import uni.UNI9AFA6E4.R;

/** The "我的" tab: profile, password change, log-out and the update check. */
@RunWith(RobolectricTestRunner.class)
public class MyScreenTest {
    /**
     * Rebuilt for each test; the password test logs in to it after the change.
     */
    private StandIn backend;

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(AppStart.app());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs the ranger in and taps the "我的" tab. */
    private static MainActivity myTab() throws Exception {
        MainActivity main = (MainActivity) AppStart.open(AppStart.login(AppStart.launch(), "ranger", "ranger123"));
        // The looper is idled after selecting the tab so the tab's fragment is attached before any
        // of its views are looked up.
        main.bottomNavigationView.setSelectedItemId(R.id.item_bottom_4);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static String text(MainActivity main, int id) {
        // Throws if the id is missing from the current layout or is not a TextView.
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Waits for the screen to start the next activity and returns its class name. */
    private static String next(MainActivity main) {
        // peek leaves the intent queued; the next line consumes it, so a later call sees only
        // newer starts.
        StandIn.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void profileShowsTheStoredUser() throws Exception {
        MainActivity main = myTab();
        assertEquals("李巡护", text(main, R.id.userNameTv));
        assertEquals("一号保护站", text(main, R.id.deptNameTv));
        assertEquals("1.1.73", text(main, R.id.versionTv));
    }

    @Test
    public void changedPasswordLeadsBackToLogin() throws Exception {
        MainActivity main = myTab();
        main.findViewById(R.id.modifyLl).performClick();
        // Idled so the password form is in place before its fields are filled.
        ShadowLooper.idleMainLooper();
        ((EditText) main.findViewById(R.id.oldPwdEt)).setText("ranger123");
        ((EditText) main.findViewById(R.id.newPwdEt)).setText("ranger456");
        ((EditText) main.findViewById(R.id.confirmPwdEt)).setText("ranger456");
        main.findViewById(R.id.modifyBtn).performClick();
        assertEquals(LoginActivity.class.getName(), next(main));
        // Logs in with the new password against the backend, tying the test to the server-side
        // change and not just to the login screen opening.
        backend.login("ranger", "ranger456");
    }

    @Test
    public void logOutDropsTheTokenAndOpensLogin() throws Exception {
        MainActivity main = myTab();
        main.findViewById(R.id.exitBtn).performClick();
        // Confirms the log-out dialog with its positive button.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), next(main));
        // The empty default means the stored token is either removed or blank.
        assertEquals("", PreferenceHelper.getInstance(AppStart.app()).getString("token", ""));
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateCheckSaysTheAppIsCurrent() throws Exception {
        MainActivity main = myTab();
        main.findViewById(R.id.versionUpdateLl).performClick();
        // The current-version toast appears after the check returns, so the test polls for it.
        StandIn.await(() -> "已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void backLeavesNotUploadedForMy() throws Exception {
        MainActivity main = myTab();
        main.findViewById(R.id.uploadLl).performClick();
        // The upload row opens the not-uploaded fragment over the tab. Back must return to
        // MyFragment rather than leave the screen.
        StandIn.await(() -> main.getTopFragment() instanceof NuUploadRecordFragment);
        main.onBackPressed();
        StandIn.await(() -> main.getTopFragment() instanceof MyFragment);
    }
}
