// Stand-in for XQRCode 1.1.x (com.xuexiang.xqrcode, not served here): the callback of a QR picture
// analysis; the analysis itself is XQRCode.analyzeQRCode.
package com.xuexiang.xqrcode.util;

import android.graphics.Bitmap;

public final class QRCodeAnalyzeUtils {
    private QRCodeAnalyzeUtils() {
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap bitmap, String result);

        void onAnalyzeFailed();
    }
}
