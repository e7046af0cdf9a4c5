/*
 * Signs the user in and moves on to MainActivity. initData refills the saved user name and
 * password, and the login button validates both and asks the presenter to log in. onLoginSuccess
 * stores the credentials and token and requests user info; showUserInfo stores that user, records
 * the login name and calls navigateToMain. onOfflineLogin checks the given credentials against the
 * saved ones instead. The screen also has a clear button and a password toggle, may ask to lift
 * battery optimisation, and needs two Back presses within two seconds to close.
 */
package com.bratetra.patrol.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratetra.patrol.common.mvp.MVPActivity;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.entity.LoginInfo;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.ui.main.MainActivity;
import com.bratetra.patrol.util.DialogUtil;
import com.bratetra.patrol.util.GsonUtil;
import com.bratetra.patrol.util.SystemUtil;

import app.login.LoginPresenter;
import app.login.LoginPresenterImpl;
import app.login.LoginView;

import api.LoginLoader;

import prefs.PreferenceHelper;

import uni.UNI9AFA6E4.R;

import toast.ToastUtil;

public class LoginActivity extends MVPActivity<LoginPresenter> implements LoginView {


    @BindView(R.id.userNameEt)
    public EditText userNameEt;
    @BindView(R.id.userPwdEt)
    public EditText userPwdEt;
    @BindView(R.id.useCleanIv)
    public ImageView useCleanIv;
    @BindView(R.id.pwdShowIv)
    public CheckBox pwdShowIv;
    /**
     * Starts at 0, so the first Back press is always more than 2000 ms later and only shows the
     * toast.
     */
    public long lastBackPressTime = 0; // 上次点击返回键的时间


    /**
     * 请求忽略电池优化
     */
    private void requestIgnoreBatteryOptimization() {
        // Sends the system request to exempt this package from battery optimisation; it is reached
        // only from the dialog in initContent.
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    /**
     * 切换数据库并跳转至主界面
     */
    public final void navigateToMain() {
        // 切换数据库
        PieDatabase.getInstance(this).changeDb();
        // MainActivity is started after the database switch, and finish() removes the login screen
        // from the back stack.
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_exit);
        finish();
    }

    @Override
    public void onLoginSuccess(LoginInfo data) {
        // 成功 - 保存信息并进入下一步
        prefs.putString("us_name", userNameEt.getText().toString().trim());
        // The trimmed name and password are saved; initData refills the form from them and
        // onOfflineLogin compares against them.
        prefs.putString("us_password", userPwdEt.getText().toString().trim());
        // The token is saved before fetchUserInfo, whose result arrives in showUserInfo.
        prefs.putString("token", data.getToken());
        // 获取用户信息
        presenter.fetchUserInfo();
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenterImpl(this, new LoginLoader(this));
    }

    @Override
    public void initViews() {
        titleBar.setVisibility(View.GONE);
    }

    @OnClick({R.id.loginBtn, R.id.useCleanIv, R.id.v_auto_launch})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                // Values are read untrimmed and only an exactly empty string is rejected, so a
                // name made of spaces still reaches presenter.login. The name is checked first, so
                // when both fields are empty only the account prompt appears.
                String userName = userNameEt.getText().toString();
                String userPwd = userPwdEt.getText().toString();
                if (userName.equals("")) {
                    showToast("请输入账号");
                } else if (userPwd.equals("")) {
                    showToast("请输入密码");
                } else {
                    // ✅ 显示 loading 对话框
                    showLoading("登录中...");
                    // The loading dialog shown just above is closed by showUserInfo or by a failed
                    // onOfflineLogin.
                    presenter.login(userName, userPwd);
                }
                break;
            case R.id.useCleanIv:
                // Clearing the name fires the TextWatcher from initContent, which hides useCleanIv
                // again.
                userNameEt.setText("");
                break;
            case R.id.v_auto_launch:
                SystemUtil.INSTANCE.getAutostartSetting(this);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //双击返回退出程序
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            // Worked case: a second press 1500 ms after the first is within 2000 and finishes; one
            // at 2500 ms shows the toast again and resets the timestamp. Both branches return
            // true, so Back never reaches the default handling.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                // 首次点击或超时（2秒内再次点击将退出）
                showToast("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // 2秒内第二次点击，退出应用
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    //	文本编辑框
    @Override
    public void initData() {
        // The cursor is placed after the refilled name, and the clear icon is shown only when a
        // saved name exists.
        String us_name = prefs.getString("us_name", "");
        userNameEt.setText(us_name);
        userNameEt.setSelection(us_name.length());
        if (us_name.length() > 0) {
            useCleanIv.setVisibility(View.VISIBLE);
        }
        String us_password = prefs.getString("us_password", "");
        userPwdEt.setText(us_password);
        // login_user_record is seeded with the saved name only while it is still empty;
        // showUserInfo appends any further names.
        if (!TextUtils.isEmpty(us_name)) {
            String userNames = PreferenceHelper.getInstance(this).getString("login_user_record", "");
            if (TextUtils.isEmpty(userNames)) {
                PreferenceHelper.getInstance(this).putString("login_user_record", us_name);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void initContent() {

        userNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the field's content after every edit, whether typed or
                // set in code.
                if (userNameEt.getText().toString().length() > 0) {
                    useCleanIv.setVisibility(View.VISIBLE);
                } else {
                    useCleanIv.setVisibility(View.GONE);
                }
            }
        });
        pwdShowIv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked swaps in HideReturnsTransformationMethod so the password is readable;
                // unchecked restores the masking.
                if (isChecked) {
                    // 显示密码
                    userPwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    // 隐藏密码
                    userPwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // isIgnoringBatteryOptimizations exists from API 23 (M), so older devices skip the prompt
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean isIgnoring = pm.isIgnoringBatteryOptimizations(getPackageName());
            if (!isIgnoring) {
                DialogUtil.INSTANCE.showDialog(LoginActivity.this, "为保证巡护轨迹正常记录，请忽略电池优化并允许本应用自启动！", () -> requestIgnoreBatteryOptimization());
            }
        }
    }

    @Override
    public void onOfflineLogin(String us_name, String us_password) {
        String userName = PreferenceHelper.getInstance(this).getString("us_name", "");
        String userPwds = PreferenceHelper.getInstance(this).getString("us_password", "");
        // Both arguments must match the saved us_name and us_password exactly.
        if (userName.equals(us_name) && userPwds.equals(us_password)) {
            ToastUtil.show("离线登录成功");
            // 切换数据库并跳转主界面
            navigateToMain();
        } else {
            // ✅ 先隐藏 loading，再显示错误提示
            dismissLoading();
            ToastUtil.show("离线登陆账号或密码错误");
        }
    }

    @Override
    public void showUserInfo(UserBean data) {
        dismissLoading();
        // The user JSON is stored under the user key, where HomePatrolTaskFragment reads it when
        // recording motorcycles.
        PreferenceHelper.getInstance(this).putString("user", GsonUtil.beanTojson(data));

        // ✅ 实现用户登录记录（去重逻辑）
        String userNames = PreferenceHelper.getInstance(this).getString("login_user_record", "");
        if (TextUtils.isEmpty(userNames)) {
            PreferenceHelper.getInstance(this).putString("login_user_record", data.getUser().getLoginName());
        } else if (!("," + userNames + ",").contains("," + data.getUser().getLoginName() + ",")) {
            userNames += "," + data.getUser().getLoginName();
            PreferenceHelper.getInstance(this).putString("login_user_record", userNames);
        }

        // 切换数据库并跳转主界面
        navigateToMain();
    }

}
