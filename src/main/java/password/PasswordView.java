/*
 * View contract: BaseView plus a callback fired after a successful password change.
 */
package password;

import base.BaseView;

public interface PasswordView  extends BaseView {
    void onPasswordChangeSuccess();
}
