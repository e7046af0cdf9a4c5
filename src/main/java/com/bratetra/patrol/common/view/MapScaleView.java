/*
 * Draws a map scale bar: the text in scaleText above a horizontal line scaleWidth pixels long,
 * with short ticks at each end. onMeasure stores the chosen height in measuredHeight, and onDraw
 * uses it to place the text and line at the bottom, so drawing relies on a measure pass having
 * run. textBounds starts as an empty 10px-tall rect and is refreshed from the text only in onDraw,
 * so measuring uses the bounds left by the previous draw. Nothing is drawn while the text is null
 * or empty, or while scaleWidth is 0.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定义地图比例尺
 */

public final class MapScaleView extends View {

    // 显示文字
    public String scaleText = "";
    // 绘制画笔
    public Paint linePaint;
    /**
     * Draws the text at 24px with anti-aliasing, in black.
     */
    public Paint textPaint;
    // 文字大小
    public Rect textBounds;
    /**
     * Bar length in pixels, also used as the x of the right tick.
     */
    public int scaleWidth = 50;
    /**
     * Holds the rounded pixel count of 1dp from dpToPx, not the raw display density. For example,
     * density 2.75 gives (int)(3.25) = 3.
     */
    public float density = 0;
    public int measuredHeight;

    /**
     * Candidate scale distances, in descending order.
     */
    public final int[] scaleValues={10000000, 5000000, 2000000, 1000000, 500000, 200000, 100000, 50000, 30000, 20000, 10000, 5000, 2000, 1000, 500, 200, 100, 50, 25, 10, 5};
    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (scaleText != null && !scaleText.equals("")) {
            if (scaleWidth == 0) {
                return;
            }
            //获取文字的矩形范围
            textPaint.getTextBounds(scaleText, 0, scaleText.length(), textBounds);
            // Worked example: with measuredHeight 40 and text height 17, textY = 40 - 17 + 5 = 28
            // is the baseline. lineY = 28 + 17 - 5 = 40 puts the bar at the bottom edge.
            int textY = measuredHeight - textBounds.height() + 5;
            // Centres the text over the bar. Text wider than scaleWidth gets a negative x and
            // starts left of the view.
            canvas.drawText(scaleText, (scaleWidth - textBounds.width()) / 2, textY, textPaint);
            int lineY = textY+textBounds.height()-5;
            float upLine = lineY - 3 * density;//竖线的上端
            float upLineBottom = lineY + 1.2f;//竖线的下端

            //左边的竖线
            canvas.drawLine(1, upLine, 1, upLineBottom, linePaint);

            //横线
            canvas.drawLine(1, lineY - 1, scaleWidth, lineY - 1, linePaint);

            //右边的竖线
            canvas.drawLine(scaleWidth, lineY - 3 * density, scaleWidth, upLineBottom, linePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            // Wraps to the wider of the bar and the last measured text, plus 2px, so both the left
            // tick at x=1 and the right tick at x=scaleWidth fit.
            width = Math.max(scaleWidth, textBounds.width() ) + 2;
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        measuredHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, measuredHeight);
    }

    public final int measureHeight(int measureSpec) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = MeasureSpec.getSize(measureSpec);
                break;
            case MeasureSpec.AT_MOST:
                // Adds a 5px gap, a 3dp tick and 1.2px below the line to the text height. For
                // example, 10 + 5 + 3*3 + 1.2 = 25.2, truncated to 25.
                result = (int) (textBounds.height() + 5 + 3 * density + 1.2f);//测量 文字 + 三个像素空白区域 + 下一个刻度的高度
                break;
            case MeasureSpec.UNSPECIFIED:
                int textHeight = (int) (textBounds.height() + 5 + 3 * density + 1.2f);//测量 文字 + 三个像素空白区域 + 下一个刻度的高度
                // An UNSPECIFIED spec usually carries size 0, so this normally gives the
                // text-based height.
                result = Math.max(textHeight, MeasureSpec.getSize(measureSpec));
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    public final void initPaints(Context context) {
        textBounds = new Rect(0, 0, 0, 10);
        //初始化比例尺的画笔
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.BLACK);
        linePaint.setStrokeWidth(2.4f);
        linePaint.setStyle(Paint.Style.STROKE);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize((float) 24);
        density = dpToPx(context);
    }

    public static int dpToPx(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (1f * density + 0.5f);
    }

}
