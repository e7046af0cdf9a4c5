package tools;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * Compound drawables of a TextView.
 */
public final class TextViewHelper {

    /**
     * Puts the drawable at its own size on one side of the text: 0 left, 1 top, 2 right, 3
     * bottom. The other sides are cleared.
     */
    public static void setDrawable(TextView textView, Drawable drawable, int side) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable[] drawables = new Drawable[4];
        drawables[side] = drawable;
        textView.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
