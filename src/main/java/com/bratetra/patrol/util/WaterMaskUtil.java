package com.bratetra.patrol.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws a watermark text onto a copy of a bitmap.
 */
public class WaterMaskUtil {

    /**
     * Draws text at the bottom left; size and paddings are in dp.
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text, int size, int color, int paddingLeft, int paddingBottom) {
        float density = context.getResources().getDisplayMetrics().density;
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(size * density);
        Canvas canvas = new Canvas(result);
        canvas.drawText(text, paddingLeft * density, result.getHeight() - paddingBottom * density, paint);
        return result;
    }
}
