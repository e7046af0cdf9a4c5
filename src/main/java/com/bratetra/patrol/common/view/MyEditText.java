/*
 * An EditText that reports touch events as unhandled while disabled, so the touch can pass on to
 * its parent.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 禁用状态下不消费触摸事件的EditText
 */

public class MyEditText extends androidx.appcompat.widget.AppCompatEditText {
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first in every case, so the EditText still processes the event. Only the
        // returned flag is forced to false when disabled.
        return super.onTouchEvent(event) && isEnabled();
    }
}
