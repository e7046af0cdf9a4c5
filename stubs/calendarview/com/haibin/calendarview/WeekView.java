// Stand-in for CalendarView (haibin) 3.x (com.haibin.calendarview, not served here): draws one week
// (Sunday first) in a row through the three hooks, as the library's week view does; on its own it
// shows the current week with today selected (the CalendarView stand-in shows no week view).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import java.util.HashMap;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
        Calendar today = CalendarView.today(new HashMap<>());
        setup(null, CalendarView.weekCells(today, new HashMap<>()), today);
    }

    /** Draws the selected cell; returning true lets onDrawScheme run too for a marked day. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = getPaddingLeft() + i * mItemWidth;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(mSelected);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    int cellAt(float x, float y) {
        if (mItemWidth <= 0 || x < getPaddingLeft() || y < 0 || y >= mItemHeight) {
            return -1;
        }
        int index = (int) ((x - getPaddingLeft()) / mItemWidth);
        return index < mItems.size() ? index : -1;
    }
}
