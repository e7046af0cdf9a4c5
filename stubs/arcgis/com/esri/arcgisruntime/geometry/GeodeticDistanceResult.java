// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): the result of
// GeometryEngine.distanceGeodetic.
package com.esri.arcgisruntime.geometry;

public final class GeodeticDistanceResult {
    private final double distance;

    GeodeticDistanceResult(double distance) {
        this.distance = distance;
    }

    /** The distance in the linear unit that was asked for. */
    public double getDistance() {
        return distance;
    }
}
