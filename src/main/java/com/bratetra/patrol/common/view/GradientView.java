/*
 * Draws a bar whose inside is filled with a fixed five-stop vertical gradient, outlined by a 1px
 * grey border. The gradient's end point is the view height, so onSizeChanged rebuilds it and
 * onDraw only applies the cached shader. Drawing therefore relies on a size change having happened
 * first.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * 渐变比例柱的UI
 */

public class GradientView extends View {

    public final Paint fillPaint = new Paint();
    public final Paint strokePaint = new Paint();
    public LinearGradient gradient;

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        fillPaint.setShader(gradient);
        // Inset by one pixel on each side so the fill stays inside the four border lines drawn
        // next.
        canvas.drawRect(1,1, getWidth() - 1, getHeight() - 1, fillPaint);

        strokePaint.setColor(Color.parseColor("#BABFCC"));
        strokePaint.setStrokeWidth(1);
        canvas.drawLine(0, 0, 0, getHeight(), strokePaint);
        canvas.drawLine(0, 0, getWidth(), 0, strokePaint);
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), strokePaint);
        canvas.drawLine(getWidth(), 0, getWidth(), getHeight(), strokePaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGradient();
    }

    public final void updateGradient() {
        int[] colors = new int[]{Color.parseColor("#CE1A0D"),Color.parseColor("#FF8F2D"),Color.parseColor("#EBBF0D"),Color.parseColor("#5AD5E3"),Color.parseColor("#FFFFFF")};
        // Stops at 0, 0.25, 0.5, 0.75 and 1 spread the five colors evenly from y=0 to y=height.
        // CLAMP holds the end colors outside that range.
        gradient = new LinearGradient(0, 0, 0, getHeight(), colors, new float[]{0, 0.25f,0.5f,0.75f,1}, Shader.TileMode.CLAMP);
    }
}
