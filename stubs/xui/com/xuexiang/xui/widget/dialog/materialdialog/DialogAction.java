// Stand-in for XUI 1.1.x (com.xuexiang.xui.widget.dialog.materialdialog, not served here).
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
