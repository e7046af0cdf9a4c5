/*
 * Sends HTTP requests through OkGo for subclasses. get puts params in the query string, post and
 * postForm send them as a form body, postJson serialises the map as a JSON body, and postFiles
 * sends a multipart body with files. Every request passes through send, which copies the headers
 * onto it and runs it with the given callback. object2Map turns a bean into the map these methods
 * take.
 */
package com.app.common.okgo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

/**
 * Sends the loaders' requests through OkGo: query, form, JSON and multipart bodies, each with the
 * headers given.
 */
public abstract class BaseLoader {
    /**
     * LONG_OR_DOUBLE makes whole numbers read back into Object come out as Long, so 5 stays 5
     * rather than 5.0 when later stringified into queries and forms.
     */
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /**
     * A bean or JsonObject as a map of its JSON fields; null stays null.
     */
    public Map<String, Object> object2Map(Object bean) {
        if (bean == null) {
            return null;
        }
        // Round-trips through a JSON tree, so keys follow Gson's field naming and null fields are
        // dropped, since Gson omits nulls by default.
        return GSON.fromJson(GSON.toJsonTree(bean), new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public void get(String path, Map<String, Object> params, Map<String, String> headers, Callback callback) {
        send(OkGo.get(withQuery(path, params)), headers, callback);
    }

    /** The params as a form body. */
    public void post(String path, Map<String, Object> params, Map<String, String> headers, Callback callback) {
        send(OkGo.post(path).params(toParams(params)), headers, callback);
    }

    public void postJson(String path, Map params, Map<String, String> headers, Callback callback) {
        // The map is serialised with the shared Gson, so a null map is sent as the JSON text null.
        send(OkGo.post(path).upJson(GSON.toJson(params)), headers, callback);
    }

    /** The params as a form body, the urlParams in the query string. */
    public void postForm(String path, Map<String, Object> params, Map<String, Object> urlParams,
                         Map<String, String> headers, Callback callback) {
        send(OkGo.post(withQuery(path, urlParams)).params(toParams(params)), headers, callback);
    }

    /** Multipart: the files under fileParam, with the fields of both maps. */
    public void postFiles(String path, String fileParam, List<File> files, Map<String, Object> urlParams,
                          Map<String, Object> body, Map<String, String> headers, Callback callback) {
        // urlParams go into the multipart body along with body, not into the query string.
        send(OkGo.post(path).params(toParams(urlParams)).params(toParams(body)).addFileParams(fileParam, files)
                .isMultipart(true), headers, callback);
    }

    private void send(Request request, Map<String, String> headers, Callback callback) {
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.headers(entry.getKey(), entry.getValue());
            }
        }
        // execute runs the call asynchronously and reports the result to callback.
        request.execute(callback);
    }

    private static String withQuery(String path, Map<String, Object> params) {
        // Null or empty params return the path unparsed; otherwise HttpUrl.get needs an absolute
        // http or https URL and throws on anything else.
        if (params == null || params.isEmpty()) {
            return path;
        }
        HttpUrl.Builder builder = HttpUrl.get(path).newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // String.valueOf turns a null value into the text "null"; the builder percent-encodes
            // keys and values.
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return builder.build().toString();
    }

    protected static HttpParams toParams(Map<String, Object> map) {
        HttpParams params = new HttpParams();
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                // Entries with null values are left out of the body, unlike in withQuery.
                if (entry.getValue() != null) {
                    params.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return params;
    }
}
