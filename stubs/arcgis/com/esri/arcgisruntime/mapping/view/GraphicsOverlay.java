// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a layer of graphics
// over the map, kept in a real mutable list (safe to add to from a worker thread); nothing is drawn.
package com.esri.arcgisruntime.mapping.view;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GraphicsOverlay {
    private final List<Graphic> graphics = new CopyOnWriteArrayList<>();

    public GraphicsOverlay() {
    }

    public List<Graphic> getGraphics() {
        return graphics;
    }
}
