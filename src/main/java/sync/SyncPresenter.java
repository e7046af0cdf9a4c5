/*
 * Keeps a patrol app's local store in step with its server in both directions. Downloads pull
 * reference data (wild species, departments, department users, dictionaries, vehicles, routes,
 * fire check tasks) through callback loaders and either replace a database table or overwrite a
 * preference string. Uploads read rows whose upload flag is false, move database reads and photo
 * compression onto the io scheduler with RxJava, send each record on its own, and on a 200
 * response set the flag and write the row back through its DAO so later syncs skip it. Patrol
 * tasks follow a separate path: a route line is built from stored location points, then a group
 * call and a sync call must both succeed before the task is marked uploaded.
 */
package sync;

import android.content.Context;

import com.esri.arcgisruntime.geometry.Point;
import com.bratetra.patrol.common.http.CommonResponse;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.BaseDao;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.Animal;
import com.bratetra.patrol.db.bean.CheckInfo;
import com.bratetra.patrol.db.bean.Event;
import com.bratetra.patrol.db.bean.FireAlarm;
import com.bratetra.patrol.db.bean.FireCheckInfo;
import com.bratetra.patrol.db.bean.ForestFireProof;
import com.bratetra.patrol.db.bean.Insect;
import com.bratetra.patrol.db.bean.LocationPoint;
import com.bratetra.patrol.db.bean.MotorcycleBean;
import com.bratetra.patrol.db.bean.MotorcycleRecord;
import com.bratetra.patrol.db.bean.OutsiderInfo;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.db.bean.Plant;
import com.bratetra.patrol.db.bean.PoachInfo;
import com.bratetra.patrol.db.bean.ResourceDestruction;
import com.bratetra.patrol.db.bean.Swine;
import com.bratetra.patrol.db.bean.WildFaunaAndFlora;
import com.bratetra.patrol.db.dao.AnimalDao;
import com.bratetra.patrol.db.dao.CheckInfoDao;
import com.bratetra.patrol.db.dao.DepartmentDao;
import com.bratetra.patrol.db.dao.DepartmentUserDao;
import com.bratetra.patrol.db.dao.EventDao;
import com.bratetra.patrol.db.dao.FireAlarmDao;
import com.bratetra.patrol.db.dao.ForestFireProofDao;
import com.bratetra.patrol.db.dao.InsectDao;
import com.bratetra.patrol.db.dao.MotorcycleRecordDao;
import com.bratetra.patrol.db.dao.OutsiderInfoDao;
import com.bratetra.patrol.db.dao.PlantDao;
import com.bratetra.patrol.db.dao.PoachInfoDao;
import com.bratetra.patrol.db.dao.ResourceDestructionDao;
import com.bratetra.patrol.db.dao.SwineDao;
import com.bratetra.patrol.db.dao.WildFaunaAndFloraDao;
import com.bratetra.patrol.entity.Department;
import com.bratetra.patrol.entity.DepartmentUser;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.LineString;
import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.PatrolAlert;
import com.bratetra.patrol.entity.PatrolRoute;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.entity.UserCoord;
import com.bratetra.patrol.global.HTApplication;
import com.bratetra.patrol.util.DateUtils;
import com.bratetra.patrol.util.GsonUtil;
import com.bratetra.patrol.util.PathSmoothTool;
import com.bratetra.patrol.util.TimeUtils;

import io.reactivex.functions.Consumer;

import prefs.PreferenceHelper;
import app.log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.BasePresenter;

import top.zibin.luban.Luban;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import schedule.RxSchedulers;

import toast.ToastUtil;

import api.FieldReportLoader;
import api.ListLoader;
import api.TaskLoader;
import api.EventLoader;
import api.SpeciesLoader;

public class SyncPresenter extends BasePresenter<MainView> implements MainPresenterContract {

    /**
     * Every loader and DAO is created once in the constructor, and the anonymous callbacks reuse
     * them through these fields to write results back.
     */
    public final ListLoader patrolApi;
    public final Context context;
    public final PlantDao plantDao;
    public final AnimalDao animalDao;
    public final InsectDao insectDao;
    public final SwineDao swineDao;
    public final ForestFireProofDao forestFireProofDao;
    public final CheckInfoDao checkInfoDao;
    public final FireAlarmDao fireAlarmDao;
    public final PoachInfoDao poachInfoDao;
    public final ResourceDestructionDao resourceDestructionDao;
    public final OutsiderInfoDao outsiderInfoDao;
    public final EventDao eventDao;
    public final TaskLoader motorcycleApi;
    public final MotorcycleRecordDao motorcycleRecordDao;
    public final SpeciesLoader plantApi;
    public final EventLoader eventApi;
    public final FieldReportLoader checkInfoApi;

    /**
     * Builds one loader per server area from the context and takes each DAO from the PieDatabase
     * instance, so the presenter is ready for any load or upload call as soon as it is
     * constructed.
     */
    public SyncPresenter(Context context) {
        this.context = context;
        patrolApi = new ListLoader(context);
        motorcycleApi = new TaskLoader(context);
        eventApi=new EventLoader(context);
        plantApi=new SpeciesLoader(context);
        checkInfoApi=new FieldReportLoader(context);
        eventDao= PieDatabase.getInstance(context).getEventDao();
        plantDao= PieDatabase.getInstance(context).getPlantDao();
        animalDao= PieDatabase.getInstance(context).getAnimalDao();
        insectDao= PieDatabase.getInstance(context).getInsectDao();
        swineDao= PieDatabase.getInstance(context).getSwineDao();
        checkInfoDao= PieDatabase.getInstance(context).getCheckInfoDao();
        fireAlarmDao= PieDatabase.getInstance(context).getFireAlarmDao();
        forestFireProofDao= PieDatabase.getInstance(context).getForestFireProofDao();
        poachInfoDao= PieDatabase.getInstance(context).getPoachInfoDao();
        resourceDestructionDao= PieDatabase.getInstance(context).getResourceDestructionDao();
        outsiderInfoDao= PieDatabase.getInstance(context).getOutsiderInfoDao();
        motorcycleRecordDao= PieDatabase.getInstance(context).getMotorcycleRecordDao();

    }


    @Override
    public void loadWildFauna() {
        patrolApi.fetchWildFaunaList(new ResponseCallback<HttpBean<List<WildFaunaAndFlora>>>() {
            @Override
            public void onSuccess(HttpBean<List<WildFaunaAndFlora>> data) {
                // A table is replaced only by a 200 response with at least one row: deleteAll
                // followed by insert leaves exactly the latest server list, while an empty or
                // failed response keeps the previous local copy.
                if (data.getCode() == 200 && data.getRows() != null && data.getRows().size() > 0) {
                    WildFaunaAndFloraDao wildFaunaAndFloraDao = PieDatabase.getInstance(context).getWildFaunaAndFloraDao();
                    wildFaunaAndFloraDao.deleteAll();
                    wildFaunaAndFloraDao.insert(data.getRows());
                }
            }

            @Override
            public void onFail(Exception error) {
                // On failure the error is only printed, and the cached species table stays as it
                // was.
                error.printStackTrace();
            }
        });
    }


    //查询组织机构
    @Override
    public void loadDepartments() {

        patrolApi.fetchDepartments(new ResponseCallback<HttpBean<List<Department>>>() {
            @Override
            public void onSuccess(HttpBean<List<Department>> data) {
                // Uses the same replace-only-when-non-empty rule as the species table, but the
                // tree is flattened first so that nested child departments are stored as rows too.
                if (data.getCode() == 200 && data.getRows() != null && data.getRows().size() > 0) {
                    DepartmentDao dao = PieDatabase.getInstance(context).getDepartmentDao();
                    dao.deleteAll();
                    List<Department> list = new ArrayList<>();
                    addDepartments(list, data.getRows());
                    dao.insert(list);
                }
            }

            @Override
            public void onFail(Exception error) {
                // Failure is only logged, and the existing department rows are kept.
                Logger.log(error.getMessage());
            }
        });
    }

    @Override
    public void loadDepartmentUsers() {
        patrolApi.fetchDepartmentUsers(new ResponseCallback<HttpBean<List<DepartmentUser>>>() {
            @Override
            public void onSuccess(HttpBean<List<DepartmentUser>> data) {
                // Department users are stored as a flat list with no flattening step, replacing
                // the table only when rows are present.
                if (data.getCode() == 200 && data.getRows() != null && data.getRows().size() > 0) {
                    DepartmentUserDao dao = PieDatabase.getInstance(context).getDepartmentUserDao();
                    dao.deleteAll();
                    dao.insert(data.getRows());
                }
            }

            // Failure is ignored and the cached users remain.
            @Override
            public void onFail(Exception error) {

            }
        });
    }

    @Override
    public void loadPatrolAlerts(String loginName) {
        // Alerts are requested for the current day as DateUtils formats it, together with the
        // login name.
        String currentDate = DateUtils.getCurrentDay();
        patrolApi.fetchPatrolAlerts(currentDate, loginName, new ResponseCallback<HttpBean<List<PatrolAlert>>>() {
            @Override
            public void onSuccess(HttpBean<List<PatrolAlert>> data) {
                // The view is updated only when checkData accepts the response; otherwise nothing
                // is shown and the loading state is left unchanged.
                if (checkData(data)) {
                    getView().showAlarms(data.getRows());
                }
            }

            @Override
            public void onFail(Exception exception) {
                handleError(exception);
            }
        });
    }

    @Override
    public void loadPatrolRoutes(String loginName) {
        patrolApi.fetchPatrolRoutes(loginName, new ResponseCallback<HttpBean<List<PatrolRoute>>>() {
            @Override
            public void onSuccess(HttpBean<List<PatrolRoute>> data) {
                // Stores the rows as JSON under "patrol_route" without checking the response code,
                // overwriting whatever value was saved before.
                PreferenceHelper.getInstance(context).putString("patrol_route", GsonUtil.beanTojson(data.getRows()));
            }

            @Override
            public void onFail(Exception error) {
                getView().dismissLoading();
                getView().showMessage(error.getMessage());
            }
        });

    }

    @Override
    public void loadUserCoord(String loginName) {
        patrolApi.fetchUserCoord(loginName, new ResponseCallback<UserCoord>() {
            @Override
            public void onSuccess(UserCoord data) {
                // The coordinate object goes to the view as received, with no code or null check.
                getView().showUserCoords(data);
            }

            @Override
            public void onFail(Exception error) {
                getView().dismissLoading();
                getView().showMessage(error.getMessage());
            }
        });
    }

    @Override
    public void loadDictionaries() {
        // Sends one request for each of the twelve dictionary keys and passes no callback, so
        // nothing in this class waits on these requests or reacts to their results.
        patrolApi.loadDictData("plant_protection_level");
        patrolApi.loadDictData("animal_protection_level");
        patrolApi.loadDictData("animal_type");
        patrolApi.loadDictData("plant_type");
        patrolApi.loadDictData("weather");
        patrolApi.loadDictData("animal_inhabit_type");
        patrolApi.loadDictData("plant_observe");
        patrolApi.loadDictData("behavior_type");
        patrolApi.loadDictData("population_structure");
        patrolApi.loadDictData("fire_alarm_rank");
        patrolApi.loadDictData("fire_alarm_type");
        patrolApi.loadDictData("fire_alarm_wrong_type");
    }

    //查询车辆数据
    @Override
    public void loadMotorcycles() {
        motorcycleApi.fetchMotorcycles(new ResponseCallback<HttpBean<List<MotorcycleBean>>>() {
            @Override
            public void onSuccess(HttpBean<List<MotorcycleBean>> data) {
                // A response needs to pass checkData and also hold at least one row before it
                // overwrites "motorcycle_data", so an empty list never clears the cached vehicles.
                if (checkData(data)) {
                    if (data.getRows().size() > 0) {
                        PreferenceHelper.getInstance(context).putString("motorcycle_data", GsonUtil.beanTojson(data.getRows()));
                    }
                }
            }

            @Override
            public void onFail(Exception error) {
                handleError(error);
            }
        });
    }

    @Override
    public void uploadMotorcycleRecords() {
        // Pending records are those whose upload flag is false; the DAO query runs on the calling
        // thread.
        List<MotorcycleRecord> records = motorcycleRecordDao.getMotorcycleRecordByIsUpload(false);
        for (MotorcycleRecord record : records) {
            // Each record gets its own request, so responses can arrive in any order, and one
            // record failing does not stop the others.
            motorcycleApi.addMotorcycleRecord(record, new ResponseCallback<CommonResponse<?>>() {
                @Override
                public void onSuccess(CommonResponse<?> data) {
                    // Only a 200 response marks the record; it is then written back through insert
                    // with the flag set to true.
                    if (data.getCode() == 200) {
                        record.setUpload(true);
                        motorcycleRecordDao.insert(record);
                    }
                }

                // On failure the flag stays false, so the next call picks the record up again.
                @Override
                public void onFail(Exception error) {

                }
            });
        }
    }

    @Override

    public void hasUnreadMessage(final String loginName) {
        patrolApi.fetchNewMessages(loginName, new ResponseCallback<HttpBean<List<Message>>>() {
            @Override
            public void onSuccess(HttpBean<List<Message>> data) {
                List<Message> messages = data.getRows();
                boolean isUnread = false;
                // The view is always told the result: a non-200 code, a null list or an empty list
                // all report false.
                if (data.getCode() == 200 && messages != null && messages.size() > 0) {
                    for (int i = 0; i < messages.size(); i++) {
                        Message message = messages.get(i);
                        // Only messages whose recipient id equals the login name count, and the
                        // loop stops at the first one whose read value is 0; a null read value is
                        // skipped.
                        if (loginName.equals(message.getToId())) {
                            if (message.isRead() != null && message.isRead().intValue() == 0) {
                                isUnread = true;
                                break;
                            }
                        }
                    }
                }
                getView().showUnreadMessage(isUnread);
            }

            // On failure the view is not updated, so the previous unread indicator stays.
            @Override
            public void onFail(Exception error) {

            }
        });
    }

    @Override
    public void getData() {
        // The database read runs on the io scheduler and the list is handed to the view on the
        // main thread; any error prints the stack trace and shows a short failure toast.
        addDisposable(Observable.create((ObservableOnSubscribe<List<PatrolTask>>) emitter -> loadPatrolTasks(emitter))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(patrolTasks -> showPatrolTasks(patrolTasks), throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.show("加载失败");
                }));
    }

    @Override
    public void checkUnuploadedTasks() {
        // Runs the query for pending tasks off the main thread, then starts an upload for every
        // task returned.
        addDisposable(Observable.create((ObservableOnSubscribe<List<PatrolTask>>) emitter -> queryUnuploadedTasks(emitter))
                .compose(RxSchedulers.ioToMainTransformer())
                .subscribe(patrolTasks -> onUnuploadedTasks(patrolTasks), throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.show("加载失败");
                }));
    }

    @Override
    public void syncData() {
        // Builds the map of pending records on the io scheduler, then dispatches every upload from
        // the main thread once the single map is emitted.
        addDisposable(Observable.create((ObservableOnSubscribe<Map>) emitter -> buildUploadMap(emitter)).compose(RxSchedulers.ioToMainTransformer()).subscribe(map -> handleSyncData(map)));
    }

    private void loadPatrolTasks(ObservableEmitter<List<PatrolTask>> emitter) throws Exception {
        // Reads page 1 with a page size of 10, so the view receives at most ten tasks.
        List<PatrolTask> unUseFireTasks = PieDatabase.getInstance(context).getPatrolTaskDao().findAllDescPage(1, 10);
        emitter.onNext(unUseFireTasks);

    }

    private void showPatrolTasks(List<PatrolTask> tasks) throws Exception {
        getView().showPatrolTasks(tasks);
    }

    //两个及以上轨迹点才生产轨迹线
    private void buildRouteLine(final PatrolTask task, ObservableEmitter<String> emitter) throws Exception {
        // Location points are matched to the task by its taskName.
        List<LocationPoint> points = PieDatabase.getInstance(context).getLocationPointDao().findByInput("taskName", task.taskName);
        // With fewer than two points an empty string is emitted rather than an error, so the task
        // is still uploaded, carrying an empty route line.
        if (points.size() < 2) {
            emitter.onNext("");
            return;
        }
        List<Point> preLocations = new ArrayList<>();
        for (LocationPoint point : points) {
            // The stored latitude is passed as x and the longitude as y.
            Point locationPoint = new Point(point.lat, point.lon);
            preLocations.add(locationPoint);
        }
        PathSmoothTool pathSmoothTool = new PathSmoothTool();
        // The smoothed list returned by pathOptimize replaces the raw points for everything that
        // follows.
        List<Point> locationPoints = pathSmoothTool.pathOptimize(preLocations);
        List<List<Double>> lines = new ArrayList<>();
        for (Point point : locationPoints) {
            List<Double> coords = new ArrayList<>();
            // Each coordinate pair is written as y then x, which puts longitude first; for example
            // lat 30.1 and lon 120.2 become x 30.1, y 120.2 and then the pair [120.2, 30.1].
            coords.add(point.getY());
            coords.add(point.getX());
            lines.add(coords);
        }
        // The coordinate list is wrapped with the type "lineString" and serialized, and that JSON
        // string is what uploadTaskForUser later sends.
        LineString lineString = new LineString(lines, "lineString");
        emitter.onNext(GsonUtil.beanTojson(lineString));
    }

    private void uploadTaskWithUser(PatrolTask task, String lineString) throws Exception {
        // The user is read from the "user" preference; when parsing yields null the upload is
        // skipped and the task stays pending.
        UserBean userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(context).getString("user", ""), UserBean.class);
        if (userBean != null) {
            uploadTaskForUser(task, lineString, userBean);
        }
    }

    public final void uploadTask(final PatrolTask task) {
        // The error consumer is empty, so a failure while building the route line drops this task
        // without marking it, and it stays pending for the next check.
        addDisposable(Observable.create((ObservableOnSubscribe<String>) emitter -> buildRouteLine(task, emitter)).compose(RxSchedulers.ioToMainTransformer()).subscribe(lineString -> uploadTaskWithUser(task, lineString), throwable -> {
        }));
    }


    public final void addDepartments(List<Department> list, List<Department> data) {
        // Adds a whole level before recursing into each node's children; for A with children [B
        // with child D, C] the list becomes [A], then [A, B, C], then [A, B, C, D].
        list.addAll(data);
        for (int i = 0; i < data.size(); i++) {
            Department department = data.get(i);
            if (department.getChildren() != null && department.getChildren().size() > 0) {
                addDepartments(list, department.getChildren());
            }
        }
    }

    public final void uploadTaskForUser(final PatrolTask task, String lineString, UserBean userBean) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // Both loader calls run synchronously on the io thread; the sync call is
                        // made only after the group call returns true, and if the group call fails
                        // false is emitted.
                        boolean success = motorcycleApi.addTaskGroup(task);
                        if (!success) {
                            emitter.onNext(false);
                        } else {
                            emitter.onNext(motorcycleApi.addTaskSync(userBean.getUser(), task, lineString));
                        }
                    }
                }).compose(RxSchedulers.ioToMainTransformer())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean success) throws Exception {
                        if (success) {
                            // Setting sczt to "1" takes the task out of the pending query, which
                            // selects sczt "0", and the report time is stamped with the local
                            // clock.
                            task.sczt = "1";
                            task.reportTime = TimeUtils.getTime();
                            PieDatabase.getInstance(context).getPatrolTaskDao().update(task);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are printed only; the task keeps sczt "0" and is retried on the
                        // next check.
                        throwable.printStackTrace();
                    }
                });
    }


    private void queryUnuploadedTasks(ObservableEmitter<List<PatrolTask>> emitter) throws Exception {
        // Pending tasks are those with sczt "0" and patrol_group "1"; both conditions must hold.
        List<PatrolTask> unUseFireTasks = PieDatabase.getInstance(context).getPatrolTaskDao().findByInput(new Object[]{"sczt", "patrol_group"}, new Object[]{"0", "1"});
        emitter.onNext(unUseFireTasks);
    }

    private void onUnuploadedTasks(List<PatrolTask> patrolTasks) throws Exception {
        //上传任务干线和任务组
        Logger.log(String.format("%s条未上传记录", patrolTasks.size()));
        // Logs how many tasks are pending and then hands the whole list to uploadTasks.
        uploadTasks(patrolTasks);
    }

    public final void uploadTasks(List<PatrolTask> patrolTasks) {
        // Each task starts its own independent chain, so the order in which they finish is not
        // fixed.
        for (PatrolTask task : patrolTasks) {
            uploadTask(task);
        }
    }

    private void handleSyncData(Map map) throws Exception {
        // The keys read here have to match the ones written in buildUploadMap; each list is
        // rebuilt from the JSON produced there.
        List<Plant> plants = GsonUtil.json2List((String) map.get("plants"), Plant.class);
        List<Animal> animals = GsonUtil.json2List((String) map.get("animals"), Animal.class);
        List<Insect> insects = GsonUtil.json2List((String) map.get("insects"), Insect.class);
        List<Swine> swineList = GsonUtil.json2List((String) map.get("swineList"), Swine.class);
        List<Event> events = GsonUtil.json2List((String) map.get("events"), Event.class);
        List<CheckInfo> checkInfoList = GsonUtil.json2List((String) map.get("checkInfoList"), CheckInfo.class);
        List<ForestFireProof> forestFireProofList = (List) GsonUtil.json2List((String) map.get("forestFireProofList"), ForestFireProof.class);
        List<PoachInfo> poachInfoList = (List) GsonUtil.json2List((String) map.get("poachInfoList"), PoachInfo.class);
        List<ResourceDestruction> resourceDestructionList = (List) GsonUtil.json2List((String) map.get("resourceDestructionList"), ResourceDestruction.class);
        List<OutsiderInfo> outsiderInfoList = (List) GsonUtil.json2List((String) map.get("outsiderInfoList"), OutsiderInfo.class);

        // A missing or unparsable list comes back null and is skipped, and the remaining types are
        // still dispatched.
        if (plants != null) {
            uploadPlants(plants);
        }
        if (animals != null) {
            uploadAnimals(animals);
        }
        if (insects != null) {
            uploadInsects(insects);
        }
        if (swineList != null) {
            uploadSwines(swineList);
        }
        if (events != null) {
            uploadEvents(events);
        }
        if (checkInfoList != null) {
            uploadCheckInfos(checkInfoList);
        }

        // These four types share one generic path that picks their photos and their DAO by runtime
        // type.
        if (forestFireProofList != null) {
            uploadPhotos(forestFireProofList);
        }
        if (poachInfoList != null) {
            uploadPhotos(poachInfoList);
        }
        if (resourceDestructionList != null) {
            uploadPhotos(resourceDestructionList);
        }
        if (outsiderInfoList != null) {
            uploadPhotos(outsiderInfoList);
        }
    }

    private void buildUploadMap(ObservableEmitter<Map> emitter) throws Exception {
        // Holds ten entries, each a JSON string of the pending rows for one record type.
        Map triple = new HashMap<>();
        List<Plant> plants = plantDao.findByInput("isUpload", false);
        List<Animal> animals = animalDao.findByInput("isUpload", false);
        List<Insect> insects = insectDao.findByInput("isUpload", false);
        List<Swine> swineList = swineDao.findByInput("isUpload", false);
        // Events are filtered on "isUploaded", while every other type uses "isUpload".
        List<Event> events = eventDao.findByInput("isUploaded", false);
        List<CheckInfo> checkInfoList = checkInfoDao.findByInput("isUpload", false);

        List<ForestFireProof> forestFireProofList = forestFireProofDao.findByInput("isUpload", false);
        List<PoachInfo> poachInfoList = poachInfoDao.findByInput("isUpload", false);
        List<ResourceDestruction> resourceDestructionList = resourceDestructionDao.findByInput("isUpload", false);
        List<OutsiderInfo> outsiderInfoList = outsiderInfoDao.findByInput("isUpload", false);
        // Each list is serialized so the map can carry all types as strings to the main thread.
        triple.put("plants", GsonUtil.list2Json(plants));
        triple.put("animals", GsonUtil.list2Json(animals));
        triple.put("insects", GsonUtil.list2Json(insects));
        triple.put("swineList", GsonUtil.list2Json(swineList));
        triple.put("events", GsonUtil.list2Json(events));
        triple.put("checkInfoList", GsonUtil.list2Json(checkInfoList));
        triple.put("forestFireProofList", GsonUtil.list2Json(forestFireProofList));
        triple.put("poachInfoList", GsonUtil.list2Json(poachInfoList));
        triple.put("resourceDestructionList", GsonUtil.list2Json(resourceDestructionList));
        triple.put("outsiderInfoList", GsonUtil.list2Json(outsiderInfoList));
        // The map is emitted only once, and only after all ten queries have finished.
        emitter.onNext(triple);
    }

    public void uploadEvents(List<Event> events) {
        for (Event event : events) {
            // Each event gets its own chain: photos are compressed on the io scheduler, then the
            // upload is started on the main thread.
            addDisposable(Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
                // Luban's get() compresses the listed photo paths synchronously and returns the
                // output files.
                List<File> photoList = Luban.with(HTApplication.getInstance()).load(event.getEventPhotosPathList()).get();
                emitter.onNext(photoList);
            }).compose(RxSchedulers.ioToMainTransformer()).subscribe(list -> uploadEvent(event, list), throwable -> throwable.printStackTrace()));
        }
    }

    private void uploadEvent(Event event, List<File> photoList) throws Exception {
        eventApi.uploadEvent(event, photoList, new ResponseCallback<HttpBean<?>>() {
            @Override
            public void onSuccess(HttpBean<?> data) {
                // On a 200 response the event is marked uploaded, stamped with a report time and
                // updated in its table; on failure it stays pending.
                if (data.getCode() == 200) {
                    event.setUploaded(true);
                    event.setReportTime(TimeUtils.getTime());
                    updateRecord(eventDao, event);
                }
            }

            @Override
            public void onFail(Exception error) {
            }
        });
    }

    public <T> void uploadPhotos(List<T> list) {
        for (T t : list) {
            addDisposable(Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
                List<String> photos = new ArrayList<>();
                // The photo list is chosen by the record's runtime type; any other type keeps the
                // empty list and is sent without photos.
                if (t instanceof ForestFireProof) {
                    photos = ((ForestFireProof) t).getPhotos();
                } else if (t instanceof PoachInfo) {
                    photos = ((PoachInfo) t).getPhotos();
                } else if (t instanceof ResourceDestruction) {
                    photos = ((ResourceDestruction) t).getPhotos();
                } else if (t instanceof OutsiderInfo) {
                    photos = ((OutsiderInfo) t).getPhotos();
                }
                // Compression runs inside the chain, so it stays on the io scheduler.
                List<File> photoList = Luban.with(HTApplication.getInstance()).load(photos).get();
                emitter.onNext(photoList);
            }).compose(RxSchedulers.ioToMainTransformer()).subscribe(photoList -> uploadOtherRecord(t, photoList), throwable -> throwable.printStackTrace()));
        }
    }

    private void uploadOtherRecord(Object t, List<File> photoList) throws Exception {
        // The same server call serves all four generic record types, which are passed as plain
        // objects.
        eventApi.uploadPatrolRecord(t, photoList, new ResponseCallback<HttpBean<?>>() {
            @Override
            public void onSuccess(HttpBean<?> data) {
                if (data.getCode() == 200) {
                    // uploadRecord checks the runtime type again to choose the DAO that receives
                    // the flagged row.
                    uploadRecord(t);
                }
            }

            @Override
            public void onFail(Exception error) {

            }
        });
    }

    public void uploadInsects(List<Insect> insects) {
        for (Insect insect : insects) {
            addDisposable(Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
                // Follows the same per-record compress-then-upload pattern as events.
                List<File> photoList = Luban.with(HTApplication.getInstance()).load(insect.getPhotos()).get();
                emitter.onNext(photoList);
            }).compose(RxSchedulers.ioToMainTransformer()).subscribe(list -> uploadInsect(insect, list), throwable -> throwable.printStackTrace()));
        }
    }

    private void uploadInsect(Insect insect, List<File> photoList) throws Exception {
        checkInfoApi.addInsectRecord(insect, photoList, new ResponseCallback<HttpBean<Object>>() {
            @Override
            public void onSuccess(HttpBean<Object> data) {
                // Only a 200 response flags the insect and updates its row; a failure leaves it
                // pending.
                if (data.getCode() == 200) {
                    insect.setUpload(true);
                    updateRecord(insectDao, insect);
                }
            }

            @Override
            public void onFail(Exception exception) {
            }
        });
    }

    public void uploadSwines(List<Swine> swineList) {
        for (Swine swine : swineList) {
            addDisposable(Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
                // Swine records follow the same compress-then-upload pattern.
                List<File> photoList = Luban.with(HTApplication.getInstance()).load(swine.getPhotos()).get();
                emitter.onNext(photoList);
            }).compose(RxSchedulers.ioToMainTransformer()).subscribe(photoList -> uploadSwine(swine, photoList), throwable -> throwable.printStackTrace()));
        }
    }

    private void uploadSwine(Swine swine, List<File> photoList) throws Exception {
        checkInfoApi.addSwineRecord(swine, photoList, new ResponseCallback<HttpBean<Object>>() {
            @Override
            public void onSuccess(HttpBean<Object> data) {
                // Only a 200 response flags the swine record and writes it back.
                if (data.getCode() == 200) {
                    swine.setUpload(true);
                    updateRecord(swineDao, swine);
                }
            }

            @Override
            public void onFail(Exception exception) {
            }
        });
    }

    public void uploadAnimals(List<Animal> animals) {
        for (Animal animal : animals) {
            addDisposable(Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
                // Animal records follow the same compress-then-upload pattern.
                List<File> photoList = Luban.with(HTApplication.getInstance()).load(animal.getPhotos()).get();
                emitter.onNext(photoList);
            }).compose(RxSchedulers.ioToMainTransformer()).subscribe(photoList -> uploadAnimal(animal, photoList), throwable -> throwable.printStackTrace()));
        }
    }

    private void uploadAnimal(Animal animal, List<File> photoList) throws Exception {
        // Animal records are sent through the species loader held in plantApi.
        plantApi.addAnimalRecord(animal, photoList, new ResponseCallback<HttpBean<Object>>() {
            @Override
            public void onSuccess(HttpBean<Object> data) {
                if (data.getCode() == 200) {
                    animal.setUpload(true);
                    updateRecord(animalDao, animal);
                }
            }

            @Override
            public void onFail(Exception exception) {
            }
        });
    }

    /**
     * Check records follow the same pattern; a successful upload also updates the linked fire
     * alarm.
     */
    public void uploadCheckInfos(List<CheckInfo> checkInfoList) {
        for (CheckInfo checkInfo : checkInfoList) {
            addDisposable(Observable.create((ObservableOnSubscribe<List<File>>) emitter -> {
                List<File> photoList = Luban.with(HTApplication.getInstance()).load(checkInfo.getPhotos()).get();
                emitter.onNext(photoList);
            }).compose(RxSchedulers.ioToMainTransformer()).subscribe(photoList -> uploadCheckInfo(checkInfo, photoList), throwable -> throwable.printStackTrace()));
        }
    }

    public void uploadPlants(List<Plant> plants) {
        for (Plant plant : plants) {
            // One emission carries five separately compressed photo lists, so a plant is sent only
            // after all five have been compressed.
            addDisposable(Observable.create((ObservableOnSubscribe<Map>) emitter -> {
                Map map = new HashMap();
                List<File> fileList = Luban.with(HTApplication.getInstance()).load(plant.getPhotos()).get();
                List<File> jList = Luban.with(HTApplication.getInstance()).load(plant.getJList()).get();
                List<File> yList = Luban.with(HTApplication.getInstance()).load(plant.getYList()).get();
                List<File> hList = Luban.with(HTApplication.getInstance()).load(plant.getHList()).get();
                List<File> gsList = Luban.with(HTApplication.getInstance()).load(plant.getGsList()).get();
                // These keys are the ones addPlantRecord receives in the map.
                map.put("fileList", fileList);
                map.put("jList", jList);
                map.put("yList", yList);
                map.put("hList", hList);
                map.put("gsList", gsList);
                emitter.onNext(map);
            }).compose(RxSchedulers.ioToMainTransformer()).subscribe(photoList -> uploadPlant(plant, photoList), throwable -> throwable.printStackTrace()));
        }
    }


    private void uploadPlant(Plant plant, Map map) throws Exception {
        // The whole map of file lists goes with the plant in a single request.
        plantApi.addPlantRecord(plant, map, new ResponseCallback<HttpBean<Object>>() {
            @Override
            public void onSuccess(HttpBean<Object> data) {
                if (data.getCode() == 200) {
                    plant.setUpload(true);
                    updateRecord(plantDao, plant);
                }
            }

            @Override
            public void onFail(Exception exception) {

            }
        });
    }

    private void uploadCheckInfo(CheckInfo checkInfo, List<File> photoList) throws Exception {
        checkInfoApi.uploadCheckInfo(checkInfo, photoList, new ResponseCallback<HttpBean<Object>>() {
            @Override
            public void onSuccess(HttpBean<Object> data) {
                // After the check record is flagged and updated, its linked alarm is updated as
                // well, so both writes happen only on a 200 response.
                if (data.getCode() == 200) {
                    checkInfo.setUpload(true);
                    updateRecord(checkInfoDao, checkInfo);
                    markAlarmHandled(checkInfo);
                }
            }

            @Override
            public void onFail(Exception exception) {
            }
        });
    }

    public final void markAlarmHandled(CheckInfo checkInfo) {
        // Expects at least one alarm whose id equals the check record's alarm id, and it uses the
        // first match.
        List<FireAlarm> alarms = fireAlarmDao.findByInput("id", checkInfo.getAlarmId());
        FireAlarm alarm = alarms.get(0);
        // The status is set to 2 and the row is updated in place.
        alarm.setStatus(2);
        fireAlarmDao.update(alarm);
    }

    public <T> void updateRecord(BaseDao<T> dan, T record) {
        // A single place where any record type is written back through its own DAO.
        dan.update(record);
    }

    public <T> void uploadRecord(T t) {
        // Types other than these four are ignored, so no row is updated for them.
        if (t instanceof ForestFireProof) {
            ForestFireProof forestFireProof = (ForestFireProof) t;
            forestFireProof.setUpload(true);
            updateRecord(forestFireProofDao, forestFireProof);
        } else if (t instanceof PoachInfo) {
            PoachInfo poachInfo = (PoachInfo) t;
            poachInfo.setUpload(true);
            updateRecord(poachInfoDao, poachInfo);
        } else if (t instanceof ResourceDestruction) {
            ResourceDestruction resourceDestruction = (ResourceDestruction) t;
            resourceDestruction.setUpload(true);
            updateRecord(resourceDestructionDao, resourceDestruction);
        } else if (t instanceof OutsiderInfo) {
            OutsiderInfo outsiderInfo = (OutsiderInfo) t;
            outsiderInfo.setUpload(true);
            updateRecord(outsiderInfoDao, outsiderInfo);
        }
    }

    private void handleError(Exception error) {
        // Clears the loading indicator before showing the error text, so the view is not left in a
        // loading state.
        getView().dismissLoading();
        getView().showMessage(error.getMessage());
    }

    @Override
    public void loadFireCheckInfos(String userId) {
        // Check tasks for the user are converted into local check records so they can be filled in
        // and uploaded later through uploadCheckInfos.
        patrolApi.fetchFireCheckInfos(userId, new ResponseCallback<HttpBean<List<FireCheckInfo>>>() {
            @Override
            public void onSuccess(HttpBean<List<FireCheckInfo>> data) {
                if (data.getCode() == 200 && data.getRows() != null && data.getRows().size() > 0) {
                    // Nothing is deleted first; insertIfNotExist adds only records that are not
                    // already stored, so local edits and upload flags on existing rows are kept.
                    BaseDao dao = PieDatabase.getInstance(context).getCheckInfoDao();
                    List<CheckInfo> list = new ArrayList<>();
                    for (int i = 0; i < data.getRows().size(); i++) {
                        // Each server row is mapped with its own toCheckInfo conversion before the
                        // batch insert.
                        list.add(data.getRows().get(i).toCheckInfo());
                    }
                    dao.insertIfNotExist(list);
                }
            }

            @Override
            public void onFail(Exception exception) {
                // Failures clear the loading indicator and show the error message.
                handleError(exception);
            }
        });
    }
}
