// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a map layer; it
// keeps state only and loads nothing remote.
package com.esri.arcgisruntime.layers;

public abstract class Layer {
    private volatile boolean loaded;

    Layer() {
    }

    public void loadAsync() {
        loaded = true;
    }
}
