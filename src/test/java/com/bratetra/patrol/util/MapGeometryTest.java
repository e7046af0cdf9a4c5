/*
 * Runs without Robolectric and exercises ArcGIS geometry together with the app's MathUtil,
 * GpsTransfer and LatLngUtils. fence buffers a route, converts each buffer point, and builds a
 * polygon. offRouteNorth moves a converted route vertex north by a distance in metres, so fence
 * and test point go through the same conversion. The other tests check geodesic length, a Web
 * Mercator round trip and the degrees-minutes-seconds text.
 */
package com.bratetra.patrol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The geometry the patrol jobs rest on, computed as the patrol screens compute it. */
public class MapGeometryTest {
    /**
     * Converts a northward offset to degrees: 60 m is 60 / 110760 ≈ 0.000542° of latitude.
     */
    private static final double METRES_PER_DEGREE_LAT = 110_760;

    /** The fence: the route's buffer from MathUtil, shifted from GCJ-02 to WGS 84 as showBufferPoints does. */
    private static Polygon fence(List<Point> route, int metres) {
        List<Point> ring = new ArrayList<>();
        // Each buffer point is converted one by one and given spatial reference 4490, matching the
        // test points from offRouteNorth.
        for (Point point : MathUtil.getBuffer(route, metres)) {
            double[] wgs84 = GpsTransfer.transformGCJ02ToWGS84(point.getX(), point.getY());
            ring.add(new Point(wgs84[0], wgs84[1], SpatialReference.create(4490)));
        }
        return new Polygon(new PointCollection(ring));
    }

    private static Point offRouteNorth(Point gcjVertex, double metres) {
        double[] wgs84 = GpsTransfer.transformGCJ02ToWGS84(gcjVertex.getX(), gcjVertex.getY());
        return new Point(wgs84[0], wgs84[1] + metres / METRES_PER_DEGREE_LAT, SpatialReference.create(4490));
    }

    @Test
    public void pointNearTheRouteIsInsideItsFenceAndFarPointIsNot() {
        List<Point> route = Arrays.asList(new Point(109.400, 24.300), new Point(109.410, 24.300), new Point(109.420, 24.305));
        Polygon fence = fence(route, 100);
        // With a 100 m buffer, 60 m north of the middle vertex is inside while 160 m and 1000 m
        // are outside. Both sides of the edge are covered.
        assertTrue(GeometryEngine.contains(fence, offRouteNorth(route.get(1), 60)));
        assertFalse(GeometryEngine.contains(fence, offRouteNorth(route.get(1), 160)));
        assertFalse(GeometryEngine.contains(fence, offRouteNorth(route.get(1), 1000)));
    }

    @Test
    public void trackLengthIsGeodesicInMetres() {
        // Three fixes 0.01 degree apart on the equator: 2 x 1113.195 m.
        List<Point> fixes = Arrays.asList(new Point(109.00, 0.0), new Point(109.01, 0.0), new Point(109.02, 0.0));
        Polyline track = new Polyline(new PointCollection(fixes), SpatialReferences.getWgs84());
        double metres = GeometryEngine.lengthGeodetic(track, new LinearUnit(LinearUnitId.METERS), GeodeticCurveType.GEODESIC);
        // A 1 m tolerance allows for rounding in the geodesic computation.
        assertEquals(2226.39, metres, 1.0);
    }

    @Test
    public void wgs84PointSurvivesAProjectionToWebMercatorAndBack() {
        Point point = new Point(109.4, 24.3, SpatialReferences.getWgs84());
        Point mercator = (Point) GeometryEngine.project(point, SpatialReferences.getWebMercator());
        // Web Mercator x is 6378137 m times the longitude in radians: 109.4° ≈ 1.90939 rad, giving
        // about 12,178,353 m.
        assertEquals(6378137 * Math.toRadians(109.4), mercator.getX(), 0.01);
        Point back = (Point) GeometryEngine.project(mercator, SpatialReferences.getWgs84());
        // After projecting back, both coordinates must match to within 1e-9 degrees.
        assertEquals(109.4, back.getX(), 1e-9);
        assertEquals(24.3, back.getY(), 1e-9);
    }

    @Test
    public void coordinateIsShownInDegreesMinutesSeconds() {
        // 0.5125 × 60 = 30.75′ gives 30′ and 0.75 × 60 = 45.0″. 0.3001 × 60 = 18.006′ gives 18′
        // and 0.006 × 60 = 0.36″, so seconds keep only the decimals they need.
        assertEquals("109°30′45.0″", LatLngUtils.getDegreeMinuteSecond(109.5125));
        assertEquals("24°18′0.36″", LatLngUtils.getDegreeMinuteSecond(24.3001));
    }
}
