package app.login;

import base.Presenter;

/**
 * Presenter contract for the login screen; results come back through LoginView.
 */
public interface LoginPresenter extends Presenter<LoginView> {

    /**
     * 登录
     *
     * @param username 用户名
     * @param passwd   密码
     */
    void login(String username, String passwd);

    /**
     * 获取用户信息
     */
    void fetchUserInfo();
}
