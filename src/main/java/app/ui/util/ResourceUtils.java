/*
 * Static shortcuts for resources, drawables, colors and animations, plus two color math helpers.
 * Overloads without a Context resolve through the application context returned by
 * AppContext.get(), not through any screen's Context. Methods gated on the platform version use
 * the newer framework call when available and otherwise fall back to ContextCompat or the older
 * Resources call.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.AppContext;
import androidx.core.content.ContextCompat;

/**
 * 资源工具类
 */
public final class ResourceUtils {

    /*
    * 在App任何地方使用合适的 getResources() 方法
    * */
    public static Resources getResources() {
        return AppContext.get().getResources();
    }


    public static Drawable getDrawableCompat(Context context, int resId) {
        // Context.getDrawable exists from API 21; earlier versions go through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(resId);
        } else {
            return ContextCompat.getDrawable(context, resId);
        }
    }


    public static boolean isLayoutRtl() {
        // Layout direction exists only from API 17, so older versions report false without
        // querying.
        return Build.VERSION.SDK_INT >= 17 && getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static Animation loadAnimation(int anim) {
        return AnimationUtils.loadAnimation(AppContext.get(), anim);
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static int getColor(int colorResId) {
        // This single-argument Resources call resolves the color with no theme applied.
        return getResources().getColor(colorResId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return getResources().getColorStateList(resId);
    }

    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static int[] getIntArray(int resId) {
        return getResources().getIntArray(resId);
    }

    public static Drawable getDrawable(int resId) {
        Drawable drawable = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable = AppContext.get().getDrawable(resId);
        } else {
            // Below API 21 the Resources call is used, which takes no theme.
            drawable = getResources().getDrawable(resId);
        }
        return drawable;
    }

    public static Drawable getDrawable(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return context.getDrawable(resId);
        } else {
            return ContextCompat.getDrawable(context, resId);
        }
    }


    public static Drawable getDrawable(Context context, TypedArray a, int index) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return a.getDrawable(index);
        } else {
            // -1 marks an attribute with no resource reference, which yields null instead of a
            // lookup.
            int drawableId = a.getResourceId(index, -1);
            return drawableId != -1 ? ContextCompat.getDrawable(context, drawableId) : null;
        }
    }


    public static ColorStateList getColorStateList(Context context, TypedArray a, int index) {
        // TypedArray.getColorStateList is used from API 23; earlier versions resolve the color
        // list by resource id through ContextCompat.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return a.getColorStateList(index);
        } else {
            int colorId = a.getResourceId(index, -1);
            return colorId != -1 ? ContextCompat.getColorStateList(context, colorId) : null;
        }
    }


    /**
     * 暗化颜色
     */
    public static int darkenColor(int color, float ratio) {
        // Alpha is kept and each RGB channel is scaled by ratio and truncated. Red 200 at 0.8
        // gives 160.
        int alpha = Color.alpha(color);
        int red = (int) (Color.red(color) * ratio);
        int green = (int) (Color.green(color) * ratio);
        int blue = (int) (Color.blue(color) * ratio);
        // Keeps channels from going negative when ratio is below zero.
        red = Math.max(red, 0);
        green = Math.max(green, 0);
        blue = Math.max(blue, 0);
        return Color.argb(alpha, red, green, blue);
    }

    public static int lightenColor(int color, float ratio) {
        int red = Color.red(color);
        // Moves each channel toward 255 by ratio, as c * (1 - r) + 255 * r with alpha kept.
        // Channel 100 at 0.5 gives about 177.
        int green = (int) ((Color.green(color) * (1 - ratio) / 255 + ratio) * 255);
        int blue = (int) ((Color.blue(color) * (1 - ratio) / 255 + ratio) * 255);
        red = (int) ((red * (1 - ratio) / 255 + ratio) * 255);
        return Color.argb(Color.alpha(color), red, green, blue);
    }


}
