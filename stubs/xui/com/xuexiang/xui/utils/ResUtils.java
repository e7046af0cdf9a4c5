// Stand-in for XUI 1.1.x (com.xuexiang.xui.utils, not served here): resource lookups through the
// context given to XUI.init.
package com.xuexiang.xui.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    static Resources getResources() {
        return XUI.getContext().getResources();
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(XUI.getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(XUI.getContext(), resId);
    }
}
