// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a map with its
// basemap and scale limits; it keeps state only. Loading completes at once (nothing is fetched)
// and then runs the done-loading listeners.
package com.esri.arcgisruntime.mapping;

import java.util.ArrayList;
import java.util.List;

public class ArcGISMap {
    private final List<Runnable> doneLoadingListeners = new ArrayList<>();
    private Basemap basemap = new Basemap();
    private double minScale;
    private double maxScale;
    private boolean loaded;

    public ArcGISMap() {
    }

    public Basemap getBasemap() {
        return basemap;
    }

    public void setBasemap(Basemap basemap) {
        this.basemap = basemap;
    }

    /** The largest scale denominator the view may zoom out to (0: no limit). */
    public double getMinScale() {
        return minScale;
    }

    public void setMinScale(double minScale) {
        this.minScale = minScale;
    }

    /** The smallest scale denominator the view may zoom in to (0: no limit). */
    public double getMaxScale() {
        return maxScale;
    }

    public void setMaxScale(double maxScale) {
        this.maxScale = maxScale;
    }

    public void loadAsync() {
        List<Runnable> run;
        synchronized (this) {
            if (loaded) {
                return;
            }
            loaded = true;
            run = new ArrayList<>(doneLoadingListeners);
            doneLoadingListeners.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    /** Runs the listener once the map has loaded; at once if it already has. */
    public void addDoneLoadingListener(Runnable listener) {
        synchronized (this) {
            if (!loaded) {
                doneLoadingListeners.add(listener);
                return;
            }
        }
        listener.run();
    }
}
