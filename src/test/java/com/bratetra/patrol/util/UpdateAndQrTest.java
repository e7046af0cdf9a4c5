package com.bratetra.patrol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.bratetra.patrol.db.bean.PatrolTask;
import com.google.gson.Gson;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import backend.StandInServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class UpdateAndQrTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void versionAnswerBecomesAnUpdateOnlyWhenNewer() throws Exception {
        // Port 0 is passed and the port in use is read back with port(), so the URL below is built
        // only after start; the finally block stops the server even when the request throws.
        StandInServer server = StandInServer.start(0);
        String answer;
        try {
            String url = "http://127.0.0.1:" + server.port() + "/gxdms/version/upgrade/list";
            Request request = new Request.Builder().url(url)
                    .post(RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"apkName\":\"巡护APP\"}")).build();
            try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
                answer = response.body().string();
            }
        } finally {
            server.stop();
        }
        CustomUpdateParser parser = new CustomUpdateParser(context);
        // The answer as served must not count as an update.
        assertFalse(parser.parseJson(answer).isHasUpdate());

        PreferenceHelper.getInstance(context, "mvp").putString("ip", "127.0.0.1");
        // Raising the quoted version 1170 to 1180 in the same answer must turn it into an update
        // whose version code is 1180.
        UpdateEntity newer = parser.parseJson(answer.replace("\"1170\"", "\"1180\""));
        assertTrue(newer.isHasUpdate());
        assertEquals(1180, newer.getVersionCode());
        // The address must start with the stored ip, port 8093 and the download path, with its
        // file path percent-encoded so the slash reads %2F; the message argument shows the actual
        // address when this fails.
        assertTrue(newer.getDownloadUrl(), newer.getDownloadUrl().startsWith("http://127.0.0.1:8093/gxdms/patrol/file/download?path=upload%2F"));
    }

    @Test
    public void sharedTaskQrCodeReadsBackAsTheTask() {
        PatrolTask task = new PatrolTask();
        task.taskName = "巡护-20261216-1";
        task.routeName = "一号线";
        String json = new Gson().toJson(task);
        // Made as QRCodeActivity makes it.
        Bitmap qr = XQRCode.createQRCodeWithLogo(json, 800, 800, null);
        AtomicReference<String> read = new AtomicReference<>();
        // The assertions below read the result right after this call, so they rely on the callback
        // having run before analyzeQRCode returns; onAnalyzeFailed leaves the reference null and
        // the first assertion then fails.
        XQRCode.analyzeQRCode(qr, new QRCodeAnalyzeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap bitmap, String result) {
                read.set(result);
            }

            @Override
            public void onAnalyzeFailed() {
            }
        });
        assertEquals(json, read.get());
        assertEquals("一号线", GsonUtil.jsonTobean(read.get(), PatrolTask.class).routeName);
    }
}
