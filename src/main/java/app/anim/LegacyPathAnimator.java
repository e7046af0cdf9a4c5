/*
 * Builds a two-property animator that moves a target along a Path by first sampling the path into
 * fixed lists of points, for use where the framework cannot animate along a Path directly.
 * samplePath fills the x and y arrays, and createLegacyPathAnimator turns them into evenly timed
 * keyframes.
 */
package app.anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PathMeasure;

public class LegacyPathAnimator {
    public static void samplePath(Path path, float[] xCoordinates, float[] yCoordinates) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pathLength = pathMeasure.getLength();

        float[] coords = new float[2];
        for (int i = 0; i <= 200; i++) {
            // Points sit at equal arc-length steps, so a 400-pixel path gives one point every 2
            // pixels; both arrays need at least 201 slots.
            float distance = (i * pathLength) / 200;
            pathMeasure.getPosTan(distance, coords, null);
            xCoordinates[i] = coords[0];
            yCoordinates[i] = coords[1];
        }
    }

    public static ObjectAnimator createLegacyPathAnimator(Object target, String propertyXName, String propertyYName, Path path) {
        final float[] xCoordinates = new float[201];
        final float[] yCoordinates = new float[201];
        samplePath(path, xCoordinates, yCoordinates);
        return ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat(propertyXName, xCoordinates),
                PropertyValuesHolder.ofFloat(propertyYName, yCoordinates));
    }
}
