// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): an immutable
// single-ring polygon; the ring closes itself.
package com.esri.arcgisruntime.geometry;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;

public final class Polygon extends Multipart {
    public Polygon(PointCollection points) {
        this(points, null);
    }

    public Polygon(PointCollection points, SpatialReference spatialReference) {
        super(points, pick(points, spatialReference));
    }

    Polygon(List<Point> points, SpatialReference spatialReference) {
        super(points, spatialReference);
    }

    @Override
    Geometry rebuild(List<Point> vertices, SpatialReference spatialReference) {
        return new Polygon(vertices, spatialReference);
    }

    /** A ring of fewer than three vertices encloses nothing and becomes an empty JTS polygon. */
    @Override
    org.locationtech.jts.geom.Geometry toJts(GeometryFactory factory) {
        int n = points.size();
        if (n > 1 && points.get(0).x == points.get(n - 1).x && points.get(0).y == points.get(n - 1).y) {
            n--;
        }
        if (n < 3) {
            return factory.createPolygon();
        }
        Coordinate[] ring = new Coordinate[n + 1];
        for (int i = 0; i < n; i++) {
            ring[i] = new Coordinate(points.get(i).x, points.get(i).y);
        }
        ring[n] = new Coordinate(ring[0]);
        return factory.createPolygon(ring);
    }
}
