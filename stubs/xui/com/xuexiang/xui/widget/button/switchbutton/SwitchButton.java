// Stand-in for XUI 1.1.x (com.xuexiang.xui.widget.button.switchbutton, not served here): a
// CompoundButton (tap toggles, OnCheckedChangeListener is told) drawn as a plain track and thumb.
package com.xuexiang.xui.widget.button.switchbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class SwitchButton extends CompoundButton {
    private static final int CHECKED_COLOR = 0xFF299EE3;
    private static final int UNCHECKED_COLOR = 0xFFCCCCCC;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        setMinWidth((int) (48 * density + 0.5f));
        setMinHeight((int) (28 * density + 0.5f));
        setClickable(true);
    }

    /**
     * This stub draws a still track and thumb from isChecked alone, unlike the library's switch,
     * which animates the thumb between sides and lets it be dragged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float radius = h / 2f;
        mTrack.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
        mPaint.setColor(isChecked() ? CHECKED_COLOR : UNCHECKED_COLOR);
        canvas.drawRoundRect(mTrack, radius, radius, mPaint);
        float cx = isChecked() ? mTrack.right - radius : mTrack.left + radius;
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(cx, mTrack.centerY(), radius * 0.8f, mPaint);
    }
}
