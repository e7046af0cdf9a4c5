package com.app.common;

import android.os.Bundle;
import android.view.View;

import com.bratetra.patrol.global.HTApplication;

import app.config.MapState;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivity;

import prefs.PreferenceHelper;

import toast.ToastUtil;

/**
 * Root of the app's activities: a Fragmentation activity with the app's settings, the shared map
 * state, the view and data hooks the subclasses fill in, and fragment loading into one container.
 */
public abstract class BaseActivity extends SupportActivity {
    /**
     * The app's default settings file.
     */
    public PreferenceHelper prefs;

    /**
     * The container of the last loadRootFragment, where switchFragment puts its fragment.
     */
    public int fragmentContainerId;

    /**
     * Runs once the layout is set and bound; the default runs the steps a subclass may fill in
     * instead, in this order.
     */
    public void initView() {
        initContent();
        bindIntentData();
        initViews4();
        initViews5();
        loadDetail();
    }

    public void initContent() {
    }

    public void bindIntentData() {
    }

    public void initViews4() {
    }

    public void initViews5() {
    }

    public void loadDetail() {
    }

    /**
     * Runs after initView.
     */
    public void initData() {
    }

    /**
     * Sets the title bar up once the screen is created.
     */
    public void initTitleBar() {
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initTitleBar();
    }

    /**
     * The view with this id in the content; subclasses may keep their own cache.
     */
    public View findViewCached(int id) {
        return findViewById(id);
    }

    /**
     * The map state the application shares with every screen.
     */
    public MapState getAppData() {
        return ((HTApplication) getApplication()).getConfig();
    }

    @Override
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        fragmentContainerId = containerId;
        super.loadRootFragment(containerId, toFragment);
    }

    /**
     * Puts fragment in containerId as the only fragment there.
     */
    public void loadFragment(int containerId, ISupportFragment fragment) {
        loadRootFragment(containerId, fragment);
    }

    public void showFragment(int containerId, ISupportFragment fragment) {
        loadRootFragment(containerId, fragment);
    }

    /**
     * Replaces the whole stack of the container last loaded with fragment.
     */
    public void switchFragment(ISupportFragment fragment) {
        loadRootFragment(fragmentContainerId, fragment);
    }

    public void showToast(String message) {
        ToastUtil.show(message);
    }
}
