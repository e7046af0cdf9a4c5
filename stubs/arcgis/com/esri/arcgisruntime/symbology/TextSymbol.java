// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a text label symbol
// (size in dp, text, ARGB colour, alignment); it keeps state only.
package com.esri.arcgisruntime.symbology;

public class TextSymbol extends Symbol {
    private final float size;
    private final String text;
    private final int color;
    private final HorizontalAlignment horizontalAlignment;
    private final VerticalAlignment verticalAlignment;

    public TextSymbol(float size, String text, int color, HorizontalAlignment horizontalAlignment,
            VerticalAlignment verticalAlignment) {
        this.size = size;
        this.text = text;
        this.color = color;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    public float getSize() {
        return size;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }

    public HorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public VerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public enum HorizontalAlignment {
        CENTER
    }

    public enum VerticalAlignment {
        MIDDLE
    }
}
