// Stand-in for XUI 1.1.x (com.xuexiang.xui.utils, not served here): dp to px with the display
// density of the context given to XUI.init.
package com.xuexiang.xui.utils;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(float dpValue) {
        float density = ResUtils.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
