// Stand-in for CalendarView (haibin) 3.x (com.haibin.calendarview, not served here): draws the
// shown month as 6 rows of 7 cells through the three hooks, as the library's month view does.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {
    private static final int ROWS = 6;

    public MonthView(Context context) {
        super(context);
    }

    /** Draws the selected cell; returning true lets onDrawScheme run too for a marked day. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height here is always six rows of mItemHeight. The library's month view measures its
        // line count per month, which depends on the month show mode, so there it can be fewer
        // rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(ROWS * mItemHeight, MeasureSpec.EXACTLY));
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
            int x = getPaddingLeft() + i % 7 * mItemWidth;
            int y = i / 7 * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(mSelected);
            boolean drawScheme = hasScheme;
            if (isSelected) {
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme) && hasScheme;
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    int cellAt(float x, float y) {
        if (mItemWidth <= 0 || x < getPaddingLeft() || y < 0) {
            return -1;
        }
        int column = (int) ((x - getPaddingLeft()) / mItemWidth);
        int index = (int) (y / mItemHeight) * 7 + column;
        return column < 7 && index < mItems.size() ? index : -1;
    }
}
