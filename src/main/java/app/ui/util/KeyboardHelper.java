/*
 * Tracks whether the soft keyboard is open and hides it when a touch lands outside any text field.
 * register builds a helper that attaches itself to a root view's ViewTreeObserver and stores it in
 * a static map keyed by its listener. Because register calls unregister first, a listener never
 * has two live helpers. On each layout pass the helper works out keyboard visibility from the
 * visible window frame and calls its listener only on the first pass or when the state flips. The
 * touch path runs hideKeyboardForTouch, then isTouchOutsideEditText, which uses
 * findFocusedEditText and isTouchInView, then hideKeyboardAndClearFocus.
 */
package app.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.HashMap;

/**
 * 软键盘监听，获取键盘开启/关闭状态以及帮助隐藏键盘
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Entries stay until unregister is called, and each helper holds its root view until then.
     */
    public static HashMap<OnKeyboardStateListener, KeyboardHelper> listeners = new HashMap<>();

    public ViewGroup rootView;
    public OnKeyboardStateListener listener;
    /**
     * Null means nothing has been reported yet, so the first layout pass always notifies.
     */
    public Boolean lastKeyboardShowing = null;

    public KeyboardHelper(ViewGroup rootView, OnKeyboardStateListener listener) {
        this.listener = listener;
        this.rootView = rootView;
        // Attaches as soon as it is built; a helper made directly rather than through register is
        // not in the map and unregister cannot detach it.
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static void register(ViewGroup rootView, OnKeyboardStateListener listener) {
        // Detaches any earlier helper for this listener before replacing it, so a stale root view
        // stops reporting.
        unregister(listener);
        listeners.put(listener, new KeyboardHelper(rootView, listener));
    }

    public static void unregister(OnKeyboardStateListener listener) {
        if (listeners.containsKey(listener)) {
            KeyboardHelper layoutListener = listeners.get(listener);
            if (layoutListener != null) {
                layoutListener.removeLayoutListener();
            }
            listeners.remove(listener);
        }
    }

    /**
     * Focus is not checked. The method returns the first shown EditText whose bounds contain the
     * touch, searching depth first in child order, or null.
     */
    public static View findFocusedEditText(ViewGroup target, MotionEvent event) {

        if (target == null) {
            return null;
        }

        for (int i = 0; i < target.getChildCount(); i++) {
            View child = target.getChildAt(i);
            // A group that is hidden or not under the touch is skipped with its whole subtree.
            if (child != null && child.isShown() && isTouchInView(child, event)) {

                if (child instanceof EditText) {
                    return child;
                } else if (child instanceof ViewGroup) {
                    // Later siblings are still searched when this group holds no touched
                    // EditText.
                    View found = findFocusedEditText((ViewGroup) child, event);
                    if (found != null) {
                        return found;
                    }
                }

            }
        }

        return null;

    }

    /**
     * Edges are inclusive and the measured size is used. Window location is compared with
     * getX/getY, so the event must use coordinates relative to the view's window.
     */
    public static boolean isTouchInView(View v, MotionEvent ev) {

        if (v == null || ev == null) {
            return false;
        }

        boolean isInView = false;
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int left = location[0], top = location[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        // Both edges count. A view at left 100 with width 50 matches x from 100 to 150.
        if (ev.getY() >= top && ev.getY() <= bottom && ev.getX() >= left && ev.getX() <= right) {
            isInView = true;
        }

        return isInView;

    }


    @Override
    public void onGlobalLayout() {
        boolean currentKeyboardShowing = isKeyboardShowing(rootView);
        // Reports only a change; repeated layouts with the keyboard still open are ignored after
        // the first report.
        if (listener != null && (lastKeyboardShowing == null || currentKeyboardShowing != lastKeyboardShowing)) {
            lastKeyboardShowing = currentKeyboardShowing;
            listener.onKeyboardStateChanged(currentKeyboardShowing);
        }

    }

    public final void removeLayoutListener() {
        // Cleared first so a layout pass that is already queued finds no listener and reports
        // nothing.
        listener = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            // Older platform name of the same removal, used below API 16.
            rootView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }

    public static boolean isKeyboardShowing(Window window) {
        if (window != null && window.getDecorView() instanceof ViewGroup) {
            return isKeyboardShowing((ViewGroup) window.getDecorView());
        }
        return false;
    }

    public static boolean isKeyboardShowing(ViewGroup v) {

        if (v == null) {
            return false;
        }

        // Keyboard open means the root is taller than visible bottom plus nav bar. Root 2000,
        // bottom 1200, bar 100 gives 700, so open; bottom 1900 gives 0, so closed.
        int rootViewHeight = v.getHeight();
        Rect outRect = new Rect();
        v.getWindowVisibleDisplayFrame(outRect);
        int navigationBarHeight = DensityUtils.getNavigationBarHeight(v.getContext());
        int windowHeight = outRect.bottom;

        // 窗口可视区域 + 软键盘高度 + 虚拟导航栏高度 = 主布局高度
        return rootViewHeight - windowHeight - navigationBarHeight > 0;
    }


    public static boolean isTouchOutsideEditText(Window window, MotionEvent ev) {

        if (window == null || ev == null) {
            return false;
        }

        // 键盘没开启，不需要隐藏
        if (!isKeyboardShowing(window)) {
            return false;
        }

        View focusedView = window.getCurrentFocus();

        // 当前窗口没有获取焦点的 EditText
        if (!(focusedView instanceof EditText)) {
            return false;
        }

        // True only when no shown EditText lies under the touch, so tapping another text field
        // keeps the keyboard open.
        if (window.getDecorView() instanceof ViewGroup && findFocusedEditText((ViewGroup) window.getDecorView(), ev) == null) {
            // 如果获取焦点的 Edittext 不在触发事件范围内，都需要隐藏
            return true;
        }

        return false;

    }

    public static void hideKeyboardAndClearFocus(final View view) {

        if (view == null) {
            return;
        }

        // The service lookup can yield null, so the method returns early rather than dereferencing
        // it.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // Only an EditText gives up focus; any other focused view keeps it and only the keyboard
        // is hidden.
        if (view instanceof EditText) {
            view.clearFocus();
        }

    }

    public static void hideKeyboard(final View view) {

        if (view == null) {
            return;
        }

        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (imm == null) {
            return;
        }

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    /*
    * 触发事件隐藏键盘
    * */

    public static void hideKeyboardForTouch(final MotionEvent ev, final Window window) {

        if (ev == null || window == null) {
            return;
        }

        // Only ACTION_DOWN is checked, so each gesture can hide the keyboard at most once, at its
        // start.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && isTouchOutsideEditText(window, ev)) {
            hideKeyboardAndClearFocus(window.getCurrentFocus());
        }

    }

    /*
    * 触发事件隐藏 Dialog 的键盘
    * */
    public static void hideKeyboardForDialog(final MotionEvent ev, final Dialog dialog) {

        // A dialog has its own window and decor view, so the check runs against that window, not
        // the activity's.
        hideKeyboardForTouch(ev, dialog.getWindow());

    }

    /**
     * open is true when the keyboard has just become visible and false when it has just closed.
     */
    public interface OnKeyboardStateListener {
        void onKeyboardStateChanged(final boolean open);
    }


}
