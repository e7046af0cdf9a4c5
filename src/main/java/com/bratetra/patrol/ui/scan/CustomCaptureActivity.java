/*
 * Scan screen built on the zxing CaptureActivity that adds a back button, a flash toggle and
 * decoding from a gallery image. onClick routes clicks from the three views that onCreate wires
 * up. The gallery path runs openGallery, then onActivityResult, then decodeImageResult. A
 * successful decode finishes the screen with result code 112 and the decoded text under
 * SCAN_RESULT. The flashOn field is the state that toggleFlash and updateFlashIcon share.
 */
package com.bratetra.patrol.ui.scan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.king.zxing.CaptureActivity;

import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xqrcode.util.QRCodeAnalyzeUtils;
import toast.ToastUtil;
import utils.BitmapUtils;
import utils.IntentUtils;

import uni.UNI9AFA6E4.R;

/**
 * 自定义扫码界面
 */
public class CustomCaptureActivity extends CaptureActivity implements View.OnClickListener {


    /**
     * Looked up in onCreate; updateFlashIcon dereferences it, so that method must only run after
     * onCreate.
     */
    public AppCompatImageView flashLightView;

    /**
     * Tracks the requested torch state; starting at false means the first toggle asks for the
     * light to be turned on.
     */
    public boolean flashOn = false;


    /**
     * @param fragment    碎片
     * @param requestCode 请求码
     * @param theme       主题
     */
    public static void launchForResult(Fragment fragment, int requestCode, int theme) {
        // The chosen theme travels as an extra under a fixed string key, and the caller receives
        // the outcome in its own onActivityResult under the requestCode passed here.
        Intent intent = new Intent(fragment.getContext(), CustomCaptureActivity.class);
        intent.putExtra("com.xuexiang.xqrcode.ui.KEY_CAPTURE_THEME", theme);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * 解析二维码图片
     *
     * @param uri 地址
     */
    @SuppressLint("MissingPermission")
    public final void decodeImageResult(Uri uri) {
        //解析图片
        XQRCode.analyzeQRCode(BitmapUtils.getBitmapFromUri(this, uri), new QRCodeAnalyzeUtils.AnalyzeCallback() {
            // A failed decode only shows a toast and leaves the scanner open.
            @Override
            public void onAnalyzeFailed() {
                ToastUtil.show("解析二维码失败1");
                
            }

            @Override
            public void onAnalyzeSuccess(final Bitmap bitmap, final String result) {
                // 返回扫描结果
                Intent intent = new Intent();
                intent.putExtra("SCAN_RESULT", result);
                // Here 112 is the result code returned to the launching screen; openGallery uses
                // the same number as its request code.
                setResult(112, intent);
                finish();

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_flash_light) {
            toggleFlash();
        } else if (id == R.id.iv_photo) {
            openGallery();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set explicitly here, and getLayoutId reports the same layout.
        setContentView(R.layout.activity_custom_capture);
        flashLightView = findViewById(R.id.iv_flash_light);
        flashLightView.setOnClickListener(this);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_photo).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_capture;
    }

    @Override
    public int getIvTorchId() {
        return R.id.ivTorch;
    }

    /**
     * 打开相册
     */
    public final void openGallery() {
        //启动相册
        startActivityForResult(IntentUtils.getPickIntent("image/*"), 112);

    }

    /**
     * 切换闪光灯
     */
    public final void toggleFlash() {
        // The flag is flipped first, and the icon is updated only if the flash switch call returns
        // without throwing; a throwing switch flips the flag back.
        flashOn = !flashOn;
        try {
            XQRCode.switchFlashLight(flashOn);
            updateFlashIcon();
        } catch (RuntimeException e) {
            flashOn = !flashOn;
            e.printStackTrace();
            ToastUtil.showError("设备不支持闪光灯!");
        }
    }

    /**
     * 更新闪光灯图标
     */
    public final void updateFlashIcon() {
        if (flashOn) {
            flashLightView.setImageResource(R.drawable.ic_flash_light_open);
        } else {
            flashLightView.setImageResource(R.drawable.ic_flash_light_close);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理选择图片的结果
        if (requestCode == 112 && data != null) {
            Uri selImg = data.getData();
            //解码所选图片中的二维码
            decodeImageResult(selImg);
        }
    }
}
