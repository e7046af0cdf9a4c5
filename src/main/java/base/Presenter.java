package base;

/**
 * Presenter lifecycle: attach to a view, release, pause and resume.
 */
public interface Presenter<V extends BaseView> {

    void attachView(V view);

    void release();

    void onPause();

    void onResume();
}
