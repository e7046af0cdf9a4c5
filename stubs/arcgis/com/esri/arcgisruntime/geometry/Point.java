// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): an immutable point
// (x, y, optional z) in a spatial reference.
package com.esri.arcgisruntime.geometry;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;

/**
 * ArcGIS Runtime points can also carry an m value; this stub holds only x, y and z.
 */
public final class Point extends Geometry {
    final double x;
    final double y;
    final double z;

    public Point(double x, double y) {
        this(x, y, Double.NaN, null);
    }

    public Point(double x, double y, SpatialReference spatialReference) {
        this(x, y, Double.NaN, spatialReference);
    }

    public Point(double x, double y, double z) {
        this(x, y, z, null);
    }

    public Point(double x, double y, double z, SpatialReference spatialReference) {
        super(spatialReference);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /** NaN when the point has no z. */
    public double getZ() {
        return z;
    }

    @Override
    List<Point> vertices() {
        return Collections.singletonList(this);
    }

    @Override
    Geometry rebuild(List<Point> vertices, SpatialReference spatialReference) {
        Point p = vertices.get(0);
        return new Point(p.x, p.y, p.z, spatialReference);
    }

    @Override
    org.locationtech.jts.geom.Geometry toJts(GeometryFactory factory) {
        return factory.createPoint(new Coordinate(x, y));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Point)) {
            return false;
        }
        Point p = (Point) o;
        return Double.compare(x, p.x) == 0 && Double.compare(y, p.y) == 0 && Double.compare(z, p.z) == 0
                && Objects.equals(spatialReference, p.spatialReference);
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z, spatialReference);
    }

    @Override
    public String toString() {
        return "Point[x=" + x + ", y=" + y + (Double.isNaN(z) ? "" : ", z=" + z) + ", sr="
                + (spatialReference == null ? "null" : spatialReference.getWkid()) + "]";
    }
}
