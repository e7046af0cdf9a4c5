package patrol.task;

import base.Presenter;

import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.UserInfo;

/**
 * Presenter of the patrol record list: pages of local tasks, upload and delete.
 */
public interface RecordPresenter extends Presenter<RecordView> {
    void loadRecords(int page, int pageSize);

    void loadUnUploadedRecords(int page, int pageSize);

    void uploadTask(UserInfo user, PatrolTask task, String lineltring);

    void deleteTask(PatrolTask data);
}
