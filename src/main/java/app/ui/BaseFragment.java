/*
 * Base screen for the fragment stack: onCreateView builds a vertical root holding a title bar with
 * a confirm action above a content view inflated from getLayoutId, binds ButterKnife, then calls
 * parseArguments, initData, initView and onInitWidgets in that order. Starting another
 * BaseFragment goes through startForResult with request code 1024, and the child answers on back
 * with code 200 plus the bundle given to setPendingResult, or 203 when none was set.
 * onFragmentResult turns these codes into onFragmentResult(Bundle) or onFragmentShown. Subclasses
 * customize the screen through the empty hook methods and the abstract onInitWidgets.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.config.MapState;

import com.bratetra.patrol.global.HTApplication;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import app.log.Logger;
import prefs.PreferenceHelper;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import uni.UNI9AFA6E4.R;

/**
 * 应用中基础Fragment组件
 */
public abstract class BaseFragment extends SupportFragment {

    /**
     * 基础类tag
     */
    public String tag = this.getClass().getSimpleName();

    /**
     * Application object and its config, both filled in onAttach.
     */
    public HTApplication app;

    public MapState appComponent;

    /**
     * mvp delegate
     */
    public PreferenceHelper mvpDelegate;

    /**
     * Inflater from the latest onCreateView call.
     */
    public LayoutInflater layoutInflater;

    /**
     * 根节点view
     */
    public View rootView;

    /**
     * Set by createLayout; it is null before the view is created.
     */
    public TitleBar titleBar;

    /**
     * Released and cleared in onDestroyView; each onCreateView makes a new one.
     */
    public Unbinder unbinder;

    /**
     * 是否有待传的下次启动参数
     */
    public boolean hasPendingResult = false;

    /**
     * Bundle sent back with code 200 when hasPendingResult is set; may be null.
     */
    public Bundle startArgs;

    /**
     * The confirm text action added in createLayout; updateTitleAction(false) and resetTitle
     * remove it.
     */
    public TitleBar.Action titleAction;

    /**
     * 界面定制设置
     */
    public abstract void onInitWidgets();

    /**
     * 基础设置基础回调返回监听
     */
    public void onConfirmClicked() {
        // Marks a result as pending even with no data, so going back reports code 200 with a null
        // bundle instead of 203.
        setPendingResult(null);
    }

    /**
     * onConfig完成之后通知界面在渲染后的回调
     *
     * @param rendered 是否已经初始化
     *
     */
    public void onViewReady(boolean rendered) {

        // onCreateView always passes true, so initView runs before onInitWidgets.
        if (rendered) {
            initView(rootView);
        }
        /* 进行基础界面定制 */
        onInitWidgets();
    }

    /**
     * 标题设置
     *
     * @param title String 标题内容
     */
    public void resetTitle(String title) {

        if (titleBar != null) {
            // Clears every action, the confirm action included, before setting the text; setTitle2
            // changes the text only.
            titleBar.removeAllActions();
            titleBar.setTitle(title);
        }
    }

    /**
     * 设置返回按钮，以及对应响应的事件
     *
     * @param isEnable boolean
     */
    public void setBackEnabled(boolean isEnable) {

        if (titleBar != null) {

            if (isEnable) {
                titleBar.setLeftClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Like the default one from createLayout, this listener falls back to
                        // activity.f() when f() returns false.
                        if (!onBackPressedSupport()) {
                            if (_mActivity != null) {
                                _mActivity.onBackPressedSupport();
                            }
                        }
                    }
                });
            } else {
                // Disabling clears both the click handler and the left icon.
                titleBar.setLeftClickListener(null);
                titleBar.setLeftImageDrawable(null);
            }
        }
    }

    /**
     * 更新状态
     *
     * @param isWaiting boolean
     */
    public void updateTitleAction(boolean isWaiting) {

        // Only the false case acts; passing true does not add the confirm action back.
        if (!isWaiting) {
            /* 移除标题栏动作 */
            titleBar.removeAction(titleAction);
        }
    }

    /**
     * 动态设置标题
     *
     * @param title String
     */
    public void setTitle2(String title) {

        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    /**
     * 配置头部visible
     *
     * @param visible boolean
     */
    public void setTitleBarVisible(boolean visible) {
        if (titleBar != null) {
            titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置头部可视性
     *
     * @param visible boolean
     */
    public void setToolbarVisible(boolean visible) {

        if (titleBar != null) {
            titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 带参数栈跳转
     *
     * @param startFragment BaseFragment
     * @param args Bundle
     */
    public void startFragmentForResult(BaseFragment startFragment, Bundle args) {

        hideSoftInput();

        // Null args keep whatever arguments the target already has.
        if (args != null) {
            startFragment.setArguments(args);
        }

        // Request code 1024 is the one onFragmentResult(int, int, Bundle) routes to the Bundle and
        // onFragmentShown hooks.
        super.startForResult(startFragment, 1024);
    }

    /**
     * 跳转到指定Activity
     *
     * @param clazz Class
     *
     */
    public void startActivityClass(Class clazz) {
        Intent intent = new Intent();
        intent.setClass(_mActivity, clazz);
        startActivity(intent);
    }

    /**
     * no animator
     *
     * @param targetFragment BaseFragment
     */
    public void startFragmentNoAnim(BaseFragment targetFragment) {
        // Sets the no-animation animator on this fragment, then goes through start(), which calls
        // onHidden and routes BaseFragment targets to startFragmentForResult.
        setFragmentAnimator(new DefaultNoAnimator());
        start(targetFragment);
    }

    /**
     * Every start of a BaseFragment becomes a start for result with code 1024, while other
     * ISupportFragment types use the library's plain start; onHidden runs first in both cases.
     */
    @Override
    public void start(ISupportFragment targetFragment) {
        onHidden();
        if (targetFragment instanceof BaseFragment) {
            startFragmentForResult((BaseFragment) targetFragment, null);
        } else {
            super.start(targetFragment);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public boolean onBackPressedSupport() {

        // The result is recorded only when shouldInterceptBack declines, so an intercepted back
        // leaves it pending. Code 200 carries startArgs; 203 means no data.
        hideSoftInput();

        if (shouldInterceptBack()) {
            return true;
        }

        /* 判断是否有待返回的结果 */
        if (hasPendingResult) {
            setFragmentResult(200, startArgs);
            hasPendingResult = false;
        } else {
            setFragmentResult(203, null);
        }

        // The returned value tells callers whether back was consumed; the title bar listeners fall
        // back to the activity when it is false.
        return super.onBackPressedSupport();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    /**
     * Override to return true to swallow back presses handled by onBackPressedSupport.
     */
    public boolean shouldInterceptBack() {
        return false;
    }

    /**
     * Records the result the same way as onBackPressedSupport but without asking
     * shouldInterceptBack, then hands the back press to the host activity.
     */
    public void popBack() {

        hideSoftInput();

        /* 判断是否有待返回的结果 */
        if (hasPendingResult) {
            setFragmentResult(200, startArgs);
            hasPendingResult = false;
        } else {
            setFragmentResult(203, null);
        }

        _mActivity.onBackPressedSupport();

    }

    /**
     * Empty hook called before starting another fragment and when setUserVisibleHint reports the
     * fragment hidden.
     */
    public void onHidden() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("fragment onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The application and its config come from _mActivity after super.onAttach, and the "mvp"
        // preferences are opened from it too.
        app = (HTApplication) _mActivity.getApplication();
        appComponent = app.getConfig();

        mvpDelegate = PreferenceHelper.getInstance(_mActivity, "mvp");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;

        // createLayout must run first because it sets rootView, which ButterKnife binds against
        // and which is returned.
        createLayout(inflater, container, savedInstanceState);
        // Arguments are read before initData and initView, so both can use values parsed from
        // them.
        parseArguments(this.getArguments());
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        onViewReady(true);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (unbinder != null) {
            // Clearing the reference keeps a second onDestroyView from unbinding again.
            unbinder.unbind();
            unbinder = null;
        }


    }

    public void createLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        LinearLayout fragmentRoot = new LinearLayout(requireActivity());
        fragmentRoot.setOrientation(LinearLayout.VERTICAL);
        fragmentRoot.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        fragmentRoot.setBackgroundColor(Color.TRANSPARENT);

        /* titlebar */
        View titlebarView = inflater.inflate(R.layout.x_titlebar, fragmentRoot, false);
        // The inflate above uses the root only for layout params; the title bar view is attached
        // with addView further down.
        titleBar = titlebarView.findViewById(R.id.titleBar);

        titleBar.setImmersive(false);

        titleBar.setBackgroundColor(ContextCompat.getColor(this._mActivity, R.color.bg_color));

        // Default back handler: tries this fragment's onBackPressedSupport and falls back to the
        // activity when it returns false.
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!onBackPressedSupport())
                {
                    if (_mActivity != null) {
                        _mActivity.onBackPressedSupport();
                    }
                }

            }
        });

        // Tapping the confirm text calls onConfirmClicked, which by default marks an empty result
        // as pending.
        titleAction = new TitleBar.TextAction("确定") {
            @Override
            public void performAction(View view) {
                onConfirmClicked();
            }
        };

        titleBar.addAction(titleAction);

        fragmentRoot.addView(titlebarView);

        /* content */
        contentView = createContentView(inflater, container, savedInstanceState);

        // Content params come from an overridable hook whose default matches the parent in both
        // directions.
        final LinearLayout.LayoutParams contentParams = createContentParams(requireActivity());

        fragmentRoot.addView(contentView, contentParams);

        rootView = fragmentRoot;

    }

    public LinearLayout.LayoutParams createContentParams(Activity hostActivity) {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    public View contentView;

    /* 创建内容view */
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the XML root are dropped and
        // createContentParams supplies them instead.
        View content = inflater.inflate(getLayoutId(), null);
        return content;
    }

    /**
     * 获取所需layout资源id
     *
     * @return int
     */
    public int getLayoutId() {
        // Layout resource inflated by createContentView; the base returns 0.
        return 0;
    }

    /**
     * 初始化数据加载
     *
     */
    public void initData() {

    }

    /**
     * parse arguments
     *
     * @param arguments Bundle
     */
    public void parseArguments(Bundle arguments) {

    }

    /**
     * 初始化layout加载相关
     *
     * @param rootView View
     *
     */
    public void initView(View rootView) {

    }

    /**
     * callback
     *
     * @param requestCode int
     * @param resultCode int
     * @param data Bundle
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {

        /* 200: 有返回数据，203: 无返回数据 */
        if (1024 == requestCode) {
            // With code 1024, 200 forwards the child's bundle to onFragmentResult(Bundle), 203
            // calls onFragmentShown, and any other code goes to the library.
            if (resultCode == 200) {
                onFragmentResult(data);
            } else if (resultCode == 203) {
                onFragmentShown();
            } else {
                super.onFragmentResult(requestCode, resultCode, data);
            }
        } else {
            super.onFragmentResult(requestCode, resultCode, data);
        }
    }

    /**
     * setResult之类
     *
     * @param data Bundle
     */
    public void onFragmentResult(Bundle data) {

    }

    public void onFragmentShown() {

    }

    /* 设置返回数据 */
    public void setPendingResult(Bundle result) {
        // Only the next onBackPressedSupport or popBack consumes this, and both clear the flag
        // after sending code 200.
        hasPendingResult = true;
        this.startArgs = result;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {

        super.setUserVisibleHint(isVisibleToUser);

        // appComponent is set in onAttach, so visibility changes before attach call neither hook.
        if (appComponent == null) {
            return;
        }
        if (isVisibleToUser) {
            onFragmentShown();
        } else {
            onHidden();
        }

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Hides the soft keyboard before another activity takes over.
        Logger.log("fragment onActivityResult");
        hideSoftInput();
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void hideSoftInput() {
        super.hideSoftInput();
    }
}
