// Stand-in for XUpdate 2.x (com.xuexiang.xupdate, not served here): the library's inner helpers:
// reporting a failure to the app's listener, installing an apk, and posting to the main thread.
package com.xuexiang.xupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;

import java.io.File;

public final class _XUpdate {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private _XUpdate() {
    }

    public static void onUpdateError(int code) {
        onUpdateError(code, null);
    }

    public static void onUpdateError(int code, String message) {
        UpdateError error = new UpdateError(code, message);
        XUpdate xUpdate = XUpdate.get();
        if (xUpdate.debug) {
            Log.d("XUpdate", error.getDetailMsg());
        }
        if (xUpdate.failureListener != null) {
            xUpdate.failureListener.onFailure(error);
        } else {
            Log.e("XUpdate", error.getDetailMsg());
        }
    }

    /**
     * Hands the apk to the system installer (ACTION_VIEW with a file: Uri); a refusal (no
     * installer, file Uri exposure) is reported as INSTALL_FAILED.
     */
    public static boolean startInstallApk(Context context, File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            onUpdateError(UpdateError.ERROR.INSTALL_FAILED, "apk file missing: " + apkFile);
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            onUpdateError(UpdateError.ERROR.INSTALL_FAILED, e.getMessage());
            return false;
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
