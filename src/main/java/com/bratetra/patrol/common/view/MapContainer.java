/*
 * Holds a map inside a ScrollView. While a finger is down, it tells the ScrollView not to
 * intercept touches, so drags move the map instead of the page, and it lifts that ban on
 * ACTION_UP. setScrollView must be called before any touch arrives, because onInterceptTouchEvent
 * uses the field directly.
 */
package com.bratetra.patrol.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

/**
 * 地图嵌套在ScrollView中时用于解决滑动冲突的容器
 */

public class MapContainer extends RelativeLayout{

    public ScrollView scrollView;

    public MapContainer(Context context) {
        super(context);
    }

    public MapContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP) {
            //手指抬起后，ScrollView恢复拦截触摸事件
            scrollView.requestDisallowInterceptTouchEvent(false);
        } else {
            //地图在手指触摸的状态下，ScrollView无法上下拖动
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false passes every event on to the map child.
        return false;
    }

    //消费所有触摸事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true also keeps a gesture that no child handled from reaching the parent's
        // onTouchEvent.
        return true;
    }

    //由外部设置所在的ScrollView
    public void setScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
