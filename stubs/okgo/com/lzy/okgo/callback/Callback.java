// Stand-in for OkGo 3.x (com.lzy.okgo): what a request calls back, in order: onStart, then
// onSuccess or onError on the main thread, then onFinish; convertResponse runs in the background.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    T convertResponse(okhttp3.Response response) throws Throwable;
}
