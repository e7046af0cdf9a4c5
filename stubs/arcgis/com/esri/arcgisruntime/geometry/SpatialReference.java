// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a spatial reference
// by well-known id. 4326 (WGS 84) and 4490 (CGCS2000) are geographic degrees; 3857 and its aliases
// 102100/102113/900913 are spherical Web Mercator metres.
package com.esri.arcgisruntime.geometry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SpatialReference {
    private static final Map<Integer, SpatialReference> CACHE = new ConcurrentHashMap<>();

    private final int wkid;

    private SpatialReference(int wkid) {
        this.wkid = wkid;
    }

    public static SpatialReference create(int wkid) {
        if (wkid <= 0) {
            throw new IllegalArgumentException("Invalid wkid: " + wkid);
        }
        return CACHE.computeIfAbsent(wkid, SpatialReference::new);
    }

    public int getWkid() {
        return wkid;
    }

    boolean isGeographic() {
        return wkid == 4326 || wkid == 4490;
    }

    boolean isWebMercator() {
        return wkid == 3857 || wkid == 102100 || wkid == 102113 || wkid == 900913;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpatialReference && ((SpatialReference) o).wkid == wkid;
    }

    @Override
    public int hashCode() {
        return wkid;
    }

    @Override
    public String toString() {
        return "SpatialReference[wkid=" + wkid + "]";
    }
}
