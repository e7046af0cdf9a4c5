// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): an immutable
// geometry in a spatial reference; the computing is done by GeometryEngine through JTS.
package com.esri.arcgisruntime.geometry;

import java.util.List;
import java.util.Objects;

import org.locationtech.jts.geom.GeometryFactory;

public abstract class Geometry {
    final SpatialReference spatialReference;

    Geometry(SpatialReference spatialReference) {
        this.spatialReference = spatialReference;
    }

    public SpatialReference getSpatialReference() {
        return spatialReference;
    }

    /** The smallest envelope around the vertices; an empty geometry gives NaN bounds. */
    public Envelope getExtent() {
        double xMin = Double.NaN, yMin = Double.NaN, xMax = Double.NaN, yMax = Double.NaN;
        for (Point p : vertices()) {
            xMin = Double.isNaN(xMin) ? p.x : Math.min(xMin, p.x);
            yMin = Double.isNaN(yMin) ? p.y : Math.min(yMin, p.y);
            xMax = Double.isNaN(xMax) ? p.x : Math.max(xMax, p.x);
            yMax = Double.isNaN(yMax) ? p.y : Math.max(yMax, p.y);
        }
        return new Envelope(xMin, yMin, xMax, yMax, spatialReference);
    }

    /** The vertices in drawing order (without a repeated closing vertex). */
    abstract List<Point> vertices();

    /** The same shape with every vertex replaced, in the given spatial reference. */
    abstract Geometry rebuild(List<Point> vertices, SpatialReference spatialReference);

    abstract org.locationtech.jts.geom.Geometry toJts(GeometryFactory factory);

    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        Geometry other = (Geometry) o;
        return Objects.equals(spatialReference, other.spatialReference) && vertices().equals(other.vertices());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getClass(), spatialReference, vertices());
    }
}
