/*
 * Base screen that wraps every subclass layout under a shared title bar and drives a fixed startup
 * sequence. onCreate loads preference helpers, colours the status bar and reads the application
 * config. It then calls initLayout, which builds a RelativeLayout holding the inflated title bar
 * above the layout named by getLayoutId and makes it the content view. View binding and the
 * initView and initData hooks run only after that, so subclasses can rely on their views existing.
 * Title bar helpers route action taps to onTitleActionClick and the left button to back
 * navigation, and fragment starts go to the top fragment when there is one.
 */
package com.bratetra.patrol.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import app.config.MapState;

import butterknife.ButterKnife;

import com.app.common.BaseActivity;
import com.bratetra.patrol.global.HTApplication;
import com.bratetra.patrol.util.StatusBarUtil;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import androidx.core.content.ContextCompat;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultVerticalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import prefs.PreferenceHelper;

import uni.UNI9AFA6E4.R;

public abstract class CommonActivity extends BaseActivity {
    // 获取类的名字
    public final String tag = getClass().getSimpleName();
    public HTApplication app;
    public TitleBar titleBar;
    public TitleBar.Action titleAction;
    public MapState appComponent;
    public PreferenceHelper mvpHelper;
    public RelativeLayout rootLayout = null;
    public View contentView = null;

    private void onTitleClick(View v) {
        onBackPressedSupport();
    }

    public void onTitleActionClick() {

    }

    /**
     * Passing false removes the current titleAction; passing true leaves the bar unchanged.
     */
    public void setBackActionEnabled(boolean isRemove) {
        if (!isRemove) {
            titleBar.removeAction(titleAction);
        }
    }


    /**
     * 设置左边icon
     */
    public void setLeftIcon(int resIcon) {
        // Clears any earlier actions first, so the bar ends up with just this icon, whose tap goes
        // to onTitleActionClick.
        if (titleBar != null) {
            titleBar.removeAllActions();
            titleAction = new TitleBar.ImageAction(resIcon) {
                @Override
                public void performAction(View view) {
                    onTitleActionClick();
                }
            };
            titleBar.addAction(titleAction);
        }
    }

    public void setRightText(String text) {
        // Falls back to the label 确定 when text is null; unlike setLeftIcon it keeps existing
        // actions, and it needs titleBar, which is assigned in initLayout.
        titleAction = new TitleBar.TextAction(text == null ? "确定" : text) {
            @Override
            public void performAction(View view) {
                onTitleActionClick();
            }
        };
        titleBar.addAction(titleAction);
    }

    public void setTitleBarVisible(boolean show) {
        if (titleBar != null) {
            titleBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void navigateTo(Class clazz) {
        Intent intent = new Intent();
        intent.setClass(getApplication(), clazz);
        startActivity(intent);
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultVerticalAnimator();
    }

    @Override
    public void start(ISupportFragment toFragment) {
        // Delegating to the top SupportFragment makes the new fragment start from that fragment;
        // with no fragment on top, the activity starts it itself.
        if (getTopFragment() != null && getTopFragment() instanceof SupportFragment) {
            ((SupportFragment) getTopFragment()).start(toFragment);
        } else {
            super.start(toFragment);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mvpHelper = PreferenceHelper.getInstance(this, "mvp");
        prefs = PreferenceHelper.getInstance(this);
        StatusBarUtil.INSTANCE.setStatusBarColor(this, R.color.bg_color);
        app = (HTApplication) getApplication();
        appComponent = app.getConfig();
        // initLayout must run before ButterKnife.bind, because binding looks up views in the
        // content view that initLayout installs.
        initLayout();
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void setTitle(int resid) {
        if (titleBar != null) {
            titleBar.setTitle(resid);
        }

    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    public abstract int getLayoutId();

    public void initLayout() {
        rootLayout = new RelativeLayout(this);
        View titleLayout = LayoutInflater.from(this).inflate(R.layout.x_titlebar, rootLayout, false);
        titleBar = (TitleBar) titleLayout.findViewById(R.id.titleBar);
        titleBar.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color));
        titleBar.setLeftClickListener(view -> onTitleClick(view));
        RelativeLayout.LayoutParams params_titleBar = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, pinning the title bar to the top.
        params_titleBar.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
        rootLayout.addView(titleLayout, params_titleBar);

        RelativeLayout.LayoutParams params_view = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Places the content below the view whose id matches the title bar's.
        params_view.addRule(RelativeLayout.BELOW, titleBar.getId());

        // Inflated with no parent so that the layout params given to addView are the ones applied.
        contentView = LayoutInflater.from(this).inflate(getLayoutId(), null);
        rootLayout.addView(contentView, params_view);


        RelativeLayout.LayoutParams params_root = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setContentView(rootLayout, params_root);
        // Runs after setContentView, so overriding subclasses can already find their views.
        initViews();
    }

    /**
     * 初始化View
     */
    public void initViews() {
        //create by subView
    }
}
