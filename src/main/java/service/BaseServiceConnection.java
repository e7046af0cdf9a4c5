/*
 * Subclasses supply four steps: building the callback binder, turning the raw binder into the
 * service interface, and registering and unregistering the callback. On connect this class
 * converts the binder, registers the callback and then publishes the connect on DownloadEventHub
 * with serviceClass. service is non-null only between a successful registration and a disconnect.
 */
package service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

import app.download.DownloadEventHub;
import app.download.DownloadServiceAccess;

/**
 * A connection to a download service of the given class: once bound, the binder becomes the
 * service's interface and the callback is registered on it; connects and losses are published.
 */
public abstract class BaseServiceConnection<CALLBACK extends Binder, INTERFACE extends IInterface>
        implements DownloadServiceAccess, ServiceConnection {

    public final Class<?> serviceClass;
    public final CALLBACK callback;
    public INTERFACE service;

    protected BaseServiceConnection(Class<?> serviceClass) {
        this.serviceClass = serviceClass;
        // createCallback runs inside this constructor, before the subclass's own field
        // initialisers, so it must not rely on them. The one callback is reused on every
        // reconnect.
        this.callback = createCallback();
    }

    protected abstract CALLBACK createCallback();

    protected abstract INTERFACE asInterface(IBinder iBinder);

    protected abstract void registerCallback(INTERFACE service, CALLBACK callback) throws RemoteException;

    protected abstract void unregisterCallback(INTERFACE service, CALLBACK callback) throws RemoteException;

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = asInterface(binder);
        try {
            registerCallback(service, callback);
        } catch (RemoteException e) {
            e.printStackTrace();
            // A failed registration leaves service null and publishes nothing, so listeners never
            // see a connect for this attempt.
            service = null;
            return;
        }
        DownloadEventHub.getInstance().publish(new DownloadServiceConnectChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus.connected, serviceClass));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // A loss clears the interface before publishing, so anyone reacting to the lost event
        // already finds service null.
        service = null;
        DownloadEventHub.getInstance().publish(new DownloadServiceConnectChangedEvent(DownloadServiceConnectChangedEvent.ConnectStatus.lost, serviceClass));
    }
}
