/*
 * Shows the splash layout for one second, then always sends the user to the login screen after
 * deleting any saved token.
 */
package com.bratetra.patrol.ui.splash;

import com.bratetra.patrol.common.base.BaseMainActivity;
import com.bratetra.patrol.ui.login.LoginActivity;

import prefs.PreferenceHelper;
import utils.ActivityNavigator;

import uni.UNI9AFA6E4.R;

public class SplashActivity extends BaseMainActivity {

  @Override
  public int getLayoutId() {
    return R.layout.activity_splash;
  }

  @Override
  public long getDelayMillis() {
    // One second, expressed in milliseconds.
    return 1000L;
  }

  @Override
  public void onDelayFinished() {
    navigateToLogin();
  }

  public final void navigateToLogin() {
    // 清除已保存的登录令牌
    PreferenceHelper.getInstance(this).remove("token");
    ActivityNavigator.startActivity(LoginActivity.class);
    // The transition override comes after the start call so it applies to the switch to login;
    // finish then removes the splash screen from the back stack.
    overridePendingTransition(R.anim.fade_in, R.anim.fade_exit);
    finish();
  }
}
