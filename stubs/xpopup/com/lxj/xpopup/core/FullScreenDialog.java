// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the transparent full-screen window a
// popup is shown in.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.view.ViewGroup;

public class FullScreenDialog extends Dialog {
    private final BasePopupView popup;

    FullScreenDialog(BasePopupView popup) {
        super(popup.getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        this.popup = popup;
        setContentView(popup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onBackPressed() {
        popup.dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        popup.onHostClosed();
    }
}
