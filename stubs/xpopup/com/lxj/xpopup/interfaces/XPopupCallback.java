// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the popup callback the app notifies.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onDismiss(BasePopupView popupView);
}
