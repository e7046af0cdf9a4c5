// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): the base layers of a
// map, kept in a real mutable list; nothing is drawn.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.layers.Layer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Basemap {
    private final List<Layer> baseLayers = new CopyOnWriteArrayList<>();

    public Basemap() {
    }

    public Basemap(Layer baseLayer) {
        if (baseLayer == null) {
            throw new IllegalArgumentException("baseLayer must not be null");
        }
        baseLayers.add(baseLayer);
    }

    public List<Layer> getBaseLayers() {
        return baseLayers;
    }
}
