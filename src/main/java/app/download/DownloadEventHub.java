package app.download;

import event.BaseEventPool;

/**
 * Singleton that publishes download service events.
 */
public class DownloadEventHub extends BaseEventPool {


    /**
     * The nested holder defers creating the shared instance until getInstance is first called.
     */
    public static class InstanceHolder {
        public static final DownloadEventHub INSTANCE = new DownloadEventHub();

        public static DownloadEventHub get() {
            return INSTANCE;
        }
    }

    public static DownloadEventHub getInstance() {
        return DownloadEventHub.InstanceHolder.get();
    }

    public DownloadEventHub() {
    }
}
