/*
 * Opens three map-layer JSON files from the app's assets by their exact names, two of them
 * non-ASCII, and parses each one. It checks only that each has the structure the map layers read:
 * a feature property key, a coordinate list with more than one entry, and a non-empty feature
 * array. A missing asset or malformed JSON makes open() or JSONObject throw, which fails the test.
 */
package com.bratetra.patrol.ui.main;

import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** The map layers' assets ship in the app, non-ASCII names included (the main screen opens them by these names). */
@RunWith(RobolectricTestRunner.class)
public class MapLayerAssetsTest {
    /**
     * Copies the whole stream in 4096-byte chunks and decodes it as UTF-8, so Chinese keys such as
     * the property name match. The try block closes the stream even when parsing throws.
     */
    private static JSONObject asset(String name) throws Exception {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        }
    }

    @Test
    public void stationScopesAndReserveBoundaryOpenUnderTheirNames() throws Exception {
        JSONObject scopes = asset("各保护站管护范围.json");
        assertTrue(scopes.getJSONArray("features").getJSONObject(0).getJSONObject("properties").has("管辖站"));
        JSONObject boundary = asset("保护区边界.json");
        // More than one coordinate entry shows the boundary has real geometry, not a placeholder.
        assertTrue(boundary.getJSONArray("geometries").getJSONObject(0).getJSONArray("coordinates").length() > 1);
        assertTrue(asset("area.json").getJSONArray("features").length() > 0);
    }
}
