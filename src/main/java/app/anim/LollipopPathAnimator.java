/*
 * Wraps the platform call that animates two float properties straight along a Path, available only
 * from Lollipop on.
 */
package app.anim;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class LollipopPathAnimator {
    public static ObjectAnimator createLollipopPathAnimator(Object target, String propertyXName, String propertyYName, Path path) {
        return ObjectAnimator.ofFloat(target, propertyXName, propertyYName, path);
    }
}
