/*
 * Chooses how to animate two float properties along a Path: the direct Path-based animator on
 * Lollipop and newer, otherwise the sampled 201-point fallback.
 */
package app.anim;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.os.Build;

public class PathAnimatorFactory {
    public static ObjectAnimator createPathAnimator(Object target, String propertyXName, String propertyYName, Path path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return LollipopPathAnimator.createLollipopPathAnimator(target, propertyXName, propertyYName, path);
        } else {
            return LegacyPathAnimator.createLegacyPathAnimator(target, propertyXName, propertyYName, path);
        }
    }
}
