// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): keeps the HTTP
// headers layers would send; nothing is requested.
package com.esri.arcgisruntime.io;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestConfiguration {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public Map<String, String> getHeaders() {
        return headers;
    }
}
