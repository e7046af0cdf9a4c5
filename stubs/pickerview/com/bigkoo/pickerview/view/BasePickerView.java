// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served here): show() opens a plain
// dialog with a "取消" (cancel) and a "确定" (confirm) button above the picker's wheels
// (NumberPickers); confirm hands the choice to the listener through returnData(), then closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configuration.PickerOptions;

public abstract class BasePickerView {
    protected PickerOptions mPickerOptions;
    protected Context context;
    private Dialog dialog;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** The wheels, built when the picker is shown. */
    abstract View createWheels(Context context);

    /** Passes the current choice to the listener, as the confirm button does. */
    abstract void returnData();

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        Button submit = new Button(context);
        submit.setText("确定");
        View gap = new View(context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(createWheels(context));
        dialog = new Dialog(context);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            returnData();
            dialog.dismiss();
        });
        dialog.show();
    }
}
