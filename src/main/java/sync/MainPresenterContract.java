package sync;

import base.Presenter;

/**
 * The main screen's presenter as the screen calls it.
 */
public interface MainPresenterContract extends Presenter<MainView> {

    void loadDepartments();

    void getData();
}
