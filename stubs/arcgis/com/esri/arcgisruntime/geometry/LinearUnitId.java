// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): linear unit ids.
package com.esri.arcgisruntime.geometry;

public enum LinearUnitId {
    METERS(1.0),
    KILOMETERS(1000.0),
    FEET(0.3048),
    MILES(1609.344);

    final double metres;

    LinearUnitId(double metres) {
        this.metres = metres;
    }
}
