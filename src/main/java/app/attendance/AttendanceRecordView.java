/*
 * Callbacks for the attendance record screen: record rows, schedule entries, and a separate
 * onEmptyData signal. The presenter type is left open as Presenter<?>.
 */
package app.attendance;

import java.util.List;

import base.BaseView;
import base.Presenter;
import com.bratetra.patrol.entity.AttendanceRecordBean;
import com.bratetra.patrol.entity.AttendanceScheduleBean;

/**
 * What AttendancePresenter hands the attendance record screen.
 */
public interface AttendanceRecordView extends BaseView<Presenter<?>> {
    void onRecordsLoaded(List<AttendanceRecordBean> rows);

    void onScheduleLoaded(List<AttendanceScheduleBean> list);

    void onEmptyData();
}
