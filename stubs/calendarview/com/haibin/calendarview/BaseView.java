// Stand-in for CalendarView (haibin) 3.x (com.haibin.calendarview, not served here): the paints and
// cell sizes that month and week views draw with, the days they show and click handling.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected int mItemHeight;
    protected int mItemWidth;
    /** Baseline of the day text, measured from the cell's top. */
    protected float mTextBaseLine;

    /** Set when shown by a CalendarView; clicks then go to it. */
    CalendarView mOwner;
    List<Calendar> mItems = new ArrayList<>();
    Calendar mSelected;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        float daySize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        float lunarSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        // This stub fixes the text sizes, the paint colours and the 56dp cell height, unlike the
        // library, which sets them from the CalendarView's layout attributes.
        textPaint(mCurMonthTextPaint, daySize, 0xFF111111);
        textPaint(mOtherMonthTextPaint, daySize, 0xFFE1E1E1);
        textPaint(mSchemeTextPaint, daySize, 0xFF111111);
        textPaint(mSelectTextPaint, daySize, 0xFF111111);
        textPaint(mCurDayTextPaint, daySize, Color.RED);
        textPaint(mCurMonthLunarTextPaint, lunarSize, 0xFFCFCFCF);
        textPaint(mOtherMonthLunarTextPaint, lunarSize, 0xFFE1E1E1);
        textPaint(mSelectedLunarTextPaint, lunarSize, 0xFFCFCFCF);
        textPaint(mSchemeLunarTextPaint, lunarSize, 0xFFCFCFCF);
        textPaint(mCurDayLunarTextPaint, lunarSize, Color.RED);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x50CFCFCF);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    private static void textPaint(Paint paint, float size, int color) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size);
        paint.setColor(color);
    }

    /** Called once before the cells are drawn. */
    protected void onPreviewHook() {
    }

    void setup(CalendarView owner, List<Calendar> items, Calendar selected) {
        mOwner = owner;
        mItems = items;
        mSelected = selected;
        requestLayout();
        invalidate();
    }

    /** The index in mItems of the cell at the point, or -1. */
    abstract int cellAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = cellAt(downX, downY);
            if (index >= 0 && index == cellAt(event.getX(), event.getY())) {
                Calendar cell = mItems.get(index);
                if (mOwner != null) {
                    mOwner.onCellClick(cell);
                } else {
                    mSelected = cell;
                    invalidate();
                }
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
