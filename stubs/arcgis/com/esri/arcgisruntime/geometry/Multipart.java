// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): the shared base of
// Polyline and Polygon (a single part of vertices).
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ArcGIS Runtime's Multipart exposes its parts and points through getParts and getPoints; this
 * stub keeps one flat, package-private list and exposes neither.
 */
public abstract class Multipart extends Geometry {
    final List<Point> points;

    Multipart(Iterable<Point> points, SpatialReference spatialReference) {
        super(spatialReference);
        List<Point> copy = new ArrayList<>();
        for (Point p : points) {
            SpatialReference sr = p.getSpatialReference();
            if (sr != null && spatialReference != null && !sr.equals(spatialReference)) {
                throw new IllegalArgumentException("Point spatial reference " + sr.getWkid()
                        + " does not match " + spatialReference.getWkid());
            }
            copy.add(sr == spatialReference ? p : new Point(p.x, p.y, p.z, spatialReference));
        }
        this.points = Collections.unmodifiableList(copy);
    }

    static SpatialReference pick(PointCollection points, SpatialReference spatialReference) {
        SpatialReference own = points.getSpatialReference();
        if (own != null && spatialReference != null && !own.equals(spatialReference)) {
            throw new IllegalArgumentException("PointCollection spatial reference " + own.getWkid()
                    + " does not match " + spatialReference.getWkid());
        }
        return own != null ? own : spatialReference;
    }

    @Override
    List<Point> vertices() {
        return points;
    }
}
