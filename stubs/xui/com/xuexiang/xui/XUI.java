// Stand-in for XUI 1.1.x (com.xuexiang.xui, not served here): keeps the application context the
// utils read resources from, and the debug flag.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public class XUI {
    private static Application sContext;
    private static boolean sDebug;

    public static void init(Application context) {
        sContext = context;
    }

    public static void debug(boolean isDebug) {
        sDebug = isDebug;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) must be called first");
        }
        return sContext;
    }
}
