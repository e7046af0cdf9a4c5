// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup at the window's top-left
// corner, over an undimmed window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(LayoutParams params) {
        params.gravity = Gravity.TOP | Gravity.START;
    }

    @Override
    int shadowColor() {
        return Color.TRANSPARENT;
    }
}
