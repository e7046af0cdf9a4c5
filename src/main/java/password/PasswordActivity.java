/*
 * Fragment for the password screen; it builds its presenter from its context and leaves widget
 * setup and the success callback empty.
 */
package password;

import base.BaseFragment;

/**
 * 描述：修改密码
 */

public class PasswordActivity extends BaseFragment<PasswordPresenter> implements PasswordView {


    @Override
    public PasswordPresenter createPresenter() {
        return new PasswordPresenterImpl(context);
    }

    @Override
    public void onInitWidgets() {

    }

    @Override
    public void onPasswordChangeSuccess() {

    }
}
