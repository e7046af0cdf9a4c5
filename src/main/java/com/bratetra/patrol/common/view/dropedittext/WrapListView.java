/*
 * Measures a ListView whose width grows to fit its widest measured row; DropEditText uses it as
 * its popup list. listWidth only grows during measuring and can be reset with setListWidth.
 */
package com.bratetra.patrol.common.view.dropedittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class WrapListView extends ListView {
    public int listWidth = 0;

    public WrapListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WrapListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            int width = getChildAt(i).getMeasuredWidth();
            listWidth = Math.max(listWidth, width);
        }
        // Example: with listWidth 0 and rows 200 and 350 wide, the result is 350; after
        // setListWidth(1080) it stays 1080.
        setMeasuredDimension(listWidth, height);
    }

    public void setListWidth(int width) {
        this.listWidth = width;
        System.out.println("setWidth");
    }
}
