// Stand-in for OkGo 3.x (com.lzy.okgo): a request with a body: a JSON string when upJson was
// given, else the params as a form, or as multipart/form-data with the files.
package com.lzy.okgo.request.base;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");

    private final String method;
    private boolean isMultipart;
    private String json;

    protected BodyRequest(String url, String method) {
        super(url);
        this.method = method;
    }

    // Re-declared so that a chain on a raw request keeps the body methods.
    @Override
    public R headers(String key, String value) {
        return super.headers(key, value);
    }

    @Override
    public R headers(HttpHeaders headers) {
        return super.headers(headers);
    }

    @Override
    public R params(HttpParams params) {
        return super.params(params);
    }

    public R isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return (R) this;
    }

    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    public R addFileParams(String key, List<File> files) {
        params.putFileParams(key, files);
        return (R) this;
    }

    @Override
    protected okhttp3.Request generateRequest() {
        return requestBuilder(okhttp3.HttpUrl.get(url)).method(method, body()).build();
    }

    private RequestBody body() {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        if (isMultipart || !params.fileParamsMap.isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
                for (File file : entry.getValue()) {
                    // Every file part is sent as application/octet-stream, while OkGo guesses each
                    // part's content type from the file name.
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(STREAM, file));
                }
            }
            if (params.urlParamsMap.isEmpty() && params.fileParamsMap.isEmpty()) {
                builder.addFormDataPart("", "");
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
