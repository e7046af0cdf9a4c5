package schedule;

import com.xuexiang.xhttp2.model.SchedulerType;

import yk.j_2;

public class RxSchedulers {
    /**
     * Builds a new transformer on each call from SchedulerType._io_main, with input and output
     * types the same.
     */
    public static <T> j_2<T, T> ioToMainTransformer() {
        return new og.a<>(SchedulerType._io_main);
    }
}
