// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a source of
// locations. A subclass starts in onStart, reports the outcome with onStartCompleted and hands each
// new location to updateLocation, which passes it on to the listeners (LocationDisplay is one).
package com.esri.arcgisruntime.location;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LocationDataSource {
    private final List<LocationChangedListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean started;
    private volatile Location location;
    private StartFuture startFuture;

    protected LocationDataSource() {
    }

    /** Starts the source; the future completes when the subclass calls onStartCompleted. */
    public final synchronized ListenableFuture<Void> startAsync() {
        if (startFuture == null || startFuture.failed()) {
            startFuture = new StartFuture();
            onStart();
        }
        return startFuture;
    }

    public final void stop() {
        synchronized (this) {
            if (!started) {
                return;
            }
            started = false;
            startFuture = null;
        }
        onStop();
    }

    public boolean isStarted() {
        return started;
    }

    /** The last location reported, or null. */
    public Location getLocation() {
        return location;
    }

    public void addLocationChangedListener(LocationChangedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeLocationChangedListener(LocationChangedListener listener) {
        listeners.remove(listener);
    }

    protected abstract void onStart();

    protected abstract void onStop();

    /** Called by the subclass once started (error null) or when starting failed. */
    protected final void onStartCompleted(Throwable error) {
        StartFuture future;
        synchronized (this) {
            started = error == null;
            future = startFuture;
        }
        if (future != null) {
            future.complete(error);
        }
    }

    /** Called by the subclass with each new location; ignored while the source is not started. */
    protected final void updateLocation(Location location) {
        if (!started || location == null) {
            return;
        }
        this.location = location;
        LocationChangedEvent event = new LocationChangedEvent(this, location);
        for (LocationChangedListener listener : listeners) {
            listener.onLocationChanged(event);
        }
    }

    /** A fix: position (x longitude, y latitude in WGS 84), accuracy in metres, speed (m/s), course (degrees). */
    public static class Location {
        private final Point position;
        private final double horizontalAccuracy;
        private final double velocity;
        private final double course;
        private final boolean lastKnown;

        public Location(Point position) {
            this(position, Double.NaN, Double.NaN, Double.NaN, false);
        }

        public Location(Point position, double horizontalAccuracy, double velocity, double course,
                boolean lastKnown) {
            this.position = position;
            this.horizontalAccuracy = horizontalAccuracy;
            this.velocity = velocity;
            this.course = course;
            this.lastKnown = lastKnown;
        }

        public Point getPosition() {
            return position;
        }

        public double getHorizontalAccuracy() {
            return horizontalAccuracy;
        }

        public double getVelocity() {
            return velocity;
        }

        public double getCourse() {
            return course;
        }

        public boolean isLastKnown() {
            return lastKnown;
        }
    }

    public interface LocationChangedListener {
        void onLocationChanged(LocationChangedEvent event);
    }

    public static final class LocationChangedEvent extends EventObject {
        private final Location location;

        LocationChangedEvent(LocationDataSource source, Location location) {
            super(source);
            this.location = location;
        }

        public Location getLocation() {
            return location;
        }
    }
}
