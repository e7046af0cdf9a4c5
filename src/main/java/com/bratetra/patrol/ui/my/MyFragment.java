/*
 * Shows the signed-in user's profile and routes its four tappable rows. These are logout through a
 * confirmation dialog, opening the upload-record or password-change screen, and a manual update
 * check. Profile text is read from the "user" JSON in preferences when the widgets are
 * initialised. The update check runs XUpdate against the server's upgrade-list endpoint, and the
 * checker's before and after callbacks show and hide a loading indicator. While resumed, the
 * fragment makes the bottom navigation visible, the opposite of ModifyPwdFragment.
 */
package com.bratetra.patrol.ui.my;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.util.ResourceUtils;

import com.google.common.collect.Maps;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.entity.UserInfo;
import com.bratetra.patrol.service.LocationService;
import com.bratetra.patrol.ui.bench.NuUploadRecordFragment;
import com.bratetra.patrol.ui.login.LoginActivity;
import com.bratetra.patrol.util.CustomUpdateParser;
import com.bratetra.patrol.util.CustomUpdatePrompter;
import com.bratetra.patrol.util.GsonUtil;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import prefs.PreferenceHelper;
import app.log.Logger;

import app.config.ServerUrls;

import toast.ToastUtil;

import com.xuexiang.xupdate.XUpdate;

import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import java.util.Map;

import uni.UNI9AFA6E4.R;

import password.PasswordActivity;

public class MyFragment extends PasswordActivity {

    @BindView(R.id.userNameTv)
    public TextView userNameTv;
    @BindView(R.id.deptNameTv)
    public TextView deptNameTv;
    @BindView(R.id.phonenumberTv)
    public TextView phonenumberTv;

    @BindView(R.id.userIv)
    public ImageView userIv;
    @BindView(R.id.versionTv)
    public TextView versionTv;

    public ProgressDialog progressDialog ;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    public static MyFragment newInstance() {
        Bundle args = new Bundle();
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        updateTitleAction(false);
        setBackEnabled(false);
        resetTitle(ResourceUtils.getString(R.string.my));

    }




    /**
     * Logout order: stop the location service, open login, drop the token, call
     * presenter.logout(), then finish the host. The service is stopped first so it does not
     * keep running after the session ends.
     */
    private void logout(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
        Intent intent = new Intent(getHostActivity(), LocationService.class);
         getHostActivity().stopService(intent);

        Intent intent2 = new Intent(getHostActivity(), LoginActivity.class);
        getHostActivity().startActivity(intent2);
        PreferenceHelper.getInstance(getContext()).remove("token");
        presenter.logout();
        getHostActivity().finish();
    }



    /**
     * 显示退出登录对话框
     */
    public final void showExitDialog() {
        // Only the positive button reaches logout, through a method reference whose (dialog,
        // which) signature matches the button callback; the negative button just closes the
        // dialog.
        new MaterialDialog.Builder(context)
                .iconRes(R.mipmap.ic_launcher)
                .limitIconToDefaultSize()
                .title(R.string.tips)
                .content("退出登录?")
                .positiveText(R.string.submit)
                .onPositive(this::logout)
                .negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }


    @OnClick({R.id.exitBtn,R.id.uploadLl,R.id.modifyLl,R.id.versionUpdateLl})
    public void onClicked(View view) {
        // The four ids match those bound in MyFragment_ViewBinding; default only covers any other
        // view passed in.
        switch (view.getId()) {
            case R.id.exitBtn:
                showExitDialog();
                break;
            case R.id.uploadLl:
                // start comes from the base class and opens the given fragment; each tap creates a
                // new instance.
                start(NuUploadRecordFragment.newInstance());
                break;
            case R.id.modifyLl:
                start(ModifyPwdFragment.newInstance());
                break;
            case R.id.versionUpdateLl:
                checkUpdate();
                break;
            default:
                break;
        }
    }

    /**
     * Builds one XUpdate request that carries an apkName parameter, then starts the check with
     * update().
     */
    public final void checkUpdate()
    {
        Map<String, Object> params = Maps.newHashMap();
        params.put("apkName","巡护APP");

        // Manual mode (isAutoMode false) hands the result to CustomUpdatePrompter instead of
        // installing silently. Downloads go to the app's external Downloads directory,
        // CustomUpdateParser reads the response, and the prompt is 70% of the screen width.
        XUpdate.newBuild(getContext())
                .updateUrl(ServerUrls.buildServerUrl(getContext(),  "/version/upgrade/list"))
                .isAutoMode(false)
                .params(params)
                .apkCacheDir(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath())
                .updatePrompter(new CustomUpdatePrompter())
                .updateChecker(new DefaultUpdateChecker() {
                    @Override
                    public void onAfterCheck() {
                        super.onAfterCheck();
                        // Closes the loading indicator opened in onBeforeCheck once the check
                        // finishes.
                        dismissLoading();
                    }

                    @Override
                    public void noNewVersion(Throwable throwable) {
                        super.noNewVersion(throwable);
                        // Also closes the loading indicator here; a null throwable logs an empty
                        // message rather than failing on getMessage.
                        dismissLoading();
                        Logger.log("noNewVersion "+((throwable==null)?"":throwable.getMessage()));
                        ToastUtil.show("已经是最新版本");
                    }

                    @Override
                    public void onBeforeCheck() {
                        super.onBeforeCheck();
                        showLoading("正在查询...");
                    }
                })
                .updateParser(new CustomUpdateParser(getContext()))
                .promptWidthRatio(0.7f)
                .update();
    }

    @Override
    public void onInitWidgets() {

        // Reads the same "user" JSON entry that ModifyPwdFragment uses for the user id; a missing
        // key passes an empty string to the parser.
        UserBean bean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(getContext()).getString("user", ""), UserBean.class);
        UserInfo userInfo = bean.getUser();
        userNameTv.setText(userInfo.getUserName());
        deptNameTv.setText(userInfo.getDeptName());
        phonenumberTv.setText(userInfo.getPhonenumber());

        // The version label is a fixed literal, not read from the package info.
        versionTv.setText("1.1.73");
        // Configures a horizontal progress bar that neither back nor a touch outside can dismiss.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setTitle("下载文件");
        progressDialog.setIcon(R.mipmap.ic_launcher);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Shown again here after ModifyPwdFragment hides it in its own onResume.
        appComponent.setBottomNavVisible(true);
    }

}
