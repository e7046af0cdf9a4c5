/*
 * A GridView that measures itself to the height of all its rows instead of a scrolling window, so
 * it can sit inside another scrolling container.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 按全部内容测量高度的GridView
 */

public class ImageGridview extends GridView {
    public ImageGridview(Context context,
                         AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageGridview(Context context) {
        super(context);
    }

    public ImageGridview(Context context,
                         AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Integer.MAX_VALUE >> 2 keeps the size within the 30 bits a MeasureSpec holds for size.
        // Under AT_MOST, GridView measures every row and reports their total height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
