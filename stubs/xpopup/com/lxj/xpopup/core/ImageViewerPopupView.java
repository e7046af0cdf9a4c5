// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): a popup filling the window on black;
// the app only tests for this kind, so it shows no images.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(LayoutParams params) {
        params.width = LayoutParams.MATCH_PARENT;
        params.height = LayoutParams.MATCH_PARENT;
    }

    @Override
    int shadowColor() {
        return Color.BLACK;
    }
}
