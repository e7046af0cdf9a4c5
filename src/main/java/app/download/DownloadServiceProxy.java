package app.download;

import service.SharedServiceHandler;
import settings.DownloadSettings;

public class DownloadServiceProxy implements DownloadServiceAccess {

    public final DownloadServiceAccess connection;

    /**
     * The setting is read once here, so changing runInMainProcess later does not switch an
     * existing proxy's connection.
     */
    public DownloadServiceProxy() {
        connection = DownloadSettings.getInstance().runInMainProcess ?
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

    /**
     * Returns null unless the connection runs in the main process.
     */
    public static SharedServiceHandler.Connection getConnection() {
        if (getInstance().connection instanceof MainProcessConnection) {
            return ((SharedServiceHandler.Connection) getInstance().connection);
        } else {
            return null;
        }
    }

}
