// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): the popup kinds the app names.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center,
    Bottom,
    AttachView,
    ImageViewer,
    Position
}
