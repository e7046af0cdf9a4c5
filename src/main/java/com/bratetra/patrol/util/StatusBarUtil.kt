package com.bratetra.patrol.util

import android.app.Activity
import android.view.View
import ch.h_2
import h0.b_2

object StatusBarUtil {
    //顶部内边距加上状态栏高度
    fun setPadding(view:View){
        // Adds to the existing top padding, so a second call shifts the content down again.
        view.setPadding(
            view.paddingStart,
            view.paddingTop + h_2.c(view.context),
            view.paddingEnd,
            view.paddingBottom
        )
    }

    fun setStatusBarColor(activity: Activity, colorId:Int) {
        val window = activity.window
        window.statusBarColor =  b_2.b(activity,colorId)
    }
}
