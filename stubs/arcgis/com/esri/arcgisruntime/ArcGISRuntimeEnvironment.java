// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): keeps the licence
// string it is given; nothing checks it.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {
    private static volatile String license;

    private ArcGISRuntimeEnvironment() {
    }

    public static void setLicense(String licenseKey) {
        license = licenseKey;
    }
}
