/*
 * The screen receives the loaded places, record and schedule, the server time as text, and a
 * confirmation after each successful clock-in or clock-off.
 */
package patrol.attendance;

import java.util.List;

import base.BaseView;
import base.Presenter;
import com.bratetra.patrol.entity.AttendancePlaceBean;
import com.bratetra.patrol.entity.AttendanceRecordBean;
import com.bratetra.patrol.entity.AttendanceScheduleBean;

/**
 * What AttendancePresenter hands the clock-in screen.
 */
public interface AttendanceView extends BaseView<Presenter<?>> {
    void onPlacesLoaded(List<AttendancePlaceBean> rows);

    void onRecordLoaded(AttendanceRecordBean attendanceRecordBean);

    void onScheduleLoaded(AttendanceScheduleBean attendanceScheduleBean);

    void checkServerTime(String entity);

    void onClockInSuccess();

    void onClockOffSuccess();
}
