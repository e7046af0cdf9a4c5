// Stand-in for XUI 1.1.x (com.xuexiang.xui.utils, not served here): status bar height and showing
// a window with the system UI visibility of its activity.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtils {
    private static final float DEFAULT_HEIGHT_DP = 25f;

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        if (height <= 0) {
            height = (int) (DEFAULT_HEIGHT_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        }
        return height;
    }

    /**
     * Shows the window through the shower, copying the activity's system UI visibility onto it.
     * Returns false, without showing anything, when any argument is null.
     */
    public static boolean showWindow(Activity activity, Window window, IWindowShower iWindowShower) {
        if (activity == null || window == null || iWindowShower == null) {
            return false;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        iWindowShower.show(window);
        if (activity.getWindow() != null) {
            window.getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        return true;
    }

    public interface IWindowShower {
        void show(Window window);
    }
}
