// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): the result of
// GeometryEngine.nearestCoordinate.
package com.esri.arcgisruntime.geometry;

public final class ProximityResult {
    private final Point coordinate;
    private final double distance;

    ProximityResult(Point coordinate, double distance) {
        this.coordinate = coordinate;
        this.distance = distance;
    }

    /** The nearest point on the geometry, in the geometry's spatial reference. */
    public Point getCoordinate() {
        return coordinate;
    }

    /** The planar distance to it, in the units of the geometry's spatial reference. */
    public double getDistance() {
        return distance;
    }
}
