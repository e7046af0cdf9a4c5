package password;

import android.content.Context;

import bm.b0_2;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.bratetra.patrol.common.http.ResponseCallback;

import callback.HttpCallback;

import api.AccountLoader;

import base.BasePresenter;

import model.BaseResponse;

import ne.a;

import util.ToastUtil;

public class PasswordPresenterImpl extends BasePresenter<PasswordView> implements PasswordPresenter {
    public final Context context;
    public AccountLoader api;

    /**
     * The AccountLoader is built from the same context the presenter keeps.
     */
    public PasswordPresenterImpl(Context context) {
        this.context = context;
        api = new AccountLoader(context);
    }

    @Override
    public void requestCode() {
        api.logout(new ResponseCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {

            }

            @Override
            public void onFail(Exception e) {

            }
        });
    }

    @Override
    public void changePassword(String oldPassword, String newPassword, String username) {
        // Every result callback below dismisses this indicator; keep that true when adding one.
        getView().showLoading("修改密码中...");
        api.resetPassword(oldPassword, newPassword, username, new HttpCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(a<BaseResponse<String>> response) {
                getView().dismissLoading();
                // Dismissing first means the view's success handler runs with the indicator gone.
                getView().onPasswordChangeSuccess();
            }

            @Override
            public void onError(a<BaseResponse<String>> response) {
                getView().dismissLoading();
                // Errors are only shown as a toast of response.h(); the view gets no error
                // callback.
                ToastUtil.e(response.h());
            }

            @Override
            public void onCacheSuccess(a<BaseResponse<String>> response) {
                // A cached result only closes the indicator and never reports success to the view.
                getView().dismissLoading();
            }

            // The raw response body is not parsed here.
            @Override
            public BaseResponse<String> convertResponse(b0_2 rawResponse) throws Throwable {
                return null;
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart(Request<BaseResponse<String>, ? extends Request> request) {

            }

            @Override
            public void uploadProgress(Progress progress) {

            }
        });
    }

}
