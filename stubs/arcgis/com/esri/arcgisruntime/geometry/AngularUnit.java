// Stand-in for ArcGIS Runtime 100.x (com.esri.arcgisruntime, not served here): an angular unit.
package com.esri.arcgisruntime.geometry;

public final class AngularUnit {
    private final AngularUnitId id;

    public AngularUnit(AngularUnitId id) {
        if (id == null) {
            throw new IllegalArgumentException("id must not be null");
        }
        this.id = id;
    }

    public AngularUnitId getAngularUnitId() {
        return id;
    }
}
