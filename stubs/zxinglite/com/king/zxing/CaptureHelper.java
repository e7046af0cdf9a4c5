// Stand-in for ZXingLite 1.x (com.king.zxing, not served here): takes what the camera decoded and
// returns it to the screen's caller. There is no camera here; onResult is where a decoded frame
// arrives.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;

import com.google.zxing.Result;

public class CaptureHelper {
    private final Activity activity;
    private OnCaptureCallback onCaptureCallback;

    CaptureHelper(Activity activity) {
        this.activity = activity;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        this.onCaptureCallback = callback;
        return this;
    }

    /**
     * Unless the callback takes it, finishes the activity with RESULT_OK and the text under
     * CaptureActivity.KEY_RESULT ("SCAN_RESULT").
     */
    public void onResult(Result result) {
        String text = result.getText();
        if (onCaptureCallback != null && onCaptureCallback.onResultCallback(text)) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.KEY_RESULT, text));
        activity.finish();
    }
}
