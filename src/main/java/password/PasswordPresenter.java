package password;

import base.Presenter;

public interface PasswordPresenter extends Presenter<PasswordView> {
    void requestCode();

    /**
     * Implementations use these three values by position, not by these names.
     */
    void changePassword(String birthday, String answer, String mobile);


}
