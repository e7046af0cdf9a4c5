package com.bratetra.patrol.tdt;

/**
 * The base maps the main map switches between: TianDiTu vector or image, in CGCS2000.
 */
public enum MapType {
    VECTOR_2000,
    IMAGE_2000
}
