/*
 * Shows XUpdate's update prompt as a custom dialog and drives the download progress display.
 * showPrompt forwards to showUpdatePrompt, which fills the dialog from the UpdateEntity. The
 * update button dismisses the dialog and starts the download through the IUpdateProxy, and the
 * download callbacks show, update and cancel a progress dialog through HProgressDialogUtils. The
 * close icon instead records the version name as ignored.
 */
package com.bratetra.patrol.util;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.io.File;

import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import uni.UNI9AFA6E4.R;

public class CustomUpdatePrompter implements IUpdatePrompter {

  /**
   * 显示版本更新对话框
   */
  private void showUpdatePrompt(UpdateEntity updateEntity, final IUpdateProxy updateProxy) {

    View view = LayoutInflater.from(updateProxy.getContext())
            .inflate(R.layout.dialog_apk_update, null);
    TextView tvUpdateApkTitle = view.findViewById(R.id.tv_update_apk_title);
    TextView tvUpdateApkContent = view.findViewById(R.id.tv_update_apk_content);
    final TextView tvUpdateApk = view.findViewById(R.id.tv_update_apk);
    ImageView ivClose = view.findViewById(R.id.iv_update_apk_cancel);

    tvUpdateApkContent.setText(updateEntity.getUpdateContent());
    tvUpdateApkTitle.setText("发现新版本v" + updateEntity.getVersionName());
    AlertDialog.Builder builder = new AlertDialog.Builder(updateProxy.getContext(), R.style.Translucent_NoTitle)
            .setView(view);

    // Entities from CustomUpdateParser are never ignorable, so with that parser the dialog cannot
    // be cancelled and must be closed through its own views.
    if (updateEntity.isIgnorable()) {
      //可取消
      builder.setCancelable(true);
    } else {
      //不可取消
      builder.setCancelable(false);
    }
    // Created before the listeners are attached so both click handlers dismiss this same instance.
    AlertDialog dialog = builder.create();
    tvUpdateApk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {

          @Override
          public boolean onCompleted(final File file) {
            // Completion and error both close the progress dialog; the true returned on completion
            // is handed back to the download service.
            HProgressDialogUtils.cancel();
            return true;
          }

          @Override
          public void onError(final Throwable throwable) {
            HProgressDialogUtils.cancel();
          }

          @Override
          public void onProgress(final float progress, final long total) {
            // progress is a 0 to 1 fraction scaled to a rounded percentage, so 0.456 becomes 46.
            HProgressDialogUtils.setProgress(Math.round(progress * 100));
          }

          @Override
          public void onStart() {
            HProgressDialogUtils.showHorizontalProgressDialog(updateProxy.getContext(), "下载进度", false);
          }
        });
      }
    });

    ivClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        // The version name, not the code, is what gets stored as ignored.
        UpdateUtils.saveIgnoreVersion(updateProxy.getContext(), updateEntity.getVersionName());
      }
    });
    dialog.show();//展示对话框
    Window window = dialog.getWindow();
    if (window != null) {
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      // Width is 80% of the screen width in pixels, truncated, so 1080 px gives 864; it is applied
      // to the dialog's window after show().
      layoutParams.width = (int) ((updateProxy.getContext().getResources().getDisplayMetrics().widthPixels) * 0.8);
      layoutParams.gravity = Gravity.CENTER;
      dialog.getWindow().setAttributes(layoutParams);
    }
  }

  @Override
  public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
    showUpdatePrompt(updateEntity, updateProxy);
  }

}
