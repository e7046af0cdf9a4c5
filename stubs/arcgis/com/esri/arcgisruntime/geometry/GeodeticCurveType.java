// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): the geodetic curve
// types computed (geodesics on the WGS 84 ellipsoid).
package com.esri.arcgisruntime.geometry;

public enum GeodeticCurveType {
    GEODESIC
}
