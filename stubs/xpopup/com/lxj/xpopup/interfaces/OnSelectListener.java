// Stand-in for XPopup 2.x (com.lxj.xpopup, not served here): called when a list popup's item is clicked.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
