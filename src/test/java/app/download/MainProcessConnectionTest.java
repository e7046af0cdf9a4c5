/*
 * Checks MainProcessConnection against the shared DownloadEventHub: a queued task runs once on the
 * first connect, and every connect or disconnect publishes a connection event for SERVICE_CLASS.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent.ConnectStatus;
import com.liulishuo.filedownloader.event.IDownloadEvent;
import com.liulishuo.filedownloader.event.IDownloadListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainProcessConnectionTest {
    @Test
    public void connectRunsQueuedTasksOnceThenPublishesOnTheHub() {
        List<String> seen = new ArrayList<>();
        IDownloadListener listener = new IDownloadListener() {
            @Override
            public boolean callback(IDownloadEvent event) {
                DownloadServiceConnectChangedEvent changed = (DownloadServiceConnectChangedEvent) event;
                // Records each event's status and whether it names SERVICE_CLASS.
                seen.add(changed.getStatus() + " " + changed.isSuchService(MainProcessConnection.SERVICE_CLASS));
                return false;
            }
        };
        DownloadEventHub.getInstance().addListener(DownloadServiceConnectChangedEvent.ID, listener);
        try {
            MainProcessConnection connection = new MainProcessConnection();
            connection.pendingTasks.add(() -> seen.add("task"));

            // The second connect publishes another connected event but does not rerun the task,
            // and the task runs before the first event.
            connection.onConnected(null);
            connection.onConnected(null);
            connection.onDisconnected();

            assertEquals(List.of("task", ConnectStatus.connected + " true", ConnectStatus.connected + " true",
                    ConnectStatus.disconnected + " true"), seen);
            // Disconnecting clears the service reference.
            assertNull(connection.service);
        } finally {
            // The hub is a single shared instance, so the listener is removed even when an
            // assertion fails.
            DownloadEventHub.getInstance().removeListener(DownloadServiceConnectChangedEvent.ID, listener);
        }
    }
}
