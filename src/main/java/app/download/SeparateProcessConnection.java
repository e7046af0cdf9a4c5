/*
 * Connects to the download service in its own process over AIDL by supplying the hooks that
 * BaseServiceConnection is typed on. These hooks convert the binder into an
 * IFileDownloadIPCService, create the callback stub, and register or unregister that stub with the
 * remote service. Message snapshots come back through SeparateProcessCallback.
 */
package app.download;

import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.services.FileDownloadService;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import service.BaseServiceConnection;

public class SeparateProcessConnection extends BaseServiceConnection<SeparateProcessConnection.SeparateProcessCallback, IFileDownloadIPCService> {

    public SeparateProcessConnection() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public IFileDownloadIPCService asInterface(IBinder iBinder) {
        // Stub.asInterface returns the local object when the binder lives in this process, and a
        // proxy otherwise.
        return IFileDownloadIPCService.Stub.asInterface(iBinder);
    }

    @Override
    public SeparateProcessCallback createCallback() {
        return new SeparateProcessCallback();
    }

    @Override
    public void registerCallback(IFileDownloadIPCService
                         iRemoteService, SeparateProcessCallback connectionCallback) throws RemoteException {
        iRemoteService.registerCallback(connectionCallback);
    }

    @Override
    public void unregisterCallback(IFileDownloadIPCService
                         iRemoteService, SeparateProcessCallback connectionCallback) throws RemoteException {
        iRemoteService.unregisterCallback(connectionCallback);
    }

    public static class SeparateProcessCallback extends IFileDownloadIPCCallback.Stub {
        @Override
        public void callback(MessageSnapshot snapshot) throws RemoteException {
            MessageSnapshotFlow.getImpl().inflow(snapshot);
        }
    }
}
