// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a map view's scale
// changed.
package com.esri.arcgisruntime.mapping.view;

import java.util.EventObject;

public final class MapScaleChangedEvent extends EventObject {
    public MapScaleChangedEvent(MapView source) {
        super(source);
    }

    @Override
    public MapView getSource() {
        return (MapView) super.getSource();
    }
}
