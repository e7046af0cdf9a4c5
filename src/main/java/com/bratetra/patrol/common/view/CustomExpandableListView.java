/*
 * Expandable list that measures to the full height of its rows. An AT_MOST spec of
 * Integer.MAX_VALUE >> 2 fits within the size bits MeasureSpec allows, so no row is cut off inside
 * a scrolling parent.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
