// Stand-in for ZXingLite 1.x (com.king.zxing, not served here): the scan screen without a camera.
// It shows the subclass's layout (or an empty frame) and returns a code handed to
// getCaptureHelper().onResult(Result) to its caller.
package com.king.zxing;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity implements OnCaptureCallback {
    public static final String KEY_RESULT = "SCAN_RESULT";

    private CaptureHelper captureHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            setContentView(layoutId);
        } else {
            setContentView(new FrameLayout(this));
        }
        int ivTorchId = getIvTorchId();
        View ivTorch = ivTorchId != 0 ? findViewById(ivTorchId) : null;
        if (ivTorch != null) {
            ivTorch.setVisibility(View.INVISIBLE);
        }
        captureHelper = new CaptureHelper(this).setOnCaptureCallback(this);
    }

    /** The screen's layout; 0 (the default here) for an empty frame. */
    public int getLayoutId() {
        return 0;
    }

    /** The torch button's id in the layout, hidden at start; 0 for none. */
    public int getIvTorchId() {
        return 0;
    }

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    @Override
    public boolean onResultCallback(String result) {
        return false;
    }
}
