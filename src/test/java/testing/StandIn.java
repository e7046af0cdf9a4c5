package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.entity.LoginInfo;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.entity.UserInfo;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import api.LoginLoader;
import app.AppContext;
import backend.StandInServer;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import prefs.PreferenceHelper;

/** For presenter tests: the stand-in backend that the app's settings point at, and the waits. */
public final class StandIn {
    private static final TimeZone ZONE = TimeZone.getDefault();
    private final Context context;
    private final StandInServer server;

    public StandIn(Context context) throws IOException {
        this.context = context;
        // as the application does when it starts: toasts find their context here
        AppContext.init(context);
        server = StandInServer.start(0);
        PreferenceHelper mvp = PreferenceHelper.getInstance(context, "mvp");
        mvp.putString("ip", "127.0.0.1");
        mvp.putString("port", String.valueOf(server.port()));
        // a time of day far from midnight, so that "today" stays one day through a test
        clockAt(10);
    }

    /**
     * Sets the device's time zone so that its clock reads hour:mm now; the app and the stand-in
     * server, in this JVM, both read it. Only the zone can be set: the app reads the JVM's clock.
     */
    public static void clockAt(int hour) {
        int offset = Math.floorMod(hour - LocalTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)));
    }

    /** Stops the server and closes the database, so the next test starts from an empty one. */
    public void stop() {
        // answers still on their way would otherwise fail and reach the next test
        awaitAnswers();
        // runs what the screens posted, among them ButterKnife's click re-enabling, which is static
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        PieDatabase db = PieDatabase.getInstance(context);
        db.close();
        db.changeDb();
        TimeZone.setDefault(ZONE);
    }

    /**
     * Adds a record as the systems that feed the backend (cameras, gates, drones, a publisher) do:
     * posts the name, value pairs as a form, with a small file of that name when one is given, under
     * the stored token.
     */
    public void post(String path, String file, String... fields) throws IOException {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.addFormDataPart(fields[i], fields[i + 1]);
        }
        if (file != null) {
            form.addFormDataPart("file", file, RequestBody.create(MediaType.parse("application/octet-stream"),
                    file.getBytes(StandardCharsets.UTF_8)));
        }
        Request request = new Request.Builder().url("http://127.0.0.1:" + server.port() + "/gxdms" + path)
                .header("Authorization", PreferenceHelper.getInstance(context).getString("token", ""))
                .post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String answer = response.body().string();
            assertTrue(answer, answer.contains("\"code\":200"));
        }
    }

    /** Runs the main looper until done holds (results come back on the main thread). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** Runs the main looper until no request of the app is in flight and each answer is handed on. */
    public static void awaitAnswers() {
        Dispatcher calls = OkGo.getOkHttpClient().dispatcher();
        await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Keeps what a loader hands back; made as an anonymous subclass, so its type is known. */
    private static class Result<T> extends ResponseCallback<T> {
        final AtomicReference<Object> outcome = new AtomicReference<>();

        @Override
        public void onSuccess(T t) {
            outcome.set(t);
        }

        @Override
        public void onFail(Exception e) {
            outcome.set(e);
        }

        T await() {
            StandIn.await(() -> outcome.get() != null);
            if (outcome.get() instanceof Exception) {
                throw new AssertionError(outcome.get());
            }
            return (T) outcome.get();
        }
    }

    /** Logs in as the login screen does: keeps the token and returns the user's info. */
    public UserInfo login(String user, String password) {
        LoginLoader loader = new LoginLoader(context);
        Result<LoginInfo> login = new Result<LoginInfo>() {};
        loader.login(user, password, login);
        PreferenceHelper.getInstance(context).putString("token", login.await().getToken());
        Result<UserBean> info = new Result<UserBean>() {};
        loader.fetchUserInfo(info);
        return info.await().getUser();
    }
}
