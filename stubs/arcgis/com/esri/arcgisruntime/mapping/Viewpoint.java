// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a view's centre and
// scale.
package com.esri.arcgisruntime.mapping;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.Point;

public class Viewpoint {
    private final Point center;
    private final double scale;

    public Viewpoint(Point center, double scale) {
        this.center = center;
        this.scale = scale;
    }

    public Geometry getTargetGeometry() {
        return center;
    }

    public double getTargetScale() {
        return scale;
    }

    public enum Type {
        CENTER_AND_SCALE
    }
}
