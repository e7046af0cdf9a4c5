/*
 * Converts a point between WGS-84 and GCJ-02 without keeping any state. The forward direction adds
 * the offset that delta computes for the point. The reverse direction runs the forward one on a
 * guess and corrects the guess by the error, and gcj2WGS wraps that for latitude-first callers.
 */
package com.bratetra.patrol.util;

/**
 * WGS-84 (GPS) and GCJ-02 (the offset system of Chinese maps) coordinates, as {lng, lat}.
 */
public class GpsTransfer {
    /**
     * Used only in delta's last scaling step, as the ellipsoid radius in both per-degree lengths.
     */
    private static final double A = 6378245.0;
    /**
     * Used only in delta's last scaling step, as the eccentricity term in magic and in the
     * meridian length.
     */
    private static final double EE = 0.00669342162296594323;

    public static double[] transformWGS84ToGCJ02(double lng, double lat) {
        double[] d = delta(lng, lat);
        return new double[]{lng + d[0], lat + d[1]};
    }

    /**
     * Inverts the offset by iterating until the forward transform lands on the given point.
     */
    public static double[] transformGCJ02ToWGS84(double lng, double lat) {
        double wgsLng = lng;
        double wgsLat = lat;
        // Ten passes, each shifting the guess by how far its forward image lands from the target;
        // there is no early stop.
        for (int i = 0; i < 10; i++) {
            double[] gcj = transformWGS84ToGCJ02(wgsLng, wgsLat);
            wgsLng -= gcj[0] - lng;
            wgsLat -= gcj[1] - lat;
        }
        return new double[]{wgsLng, wgsLat};
    }

    /**
     * GCJ-02 to WGS-84 for callers that give and take latitude first: {lat, lng}.
     */
    public static double[] gcj2WGS(double lat, double lng) {
        double[] wgs = transformGCJ02ToWGS84(lng, lat);
        return new double[]{wgs[1], wgs[0]};
    }

    private static double[] delta(double lng, double lat) {
        // The offset polynomial is centred on lng 105, lat 35. At that point every sine and root
        // term is zero, so it gives dLat = -100 and dLng = 300 before scaling.
        double x = lng - 105.0;
        double y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        // Turns the latitude offset into degrees by dividing by the length of one degree along the
        // meridian at this latitude.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        // Divides by the length of one degree along this latitude's parallel, which shrinks with
        // cos(radLat).
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{dLng, dLat};
    }
}
