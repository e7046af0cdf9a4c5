/*
 * Connects the login view to LoginLoader: each method starts a loader request, and its callback
 * reports the outcome back to the view returned by getView().
 */
package app.login;

import android.content.Context;

import api.LoginLoader;

import base.BasePresenter;

import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.entity.LoginInfo;
import com.bratetra.patrol.entity.UserBean;

/**
 * 登录presenter
 */
public class LoginPresenterImpl extends BasePresenter<LoginView> implements LoginPresenter {

    public final Context context;
    public LoginLoader loginRepository;

    public LoginPresenterImpl(Context context, LoginLoader loginRepository) {
        this.context = context;
        this.loginRepository = loginRepository;
    }


    @Override
    public void login(String username, String passwd) {
        loginRepository.login(username, passwd, new ResponseCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo data) {
                getView().onLoginSuccess(data);
            }

            @Override
            public void onFail(Exception throwable) {
                // On failure the current loading state is replaced by an offline-login notice, and
                // the same username and password are passed to onOfflineLogin.
                getView().dismissLoading();
                getView().showLoading("登录失败，转为离线登录...");
                getView().onOfflineLogin(username, passwd);
            }
        });
    }

    @Override
    public void fetchUserInfo() {
        loginRepository.fetchUserInfo(new ResponseCallback<UserBean>() {
            @Override
            public void onSuccess(UserBean data) {
                getView().showUserInfo(data);
            }

            @Override
            public void onFail(Exception throwable) {
                getView().dismissLoading();
                // A failed user-info fetch ends the loading state and shows the exception's
                // message.
                getView().showMessage(throwable.getMessage());
            }
        });
    }
}
