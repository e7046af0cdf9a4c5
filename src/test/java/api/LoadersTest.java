/*
 * Runs the HTTP loaders end to end against a local StandInServer, started fresh for each test with
 * its address in the app's "mvp" preferences. Each call hands its outcome to a Result callback,
 * whose await() drives the Robolectric main looper until a value or an exception arrives. login()
 * stores the returned token so later loaders in the same test act as that user.
 */
package api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.bean.FenraFen;
import com.bratetra.patrol.db.bean.FireAlarm;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.LoginInfo;
import com.bratetra.patrol.entity.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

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
import java.util.concurrent.atomic.AtomicReference;

import backend.StandInServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import prefs.PreferenceHelper;

/** The loaders against the stand-in backend on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class LoadersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 is passed and the real port is read back through port().
        server = StandInServer.start(0);
        // Host and port go under the "mvp" preferences; the upload test builds its image URL from
        // the same host and port.
        PreferenceHelper mvp = PreferenceHelper.getInstance(context, "mvp");
        mvp.putString("ip", "127.0.0.1");
        mvp.putString("port", String.valueOf(server.port()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Keeps what the loader hands back: the result, or the failure. */
    private static class Result<T> extends ResponseCallback<T> {
        /**
         * Holds either the success value or the Exception; an AtomicReference because the callback
         * and the polling test thread may differ.
         */
        final AtomicReference<Object> outcome = new AtomicReference<>();

        @Override
        public void onSuccess(T t) {
            outcome.set(t);
        }

        @Override
        public void onFail(Exception e) {
            outcome.set(e);
        }

        /**
         * Polls for up to 10 seconds, idling the paused main looper each round so posted callbacks
         * run. A success carrying null looks like no answer and fails with "no answer".
         */
        Object await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (outcome.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertNotNull("no answer", outcome.get());
            return outcome.get();
        }
    }

    private void login(String user, String password) throws Exception {
        // The trailing {} makes an anonymous subclass, which keeps LoginInfo as a type argument in
        // its generic superclass.
        Result<LoginInfo> login = new Result<LoginInfo>() {};
        new LoginLoader(context).login(user, password, login);
        // The cast assumes success, so a failed login ends in a ClassCastException. The token goes
        // into the default preferences, not "mvp".
        PreferenceHelper.getInstance(context).putString("token", ((LoginInfo) login.await()).getToken());
    }

    @Test
    public void loginChecksThePasswordAndTheTokenNamesTheUser() throws Exception {
        Result<LoginInfo> wrong = new Result<LoginInfo>() {};
        new LoginLoader(context).login("ranger", "nope", wrong);
        // A wrong password ends in onFail, with the server's text as the exception message.
        assertEquals("用户不存在/密码错误", ((Exception) wrong.await()).getMessage());

        login("ranger", "ranger123");
        Result<UserBean> info = new Result<UserBean>() {};
        new LoginLoader(context).fetchUserInfo(info);
        UserBean user = (UserBean) info.await();
        assertEquals("ranger", user.getUser().getLoginName());
        assertEquals("巡护人员", user.getRoles().get(0).getRoleName());
    }

    @Test
    public void dispatchedFireAlarmIsListedForItsPersonnel() throws Exception {
        login("station", "station123");
        FireAlarm alarm = new Gson().fromJson("{\"id\":\"a1\",\"alarmTime\":\"2026-12-16 10:00:00\","
                + "\"issuedPersonnel\":\"李巡护\",\"latitude\":24.3,\"longitude\":109.4,\"monitoringPointName\":\"塔一\"}", FireAlarm.class);
        Result<HttpBean<Object>> added = new Result<HttpBean<Object>>() {};
        new FieldReportLoader(context).addFireAlarm(alarm, "/pic/a1.jpg", added);
        assertTrue(added.await() instanceof HttpBean);

        // Listing by the personnel name given in the alarm returns exactly that one alarm; another
        // name gets an empty, non-null rows list.
        Result<HttpBean<List<FireAlarm>>> listed = new Result<HttpBean<List<FireAlarm>>>() {};
        new FieldReportLoader(context).listAlarmsByPersonnel("李巡护", listed);
        List<FireAlarm> rows = ((HttpBean<List<FireAlarm>>) listed.await()).getRows();
        assertEquals(1, rows.size());
        assertEquals("塔一", rows.get(0).getMonitoringPointName());

        Result<HttpBean<List<FireAlarm>>> other = new Result<HttpBean<List<FireAlarm>>>() {};
        new FieldReportLoader(context).listAlarmsByPersonnel("王普通", other);
        assertTrue(((HttpBean<List<FireAlarm>>) other.await()).getRows().isEmpty());
    }

    @Test
    public void envelopeCodeDecidesSuccess() throws Exception {
        ListLoader loader = new ListLoader(context);
        // Code 200 and code 0 both count as success; getSuccess is fed parsed JSON directly, with
        // no server call.
        for (String ok : new String[]{"{\"code\":200,\"msg\":\"ok\",\"total\":0,\"rows\":[]}", "{\"code\":0,\"msg\":\"ok\",\"total\":0,\"rows\":[]}"}) {
            Result<HttpBean<List<String>>> result = new Result<HttpBean<List<String>>>() {};
            loader.getSuccess(JsonParser.parseString(ok), result);
            assertTrue(result.await() instanceof HttpBean);
        }
        Result<HttpBean<List<String>>> failed = new Result<HttpBean<List<String>>>() {};
        // Any other code, here 401, goes to onFail with msg as the exception message.
        loader.getSuccess(JsonParser.parseString("{\"code\":401,\"msg\":\"认证失败\"}"), failed);
        assertEquals("认证失败", ((Exception) failed.await()).getMessage());

        // A token the server does not know makes a real request fail with a message beginning with
        // the same text.
        PreferenceHelper.getInstance(context).putString("token", "stale");
        Result<HttpBean<List<Object>>> refused = new Result<HttpBean<List<Object>>>() {};
        // The raw ResponseCallback cast lets this callback pass whatever element type
        // fetchPatrolRoutes declares.
        loader.fetchPatrolRoutes("", (ResponseCallback) refused);
        assertTrue(((Exception) refused.await()).getMessage().startsWith("认证失败"));
    }

    @Test
    public void uploadedPhotoIsKeptWithItsRecord() throws Exception {
        login("ranger", "ranger123");
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        FenraFen fill = new Gson().fromJson("{\"id\":\"\",\"userId\":\"1\",\"auditStatus\":\"0\",\"cardReason\":\"忘记打卡\"}", FenraFen.class);
        Result<HttpBean<Object>> added = new Result<HttpBean<Object>>() {};
        new AttendanceApi(context).addEnrolmentWithFiles(fill, Collections.singletonList(photo), added);
        assertTrue(added.await() instanceof HttpBean);

        Result<HttpBean<List<FenraFen>>> listed = new Result<HttpBean<List<FenraFen>>>() {};
        // Lists user "1", audit status "0", page 1 of size 10, and expects only the record just
        // added.
        new AttendanceApi(context).listEnrolments("1", "0", 1, 10, listed);
        List<FenraFen> rows = ((HttpBean<List<FenraFen>>) listed.await()).getRows();
        assertEquals(1, rows.size());
        assertEquals("忘记打卡", rows.get(0).getCardReason());
        // Fetching the stored path from getImage shows the file was kept with the record;
        // try-with-resources closes the response.
        String url = "http://127.0.0.1:" + server.port() + "/gxdms/patrol/file/getImage?path=" + rows.get(0).getPath();
        try (okhttp3.Response image = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(new byte[]{1, 2, 3, 4}, image.body().bytes());
        }
    }
}
