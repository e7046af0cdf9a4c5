package com.bratetra.patrol.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.xuexiang.xui.utils.StatusBarUtils

object StatusBarUtil {
    //顶部内边距加上状态栏高度
    fun setPadding(view:View){
        // Adds to the existing top padding, so a second call shifts the content down again.
        view.setPadding(
            view.paddingStart,
            view.paddingTop + StatusBarUtils.getStatusBarHeight(view.context),
            view.paddingEnd,
            view.paddingBottom
        )
    }

    fun setStatusBarColor(activity: Activity, colorId:Int) {
        val window = activity.window
        window.statusBarColor =  ContextCompat.getColor(activity,colorId)
    }

    // Content is laid out under a transparent status bar.
    @JvmStatic
    fun setupStatusBar(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }
}
