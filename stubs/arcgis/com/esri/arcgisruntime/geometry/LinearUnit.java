// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): a linear unit and
// its conversion from and to metres.
package com.esri.arcgisruntime.geometry;

public final class LinearUnit {
    private final LinearUnitId id;

    public LinearUnit(LinearUnitId id) {
        if (id == null) {
            throw new IllegalArgumentException("id must not be null");
        }
        this.id = id;
    }

    public LinearUnitId getLinearUnitId() {
        return id;
    }

    public double convertFromMeters(double metres) {
        return metres / id.metres;
    }

    public double convertToMeters(double value) {
        return value * id.metres;
    }
}
