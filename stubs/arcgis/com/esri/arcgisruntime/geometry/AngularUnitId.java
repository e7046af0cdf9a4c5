// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): angular unit ids.
package com.esri.arcgisruntime.geometry;

public enum AngularUnitId {
    DEGREES
}
