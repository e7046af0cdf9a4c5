// Stand-in for XUI 1.1.x (com.xuexiang.xui.widget.progress.loading, not served here): keeps its
// running state, icon and speed, and draws a plain turning arc around the icon while started.
package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class ARCLoadingView extends View {
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcBounds = new RectF();
    private Drawable mIcon;
    private int mSpeedOfDegree = 10;
    private int mDegree;
    private boolean mIsStarted;

    public ARCLoadingView(Context context) {
        this(context, null);
    }

    /**
     * Only View itself gets attrs here, so no loading-view attributes from XML (colour, speed,
     * icon) are read and they come from the setters alone, unlike XUI, which reads its own lv_
     * attributes.
     */
    public ARCLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setColor(Color.WHITE);
        mArcPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void start() {
        mIsStarted = true;
        invalidate();
    }

    public void stop() {
        mIsStarted = false;
        invalidate();
    }

    /**
     * Stops the arc and drops the icon.
     */
    public void recycle() {
        mIsStarted = false;
        mIcon = null;
        invalidate();
    }

    public ARCLoadingView setLoadingIcon(Drawable icon) {
        mIcon = icon;
        invalidate();
        return this;
    }

    public ARCLoadingView setSpeedOfDegree(int speedOfDegree) {
        mSpeedOfDegree = speedOfDegree;
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        if (mIcon != null) {
            int half = size / 4;
            mIcon.setBounds((int) cx - half, (int) cy - half, (int) cx + half, (int) cy + half);
            mIcon.draw(canvas);
        }
        if (mIsStarted) {
            float radius = size / 2f - mArcPaint.getStrokeWidth();
            mArcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
            canvas.drawArc(mArcBounds, mDegree, 270, false, mArcPaint);
            mDegree = (mDegree + mSpeedOfDegree) % 360;
            postInvalidateOnAnimation();
        }
    }
}
