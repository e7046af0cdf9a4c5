/*
 * Presenter contract for a password view: log out, or change a user's password.
 */
package password;

import base.Presenter;

public interface PasswordPresenter extends Presenter<PasswordView> {
    void logout();

    void changePassword(String oldPassword, String newPassword, String userId);


}
