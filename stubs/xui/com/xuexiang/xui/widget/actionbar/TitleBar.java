// Stand-in for XUI 1.1.x (com.xuexiang.xui.widget.actionbar, not served here): a bar built in code
// with a left text/image, a centred title and a row of actions on the right; a tap on an action
// runs it. Reads tb_leftText, tb_leftImageResource and tb_titleText from the layout when present.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xuexiang.xui.utils.StatusBarUtils;

public class TitleBar extends ViewGroup {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    private final TextView mLeftText;
    private final TextView mCenterText;
    private final LinearLayout mRightLayout;
    private final int mBarHeight;
    private final int mPadding;
    private boolean mImmersive;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mBarHeight = (int) (52 * density + 0.5f);
        mPadding = (int) (12 * density + 0.5f);

        mLeftText = new TextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setSingleLine();
        mLeftText.setTextColor(Color.WHITE);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setPadding(mPadding, 0, mPadding, 0);

        mCenterText = new TextView(context);
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setSingleLine();
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        mCenterText.setTextColor(Color.WHITE);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);

        // Only three attributes are read here, whereas XUI's TitleBar also styles the bar from
        // others such as tb_barHeight, tb_titleTextColor and tb_immersive; this stub ignores them
        // and keeps a 52dp default height and white text.
        if (attrs != null) {
            mLeftText.setText(attrs.getAttributeValue(APP_NS, "tb_leftText"));
            mCenterText.setText(attrs.getAttributeValue(APP_NS, "tb_titleText"));
            int leftImage = attrs.getAttributeResourceValue(APP_NS, "tb_leftImageResource", 0);
            if (leftImage != 0) {
                mLeftText.setCompoundDrawablesWithIntrinsicBounds(leftImage, 0, 0, 0);
            }
        }

        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mCenterText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * When immersive, the bar grows by the status bar height and lays its content below it.
     */
    public TitleBar setImmersive(boolean immersive) {
        mImmersive = immersive;
        requestLayout();
        return this;
    }

    public TitleBar setLeftClickListener(OnClickListener l) {
        mLeftText.setOnClickListener(l);
        return this;
    }

    public TitleBar setLeftImageDrawable(Drawable leftImageDrawable) {
        mLeftText.setCompoundDrawablesWithIntrinsicBounds(leftImageDrawable, null, null, null);
        return this;
    }

    public TitleBar setLeftVisible(boolean visible) {
        mLeftText.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TextView getLeftText() {
        return mLeftText;
    }

    public TitleBar setTitle(CharSequence title) {
        mCenterText.setText(title);
        return this;
    }

    public TitleBar setTitle(int resId) {
        return setTitle(getResources().getString(resId));
    }

    /**
     * Adds the action's view at the end of the right side and returns it: a text view when the
     * action has text, otherwise an image view of its drawable.
     */
    public View addAction(Action action) {
        View view;
        if (TextUtils.isEmpty(action.getText())) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view = text;
        }
        view.setPadding(mPadding, 0, mPadding, 0);
        view.setTag(action);
        view.setOnClickListener(v -> action.performAction(v));
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public void removeAction(Action action) {
        for (int i = mRightLayout.getChildCount() - 1; i >= 0; i--) {
            View child = mRightLayout.getChildAt(i);
            if (child.getTag() != null && child.getTag().equals(action)) {
                mRightLayout.removeViewAt(i);
            }
        }
    }

    public void removeAllActions() {
        mRightLayout.removeAllViews();
    }

    private int topInset() {
        return mImmersive ? StatusBarUtils.getStatusBarHeight(getContext()) : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int barHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : mBarHeight;
        int childHeight = MeasureSpec.makeMeasureSpec(barHeight, MeasureSpec.EXACTLY);
        int sideWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        measureChild(mLeftText, sideWidth, childHeight);
        measureChild(mRightLayout, sideWidth, childHeight);
        int side = Math.max(visibleWidth(mLeftText), visibleWidth(mRightLayout));
        mCenterText.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - 2 * side), MeasureSpec.EXACTLY), childHeight);
        setMeasuredDimension(width, barHeight + topInset());
    }

    private static int visibleWidth(View view) {
        return view.getVisibility() == View.GONE ? 0 : view.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = topInset();
        int width = r - l;
        int bottom = b - t;
        mLeftText.layout(0, top, mLeftText.getMeasuredWidth(), bottom);
        mRightLayout.layout(width - mRightLayout.getMeasuredWidth(), top, width, bottom);
        int centerLeft = (width - mCenterText.getMeasuredWidth()) / 2;
        mCenterText.layout(centerLeft, top, centerLeft + mCenterText.getMeasuredWidth(), bottom);
    }

    public interface Action {
        String getText();

        int getDrawable();

        void performAction(View view);
    }

    public abstract static class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }
    }

    public abstract static class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public int getDrawable() {
            return 0;
        }
    }
}
