// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): shows the device
// location on a map view; it keeps state only and draws nothing. While started it passes each
// location its LocationDataSource reports on to its listeners, and in RECENTER mode recentres the
// map view on it. The default data source reads the device's GPS through Android's LocationManager
// and reports each fix in WGS 84.
package com.esri.arcgisruntime.mapping.view;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.location.LocationDataSource;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Uses a data source, by default one it creates on first use that reads GPS through the view's
 * context, and passes its fixes through relay to its own listeners while started. startAsync and
 * stop attach or detach relay under the lock, but start or stop the source outside it.
 */
public final class LocationDisplay {
    private final MapView mapView;
    private final List<LocationChangedListener> listeners = new CopyOnWriteArrayList<>();
    private final LocationDataSource.LocationChangedListener relay = event -> deliver(event.getLocation());
    private LocationDataSource dataSource;
    private volatile boolean started;
    private volatile AutoPanMode autoPanMode = AutoPanMode.OFF;
    private boolean showLocation = true;
    private boolean showPingAnimation = true;

    LocationDisplay(MapView mapView) {
        this.mapView = mapView;
    }

    public synchronized LocationDataSource getLocationDataSource() {
        if (dataSource == null) {
            dataSource = new DeviceDataSource(mapView.getContext());
        }
        return dataSource;
    }

    /** Replaces the data source; a started display stops the old one and starts the new one. */
    public void setLocationDataSource(LocationDataSource locationDataSource) {
        boolean wasStarted = started;
        stop();
        synchronized (this) {
            dataSource = locationDataSource;
        }
        if (wasStarted) {
            startAsync();
        }
    }

    public void startAsync() {
        LocationDataSource source;
        synchronized (this) {
            if (started) {
                return;
            }
            started = true;
            source = getLocationDataSource();
            source.addLocationChangedListener(relay);
        }
        source.startAsync();
    }

    public void stop() {
        LocationDataSource source;
        synchronized (this) {
            if (!started) {
                return;
            }
            started = false;
            source = getLocationDataSource();
            source.removeLocationChangedListener(relay);
        }
        source.stop();
    }

    /** True once started and the data source has started. */
    public boolean isStarted() {
        return started && getLocationDataSource().isStarted();
    }

    public AutoPanMode getAutoPanMode() {
        return autoPanMode;
    }

    public void setAutoPanMode(AutoPanMode autoPanMode) {
        this.autoPanMode = autoPanMode == null ? AutoPanMode.OFF : autoPanMode;
    }

    public boolean isShowLocation() {
        return showLocation;
    }

    public void setShowLocation(boolean showLocation) {
        this.showLocation = showLocation;
    }

    public boolean isShowPingAnimation() {
        return showPingAnimation;
    }

    public void setShowPingAnimation(boolean showPingAnimation) {
        this.showPingAnimation = showPingAnimation;
    }

    public void addLocationChangedListener(LocationChangedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeLocationChangedListener(LocationChangedListener listener) {
        listeners.remove(listener);
    }

    private void deliver(LocationDataSource.Location location) {
        if (!started) {
            return;
        }
        // Recentres on every fix, while the real RECENTER mode pans only once the location leaves
        // the view's wander extent.
        if (autoPanMode == AutoPanMode.RECENTER && mapView != null && location.getPosition() != null) {
            mapView.recenter(location.getPosition());
        }
        LocationChangedEvent event = new LocationChangedEvent(this, location);
        for (LocationChangedListener listener : listeners) {
            listener.onLocationChanged(event);
        }
    }

    /**
     * Holds only OFF and RECENTER; the real enum also has NAVIGATION and COMPASS_NAVIGATION.
     */
    public enum AutoPanMode {
        OFF,
        RECENTER
    }

    public interface LocationChangedListener {
        void onLocationChanged(LocationChangedEvent event);
    }

    public static final class LocationChangedEvent extends EventObject {
        private final LocationDataSource.Location location;

        public LocationChangedEvent(LocationDisplay source, LocationDataSource.Location location) {
            super(source);
            this.location = location;
        }

        public LocationDataSource.Location getLocation() {
            return location;
        }
    }

    /** The device's GPS: started, it asks the LocationManager for updates; stopped, it removes its listener. */
    private static final class DeviceDataSource extends LocationDataSource implements LocationListener {
        private final LocationManager locationManager;

        DeviceDataSource(Context context) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        @Override
        protected void onStart() {
            try {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this, Looper.getMainLooper());
                onStartCompleted(null);
            } catch (SecurityException | IllegalArgumentException e) {
                onStartCompleted(e);
            }
        }

        @Override
        protected void onStop() {
            locationManager.removeUpdates(this);
        }

        @Override
        public void onLocationChanged(android.location.Location fix) {
            updateLocation(new Location(new Point(fix.getLongitude(), fix.getLatitude(), SpatialReferences.getWgs84()),
                    fix.hasAccuracy() ? fix.getAccuracy() : Double.NaN, fix.hasSpeed() ? fix.getSpeed() : Double.NaN,
                    fix.hasBearing() ? fix.getBearing() : Double.NaN, false));
        }
    }
}
