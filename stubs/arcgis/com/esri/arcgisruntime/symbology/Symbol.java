// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): the base of the
// symbols a Graphic is drawn with; symbols keep their settings and draw nothing.
package com.esri.arcgisruntime.symbology;

public abstract class Symbol {
    Symbol() {
    }
}
