// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): the geometry
// operations the app uses, computed for real. Planar work goes to JTS; projection between
// geographic degrees (4326, 4490) and Web Mercator (3857) uses the spherical formulas; geodesics are
// solved on the WGS 84 ellipsoid (Vincenty's inverse formula).
package com.esri.arcgisruntime.geometry;

import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.operation.distance.DistanceOp;

public final class GeometryEngine {
    private static final double R = 6378137.0;
    private static final double MAX_LAT = 85.0511287798066;
    private static final double A = 6378137.0;
    private static final double F = 1 / 298.257223563;
    private static final double B = A * (1 - F);
    private static final GeometryFactory FACTORY = new GeometryFactory();

    private GeometryEngine() {
    }

    /**
     * Projects to the given spatial reference. A geometry without a spatial reference, or already in
     * the target one (or in the other geographic one of 4326/4490), keeps its coordinates and takes
     * the target spatial reference.
     */
    public static Geometry project(Geometry geometry, SpatialReference spatialReference) {
        if (geometry == null || spatialReference == null) {
            throw new IllegalArgumentException("geometry and spatialReference must not be null");
        }
        SpatialReference from = geometry.getSpatialReference();
        List<Point> out = new ArrayList<>();
        for (Point p : geometry.vertices()) {
            out.add(projectPoint(p, from, spatialReference));
        }
        return geometry.rebuild(out, spatialReference);
    }

    /** True when geometry1 contains geometry2 (points on the boundary are not contained). */
    public static boolean contains(Geometry geometry1, Geometry geometry2) {
        if (geometry1 == null || geometry2 == null) {
            throw new IllegalArgumentException("geometries must not be null");
        }
        return jts(geometry1).contains(jts(align(geometry2, geometry1.getSpatialReference())));
    }

    /** The point of the geometry nearest to the given point, and the planar distance to it. */
    public static ProximityResult nearestCoordinate(Geometry geometry, Point point) {
        if (geometry == null || point == null) {
            throw new IllegalArgumentException("geometry and point must not be null");
        }
        org.locationtech.jts.geom.Geometry g = jts(geometry);
        if (g.isEmpty()) {
            return null;
        }
        Point p = (Point) align(point, geometry.getSpatialReference());
        Coordinate[] nearest = DistanceOp.nearestPoints(g, p.toJts(FACTORY));
        Coordinate c = nearest[0];
        return new ProximityResult(new Point(c.x, c.y, geometry.getSpatialReference()), c.distance(nearest[1]));
    }

    /** The geodesic length of a polyline, or the perimeter of a polygon or envelope; 0 for a point. */
    public static double lengthGeodetic(Geometry geometry, LinearUnit lengthUnit, GeodeticCurveType curveType) {
        if (geometry == null) {
            throw new IllegalArgumentException("geometry must not be null");
        }
        List<Point> v = geometry.vertices();
        double metres = 0;
        for (int i = 1; i < v.size(); i++) {
            metres += geodesic(v.get(i - 1), v.get(i));
        }
        if (!(geometry instanceof Polyline) && v.size() > 2) {
            metres += geodesic(v.get(v.size() - 1), v.get(0));
        }
        return lengthUnit == null ? metres : lengthUnit.convertFromMeters(metres);
    }

    /** The geodesic distance between two points, in distanceUnit (metres when null). */
    public static GeodeticDistanceResult distanceGeodetic(Point point1, Point point2, LinearUnit distanceUnit,
            AngularUnit azimuthUnit, GeodeticCurveType curveType) {
        if (point1 == null || point2 == null) {
            throw new IllegalArgumentException("points must not be null");
        }
        Point p2 = (Point) align(point2, point1.getSpatialReference());
        double metres = geodesic(point1, p2);
        return new GeodeticDistanceResult(distanceUnit == null ? metres : distanceUnit.convertFromMeters(metres));
    }

    private static Geometry align(Geometry geometry, SpatialReference target) {
        SpatialReference sr = geometry.getSpatialReference();
        return sr == null || target == null || sr.equals(target) ? geometry : project(geometry, target);
    }

    private static org.locationtech.jts.geom.Geometry jts(Geometry geometry) {
        org.locationtech.jts.geom.Geometry g = geometry.toJts(FACTORY);
        return g.isValid() ? g : g.buffer(0);
    }

    private static Point projectPoint(Point p, SpatialReference from, SpatialReference to) {
        if (from == null || from.equals(to) || (from.isGeographic() && to.isGeographic())
                || (from.isWebMercator() && to.isWebMercator())) {
            return new Point(p.x, p.y, p.z, to);
        }
        if (from.isGeographic() && to.isWebMercator()) {
            double lat = Math.max(-MAX_LAT, Math.min(MAX_LAT, p.y));
            return new Point(R * Math.toRadians(p.x),
                    R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)), p.z, to);
        }
        if (from.isWebMercator() && to.isGeographic()) {
            return new Point(Math.toDegrees(p.x / R),
                    Math.toDegrees(2 * Math.atan(Math.exp(p.y / R)) - Math.PI / 2), p.z, to);
        }
        throw new IllegalArgumentException("Projection from wkid " + from.getWkid() + " to wkid "
                + to.getWkid() + " is not supported");
    }

    /** Metres along the WGS 84 geodesic between two points given in a geographic or Web Mercator SR. */
    private static double geodesic(Point p1, Point p2) {
        SpatialReference sr = p1.getSpatialReference();
        if (sr == null) {
            throw new IllegalArgumentException("A geodetic operation needs a spatial reference");
        }
        if (!sr.isGeographic()) {
            SpatialReference geographic = SpatialReference.create(4326);
            p1 = projectPoint(p1, sr, geographic);
            p2 = projectPoint(p2, sr, geographic);
        }
        return vincenty(p1.y, p1.x, p2.y, p2.x);
    }

    private static double vincenty(double lat1, double lon1, double lat2, double lon2) {
        double l = Math.toRadians(lon2 - lon1);
        double u1 = Math.atan((1 - F) * Math.tan(Math.toRadians(lat1)));
        double u2 = Math.atan((1 - F) * Math.tan(Math.toRadians(lat2)));
        double sinU1 = Math.sin(u1), cosU1 = Math.cos(u1), sinU2 = Math.sin(u2), cosU2 = Math.cos(u2);
        double lambda = l, sinSigma, cosSigma, sigma, cosSqAlpha, cos2SigmaM;
        int iterations = 0;
        while (true) {
            double sinLambda = Math.sin(lambda), cosLambda = Math.cos(lambda);
            double t = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda;
            sinSigma = Math.sqrt(cosU2 * sinLambda * cosU2 * sinLambda + t * t);
            if (sinSigma == 0) {
                return 0;
            }
            cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
            sigma = Math.atan2(sinSigma, cosSigma);
            double sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
            cosSqAlpha = 1 - sinAlpha * sinAlpha;
            cos2SigmaM = cosSqAlpha == 0 ? 0 : cosSigma - 2 * sinU1 * sinU2 / cosSqAlpha;
            double c = F / 16 * cosSqAlpha * (4 + F * (4 - 3 * cosSqAlpha));
            double previous = lambda;
            lambda = l + (1 - c) * F * sinAlpha
                    * (sigma + c * sinSigma * (cos2SigmaM + c * cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)));
            if (Math.abs(lambda - previous) < 1e-12) {
                break;
            }
            if (++iterations > 200) {
                // Nearly antipodal points: fall back to the great circle on the mean-radius sphere.
                return (2 * A + B) / 3 * Math.acos(Math.max(-1, Math.min(1,
                        Math.sin(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
                                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(l))));
            }
        }
        double uSq = cosSqAlpha * (A * A - B * B) / (B * B);
        double bigA = 1 + uSq / 16384 * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
        double bigB = uSq / 1024 * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));
        double deltaSigma = bigB * sinSigma * (cos2SigmaM + bigB / 4 * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM)
                - bigB / 6 * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) * (-3 + 4 * cos2SigmaM * cos2SigmaM)));
        return B * bigA * (sigma - deltaSigma);
    }
}
