/*
 * Carries out the patrol screen's work against the local database, the TaskLoader network calls
 * and the preferences. Reads that feed the view (menus, buffer points, track points) run inside
 * Observable.create, pass through RxSchedulers.ioToMainTransformer and are registered with
 * addDisposable. Their subscribers forward each list to the matching PatrolView method and show a
 * toast on error. Uploads, edits, task creation and alarm reports instead call TaskLoader with
 * callbacks that toast, log, or update the local record.
 */
package app.patrol.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.esri.arcgisruntime.geometry.Point;
import com.bratetra.patrol.common.http.CommonResponse;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.LocationPoint;
import com.bratetra.patrol.db.bean.MotorcycleBean;
import com.bratetra.patrol.db.bean.MotorcycleRecord;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.db.dao.MotorcycleRecordDao;
import com.bratetra.patrol.entity.EventBean;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.MenuBean;
import com.bratetra.patrol.entity.UserInfo;
import com.bratetra.patrol.util.MathUtil;

import app.log.Logger;
import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import uni.UNI9AFA6E4.R;

import base.BasePresenter;

import toast.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import api.TaskLoader;

import schedule.RxSchedulers;

import org.greenrobot.eventbus.EventBus;

public class PatrolPresenterImpl extends BasePresenter<PatrolView> implements PatrolPresenter {
    /**
     * Context used to open PieDatabase and PreferenceHelper.
     */
    public final Context repository;
    /**
     * Network layer for every remote call in this presenter; built once from the same context.
     */
    public final TaskLoader patrolRepository;

    public PatrolPresenterImpl(Context context) {
        this.repository = context;
        this.patrolRepository = new TaskLoader(context);
    }

    /**
     * Subscriber target for calculateBuffer; hands the computed points to the view unchanged.
     */
    private void showBufferPoints(List<Point> result) throws Exception {
        getView().showBufferPoints(result);
    }

    /**
     * Emits exactly one list, which is empty when no stored point has this task name. Each Point
     * takes lon first, then lat.
     */
    private void queryLocationPoints(String name, ObservableEmitter<List<Point>> emitter) throws Exception {
        // Rows are matched on the taskName column with the given value.
        List<LocationPoint> by = PieDatabase.getInstance(repository).getLocationPointDao().findByInput("taskName", name);
        List<Point> res = new ArrayList<>();
        for (int i = 0; i < by.size(); i++) {
            LocationPoint locationPoint = by.get(i);
            res.add(new Point(locationPoint.lon, locationPoint.lat));
        }
        emitter.onNext(res);
    }

    private void showTrackPoints(List<Point> result) throws Exception {
        getView().showTrackPoints(result);
    }

    /**
     * Builds one menu entry per route type label found in patrolTask.routeType, checking six
     * labels in a fixed order. Each entry's badge count is the number of records stored under this
     * task name in that label's DAO.
     */
    private void buildTaskMenus(PatrolTask patrolTask, ObservableEmitter<List<MenuBean>> emitter) throws Exception {
        PieDatabase pieDatabase = PieDatabase.getInstance(repository);
        List<MenuBean> menuBeanList = new ArrayList<>();
        // Each check uses contains, so a routeType holding, say, the first and fourth labels
        // yields two menus in that order. An empty or null routeType skips all six checks and
        // emits an empty list.
        if (!TextUtils.isEmpty(patrolTask.routeType) && patrolTask.routeType.contains("森林防火")) {
            int count = pieDatabase.getForestFireProofDao().getCountInput("taskName", patrolTask.taskName);
            menuBeanList.add(new MenuBean("森林防火", R.drawable.menu_slfh, R.drawable.menu_slfh_h, count));
        }
        if (!TextUtils.isEmpty(patrolTask.routeType) && patrolTask.routeType.contains("外来人员")) {
            int count = pieDatabase.getOutsiderInfoDao().getCountInput("taskName", patrolTask.taskName);
            menuBeanList.add(new MenuBean("外来人员", R.drawable.menu_wlry, R.drawable.menu_wlry_h, count));
        }
        if (!TextUtils.isEmpty(patrolTask.routeType) && patrolTask.routeType.contains("资源破坏")) {
            int count = pieDatabase.getResourceDestructionDao().getCountInput("taskName", patrolTask.taskName);
            menuBeanList.add(new MenuBean("资源破坏", R.drawable.menu_zyph, R.drawable.menu_zyph_h, count));
        }
        if (!TextUtils.isEmpty(patrolTask.routeType) && patrolTask.routeType.contains("盗采盗猎")) {
            int count = pieDatabase.getPoachInfoDao().getCountInput("taskName", patrolTask.taskName);
            menuBeanList.add(new MenuBean("盗采盗猎", R.drawable.menu_dcdl, R.drawable.menu_dcdl_h, count));
        }
        if (!TextUtils.isEmpty(patrolTask.routeType) && patrolTask.routeType.contains("植物监测")) {
            int count = pieDatabase.getPlantDao().getCountInput("taskName", patrolTask.taskName);
            menuBeanList.add(new MenuBean("植物监测", R.drawable.menu_zwjc, R.drawable.menu_zwjc_h, count));
        }
        if (!TextUtils.isEmpty(patrolTask.routeType) && patrolTask.routeType.contains("动物监测")) {
            int count = pieDatabase.getAnimalDao().getCountInput("taskName", patrolTask.taskName);
            menuBeanList.add(new MenuBean("动物监测", R.drawable.menu_dwjc, R.drawable.menu_dwjc_h, count));
        }
        // One list is emitted per call; the view receives it through showMenus.
        emitter.onNext(menuBeanList);
    }

    private void showMenus(List<MenuBean> result) throws Exception {
        getView().showMenus(result);
    }

    @Override
    public void updateMotorcycles(List<MotorcycleBean> motorcycleBeans) {
        // Delegates with an empty string as the barCode argument for every bean.
        updateMotorcycleRecords("", motorcycleBeans);
    }

    @Override
    public void loadTaskMenus(PatrolTask patrolTask) {
        // The lambda defers the database counts until subscription; a failure inside
        // buildTaskMenus reaches the error consumer, which prints the trace and toasts instead of
        // calling showMenus.
        addDisposable(Observable.<List<MenuBean>>create(emitter -> buildTaskMenus(patrolTask, emitter))
                .compose(RxSchedulers.<List<MenuBean>>ioToMainTransformer())
                .subscribe(result -> showMenus(result), throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.show("加载失败");
                }));
    }

    @Override
    public void uploadRecords() {
        // Final so the anonymous callbacks below can use the DAO after this method returns.
        final MotorcycleRecordDao motorcycleRecordDao = PieDatabase.getInstance(repository).getMotorcycleRecordDao();
        // Only records whose upload flag is false are selected, and one request is sent per record
        // in list order.
        List<MotorcycleRecord> records = motorcycleRecordDao.getMotorcycleRecordByIsUpload(false);
        for (final MotorcycleRecord record : records) {
            patrolRepository.addMotorcycleRecord(record, new ResponseCallback<CommonResponse<?>>() {

                @Override
                public void onSuccess(CommonResponse<?> data) {
                    // Only code 200 sets the flag and writes the record back through insert. Other
                    // codes and failures leave the stored flag false, so a later uploadRecords
                    // call selects the record again.
                    if (data.getCode() == 200) {
                        record.setUpload(true);
                        motorcycleRecordDao.insert(record);
                    }
                }

                @Override
                public void onFail(Exception e) {
                }
            });

        }
    }

    @Override
    public void updateMotorcycleRecords(String root, List<MotorcycleBean> motorcycleBeans) {
        // Logs the whole list, then sends one edit request per bean; results are only logged, so
        // the view hears nothing of success or failure.
        Logger.log("update: " + motorcycleBeans.toString());
        for (final MotorcycleBean motorcycleBean : motorcycleBeans) {
            patrolRepository.editMotorcycle(root, motorcycleBean, new ResponseCallback<HttpBean<?>>() {

                @Override
                public void onSuccess(HttpBean<?> data) {
                    Logger.log("修改成功:" + data.toString());
                }

                @Override
                public void onFail(Exception e) {
                    Logger.log("修改失败:" + e.getMessage());
                }
            });
        }
    }

    @Override
    public void calculateBuffer(final List<Point> points, final int range) {
        // MathUtil.getBuffer runs inside the create lambda, so it executes on the scheduler the
        // transformer chooses rather than on the caller; range is passed through as given.
        addDisposable(Observable.<List<Point>>create(emitter -> {
                    List<Point> buffer = MathUtil.getBuffer(points, range);
                    emitter.onNext(buffer);
                })
                .compose(RxSchedulers.<List<Point>>ioToMainTransformer())
                .subscribe(result -> showBufferPoints(result), throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.show("计算缓冲区失败");
                }));
    }

    @Override
    public void loadLocationPoints(final String name) {
        // name selects the stored location points of one task, which then go to showTrackPoints.
        addDisposable(Observable.<List<Point>>create(emitter -> queryLocationPoints(name, emitter))
                .compose(RxSchedulers.<List<Point>>ioToMainTransformer())
                .subscribe(result -> showTrackPoints(result), throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.show("加载失败");
                }));
    }

    @Override
    public void createTask(UserInfo userInfo, PatrolTask patrolTask) {
        // A response with code 200 toasts and calls onTaskCreated; any other code shows nothing,
        // and a failure only toasts. The third argument is passed as null.
        patrolRepository.addTaskRecord(userInfo, patrolTask, null, new ResponseCallback<HttpBean<?>>() {

            @Override
            public void onSuccess(HttpBean<?> data) {
                if (data.getCode() == 200) {
                    ToastUtil.show("创建成功，并上传");
                    getView().onTaskCreated();
                }
            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.show("未上传");
            }
        });
    }

    @Override
    public void reportAlarm(Map<String, Object> param) {
        // param is forwarded unchanged to addAlert.
        patrolRepository.addAlert(param, new ResponseCallback<CommonResponse<?>>() {

            @Override
            public void onSuccess(CommonResponse<?> data) {
                // Any response counts as success here because the code is not checked. An
                // EventBean with type 10 and no payload is then passed to EventBus.
                ToastUtil.show("告警信息上报成功");
                EventBus.getDefault().post(new EventBean<>(10, null));
            }

            @Override
            public void onFail(Exception e) {
                ToastUtil.show("告警信息上报失败");
            }
        });
    }

    /**
     * Keeps the running task's name in the preferences under "taskName".
     */
    @Override
    public void saveTaskName(String taskName) {
        PreferenceHelper.getInstance(repository).putString("taskName", taskName);
    }
}
