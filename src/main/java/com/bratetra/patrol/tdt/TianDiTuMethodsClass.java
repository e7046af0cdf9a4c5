package com.bratetra.patrol.tdt;

import com.esri.arcgisruntime.layers.WebTiledLayer;

import java.util.Arrays;
import java.util.List;

/**
 * TianDiTu WMTS tile layers in CGCS2000 (tile matrix set "c"). TianDiTu also asks for a "tk"
 * key, which is not part of this code.
 */
public class TianDiTuMethodsClass {
    private static final List<String> SUB_DOMAINS = Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7");
    private static final String URL = "http://t{subDomain}.tianditu.gov.cn/%1$s_c/wmts?SERVICE=WMTS&REQUEST=GetTile"
            + "&VERSION=1.0.0&LAYER=%1$s&STYLE=default&TILEMATRIXSET=c&FORMAT=tiles"
            + "&TILEMATRIX={level}&TILEROW={row}&TILECOL={col}";

    public enum LayerType {
        TIANDITU_VECTOR_2000("vec"),
        TIANDITU_VECTOR_ANNOTATION_CHINESE_2000("cva"),
        TIANDITU_IMAGE_2000("img"),
        TIANDITU_IMAGE_ANNOTATION_CHINESE_2000("cia");

        final String layer;

        LayerType(String layer) {
            this.layer = layer;
        }
    }

    public static WebTiledLayer createLayer(LayerType type) {
        return new WebTiledLayer(String.format(URL, type.layer), SUB_DOMAINS);
    }

    public static WebTiledLayer createTiledLayer(LayerType type) {
        return createLayer(type);
    }
}
