// Stand-in for XHttp2 2.x (com.xuexiang.xhttp2, not served here): moves an Observable's work and
// delivery onto the threads its SchedulerType names.
package com.xuexiang.xhttp2.transform;

import com.xuexiang.xhttp2.model.SchedulerType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HttpSchedulersTransformer<T> implements ObservableTransformer<T, T> {
    private final SchedulerType schedulerType;

    public HttpSchedulersTransformer(SchedulerType schedulerType) {
        this.schedulerType = schedulerType;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        switch (schedulerType) {
            case _io_main:
                return upstream.subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            default:
                return upstream;
        }
    }
}
