/*
 * Draws a horizontal progress bar in three layers: a grey frame, a lighter inner panel inset by
 * 2px, and a gradient fill from x=3 to (width-3) times currentCount/maxCount. maxCount and
 * currentCount come from XML, with defaults 100 and 0. setCurrentCount caps the new value at
 * maxCount, rebuilds the shader by calling onSizeChanged itself, and then invalidates. The shader
 * and onDraw both use viewWidth and viewHeight from onMeasure, and the gradient uses more colors
 * as progress grows. The only constructor takes an AttributeSet.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import uni.UNI9AFA6E4.R;

/**
 * 封装的自定义进度条
 */

public class ProgressView extends View {

    public Paint backgroundPaint, innerPaint, progressPaint;
    public RectF outerRect, innerRect, progressRect;
    public float currentCount, maxCount;
    public int viewWidth, viewHeight;
    public static final int[] progressColors = {Color.parseColor("#FFFFFF"),Color.parseColor("#5AD5E3"),Color.parseColor("#EBBF0D"),Color.parseColor("#FF8F2D"),Color.parseColor("#CE1A0D")};

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
        initPaints();
    }

    public final int dpToPx(int dp){
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero. For example, 15dp at density 2.75 is 41.25 + 0.5, giving 41.
        // A negative dp subtracts 0.5 instead.
        return (int)(dp * density + (dp < 0 ? -0.5F : 0.5F));
    }
    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView);
        // Indices 3 and 4 of R.styleable.ProgressView hold the max and current counts.
        maxCount = typedArray.getFloat(3, 100);
        currentCount = typedArray.getFloat(4, 0);
        typedArray.recycle();
    }

    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(Color.parseColor("#E6E6E6"));// 浅色背景
        backgroundPaint.setAntiAlias(true);

        innerPaint = new Paint();
        innerPaint.setColor(Color.parseColor("#f8f8f8"));
        backgroundPaint.setAntiAlias(true);

        progressPaint = new Paint(); // Shader method

        outerRect = new RectF();
        innerRect = new RectF();
        progressRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 伪圆角矩形外边框
        outerRect.left = 0;
        outerRect.top = 0;
        outerRect.right = viewWidth;
        outerRect.bottom = viewHeight;
        canvas.drawRect(outerRect, backgroundPaint);

        innerRect.left = 2;
        innerRect.top = 2;
        innerRect.right = viewWidth -2;
        innerRect.bottom = viewHeight-2;
        // 内部背景
        canvas.drawRect(innerRect, innerPaint);

        // 绘制进度
        float progress = currentCount / maxCount;
        progressRect.left = 3;
        progressRect.top = 3;
        // The right edge scales the span from 0 to width-3. For example, width 300 at 40/100 gives
        // (300 - 3) * 0.4 = 118.8.
        progressRect.right = (viewWidth-3) * progress;
        progressRect.bottom = viewHeight-3;
        canvas.drawRect(progressRect, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // An UNSPECIFIED width gives 0. The height takes the spec size only under EXACTLY, and is
        // 15dp otherwise.
        viewWidth = (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) ? widthSize : 0;
        viewHeight = (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) ? dpToPx(15) : heightSize;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setCurrentCount(float count) {
        // This only caps from above: values below zero pass through unchanged.
        currentCount = Math.min(count, maxCount);
        // Called directly because the size has not changed, so the framework will not call it. It
        // recomputes the shader for the new progress.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float progress = currentCount / maxCount;
        int nowRows;
        // Chooses how many leading progressColors to use: 2 below 0.25, 3 below 0.5, 4 below 0.75,
        // and all 5 otherwise. For example, progress 0.6 gives 4 colors.
        if (progress < 0.25){
            nowRows = 2;
        }else if (progress < 0.5){
            nowRows = 3;
        }else if (progress < 0.75){
            nowRows = 4;
        }else {
            nowRows = 5;
        }
        int[] colors = new int[nowRows];
        System.arraycopy(progressColors,0,colors,0,nowRows);
        // Null positions spread the chosen colors evenly from (3,3) to the fill's bottom-right
        // corner, so the gradient runs diagonally across the filled part only. MIRROR reflects the
        // gradient beyond that line.
        LinearGradient gradient = new LinearGradient(3, 3, (viewWidth-3) * progress, viewHeight-3, colors, null, Shader.TileMode.MIRROR);
        progressPaint.setShader(gradient);
    }
}
