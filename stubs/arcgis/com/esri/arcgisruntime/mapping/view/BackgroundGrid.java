// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): the grid a map view
// shows behind its layers; it keeps colour and visibility only and draws nothing.
package com.esri.arcgisruntime.mapping.view;

public class BackgroundGrid {
    private int color = 0xFFC0C0C0;
    private boolean visible = true;

    public BackgroundGrid() {
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
