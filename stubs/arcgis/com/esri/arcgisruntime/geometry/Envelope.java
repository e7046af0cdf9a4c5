// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): an axis-aligned
// rectangle in a spatial reference.
package com.esri.arcgisruntime.geometry;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.locationtech.jts.geom.GeometryFactory;

/**
 * Unlike the ArcGIS Runtime class, which also reports z and m ranges and width and height, this
 * stub keeps only the x and y bounds.
 */
public final class Envelope extends Geometry {
    private final double xMin;
    private final double yMin;
    private final double xMax;
    private final double yMax;

    public Envelope(double xMin, double yMin, double xMax, double yMax, SpatialReference spatialReference) {
        super(spatialReference);
        this.xMin = Math.min(xMin, xMax);
        this.yMin = Math.min(yMin, yMax);
        this.xMax = Math.max(xMin, xMax);
        this.yMax = Math.max(yMin, yMax);
    }

    public double getXMin() {
        return xMin;
    }

    public double getYMin() {
        return yMin;
    }

    public double getXMax() {
        return xMax;
    }

    public double getYMax() {
        return yMax;
    }

    public Point getCenter() {
        return new Point((xMin + xMax) / 2, (yMin + yMax) / 2, spatialReference);
    }

    @Override
    public Envelope getExtent() {
        return this;
    }

    @Override
    List<Point> vertices() {
        return Arrays.asList(new Point(xMin, yMin, spatialReference), new Point(xMax, yMin, spatialReference),
                new Point(xMax, yMax, spatialReference), new Point(xMin, yMax, spatialReference));
    }

    @Override
    Geometry rebuild(List<Point> vertices, SpatialReference spatialReference) {
        Envelope e = new Polygon(vertices, spatialReference).getExtent();
        return new Envelope(e.xMin, e.yMin, e.xMax, e.yMax, spatialReference);
    }

    @Override
    org.locationtech.jts.geom.Geometry toJts(GeometryFactory factory) {
        if (Double.isNaN(xMin) || Double.isNaN(yMin)) {
            return factory.createPolygon();
        }
        return factory.toGeometry(new org.locationtech.jts.geom.Envelope(xMin, xMax, yMin, yMax));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Envelope)) {
            return false;
        }
        Envelope e = (Envelope) o;
        return Double.compare(xMin, e.xMin) == 0 && Double.compare(yMin, e.yMin) == 0
                && Double.compare(xMax, e.xMax) == 0 && Double.compare(yMax, e.yMax) == 0
                && Objects.equals(spatialReference, e.spatialReference);
    }

    @Override
    public int hashCode() {
        return Objects.hash(xMin, yMin, xMax, yMax, spatialReference);
    }
}
