/*
 * Blends two ARGB colors channel by channel at a ratio clamped to 0..1.
 */
package app.ui.util;

import android.graphics.Color;

public final class ColorUtils {

    public static int blendColors(int from, int to, float ratio) {
        // Clamps the ratio: 2 becomes 1, giving `to` exactly, and -1 becomes 0, giving `from`.
        float max = Math.min(ratio, 1F);
        max = Math.max(max, 0);

        // Each channel is from + (to - from) * ratio, truncated. Red 0 to 255 at 0.5 gives 127.5,
        // then 127.
        final int alpha = (int) ((Color.alpha(to) - Color.alpha(from)) * max) + Color.alpha(from);
        final int red = (int) ((Color.red(to) - Color.red(from)) * max) + Color.red(from);
        final int green = (int) ((Color.green(to) - Color.green(from)) * max) + Color.green(from);
        final int blue = (int) ((Color.blue(to) - Color.blue(from)) * max) + Color.blue(from);

        return Color.argb(alpha, red, green, blue);
    }

}
