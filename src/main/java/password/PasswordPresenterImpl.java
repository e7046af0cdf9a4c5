/*
 * Handles password actions for a PasswordView by forwarding them to an AccountLoader that the
 * constructor builds from the context. changePassword shows a loading indicator and then calls
 * resetPassword. Success hides the indicator and notifies the view, an error hides it and toasts
 * the response message, and a cache hit only hides it. logout sends its request but ignores both
 * outcomes. The callbacks call methods on getView() without a null check, so a view must be
 * attached until the request ends.
 */
package password;

import android.content.Context;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.bratetra.patrol.common.http.ResponseCallback;

import com.lzy.okgo.callback.Callback;

import api.AccountLoader;

import base.BasePresenter;

import com.bratetra.patrol.common.http.CommonResponse;

import com.lzy.okgo.model.Response;

import toast.ToastUtil;

public class PasswordPresenterImpl extends BasePresenter<PasswordView> implements PasswordPresenter {
    public final Context context;
    public AccountLoader api;

    public PasswordPresenterImpl(Context context) {
        this.context = context;
        // A single loader is created per presenter and shared by logout and changePassword.
        api = new AccountLoader(context);
    }

    @Override
    public void logout() {
        api.logout(new ResponseCallback<CommonResponse<String>>() {
            @Override
            public void onSuccess(CommonResponse<String> response) {

            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    @Override
    public void changePassword(String oldPassword, String newPassword, String userId) {
        // Because the indicator is shown first, each of onSuccess, onError and onCacheSuccess must
        // hide it.
        getView().showLoading("修改密码中...");
        api.resetPassword(oldPassword, newPassword, userId, new Callback<CommonResponse<String>>() {
            @Override
            public void onSuccess(Response<CommonResponse<String>> response) {
                getView().dismissLoading();
                // Loading is dismissed before this call, so the view reacts to success with the
                // indicator already gone.
                getView().onPasswordChangeSuccess();
            }

            @Override
            public void onError(Response<CommonResponse<String>> response) {
                getView().dismissLoading();
                // Errors are only shown as a toast of response.message(); the view gets no error
                // callback.
                ToastUtil.show(response.message());
            }

            @Override
            public void onCacheSuccess(Response<CommonResponse<String>> response) {
                // A cache hit only hides the indicator; the view is not told the password changed.
                getView().dismissLoading();
            }

            // The raw response body is not parsed here.
            @Override
            public CommonResponse<String> convertResponse(okhttp3.Response rawResponse) throws Throwable {
                return null;
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart(Request<CommonResponse<String>, ? extends Request> request) {

            }

            @Override
            public void uploadProgress(Progress progress) {

            }

            @Override
            public void downloadProgress(Progress progress) {

            }
        });
    }

}
