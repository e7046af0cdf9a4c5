// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): the map view. It
// draws nothing and fetches no tiles; it keeps its map, graphics overlays, viewpoint (centre and
// scale, clamped to the map's min/max scale), background grid, attribution flag, lifecycle state
// and LocationDisplay, and tells its MapScaleChangedListeners when the scale changes.
package com.esri.arcgisruntime.mapping.view;

import com.esri.arcgisruntime.concurrent.DoneFuture;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Viewpoint;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MapView extends FrameLayout {
    private final List<GraphicsOverlay> graphicsOverlays = new CopyOnWriteArrayList<>();
    private final List<MapScaleChangedListener> scaleListeners = new CopyOnWriteArrayList<>();
    private final BackgroundGrid backgroundGrid = new BackgroundGrid();
    private final LocationDisplay locationDisplay = new LocationDisplay(this);
    private volatile ArcGISMap map;
    private volatile Point center;
    private volatile double mapScale = Double.NaN;
    private boolean attributionTextVisible = true;
    private boolean paused;
    private boolean disposed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArcGISMap getMap() {
        return map;
    }

    /** Shows the map (which is loaded, as the real view does). */
    public void setMap(ArcGISMap map) {
        this.map = map;
        if (map != null) {
            map.loadAsync();
        }
    }

    public List<GraphicsOverlay> getGraphicsOverlays() {
        return graphicsOverlays;
    }

    public BackgroundGrid getBackgroundGrid() {
        return backgroundGrid;
    }

    public LocationDisplay getLocationDisplay() {
        return locationDisplay;
    }

    public boolean isAttributionTextVisible() {
        return attributionTextVisible;
    }

    public void setAttributionTextVisible(boolean attributionTextVisible) {
        this.attributionTextVisible = attributionTextVisible;
    }

    /** The scale denominator (e.g. 5000 for 1:5000); NaN until a viewpoint is set. */
    public double getMapScale() {
        return mapScale;
    }

    /** The current centre and scale, or null until a centre is set. */
    public Viewpoint getCurrentViewpoint(Viewpoint.Type type) {
        Point c = center;
        return c == null ? null : new Viewpoint(c, mapScale);
    }

    /** Centres on the point at the scale; a scale that is NaN or not positive changes nothing (false). */
    public ListenableFuture<Boolean> setViewpointCenterAsync(Point center, double scale) {
        if (center == null) {
            throw new IllegalArgumentException("center must not be null");
        }
        if (!(scale > 0)) {
            return new DoneFuture<>(false);
        }
        this.center = center;
        applyScale(scale);
        return new DoneFuture<>(true);
    }

    /** Zooms to the scale around the current centre; NaN or not positive changes nothing (false). */
    public ListenableFuture<Boolean> setViewpointScaleAsync(double scale) {
        if (!(scale > 0)) {
            return new DoneFuture<>(false);
        }
        applyScale(scale);
        return new DoneFuture<>(true);
    }

    public void addMapScaleChangedListener(MapScaleChangedListener listener) {
        if (listener != null) {
            scaleListeners.add(listener);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void dispose() {
        disposed = true;
        paused = true;
    }

    void recenter(Point point) {
        center = point;
    }

    private void applyScale(double scale) {
        ArcGISMap m = map;
        if (m != null && m.getMaxScale() > 0) {
            scale = Math.max(scale, m.getMaxScale());
        }
        if (m != null && m.getMinScale() > 0) {
            scale = Math.min(scale, m.getMinScale());
        }
        double old = mapScale;
        mapScale = scale;
        if (Double.compare(old, scale) != 0) {
            MapScaleChangedEvent event = new MapScaleChangedEvent(this);
            for (MapScaleChangedListener listener : scaleListeners) {
                listener.mapScaleChanged(event);
            }
        }
    }
}
