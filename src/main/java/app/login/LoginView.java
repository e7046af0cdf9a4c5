package app.login;

import base.BaseView;

import com.bratetra.patrol.entity.LoginInfo;
import com.bratetra.patrol.entity.UserBean;

/**
 * onOfflineLogin receives the same credentials given to login, after the remote call fails.
 */
public interface LoginView extends BaseView {

    /**
     * 登录成功
     *
     * @param loginInfo 登录信息
     */
    void onLoginSuccess(LoginInfo loginInfo);

    /**
     * 离线登录
     *
     * @param username 用户名
     * @param passwd   密码
     */
    void onOfflineLogin(String username, String passwd);

    /**
     * 展示用户信息
     *
     * @param data 用户信息
     */
    void showUserInfo(UserBean data);
}
