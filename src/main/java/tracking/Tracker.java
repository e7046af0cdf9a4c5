package tracking;

import android.content.Context;

/**
 * Usage tracking started by the application: keeps its context, whether it runs, and its three
 * intervals in milliseconds.
 */
public final class Tracker {
    private static Tracker instance;

    private final Context context;
    private boolean started;
    private long[] intervals = new long[3];

    private Tracker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Tracker init(Context context) {
        instance = new Tracker(context);
        return instance;
    }

    public static Tracker getInstance() {
        return instance;
    }

    public void start() {
        started = true;
    }

    public void setIntervals(long first, long second, long third) {
        intervals = new long[]{first, second, third};
    }
}
