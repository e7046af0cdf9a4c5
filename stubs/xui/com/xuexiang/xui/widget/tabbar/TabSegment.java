// Stand-in for XUI 1.1.x (com.xuexiang.xui.widget.tabbar, not served here): a row of text tabs
// built in code; the selected tab is marked and coloured. Linked to a ViewPager, a tab tap turns
// the page and a page change selects the tab. The indicator is not drawn; its setting is kept.
package com.xuexiang.xui.widget.tabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabSegment extends HorizontalScrollView {
    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private static final int NORMAL_COLOR = 0xFF666666;
    private static final int SELECTED_COLOR = 0xFF299EE3;

    private final LinearLayout mContainer;
    private final List<Tab> mTabs = new ArrayList<>();
    private int mMode = MODE_FIXED;
    private int mSelectedIndex = -1;
    private boolean mIndicatorWidthAdjustContent = true;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageListener;

    public TabSegment(Context context) {
        this(context, null);
    }

    /**
     * Only HorizontalScrollView gets attrs here, so no tab-bar attributes from XML (mode, colours,
     * indicator) are read. The mode comes from setMode alone and both text colours are the fixed
     * constants above, unlike XUI, which reads its own ts_ attributes.
     */
    public TabSegment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        applyMode();
    }

    public TabSegment addTab(Tab item) {
        final int index = mTabs.size();
        mTabs.add(item);
        TextView view = new TextView(getContext());
        view.setText(item.getText());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int padding = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(v -> onTabClick(index));
        mContainer.addView(view, tabParams());
        updateTabViews();
        return this;
    }

    /**
     * 0 (MODE_SCROLLABLE): tabs keep their width and scroll; 1 (MODE_FIXED): tabs share the width.
     */
    public void setMode(int mode) {
        mMode = mode;
        applyMode();
    }

    public void setIndicatorWidthAdjustContent(boolean indicatorWidthAdjustContent) {
        mIndicatorWidthAdjustContent = indicatorWidthAdjustContent;
    }

    /**
     * Links the tabs to the pager. With useAdapterTitle the tabs are rebuilt from the adapter's
     * page titles; otherwise the tabs already added are kept.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (mViewPager != null && mPageListener != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        if (useAdapterTitle) {
            PagerAdapter adapter = viewPager.getAdapter();
            mTabs.clear();
            mContainer.removeAllViews();
            mSelectedIndex = -1;
            int count = adapter == null ? 0 : adapter.getCount();
            for (int i = 0; i < count; i++) {
                addTab(new Tab(adapter.getPageTitle(i)));
            }
        }
        mPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(mPageListener);
        select(viewPager.getCurrentItem());
    }

    private void onTabClick(int index) {
        select(index);
        if (mViewPager != null && mViewPager.getAdapter() != null && index < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(index);
        }
    }

    private void select(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        mSelectedIndex = index;
        updateTabViews();
    }

    private void updateTabViews() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            TextView view = (TextView) mContainer.getChildAt(i);
            boolean selected = i == mSelectedIndex;
            view.setSelected(selected);
            view.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private LinearLayout.LayoutParams tabParams() {
        return mMode == MODE_FIXED
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void applyMode() {
        setFillViewport(mMode == MODE_FIXED);
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setLayoutParams(tabParams());
        }
    }

    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }

        public CharSequence getText() {
            return mText;
        }
    }
}
