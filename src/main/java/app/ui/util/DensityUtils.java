/*
 * Static helpers that read screen size and density from a Context's resources.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen metrics.
 */
public final class DensityUtils {
    /**
     * Height of the system navigation bar in pixels, 0 where the system defines none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the system dimen by name; getIdentifier returns 0 when no such resource exists,
        // which yields 0 here. The result is the resource's size, whether or not a bar is showing.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, int dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 2.625 is 7.875,
        // plus 0.5 gives 8.375, so 8 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
