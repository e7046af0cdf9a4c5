// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup opened just under its
// popupInfo.atView (centred when there is none), over an undimmed window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(LayoutParams params) {
        View atView = popupInfo.atView;
        if (atView == null) {
            return;
        }
        int[] at = new int[2];
        int[] own = new int[2];
        atView.getLocationOnScreen(at);
        getLocationOnScreen(own);
        params.gravity = Gravity.TOP | Gravity.START;
        params.leftMargin = Math.max(0, at[0] - own[0]);
        params.topMargin = Math.max(0, at[1] - own[1] + atView.getHeight());
    }

    @Override
    int shadowColor() {
        return Color.TRANSPARENT;
    }
}
