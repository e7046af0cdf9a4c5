/*
 * Builds a buffer polygon around a polyline with JTS and returns its outer ring as ArcGIS points.
 */
package com.bratetra.patrol.util;

import com.esri.arcgisruntime.geometry.Point;

import org.locationtech.jts.operation.buffer.BufferOp;
import org.locationtech.jts.operation.buffer.BufferParameters;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;

public class MathUtil {
    public static List<Point> getBuffer(List<Point> list, int meter) {
        Coordinate[] coordinates = new Coordinate[list.size()];

        for (int i = 0; i < list.size(); i++) {
            Point pt = list.get(i);
            // X and Y are swapped into the JTS coordinate and swapped back when the output is
            // built, so results keep the input's axis order.
            coordinates[i] = new Coordinate(pt.getY(), pt.getX());
        }

        GeometryFactory geometryFactory = new GeometryFactory();

        // JTS accepts zero or at least two coordinates, so a one-point list throws; an empty list
        // yields an empty buffer and an empty result.
        LineString lineString = geometryFactory.createLineString(coordinates);
        BufferParameters set = new BufferParameters();
        // 1 is BufferParameters.CAP_ROUND, which gives the buffer rounded ends.
        set.setEndCapStyle(1);

        // 米换算为度
        Geometry geometry = BufferOp.bufferOp(lineString, (double) meter / 4.003019872478237E7 * 360, set);
        Coordinate[] c = geometry.getCoordinates();
        List<Point> sketchPoint = new ArrayList<>();

        // getCoordinates lists the exterior ring first and repeats its start point to close it.
        // Stopping at that repeat keeps only the outer ring, closing point included, and drops any
        // holes or further polygons.
        for (Coordinate coordinate : c) {
            sketchPoint.add(new Point(coordinate.y, coordinate.x));
            if (sketchPoint.size() > 1) {
                if (coordinate.y == sketchPoint.get(0).getX() && coordinate.x == sketchPoint.get(0).getY())
                    break;
            }

        }
        return sketchPoint;
    }
}
