/*
 * Shows a non-cancelable horizontal progress dialog and drives its bar through static fields
 * shared by every method. showHorizontalProgressDialog first dismisses any earlier dialog, then
 * inflates the layout and keeps the bar. The update methods set max and progress, converting byte
 * counts to whole megabytes. The progress setters dismiss the dialog once progress reaches max.
 * The bar reference is not cleared on dismissal, so later updates still reach the detached view.
 */
package com.bratetra.patrol.util;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.xuexiang.xupdate.widget.NumberProgressBar;

import uni.UNI9AFA6E4.R;

/**
 * 水平进度
 */
public class HProgressDialogUtils {

    /**
     * Kept after the dialog closes; only a new showHorizontalProgressDialog replaces it.
     */
    private static NumberProgressBar mNumberProgressBar;
    private static AlertDialog mAlertDialog;

    private HProgressDialogUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 创建进度对话框，自定义布局
     */
    @SuppressLint("NewApi")
    public static void showHorizontalProgressDialog(Context context, String title, boolean isUpdate) {
        // Closes a dialog left from a previous call, so one dialog at a time is referenced.
        HProgressDialogUtils.cancel();
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_apk_update_progress, null);
        TextView messageTxt = dialogView.findViewById(R.id.tv_update_apk_progress_message);
        mNumberProgressBar = dialogView.findViewById(R.id.npb_progress);

        AlertDialog.Builder mBuilder = new AlertDialog.Builder(context, R.style.Translucent_NoTitle).setView(dialogView);

        // Not cancelable, so the dialog closes only through cancel or progress reaching max.
        mBuilder.setCancelable(false);
        mAlertDialog = mBuilder.create();
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Example: on a 1080-pixel-wide screen the dialog is 864 pixels wide and centred.
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            params.gravity = Gravity.CENTER;
            mAlertDialog.getWindow().setAttributes(params);
        }
    }

    public static void cancel() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    public static void setMax(long max){
        if (mNumberProgressBar!=null){
            // Bytes to whole megabytes by integer division: 10,485,760 bytes gives 10, while
            // 1,000,000 bytes gives 0.
            mNumberProgressBar.setMax((int) max / 1024 / 1024);
        }
    }

    public static void onLoading(long max,long progress){
       if(mNumberProgressBar == null){
           return;
       }
       // The max is set only on a call reporting zero progress; later calls reuse it.
       if(progress == 0){
           mNumberProgressBar.setMax((int)max / 1024 / 1024);
       }
       mNumberProgressBar.setProgress((int)progress / 1024 / 1024);
       // Compared in whole megabytes, so with a 10 MB max the dialog closes once 10,485,760 bytes
       // have been reported.
       if (mAlertDialog != null && mNumberProgressBar.getProgress()>=mNumberProgressBar.getMax()){
           mAlertDialog.dismiss();
           mAlertDialog = null;
       }
    }

    public static void setProgress(long progress){
        if(mNumberProgressBar == null){
            return;
        }
        mNumberProgressBar.setProgress((int)progress / 1024 / 1024);
        if (mAlertDialog != null && mNumberProgressBar.getProgress()>=mNumberProgressBar.getMax()){
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }

    /**
     * Takes a value already in the bar's units, without the megabyte conversion.
     */
    public static void setProgress(int progress){
        if(mNumberProgressBar == null){
            return;
        }
        mNumberProgressBar.setProgress(progress);
        if (mAlertDialog != null && mNumberProgressBar.getProgress()>=mNumberProgressBar.getMax()){
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }


}
