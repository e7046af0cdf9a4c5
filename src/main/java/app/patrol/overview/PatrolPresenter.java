/*
 * Contract for the patrol overview presenter. Each load method starts one request, and the
 * implementation hands its result to the matching PatrolView show method.
 */
package app.patrol.overview;

import base.Presenter;

public interface PatrolPresenter extends Presenter<PatrolView> {
    /**
     * 卡口巡查预警
     */
    void loadBayonets(String sbsj);

    /**
     * The implementation fills showAttendanceShifts from this call and showExtraAttendanceShifts
     * from loadAttendanceShiftsExtra.
     */
    void loadAttendanceShifts(String userId);


    void loadAttendanceShiftsExtra(String userId);

    void loadAttendanceFillsForShift(String userId);


    void loadAttendanceFills(String userId);

    /**
     * 加载火点预警
     */
    void loadFireAlarms(String userId);

    void loadPatrolAlerts(String userId);

    void loadTodayAnimalCare(String userId);

    /**
     * 加载火灾等级
     */
    void loadFireGrade();

    /**
     * Both values are passed on unchanged as request parameters.
     */
    void loadAnimalCare(String sbsj, String phone);

    /**
     * 加载火点
     */
    void loadFirePoints();


}
