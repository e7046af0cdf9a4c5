// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the screen size helper the app calls.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
