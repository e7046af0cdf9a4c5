// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a mutable list of
// points sharing one spatial reference, used to build polylines and polygons.
package com.esri.arcgisruntime.geometry;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class PointCollection extends AbstractList<Point> {
    private final List<Point> points = new ArrayList<>();
    private SpatialReference spatialReference;

    /** The spatial reference is taken from the first point that has one. */
    public PointCollection(Iterable<Point> points) {
        this(points, null);
    }

    /** Points without a spatial reference take the given one; others must match it. */
    public PointCollection(Iterable<Point> points, SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
        for (Point p : points) {
            add(p);
        }
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }

    @Override
    public Point get(int index) {
        return points.get(index);
    }

    @Override
    public int size() {
        return points.size();
    }

    @Override
    public Point set(int index, Point point) {
        return points.set(index, adopt(point));
    }

    @Override
    public void add(int index, Point point) {
        points.add(index, adopt(point));
        modCount++;
    }

    @Override
    public Point remove(int index) {
        modCount++;
        return points.remove(index);
    }

    private Point adopt(Point point) {
        if (point == null) {
            throw new IllegalArgumentException("point must not be null");
        }
        SpatialReference sr = point.getSpatialReference();
        if (sr != null && spatialReference == null) {
            spatialReference = sr;
            for (int i = 0; i < points.size(); i++) {
                Point p = points.get(i);
                points.set(i, new Point(p.x, p.y, p.z, sr));
            }
        } else if (sr != null && !sr.equals(spatialReference)) {
            throw new IllegalArgumentException("Point spatial reference " + sr.getWkid()
                    + " does not match the collection's " + spatialReference.getWkid());
        }
        return sr == spatialReference ? point : new Point(point.x, point.y, point.z, spatialReference);
    }
}
