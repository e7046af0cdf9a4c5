/*
 * Callbacks through which the patrol presenter hands loaded results to the screen, one per load
 * method, plus refresh. showLoading, dismissLoading and showMessage, which the presenter also
 * calls, come from BaseView.
 */
package app.patrol.overview;

import com.bratetra.patrol.db.bean.FenraFen;
import com.bratetra.patrol.db.bean.AttendanceShift;
import com.bratetra.patrol.db.bean.FireAlarm;
import com.bratetra.patrol.entity.AnimalCareBean;
import com.bratetra.patrol.entity.BayonetBean;
import com.bratetra.patrol.entity.FireGrade;
import com.bratetra.patrol.entity.FirePoint;
import com.bratetra.patrol.entity.PatrolAlert;
import com.bratetra.patrol.entity.TodayAnimalCare;

import java.util.List;

import base.BaseView;

public interface PatrolView extends BaseView {

    /**
     * Receives the general pending enrolment list; showAttendanceFillsForShift receives the
     * user-specific one.
     */
    void showAttendanceFills(List<FenraFen> rows);

    /**
     * Receives one object rather than a list.
     */
    void showFireGrade(FireGrade data);

    void showFirePoints(List<FirePoint> data);

    void showTodayAnimalCare(TodayAnimalCare data);

    /**
     * Fed by the pending-blanks request, while showExtraAttendanceShifts is fed by the
     * user-specific one.
     */
    void showAttendanceShifts(List<AttendanceShift> rows);

    void showExtraAttendanceShifts(List<AttendanceShift> rows);

    void showFireAlarms(List<FireAlarm> rows);

    void showAttendanceFillsForShift(List<FenraFen> rows);

    void showPatrolAlerts(List<PatrolAlert> rows);

    void showBayonets(List<BayonetBean> rows);

    void showAnimalCare(List<AnimalCareBean> rows);

    /**
     * The fragment implements this by hiding the loading indicator.
     */
    void refresh();

}
