/*
 * Day-cell renderer for the haibin CalendarView month grid. A selected cell gets a padded
 * rectangle, a cell with a scheme gets a red dot in its top-right corner, and the day number is
 * drawn above any scheme text. The library supplies the cell origin, mItemWidth, mItemHeight,
 * mTextBaseLine and the inherited paints. This class recolours those paints and draws with them,
 * using sizes fixed in dp by the constructor.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class CustomMonthView extends MonthView {

    public Paint textPaint = new Paint();
    public Paint backgroundPaint = new Paint();

    public Paint mSchemeDotPaint = new Paint();

    public int mPadding;
    /**
     * dotRadius sets the dot's size, while dotWidth only moves the dot in from the right edge.
     */
    public float dotRadius;
    public float dotWidth;
    /**
     * Rounds to whole pixels. At density 1.5, dp(context, 3) gives 3 × 1.5 + 0.5 = 5.
     */
    public static int dp(Context context, float dpValue) {
        float dens = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * dens + 0.5f);
    }

    public CustomMonthView(Context context) {
        super(context);

        textPaint.setTextSize(dp(context, 8));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(0xFFEAEAEA);

        mSchemeDotPaint.setAntiAlias(true);
        mSchemeDotPaint.setStyle(Paint.Style.FILL);
        mSchemeDotPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeDotPaint.setColor(Color.RED);

        dotWidth = dp(getContext(),7);
        mPadding = dp(getContext(), 3);
        dotRadius = dp(context, 2);

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        // Inset by mPadding on every side. With x = 0, mItemWidth 100 and mPadding 9, the
        // rectangle spans 9 to 91.
        canvas.drawRect(x+mPadding,y+mPadding,x+mItemWidth-mPadding,y+mItemHeight-mPadding,mSelectedPaint);
        return true;
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeDotPaint.setColor(Color.RED);

        // The centre sits mPadding + dotWidth/2 in from the right edge and mPadding + dotRadius
        // down from the top. With mItemWidth 100, mPadding 9 and dotWidth 21 it lands at x + 80.5.
        canvas.drawCircle(x+mItemWidth-mPadding-dotWidth/2,y+mPadding+dotRadius,dotRadius,mSchemeDotPaint);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float cx = x + mItemWidth / 2;
        final int halfHeight = mItemHeight / 2;
        // The day number is drawn mItemHeight/6 above the baseline and the scheme text
        // mItemHeight/10 below it. For mItemHeight 120 that is mTextBaseLine + y − 20 and
        // mTextBaseLine + y + 12.
        final int top = y - mItemHeight / 6;


        // The inherited paints are shared by all cells, so each call sets their colours again:
        // blue for today and grey tones for other days.
        if(calendar.isCurrentDay()){
            mCurMonthLunarTextPaint.setColor(0xFF489DFF);
            mCurMonthTextPaint.setColor(0xFF489DFF);
            mSchemeTextPaint.setColor(0xFF489DFF);
            mSchemeLunarTextPaint.setColor(0xFF489DFF);
            this.mOtherMonthLunarTextPaint.setColor(0xFF489DFF);
            mOtherMonthTextPaint.setColor(0xFF489DFF);
            mSelectTextPaint.setColor(0xFF489DFF);
        }else {
            mCurMonthTextPaint.setColor(0xff333333);
            mCurMonthLunarTextPaint.setColor(0xffCFCFCF);
            mSchemeTextPaint.setColor(0xff333333);
            mSchemeLunarTextPaint.setColor(0xffCFCFCF);
            mOtherMonthTextPaint.setColor(0xffE1E1E1);
            this.mOtherMonthLunarTextPaint.setColor(0xffE1E1E1);
            mSelectTextPaint.setColor(0xff333333);
        }

        // On scheme days the scheme-lunar and selected-lunar paints are then set to red.
        if (calendar.hasScheme()){
            mSchemeLunarTextPaint.setColor(Color.RED);
            mSelectedLunarTextPaint.setColor(Color.RED);

        }

        String schemeContent = calendar.getScheme();

        // Selection takes priority over a scheme. The plain branch still draws schemeContent
        // whenever it is non-null.
        if (isSelected) {
            canvas.drawText(
                    String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mSelectTextPaint);

            if (schemeContent!=null) {
                canvas.drawText(schemeContent,
                        //若存在 则绘制标记事件的文本
                        cx, mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint);
            }

        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

            if (schemeContent!=null) {
                canvas.drawText(schemeContent,
                        //若存在 则绘制标记事件的文本
                        cx, mTextBaseLine + y + mItemHeight / 10, mSchemeLunarTextPaint);
            }

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            if (schemeContent!=null) {
                canvas.drawText(schemeContent,
                        //若存在 则绘制标记事件的文本
                        cx, mTextBaseLine + y + mItemHeight / 10, calendar.isCurrentDay() ? mCurDayLunarTextPaint : calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : this.mOtherMonthLunarTextPaint);
            }
        }

    }

}
