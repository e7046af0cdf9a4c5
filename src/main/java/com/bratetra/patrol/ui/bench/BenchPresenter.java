package com.bratetra.patrol.ui.bench;

import android.content.Context;

import app.patrol.overview.PatrolPresenterImpl;

/**
 * The workbench's badges: each setter loads the list behind one badge, answered through the
 * matching show method of BenchView.
 */
public class BenchPresenter extends PatrolPresenterImpl {

    public BenchPresenter(Context context) {
        super(context);
    }

    /**
     * The user's own pending fill requests ("申请列表").
     */
    public void setUserId(String userId) {
        loadAttendanceFillsForShift(userId);
    }

    /**
     * Fire alarms issued to the user by name ("火情核查").
     */
    public void setUserName(String userName) {
        loadFireAlarms(userName);
    }

    /**
     * The department's pending fill requests ("审批列表").
     */
    public void setDeptId(String deptId) {
        loadAttendanceFills(deptId);
    }

    /**
     * The user's own pending shift requests ("调班申请").
     */
    public void setTrackUserId(String userId) {
        loadAttendanceShiftsExtra(userId);
    }

    /**
     * The department's pending shift requests ("调班审核").
     */
    public void setTrackDeptId(String deptId) {
        loadAttendanceShifts(deptId);
    }

    /**
     * Today's patrol alerts of the user ("告警").
     */
    public void setTrackUser(String userId) {
        loadPatrolAlerts(userId);
    }
}
