// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): told when a map
// view's scale changes.
package com.esri.arcgisruntime.mapping.view;

public interface MapScaleChangedListener {
    void mapScaleChanged(MapScaleChangedEvent event);
}
