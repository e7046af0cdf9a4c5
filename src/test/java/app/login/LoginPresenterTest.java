/*
 * Drives LoginPresenterImpl against the StandIn server through a view that stores what each
 * callback receives, then waits with StandIn.await until the field a test needs is set before
 * asserting. setUp starts a new StandIn, builds a fresh presenter on a LoginLoader and attaches
 * the view, and tearDown stops the server. After a successful login the test repeats the step
 * LoginActivity performs itself, storing the token under "token". fetchUserInfo is answered
 * according to the token kept there, as the stale-token test shows.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bratetra.patrol.entity.LoginInfo;
import com.bratetra.patrol.entity.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.LoginLoader;
import base.Presenter;
import prefs.PreferenceHelper;
import testing.StandIn;

/** Logging in through LoginPresenterImpl, as LoginActivity joins it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandIn backend;
    private LoginPresenterImpl presenter;
    private final FakeLoginView view = new FakeLoginView();

    /**
     * Keeps only the last value of each callback. dismissLoading resets loading to null, so a
     * non-null loading after the calls means the last tip shown was never dismissed.
     */
    static class FakeLoginView implements LoginView {
        LoginInfo loginInfo;
        UserBean user;
        String offline;
        String loading;
        String message;

        @Override public void onLoginSuccess(LoginInfo loginInfo) { this.loginInfo = loginInfo; }
        /**
         * Username and password are joined with "/" so one assertion proves both credentials were
         * passed through unchanged.
         */
        @Override public void onOfflineLogin(String username, String passwd) { offline = username + "/" + passwd; }
        @Override public void showUserInfo(UserBean data) { user = data; }
        @Override public Presenter createPresenter() { return null; }
        @Override public void showMessage(String message) { this.message = message; }
        @Override public void showLoading(String tip) { loading = tip; }
        @Override public void dismissLoading() { loading = null; }
    }

    @Before
    public void setUp() throws Exception {
        backend = new StandIn(context);
        presenter = new LoginPresenterImpl(context, new LoginLoader(context));
        presenter.attachView(view);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void rightPasswordGivesTheTokenThenTheUserInfo() {
        presenter.login("ranger", "ranger123");
        // Login answers asynchronously, so the token can only be read once onLoginSuccess has
        // filled loginInfo.
        StandIn.await(() -> view.loginInfo != null);
        // LoginActivity.onLoginSuccess keeps the token, then asks for the user
        PreferenceHelper.getInstance(context).putString("token", view.loginInfo.getToken());
        presenter.fetchUserInfo();
        StandIn.await(() -> view.user != null);
        assertEquals("李巡护", view.user.getUser().getUserName());
        assertEquals("巡护人员", view.user.getRoles().get(0).getRoleName());
    }

    @Test
    public void wrongPasswordFallsBackToOfflineLoginWithTheSameCredentials() {
        presenter.login("ranger", "nope");
        // A refused password is expected to reach onOfflineLogin rather than onLoginSuccess,
        // carrying exactly the credentials that were typed.
        StandIn.await(() -> view.offline != null);
        assertEquals("ranger/nope", view.offline);
        // The offline tip is still shown afterwards, so no dismissLoading came after it.
        assertEquals("登录失败，转为离线登录...", view.loading);
        assertNull(view.loginInfo);
    }

    @Test
    public void userInfoRefusedForAStaleTokenShowsTheServersMessage() {
        // A token the server does not accept; fetchUserInfo picks it up from the preferences
        // rather than taking it as an argument.
        PreferenceHelper.getInstance(context).putString("token", "stale");
        presenter.fetchUserInfo();
        StandIn.await(() -> view.message != null);
        assertEquals("认证失败，无法访问系统资源", view.message);
        assertNull(view.user);
    }
}
