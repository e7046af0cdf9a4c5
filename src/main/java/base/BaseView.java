package base;

/**
 * View contract a presenter drives: presenter creation, messages and loading.
 */
public interface BaseView<P extends Presenter> {
    P createPresenter();

    void showMessage(String message);

    void showLoading(String tip);

    void dismissLoading();
}
