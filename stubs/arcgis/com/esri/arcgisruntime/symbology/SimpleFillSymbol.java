// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a fill symbol
// (style, ARGB colour, outline); it keeps state only.
package com.esri.arcgisruntime.symbology;

public class SimpleFillSymbol extends Symbol {
    private final Style style;
    private final int color;
    private final SimpleLineSymbol outline;

    public SimpleFillSymbol(Style style, int color, SimpleLineSymbol outline) {
        this.style = style;
        this.color = color;
        this.outline = outline;
    }

    public Style getStyle() {
        return style;
    }

    public int getColor() {
        return color;
    }

    public SimpleLineSymbol getOutline() {
        return outline;
    }

    public enum Style {
        SOLID
    }
}
