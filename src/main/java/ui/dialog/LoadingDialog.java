/*
 * Non-cancelable loading dialog built on the library's loading layout, with an ARC loading view
 * and a tip text. The spinner's start and stop are tied to showDirect and dismiss. An optional
 * LoadingCancelListener is called on cancel, but only after setCancelable(true) has been called.
 */
package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.widget.progress.loading.ARCLoadingView;
import com.xuexiang.xui.widget.progress.loading.LoadingCancelListener;

import uni.UNI9AFA6E4.R;

public class LoadingDialog extends BaseDialog {
    public ARCLoadingView loadingView;
    public TextView tipView;
    public LoadingCancelListener cancelCallback;

    public LoadingDialog(Context context) {
        super(context, R.layout.xui_dialog_loading);
        // Runs after BaseDialog has bound the layout, so the lookups in initViews find their
        // views; the default tip is the library's loading message string.
        this.initViews(this.getStringRes(R.string.xui_tip_loading_message));
    }

    @Override
    public void dismiss() {
        if (this.loadingView != null) {
            // Stops the spinner before the window goes; the null check covers a layout where the
            // loading view was not found.
            this.loadingView.stop();
        }

        super.dismiss();
    }

    @Override
    public void showDirect() {
        // Starting after super.showDirect means both show paths start the spinner, since the
        // animated path also ends in showDirect.
        super.showDirect();
        if (this.loadingView != null) {
            this.loadingView.start();
        }

    }

    public final void initViews(String tipWord) {
        this.loadingView = this.findViewById(R.id.arc_loading_view);
        this.tipView = this.findViewById(R.id.tv_tip_message);
        this.setTipMessage(tipWord);
        // Passing false installs no cancel listener, so cancelCallback is not used unless a caller
        // later passes true.
        this.setCancelable(false);
        // Overrides the outside-touch cancel that bindContentView turned on.
        this.setCanceledOnTouchOutside(false);
    }

    public void resetLoading() {
        if (this.loadingView != null) {
            this.loadingView.recycle();
        }

    }

    public LoadingDialog setLoadingDrawable(Drawable loadingDrawable) {
        if (this.loadingView != null) {
            this.loadingView.setLoadingIcon(loadingDrawable);
        }

        return this;
    }

    /**
     * The value goes to setSpeedOfDegree unchanged; returns this for chaining, as
     * setLoadingDrawable does.
     */
    public LoadingDialog setRotateSpeed(int loadingColor) {
        if (this.loadingView != null) {
            this.loadingView.setSpeedOfDegree(loadingColor);
        }

        return this;
    }

    public void setTipMessage(String tipWord) {
        if (this.tipView != null) {
            // An empty or null tip clears the text and hides the view with GONE, so it takes no
            // space; any other text shows it.
            if (!TextUtils.isEmpty(tipWord)) {
                this.tipView.setText(tipWord);
                this.tipView.setVisibility(View.VISIBLE);
            } else {
                this.tipView.setText("");
                this.tipView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only true installs the listener, and passing false later does not remove one installed
        // earlier. The listener calls cancelCallback only when one is set, so with no callback the
        // dialog just closes.
        if (cancelable) {
            this.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (LoadingDialog.this.cancelCallback != null) {
                        LoadingDialog.this.cancelCallback.onCancelLoading();
                    }

                }
            });
        }

    }
}
