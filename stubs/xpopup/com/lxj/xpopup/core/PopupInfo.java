// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the settings a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupType;

public class PopupInfo {
    public PopupType popupType;
    /** The view an attached popup opens under. */
    public View atView;
    /** Widest the popup content may be, in px; 0 means no limit. */
    public int maxWidth;
}
