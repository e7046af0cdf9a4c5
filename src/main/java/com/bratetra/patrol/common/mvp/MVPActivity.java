/*
 * Base activity that connects a presenter and a loading dialog to the activity lifecycle.
 * initLayout gets the presenter from createPresenter, attaches this view to it and builds the
 * dialog. onResume, onPause and onDestroy pass each event to the presenter when one exists.
 * showLoading, dismissLoading and showMessage are the view callbacks a presenter drives.
 */
package com.bratetra.patrol.common.mvp;

import com.bratetra.patrol.common.base.CommonActivity;

import base.BaseView;
import base.Presenter;

import app.log.Logger;

import ui.dialog.LoadingDialog;

import uni.UNI9AFA6E4.R;

import app.ui.util.ResourceUtils;

/**
 * MVP的Activity基类 ，如果无需使用MVP模式，直接继承自{@link CommonActivity}
 */
public abstract class MVPActivity<P extends Presenter> extends CommonActivity implements BaseView {

    /**
     * Null when createPresenter returns null, which is why each lifecycle forward checks it first.
     */
    public P presenter;
    /**
     * Created only in initLayout, so showLoading, dismissLoading and onDestroy rely on initLayout
     * having run before them.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void dismissLoading() {
        if (loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String message) {
        Logger.log(this.getClass().toString()+"   "+message);
        showToast(message);
    }

    @Override
    public void showLoading(String message) {
        // While the dialog is already showing the call is skipped, so a second message does not
        // replace the shown one.
        if (!loadingDialog.isShowing()){
            loadingDialog.setTipMessage(message);
            loadingDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.release();
        }
        // The dialog is dismissed and reset only if it is still showing when the activity is
        // destroyed.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog.resetLoading();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void initLayout() {
        super.initLayout();
        presenter = (P) createPresenter();
        if (presenter!=null){
            presenter.attachView(this);
        }
        loadingDialog=new LoadingDialog(this).setLoadingDrawable(ResourceUtils.getDrawable(R.mipmap.ic_launcher)).setRotateSpeed(8);
    }

}
