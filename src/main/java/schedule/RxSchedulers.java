/*
 * Supplies the transformer that each Rx stream of the patrol presenter composes before
 * subscribing, built from xhttp2's HttpSchedulersTransformer with the _io_main type.
 */
package schedule;

import com.xuexiang.xhttp2.model.SchedulerType;

import com.xuexiang.xhttp2.transform.HttpSchedulersTransformer;

import io.reactivex.ObservableTransformer;

public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return new HttpSchedulersTransformer<>(SchedulerType._io_main);
    }
}
