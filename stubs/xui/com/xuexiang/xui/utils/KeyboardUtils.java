// Stand-in for XUI 1.1.x (com.xuexiang.xui.utils, not served here): hides the soft keyboard.
package com.xuexiang.xui.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * On a touch down outside the dialog's focused EditText, hides the keyboard.
     */
    public static void dispatchTouchEvent(MotionEvent ev, Dialog dialog) {
        if (ev == null || dialog == null || ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        View focus = dialog.getCurrentFocus();
        if (focus instanceof EditText && !isTouchInside(focus, ev)) {
            hideSoftInput(focus);
        }
    }

    private static boolean isTouchInside(View view, MotionEvent ev) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return ev.getX() > location[0] && ev.getX() < location[0] + view.getWidth()
                && ev.getY() > location[1] && ev.getY() < location[1] + view.getHeight();
    }
}
