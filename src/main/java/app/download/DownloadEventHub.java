/*
 * Keeps one shared DownloadEventPoolImpl, created when InstanceHolder is first loaded, so every
 * getInstance caller publishes to and listens on the same pool.
 */
package app.download;

import com.liulishuo.filedownloader.event.DownloadEventPoolImpl;

/**
 * Singleton that publishes download service events.
 */
public class DownloadEventHub extends DownloadEventPoolImpl {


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
