package com.bratetra.patrol.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

/**
 * 修改原周视图
 *
 * 修改原带有标记的点的绘制形式为矩形框绘制
 */

public class IndexWeekView extends WeekView {

    public Paint dotPaint;
    public int dotOffset, dotSpacing, dotSize;

    /**
     * The paint and the dp sizes are prepared once here, so the drawing methods allocate nothing.
     */
    public IndexWeekView(Context context) {
        super(context);
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        dotPaint.setColor(0xFF333333);
        dotPaint.setFakeBoldText(true);
        dotOffset = dpToPx(getContext(), 4);
        dotSpacing = dpToPx(getContext(),2);
        dotSize = dpToPx(getContext(),8);
    }

    /**
     * Rounds half up. Example: 8dp at density 1.5 is 12.5, which becomes 12 after truncation.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void s(Canvas canvas, Calendar calendar, int x) {
        dotPaint.setColor(calendar.getSchemeColor());
        // Draws a bar dotSize wide and dotSpacing tall, centered at x + u/2. Its bottom sits
        // dotSpacing + dotOffset above t, and it takes the calendar's scheme color.
        canvas.drawRect(x+u/2-dotSize/2,t-dotSpacing*2-dotOffset,x+u/2+dotSize/2,t-dotSpacing-dotOffset,dotPaint);
    }

    @Override
    public void n() {

    }

    @Override
    public boolean t(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        m.setStyle(Paint.Style.FILL);
        // Fills the cell inset by dotOffset on all four sides, using m switched to FILL.
        canvas.drawRect(x + dotOffset, dotOffset, x  + u - dotOffset, t - dotOffset, m);
        return true;
    }

    @Override
    public void u(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int centerX = x + u / 2;
        // The day number is raised by a sixth of t, and the lunar text sits t/10 below v.
        int top = -t / 6;
        if (isSelected){
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, v + top,
                    calendar.isCurrentDay() ? p : calendar.isCurrentMonth() ? n : b);
            canvas.drawText(calendar.getLunar(), centerX, v + t / 10, calendar.isCurrentDay() ? q : d);
        }else {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, v + top,
                    calendar.isCurrentDay() ? p : calendar.isCurrentMonth() ? b : b);
            canvas.drawText(calendar.getLunar(), centerX, v + t / 10, calendar.isCurrentDay() ? q : d);

        }
    }
}
