// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a line symbol
// (style, ARGB colour, width in dp); it keeps state only.
package com.esri.arcgisruntime.symbology;

public class SimpleLineSymbol extends Symbol {
    private final Style style;
    private final int color;
    private final float width;

    public SimpleLineSymbol(Style style, int color, float width) {
        this.style = style;
        this.color = color;
        this.width = width;
    }

    public Style getStyle() {
        return style;
    }

    public int getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }

    public enum Style {
        SOLID
    }
}
