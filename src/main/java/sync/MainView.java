/*
 * Callbacks a presenter uses to fill the main screen: the alarm list, the unread-message flag,
 * patrol tasks and one user coordinate.
 */
package sync;

import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.PatrolAlert;
import com.bratetra.patrol.entity.UserCoord;

import java.util.List;

import base.BaseView;

/**
 * The main screen as its presenter sees it.
 */
public interface MainView extends BaseView {

    void showAlarms(List<PatrolAlert> list);

    void showUnreadMessage(boolean hasUnReadMsg);

    void showPatrolTasks(List<PatrolTask> list);

    void showUserCoords(UserCoord userCoord);
}
