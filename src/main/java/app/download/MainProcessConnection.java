/*
 * Tracks the link to the download service running in the main process. On connect it stores the
 * handler, runs the tasks held in pendingTasks and then announces the connection. On disconnect it
 * drops the handler and announces that instead. Both events are published on DownloadEventHub,
 * tagged with SharedMainProcessService.
 */
package app.download;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.util.ArrayList;
import java.util.List;

import com.liulishuo.filedownloader.services.FDServiceSharedHandler;

public class MainProcessConnection implements DownloadServiceAccess, FDServiceSharedHandler.FileDownloadServiceSharedConnection {

    public static final Class<?> SERVICE_CLASS = FileDownloadService.SharedMainProcessService.class;

    public FDServiceSharedHandler service;

    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();

    @Override
    public void onDisconnected() {
        this.service = null;
        // notify listeners.
        DownloadEventHub.getInstance().publish(new DownloadServiceConnectChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus.disconnected, SERVICE_CLASS));
    }

    @Override
    public void onConnected(FDServiceSharedHandler service) {
        this.service = service;

        // Iterates a cloned snapshot taken before clearing, so a task that adds to pendingTasks
        // while running does not disturb this loop.
        final List<Runnable> copy = (List) (pendingTasks.clone());
        pendingTasks.clear();

        for (Runnable runnable : copy) {
            runnable.run();
        }

        // notify listeners.
        DownloadEventHub.getInstance().publish(new DownloadServiceConnectChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus.connected, SERVICE_CLASS));
    }
}
