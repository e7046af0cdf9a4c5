package app.download;

import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.services.FileDownloadService;

import ipc.IDownloadCallback;
import ipc.IDownloadService;
import message.SnapshotDispatcher;
import service.BaseServiceConnection;

/**
 * Connects to the download service running in its own process and receives message snapshots back
 * through a registered callback.
 */
public class SeparateProcessConnection extends BaseServiceConnection<SeparateProcessConnection.SeparateProcessCallback, IDownloadService> {

    public SeparateProcessConnection() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public IDownloadService asInterface(IBinder iBinder) {
        // Turns the raw binder into the typed remote interface.
        return IDownloadService.Stub.asInterface(iBinder);
    }

    @Override
    public SeparateProcessCallback createCallback() {
        return new SeparateProcessCallback();
    }

    @Override
    public void registerCallback(IDownloadService
                         iRemoteService, SeparateProcessCallback connectionCallback) throws RemoteException {
        iRemoteService.registerCallback(connectionCallback);
    }

    @Override
    public void unregisterCallback(IDownloadService
                         iRemoteService, SeparateProcessCallback connectionCallback) throws RemoteException {
        iRemoteService.unregisterCallback(connectionCallback);
    }

    public static class SeparateProcessCallback extends IDownloadCallback.Stub {
        @Override
        public void onMessageSnapshot(MessageSnapshot snapshot) throws RemoteException {
            // Called on a binder thread of this process; each snapshot goes straight to the shared
            // dispatcher.
            SnapshotDispatcher.getInstance().dispatch(snapshot);
        }
    }
}
