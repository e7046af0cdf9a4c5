/*
 * Draws dividers between the children of a single-direction RecyclerView. getItemOffsets reserves
 * the space after each item, and onDraw then paints into that space. The thickness comes from the
 * theme's listDivider drawable, or 1dp when the theme has none. The four-argument constructor
 * instead sets an explicit px size and a solid-colour Paint, and that Paint takes precedence over
 * the drawable when drawing. The offset field shortens every divider by the same amount at both
 * ends of the cross axis.
 */
package app.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.utils.DensityUtils;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    public Drawable divider;
    public int orientation;
    public int dividerSize;
    public int offset;

    public Paint paint;

    public DividerItemDecoration(Context context, int orientation) {
        // Only the two LinearLayoutManager constants are accepted; any other value throws before
        // any field is assigned.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        if (divider != null) {
            // The drawable's intrinsic height is used as the thickness for both orientations, so
            // in a horizontal list it becomes the divider's width.
            dividerSize = divider.getIntrinsicHeight();
        } else {
            dividerSize = DensityUtils.dp2px(1.0F);
        }
    }

    /**
     * A divider of the given size in px, filled with the given colour.
     */
    public DividerItemDecoration(Context context, int orientation, int dividerSize, int dividerColor) {
        this(context, orientation);
        // Replaces the size chosen by the delegated constructor, and the non-null paint switches
        // drawing from the drawable to filled rectangles.
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, including the last, gets dividerSize px of space after it: below it for
        // vertical lists, to its right for horizontal ones.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // A vertical list stacks rows, so its dividers are horizontal lines; the method names
        // follow the line's direction, not the list's.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDivider(c, parent);
        } else {
            drawVerticalDivider(c, parent);
        }
    }

    /**
     * 绘制垂直分割线
     */
    public final void drawVerticalDivider(Canvas canvas, RecyclerView parent) {
        final int top, bottom;
        top = parent.getPaddingTop() + offset;
        // The divider spans the parent's content height inset by offset at both ends, e.g. height
        // 500, padding 10 and 10, offset 5 gives 15 to 485.
        bottom = parent.getMeasuredHeight() - parent.getPaddingBottom() - offset;
        int childCount = parent.getChildCount();
        // Stopping at childCount - 1 skips the last attached child, and with zero or one child
        // nothing is drawn; only currently attached views are visited, not all adapter items.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Skipping the child's right margin puts the rectangle at the start of the space added
            // by getItemOffsets, dividerSize px wide.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            // A Paint wins over the drawable; with neither a Paint nor a drawable the divider is
            // silently not drawn.
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            } else {
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        }
    }

    /**
     * 绘制水平分割线
     */
    public final void drawHorizontalDivider(Canvas canvas, RecyclerView parent) {
        final int left, right;
        left = parent.getPaddingLeft() + offset;
        // Mirrors the vertical case across the width, e.g. width 400, padding 8 and 8, offset 0
        // gives 8 to 392.
        right = parent.getMeasuredWidth() - parent.getPaddingRight() - offset;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // e.g. child bottom 200, bottom margin 4, size 2 gives a strip from 204 to 206.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;
            if (paint != null) {
                canvas.drawRect(left, top, right, bottom, paint);
            } else {
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
            }
        }
    }

}
