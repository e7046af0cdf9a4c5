package com.bratetra.patrol.util

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bratetra.patrol.global.HTApplication
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat

/**
 * Loads colors and drawables by resource id from the application, or from the view's own context
 * in setLeftDrawable.
 */
object ResUtil {
    fun getColor(@ColorRes colorId:Int):Int{
        return ResourcesCompat.getColor(HTApplication.getInstance().resources, colorId, null)
    }

    /**
     * The non-null assertion throws if the id cannot be loaded as a drawable.
     */
    fun getDrawable(resId: Int): Drawable =  AppCompatResources.getDrawable(HTApplication.getInstance(), resId)!!

    fun setLeftDrawable(view: TextView, @DrawableRes leftId: Int){
        // Passing null for the other sides clears any top, right or bottom drawable already set.
        view.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(view.context,leftId), null, null, null)
    }
}
