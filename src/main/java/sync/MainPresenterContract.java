package sync;

import base.Presenter;

/**
 * The main screen's presenter: dictionaries, departments, routes, alerts, messages and the upload
 * of what was recorded offline.
 */
public interface MainPresenterContract extends Presenter<MainView> {

    void loadWildFauna();

    void loadDepartments();

    void loadDepartmentUsers();

    void loadPatrolAlerts(String loginName);

    void loadPatrolRoutes(String loginName);

    void loadUserCoord(String loginName);

    void loadDictionaries();

    void loadMotorcycles();

    void uploadMotorcycleRecords();

    void hasUnreadMessage(String loginName);

    void getData();

    void checkUnuploadedTasks();

    void syncData();

    void loadFireCheckInfos(String userId);
}
