// Stand-in for XUI 1.1.x (com.xuexiang.xui.widget.dialog.materialdialog, not served here): the
// Builder's settings become an android.app.AlertDialog with the icon, title, content and the
// buttons that were set. A button click runs its callback with the matching DialogAction and then
// dismisses the dialog; the buttons are reachable through AlertDialog.getButton once shown.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

public class MaterialDialog extends AlertDialog {
    private final Builder mBuilder;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        if (builder.iconRes != 0) {
            setIcon(builder.iconRes);
        }
        if (builder.title != null) {
            setTitle(builder.title);
        }
        if (builder.content != null) {
            setMessage(builder.content);
        }
        // The click listeners are replaced in onCreate; these only make the buttons appear.
        DialogInterface.OnClickListener none = (dialog, which) -> { };
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, none);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, none);
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindButton(BUTTON_POSITIVE, DialogAction.POSITIVE);
        bindButton(BUTTON_NEGATIVE, DialogAction.NEGATIVE);
        Button negative = getButton(BUTTON_NEGATIVE);
        if (negative != null && mBuilder.negativeColorSet) {
            negative.setTextColor(mBuilder.negativeColor);
        }
    }

    private void bindButton(int which, DialogAction action) {
        Button button = getButton(which);
        if (button != null) {
            button.setOnClickListener(v -> onActionClick(action));
        }
    }

    private void onActionClick(DialogAction action) {
        // NEUTRAL never reaches this point, because this stub makes no neutral button; the
        // library's Builder also takes a neutral text with its own onNeutral callback.
        SingleButtonCallback callback = action == DialogAction.POSITIVE ? mBuilder.onPositiveCallback
                : action == DialogAction.NEGATIVE ? mBuilder.onNegativeCallback : null;
        if (callback != null) {
            callback.onClick(this, action);
        }
        dismiss();
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected int iconRes;
        protected boolean limitIconToDefaultSize;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected int negativeColor;
        protected boolean negativeColorSet;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /**
         * Kept only; the platform dialog already shows its icon at the default size.
         */
        public Builder limitIconToDefaultSize() {
            this.limitIconToDefaultSize = true;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        public Builder positiveText(CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder negativeText(int negativeRes) {
            return negativeText(context.getText(negativeRes));
        }

        public Builder negativeText(CharSequence message) {
            this.negativeText = message;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            this.negativeColorSet = true;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
