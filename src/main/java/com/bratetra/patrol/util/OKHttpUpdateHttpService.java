/*
 * The update library calls asyncGet or asyncPost for the version query and download for the
 * package. Each runs through the one OkHttp client and answers through the library's callbacks on
 * OkHttp's callback threads. Downloads in flight are kept by URL in a concurrent map so
 * cancelDownload can find and cancel them. Each download removes its own entry when it ends,
 * whether it fails or finishes.
 */
package com.bratetra.patrol.util;

import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update check's HTTP: the version query (params as JSON or as a form) and the APK download,
 * with OkHttp.
 */
public class OKHttpUpdateHttpService implements IUpdateHttpService {
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Keyed by URL, so a second download of the same URL replaces the entry and cancelDownload
     * then reaches only the later call.
     */
    private final Map<String, Call> downloads = new ConcurrentHashMap<>();
    /**
     * Fixed at construction and read only by asyncPost; GET always puts the params in the query
     * string.
     */
    private final boolean isPostJson;

    public OKHttpUpdateHttpService(boolean isPostJson) {
        this.isPostJson = isPostJson;
    }

    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Each value becomes text through String.valueOf, so a null value is sent as "null".
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        enqueue(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        RequestBody body;
        if (isPostJson) {
            // The whole params map goes as one JSON object, serialised by GsonUtil's shared Gson.
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtil.toJson(params));
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = form.build();
        }
        enqueue(new Request.Builder().url(url).post(body).build(), callBack);
    }

    private void enqueue(Request request, Callback callBack) {
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The try closes the body on both branches. A non-2xx reply reaches onError as,
                // for example, "HTTP 404".
                try (ResponseBody body = response.body()) {
                    if (response.isSuccessful()) {
                        callBack.onSuccess(body.string());
                    } else {
                        callBack.onError(new IOException("HTTP " + response.code()));
                    }
                }
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, DownloadCallback callback) {
        Call call = client.newCall(new Request.Builder().url(url).build());
        downloads.put(url, call);
        // onStart runs on the caller's thread before the call is queued, so it always comes before
        // progress or an outcome.
        callback.onStart();
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloads.remove(url);
                callback.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path, fileName);
                try (ResponseBody body = response.body(); InputStream in = body.byteStream();
                     OutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length. No progress is then
                    // reported, only the final success. With 1,000,000 bytes, the first 8192-byte
                    // read reports about 0.0082.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            callback.onProgress(done / (float) total, total);
                        }
                    }
                    callback.onSuccess(file);
                } catch (IOException e) {
                    // Catches the status check's exception as well as read and write failures,
                    // including the read failure a cancelled call raises mid-transfer.
                    callback.onError(e);
                } finally {
                    downloads.remove(url);
                }
            }
        });
    }

    @Override
    public void cancelDownload(String url) {
        // Removing first means a download that ends afterwards finds no entry. Cancelling makes
        // OkHttp fail the call, which reaches onError through onFailure or the read loop.
        Call call = downloads.remove(url);
        if (call != null) {
            call.cancel();
        }
    }
}
