// Stand-in for ZXingLite 1.x (com.king.zxing, not served here).
package com.king.zxing;

public interface OnCaptureCallback {
    /** Returns true when the result is handled here, so the screen is not finished with it. */
    boolean onResultCallback(String result);
}
