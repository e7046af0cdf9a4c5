/*
 * Issues the patrol overview's network requests through three loaders built from one Context and
 * forwards each result to the attached PatrolView. Every load method hands the loader an anonymous
 * callback. On success, most loads first run checkData and stop quietly when it rejects the
 * response, then pass rows or data to exactly one show method. Most failures go through
 * onRequestError. The bayonet and animal-care loads instead hide the indicator and show the
 * exception text, and today's animal-care load uses a JsonCallback that toasts. Only the today's
 * animal-care, fire-grade and fire-point loads show a loading indicator first.
 */
package app.patrol.overview;

import android.content.Context;

import api.AlertLoader;
import api.AttendanceApi;
import api.PatrolStatsLoader;
import base.BasePresenter;
import callback.JsonCallback;
import com.lzy.okgo.model.Response;

import com.bratetra.patrol.common.http.CommonResponse;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.bean.FenraFen;
import com.bratetra.patrol.db.bean.AttendanceShift;
import com.bratetra.patrol.db.bean.FireAlarm;
import com.bratetra.patrol.entity.AnimalCareBean;
import com.bratetra.patrol.entity.BayonetBean;
import com.bratetra.patrol.entity.FireGrade;
import com.bratetra.patrol.entity.FirePoint;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.HttpData;
import com.bratetra.patrol.entity.PatrolAlert;
import com.bratetra.patrol.entity.TodayAnimalCare;

import java.util.List;

import toast.ToastUtil;

public class PatrolPresenterImpl extends BasePresenter<PatrolView> implements PatrolPresenter {

    /**
     * Kept for the presenter's lifetime; the same instance builds all three loaders below.
     */
    public final Context context;

    /**
     * Serves bayonets, fire alarms, patrol alerts, fire grade, animal care and fire points.
     */
    public AlertLoader httpApi;
    /**
     * Used only for today's animal care.
     */
    public PatrolStatsLoader animalCareApi;
    /**
     * Used for the four pending-attendance lists.
     */
    public AttendanceApi attendanceApi;

    public PatrolPresenterImpl(Context context) {
        this.context = context;
        httpApi = new AlertLoader(context);
        animalCareApi = new PatrolStatsLoader(context);
        attendanceApi = new AttendanceApi(context);

    }


    /**
     * The value is forwarded unchanged to the bayonet-alert request; the interface calls this
     * parameter sbsj.
     */
    @Override
    public void loadBayonets(String userId) {
        httpApi.fetchBayonetAlerts(userId, new ResponseCallback<HttpBean<List<BayonetBean>>>() {
            @Override
            public void onSuccess(HttpBean<List<BayonetBean>> response) {
                // Rows go to the view as received, with no checkData step.
                getView().showBayonets(response.getRows());
            }

            @Override
            public void onFail(Exception e) {
                // The indicator is hidden before the message so the screen does not stay in a
                // loading state after a failure.
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void loadAttendanceShifts(String userId) {
        // Pending blanks feed showAttendanceShifts. The user variant in loadAttendanceShiftsExtra
        // feeds showExtraAttendanceShifts.
        attendanceApi.listPendingBlanks(userId, new ResponseCallback<HttpBean<List<AttendanceShift>>>() {
            @Override
            public void onSuccess(HttpBean<List<AttendanceShift>> response) {
                // When checkData rejects the response, the view is left untouched.
                if (!checkData(response)) {
                    return;
                }
                getView().showAttendanceShifts(response.getRows());
            }

            @Override
            public void onFail(Exception e) {
                onRequestError(e);
            }
        });

    }

    @Override
    public void loadAttendanceShiftsExtra(String userId) {
        attendanceApi.listPendingUserBlanks(userId, new ResponseCallback<HttpBean<List<AttendanceShift>>>() {
            @Override
            public void onSuccess(HttpBean<List<AttendanceShift>> response) {
                if (!checkData(response)) {
                    return;
                }
                getView().showExtraAttendanceShifts(response.getRows());
            }

            @Override
            public void onFail(Exception e) {
                onRequestError(e);
            }
        });
    }

    @Override
    public void loadAttendanceFillsForShift(String userId) {
        // The user-specific enrolment list goes to showAttendanceFillsForShift. The general list
        // in loadAttendanceFills goes to showAttendanceFills.
        attendanceApi.listPendingUserEnrolments(userId, new ResponseCallback<HttpBean<List<FenraFen>>>() {
            @Override
            public void onSuccess(HttpBean<List<FenraFen>> response) {
                if (!checkData(response)) {
                    return;
                }
                getView().showAttendanceFillsForShift(response.getRows());
            }

            @Override
            public void onFail(Exception e) {
                onRequestError(e);
            }
        });
    }

    @Override
    public void loadAttendanceFills(String userId) {
        attendanceApi.listPendingEnrolments(userId, new ResponseCallback<HttpBean<List<FenraFen>>>() {
            @Override
            public void onSuccess(HttpBean<List<FenraFen>> response) {
                if (!checkData(response)) {
                    return;
                }
                getView().showAttendanceFills(response.getRows());
            }

            @Override
            public void onFail(Exception e) {
                onRequestError(e);
            }
        });
    }

    @Override
    public void loadFireAlarms(String userId) {

        httpApi.fetchFireAlarms(userId, new ResponseCallback<HttpBean<List<FireAlarm>>>() {
            @Override
            public void onSuccess(HttpBean<List<FireAlarm>> response) {

                if (!checkData(response)) {
                    return;
                }
                getView().showFireAlarms(response.getRows());
            }

            @Override
            public void onFail(Exception e) {
                onRequestError(e);
            }

        });

    }


    @Override
    public void loadPatrolAlerts(String userId) {

        // The request is keyed by the current day at call time. A screen left open past midnight
        // keeps the old day's alerts until this runs again.
        String data = com.bratetra.patrol.util.DateUtils.getCurrentDay();
        httpApi.fetchPatrolAlerts(data, userId, new ResponseCallback<HttpBean<List<PatrolAlert>>>() {
            @Override
            public void onSuccess(HttpBean<List<PatrolAlert>> response) {
                if (!checkData(response)) {
                    return;
                }
                getView().showPatrolAlerts(response.getRows());

            }

            @Override
            public void onFail(Exception e) {
                onRequestError(e);
            }

        });
    }

    @Override
    public void loadTodayAnimalCare(String userId) {
        // Shown before the request, so both callbacks below must hide it.
        getView().showLoading("加载中...");

        animalCareApi.getTodayAnimalCare(userId, new JsonCallback<TodayAnimalCare>() {
            @Override
            public void onSuccess(Response<TodayAnimalCare> response) {
                // Hidden before checkData, so a rejected response also clears the indicator.
                getView().dismissLoading();
                if (!checkData(response)) {
                    return;
                }
                // body() is the parsed TodayAnimalCare from the JsonCallback response.
                getView().showTodayAnimalCare(response.body());
            }

            @Override
            public void onError(Response<TodayAnimalCare> response) {
                // Keeps JsonCallback's own error handling before the local dismiss and toast.
                super.onError(response);
                getView().dismissLoading();
                // Shows a fixed failure text instead of the error detail that the other loads pass
                // to showMessage.
                ToastUtil.show("请求失败");
            }
        });

    }

    @Override
    public void loadFireGrade() {
        // Nothing in this method hides the indicator on success; only the failure path through
        // onRequestError is left to handle it.
        getView().showLoading("加载中...");
        httpApi.fetchForewarning(new ResponseCallback<HttpData<FireGrade>>() {
            @Override
            public void onSuccess(HttpData<FireGrade> response) {
                if (!checkData(response)) {
                    return;
                }
                // HttpData carries a single FireGrade in getData rather than a row list.
                getView().showFireGrade(response.getData());
            }

            @Override
            public void onFail(Exception e) {
                onRequestError(e);
            }
        });

    }

    @Override
    public void loadAnimalCare(String sbsj, String phone) {
        // Both filters are forwarded as given; failures are handled locally like loadBayonets.
        httpApi.fetchAnimalCares(sbsj, phone, new ResponseCallback<HttpBean<List<AnimalCareBean>>>() {
            @Override
            public void onSuccess(HttpBean<List<AnimalCareBean>> response) {
                getView().showAnimalCare(response.getRows());
            }

            @Override
            public void onFail(Exception e) {
                getView().dismissLoading();
                getView().showMessage(e.getMessage());
            }
        });
    }

    @Override
    public void loadFirePoints() {
        getView().showLoading("加载中...");

        // This endpoint answers with CommonResponse, whose list is read with getData instead of
        // getRows.
        httpApi.fetchFirePoints(new ResponseCallback<CommonResponse<List<FirePoint>>>() {
            @Override
            public void onSuccess(CommonResponse<List<FirePoint>> response) {
                if (!checkData(response)) {
                    return;
                }
                getView().showFirePoints(response.getData());
            }

            @Override
            public void onFail(Exception e) {
                onRequestError(e);
            }
        });
    }
}
