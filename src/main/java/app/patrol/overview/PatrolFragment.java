/*
 * Fragment side of the patrol overview screen. It builds its PatrolPresenterImpl from the
 * fragment's own context. It receives each loaded result through the PatrolView callbacks, one per
 * presenter load method. refresh is the only callback here with a body, and it only hides the
 * loading indicator.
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

import base.BaseFragment;

public class PatrolFragment extends BaseFragment<PatrolPresenter> implements PatrolView {

    @Override
    public void showTodayAnimalCare(TodayAnimalCare data) {
    }

    @Override
    public void refresh() {
        // Only hides the indicator that loadTodayAnimalCare, loadFireGrade and loadFirePoints show
        // before their requests. It starts no new load.
        dismissLoading();
    }

    @Override
    public PatrolPresenter createPresenter() {
        // The presenter passes this context on to each of the three loaders it builds.
        return new PatrolPresenterImpl(context);
    }

    @Override
    public void showFireGrade(FireGrade data) {
    }

    @Override
    public void showFirePoints(List<FirePoint> data) {
    }


    @Override
    public void showPatrolAlerts(List<PatrolAlert> rows) {
    }

    @Override
    public void showAttendanceFills(List<FenraFen> rows) {
    }

    @Override
    public void showFireAlarms(List<FireAlarm> rows) {
    }


    @Override
    public void showBayonets(List<BayonetBean> rows) {
    }

    @Override
    public void showAnimalCare(List<AnimalCareBean> rows) {
    }

    @Override
    public void showAttendanceShifts(List<AttendanceShift> value) {
    }

    @Override
    public void showExtraAttendanceShifts(List<AttendanceShift> value) {
    }

    @Override
    public void showAttendanceFillsForShift(List<FenraFen> value) {
    }

    @Override
    public void initData() {
    }
}
