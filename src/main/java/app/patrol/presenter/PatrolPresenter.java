/*
 * Contract the patrol fragments call into for task creation, task menus, motorcycle edits and
 * uploads, map buffer and track points, alarm reports and the current task name.
 */
package app.patrol.presenter;

import com.esri.arcgisruntime.geometry.Point;
import com.bratetra.patrol.db.bean.MotorcycleBean;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.UserInfo;

import java.util.List;
import java.util.Map;

import base.Presenter;

public interface PatrolPresenter extends Presenter<PatrolView> {
    void updateMotorcycles(List<MotorcycleBean> records);

    void loadTaskMenus(PatrolTask task);

    void uploadRecords();

    /**
     * barCode is passed on as the first argument of the edit request; updateMotorcycles in the
     * implementation calls this with an empty string.
     */
    void updateMotorcycleRecords(String barCode, List<MotorcycleBean> records);

    void calculateBuffer(List<Point> points, int range);

    void loadLocationPoints(String name);

    void createTask(UserInfo user, PatrolTask task);

    void reportAlarm(Map<String, Object> param);

    void saveTaskName(String taskName);
}
