package com.bratetra.patrol.util

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bratetra.patrol.global.HTApplication
import h.a
import i0.f_2

object ResUtil {
    fun getColor(@ColorRes colorId:Int):Int{
        return f_2.b(HTApplication.getInstance().resources, colorId, null)
    }

    /**
     * Uses the application context; !! throws NullPointerException when no drawable comes back.
     */
    fun getDrawable(resId: Int): Drawable =  a.d(HTApplication.getInstance(), resId)!!

    fun setLeftDrawable(view: TextView, @DrawableRes leftId: Int){
        // Clears the top, right and bottom drawables.
        view.setCompoundDrawablesWithIntrinsicBounds(a.d(view.context,leftId), null, null, null)
    }
}
