/*
 * Decides once per instance whether download service calls go to a connection in the main process
 * or to one bound in a separate process. A shared instance is exposed through InstanceHolder.
 */
package app.download;

import com.liulishuo.filedownloader.services.FDServiceSharedHandler;
import com.liulishuo.filedownloader.util.FileDownloadProperties;

public class DownloadServiceProxy implements DownloadServiceAccess {

    public final DownloadServiceAccess connection;

    /**
     * The setting is read once here, so changing processNonSeparate later does not switch an
     * existing proxy's connection.
     */
    public DownloadServiceProxy() {
        connection = FileDownloadProperties.getImpl().processNonSeparate ?
            new MainProcessConnection() : new SeparateProcessConnection();
    }

    public static final class InstanceHolder {
        public static final DownloadServiceProxy INSTANCE = new DownloadServiceProxy();

        public static DownloadServiceProxy get() {
            return INSTANCE;
        }
    }

    public static DownloadServiceProxy getInstance() {
        return DownloadServiceProxy.InstanceHolder.get();
    }

    public static FDServiceSharedHandler.FileDownloadServiceSharedConnection getConnection() {
        // Only the main-process connection also implements the shared-connection interface, so the
        // cast is made only in that mode. In separate-process mode callers get null.
        if (getInstance().connection instanceof MainProcessConnection) {
            return ((FDServiceSharedHandler.FileDownloadServiceSharedConnection) getInstance().connection);
        } else {
            return null;
        }
    }

}
