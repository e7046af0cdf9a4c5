/*
 * Dialog base that inflates one layout as its whole content, closes when touched outside, and can
 * show either directly or through StatusBarUtils.showWindow. show() picks the path from
 * animateOnShow. findViewById searches only the inflated content view, which the constructor binds
 * before returning.
 */
package ui.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;

import androidx.appcompat.app.AppCompatDialog;

import uni.UNI9AFA6E4.R;

public class BaseDialog extends AppCompatDialog {
    public View contentView;
    public boolean animateOnShow;

    public BaseDialog(Context context, int layoutResId) {
        this(context, R.style.XUIDialog_Custom, layoutResId);
    }

    public BaseDialog(Context context, int themeResId, int contentResId) {
        super(context, themeResId);
        // Binding here sets contentView before any subclass constructor body runs, so subclasses
        // can call findViewById right away.
        this.setContentLayout(contentResId);
    }

    public String getStringRes(int resId) {
        return this.getContext().getResources().getString(resId);
    }

    public void setContentLayout(int contentRes) {
        this.bindContentView(this.getLayoutInflater().inflate(contentRes, null));
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Searches contentView only, so views must come from the bound layout.
        return this.contentView.findViewById(id);
    }

    public final void bindContentView(View contentView) {
        this.setContentView(contentView);
        this.contentView = contentView;
        // Every bound layout turns on cancel-on-outside-touch; LoadingDialog turns it off
        // afterwards.
        this.setCanceledOnTouchOutside(true);
    }

    public void showDirect() {
        // Calls super.show() because show() is overridden here to route through showAnimated;
        // calling this.show() would loop.
        super.show();
    }

    public void showAnimated(boolean animated) {
        if (animated) {
            // When showWindow returns false the dialog is shown at once. When it returns true,
            // showing is left to the callback, which goes through showDirect, so subclass
            // overrides still run.
            if (!StatusBarUtils.showWindow(WidgetUtils.findActivity(this.getContext()), this.getWindow()
                    , new StatusBarUtils.IWindowShower() {
                        @Override
                        public void show(Window window) {
                            BaseDialog.this.showDirect();
                        }
                    })) {
                this.showDirect();
            }
        } else {
            this.showDirect();
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hands the touch to KeyboardUtils before normal handling.
        KeyboardUtils.dispatchTouchEvent(event, this);
        return super.onTouchEvent(event);
    }

    @Override
    public void show() {
        // animateOnShow defaults to false, so a plain show() takes the direct path unless a caller
        // sets it.
        this.showAnimated(animateOnShow);
    }
}
