/*
 * Runs PasswordPresenterImpl against the StandIn backend. A user logs in, the presenter changes
 * the password for that user's id, and the test waits for the view's success callback. Logging in
 * with the new password closes the loop. The fake view keeps only what the assertions need.
 */
package password;

import static org.junit.Assert.assertNull;

import android.content.Context;

import com.bratetra.patrol.entity.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import base.Presenter;
import testing.StandIn;

/** Changing the password through PasswordPresenterImpl, as ModifyPwdFragment joins it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordPresenterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandIn backend;

    /**
     * Records the success callback and the current loading tip; dismissLoading clears the tip, so
     * a null tip after success means the loading display was taken down.
     */
    static class FakePasswordView implements PasswordView {
        boolean changed;
        String loading;

        @Override public void onPasswordChangeSuccess() { changed = true; }
        @Override public Presenter createPresenter() { return null; }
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
    public void changedPasswordIsTheOneThatLogsInNext() {
        UserInfo user = backend.login("ranger", "ranger123");
        PasswordPresenterImpl presenter = new PasswordPresenterImpl(context);
        FakePasswordView view = new FakePasswordView();
        presenter.attachView(view);

        presenter.changePassword("ranger123", "ranger456", user.getUserId());
        StandIn.await(() -> view.changed);
        // The loading tip must be dismissed once the change has succeeded.
        assertNull(view.loading);
        backend.login("ranger", "ranger456");
    }
}
