/*
 * Base fragment that builds its presenter and a loading dialog when the layout is created,
 * forwards pause, resume and destroy to the presenter, and turns messages into a log line plus a
 * toast. The presenter gets this fragment through attachView, so its view calls come back into the
 * BaseView methods here.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.AppFragment;

import app.log.Logger;
import app.ui.util.ResourceUtils;

import ui.dialog.LoadingDialog;

import uni.UNI9AFA6E4.R;

public abstract class BaseFragment<P extends Presenter> extends AppFragment implements BaseView {
    public LoadingDialog loadingDialog;

    public P presenter;

    /**
     * 隐藏Loading
     */
    @Override
    public void dismissLoading() {
        // Needs loadingDialog, which is only created in createLayout; calling this before then
        // throws a NullPointerException.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void showMessage(String message) {
        Logger.log(getClass().toString() + "   " + message);
        showToast(message);
    }

    @Override
    public void showLoading(String tip) {
        // While the dialog is already showing, a new tip is ignored and the old text stays.
        if (!loadingDialog.isShowing()) {
            loadingDialog.setTipMessage(tip);
            loadingDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null when createPresenter returned null; it is released only after the
        // fragment's own teardown.
        if (presenter != null) {
            presenter.release();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loadingDialog.resetLoading();
    }

    @Override
    public abstract P createPresenter();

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
    public void createLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.createLayout(inflater, container, savedInstanceState);
        // A presenter is created and attached on each layout creation, so a recreated view gets a
        // fresh one bound to this fragment.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        loadingDialog = new LoadingDialog(getContext()).setLoadingDrawable(ResourceUtils.getDrawable(R.mipmap.ic_launcher)).setRotateSpeed(8);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes from XML are not resolved
        // against the container.
        return inflater.inflate(getLayoutId(), null);
    }

}
