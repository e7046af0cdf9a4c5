/*
 * showTasks takes each loaded page of patrol tasks; the other two confirm a finished upload or
 * deletion.
 */
package patrol.task;

import base.BaseView;

import com.bratetra.patrol.db.bean.PatrolTask;

import java.util.List;

/**
 * Receives RecordPresenter results.
 */
public interface RecordView extends BaseView {
    void showTasks(List<PatrolTask> tasks);

    void onUploadSuccess();

    void onDeleteSuccess();
}
