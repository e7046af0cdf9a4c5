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
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        dotPaint.setColor(calendar.getSchemeColor());
        // Draws a bar dotSize wide and dotSpacing tall, centered at x + mItemWidth/2. Its bottom sits
        // dotSpacing + dotOffset above mItemHeight, and it takes the calendar's scheme color.
        canvas.drawRect(x+mItemWidth/2-dotSize/2,mItemHeight-dotSpacing*2-dotOffset,x+mItemWidth/2+dotSize/2,mItemHeight-dotSpacing-dotOffset,dotPaint);
    }

    @Override
    public void onPreviewHook() {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Fills the cell inset by dotOffset on all four sides, using mSelectedPaint switched to FILL.
        canvas.drawRect(x + dotOffset, dotOffset, x  + mItemWidth - dotOffset, mItemHeight - dotOffset, mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int centerX = x + mItemWidth / 2;
        // The day number is raised by a sixth of mItemHeight, and the lunar text sits mItemHeight/10 below mTextBaseLine.
        int top = -mItemHeight / 6;
        if (isSelected){
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mCurMonthTextPaint);
            canvas.drawText(calendar.getLunar(), centerX, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);
        }else {
            canvas.drawText(String.valueOf(calendar.getDay()), centerX, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), centerX, mTextBaseLine + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint : mCurMonthLunarTextPaint);

        }
    }
}
