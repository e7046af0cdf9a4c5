// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): an immutable
// single-part polyline.
package com.esri.arcgisruntime.geometry;

import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;

/**
 * ArcGIS Runtime also builds polylines from a PartCollection of several parts; this stub takes one
 * PointCollection only.
 */
public final class Polyline extends Multipart {
    public Polyline(PointCollection points) {
        this(points, null);
    }

    public Polyline(PointCollection points, SpatialReference spatialReference) {
        super(points, pick(points, spatialReference));
    }

    Polyline(List<Point> points, SpatialReference spatialReference) {
        super(points, spatialReference);
    }

    @Override
    Geometry rebuild(List<Point> vertices, SpatialReference spatialReference) {
        return new Polyline(vertices, spatialReference);
    }

    @Override
    org.locationtech.jts.geom.Geometry toJts(GeometryFactory factory) {
        Coordinate[] c = new Coordinate[points.size()];
        for (int i = 0; i < c.length; i++) {
            c[i] = new Coordinate(points.get(i).x, points.get(i).y);
        }
        if (c.length == 1) {
            return factory.createPoint(c[0]);
        }
        return factory.createLineString(c);
    }
}
