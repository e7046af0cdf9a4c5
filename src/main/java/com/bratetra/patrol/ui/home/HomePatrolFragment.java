/*
 * Runs the home screen of an active patrol task. onInitWidgets picks the task (decoded from a
 * scanned result, or the newest stored row), numbers it for the day, starts the elapsed-time
 * chronometer and the location service, and draws the chosen route; the presenter answers with a
 * buffer through showBufferPoints. Each sticky location event with good accuracy reloads the
 * task's stored track, smooths and measures it, updates the kilometres and redraws it, and raises
 * a boundary alarm when the fix falls outside the fence. Ending the task checks menus and photos
 * before saving the end time, duration and status. EventBus registration is the last step of
 * onInitWidgets and is undone in onDestroyView.
 */
package com.bratetra.patrol.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.patrol.presenter.AbstractPatrolView;
import app.patrol.presenter.PatrolPresenter;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.util.ResourceUtils;

import com.esri.arcgisruntime.geometry.AngularUnit;
import com.esri.arcgisruntime.geometry.AngularUnitId;
import com.esri.arcgisruntime.geometry.GeodeticCurveType;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.LinearUnit;
import com.esri.arcgisruntime.geometry.LinearUnitId;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.ProximityResult;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.LocationPoint;
import com.bratetra.patrol.db.bean.MotorcycleBean;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.db.dao.PatrolTaskDao;
import com.bratetra.patrol.entity.EventBean;
import com.bratetra.patrol.entity.MenuBean;
import com.bratetra.patrol.entity.PatrolRoute;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.service.LocationService;
import com.bratetra.patrol.ui.bench.PatrolRecordActivity;
import com.bratetra.patrol.ui.patrolform.FireProofFormActivity;
import com.bratetra.patrol.ui.patrolform.OutsiderActivity;
import com.bratetra.patrol.ui.patrolform.PoachingActivity;
import com.bratetra.patrol.ui.patrolform.ResourceDestructionActivity;
import com.bratetra.patrol.ui.patrolphoto.PatrolPhotoActivity;
import com.bratetra.patrol.ui.qrcode.QRCodeActivity;
import com.bratetra.patrol.ui.species.SpeciesActivity;
import com.bratetra.patrol.util.DateUtils;
import com.bratetra.patrol.util.GpsTransfer;
import com.bratetra.patrol.util.GsonUtil;
import com.bratetra.patrol.util.PathSmoothTool;
import com.bratetra.patrol.util.TimeUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import androidx.core.content.ContextCompat;

import com.bratetra.patrol.util.GsonUtil;
import app.log.Logger;
import prefs.PreferenceHelper;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import menu.MenuAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.chad.library.adapter.base.BaseQuickAdapter;

import uni.UNI9AFA6E4.R;

import toast.ToastUtil;

/**
 * 主页 —— 巡护任务详情
 */
public class HomePatrolFragment extends AbstractPatrolView implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Menu grid fed by menuAdapter; showMenus fills it and v_more toggles it between the first
     * three items and the full list.
     */
    @BindView(R.id.v_patrol_menu_list)
    public RecyclerView vPatrolMenuList;
    @BindView(R.id.v_take_photo)
    public ImageView vTakePhoto;
    /**
     * Tapping this opens the end-task confirmation dialog from startSilentPlayback.
     */
    @BindView(R.id.pauseLl)
    public ImageView pauseLl;
    /**
     * Warning label, set while the measured distance is under 3 km and hidden once it reaches 3.
     */
    @BindView(R.id.xhlcTv)
    public TextView xhlcTv;
    /**
     * Elapsed task time; its base is set back by the time already passed since the stored start
     * time, and the end flow reads it back.
     */
    @BindView(R.id.timer)
    public Chronometer timer;
    /**
     * Current kilometres as a two-decimal string; onEndTaskConfirmed copies this text into the
     * task.
     */
    @BindView(R.id.lcTv)
    public TextView lcTv;
    @BindView(R.id.xxlcLl)
    public LinearLayout xxlcLl;
    /**
     * Assigned in onInitWidgets; onEndTaskConfirmed relies on it without reassigning it.
     */
    public PatrolTaskDao patrolTaskDao;
    /**
     * User name, current date and today's count joined with "-"; it only becomes the task serial
     * when the task has none.
     */
    public String taskSerial;
    /**
     * The task being patrolled. Its id is used to reload the stored row before each update, so it
     * must hold a real id after onInitWidgets.
     */
    public PatrolTask patrolTask;

    public MenuAdapter menuAdapter;

    /**
     * Set in onAttach and used for database access, intents and starting or stopping the service.
     */
    public Context context;
    public com.esri.arcgisruntime.mapping.ArcGISMap map;

    public static HomePatrolFragment newInstance() {
        Bundle args = new Bundle();
        HomePatrolFragment fragment = new HomePatrolFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        setTitleBarVisible(false);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.v_more, R.id.v_take_photo, R.id.ewmIv, R.id.pauseLl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_take_photo:
                // Tasks in group "3" (the group assigned to a newly inserted scanned task) get a
                // notice, and the photo screen opens in every case.
                if ("3".equals(patrolTask.patrolGroup)){
                    showToast("协同人员可不拍");
                }
                startActivityClass(PatrolPhotoActivity.class);
                break;
            case R.id.v_more:
                // Toggles the menu grid: with 5 menus shown it trims to menuList.subList(0,3), a
                // view over the same list; with 3 or fewer shown it restores all of menuList.
                if (menuAdapter.getData().size() > 3) {
                    menuAdapter.setNewData(menuList.subList(0,3));
                } else {
                    menuAdapter.setNewData(menuList);
                }
                break;
            case R.id.pauseLl:
                startSilentPlayback();
                break;
            case R.id.ewmIv:
                startActivityClass(QRCodeActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MenuBean menuBean = (MenuBean) adapter.getData().get(position);
        Intent intent = new Intent();
        intent.putExtra("data", GsonUtil.beanTojson(patrolTask));
        // Every form needs a location fix, so nothing opens until mapHost has a point.
        if (mapHost.getPoint() == null) {
            ToastUtil.showError("设备未定位");
            return;
        }
        switch (menuBean.getName()) {
            case "盗采盗猎":
                intent.setClass(context, PoachingActivity.class);
                startActivity(intent);
                break;
            case "资源破坏":
                intent.setClass(context, ResourceDestructionActivity.class);
                startActivity(intent);
                break;
            case "外来人员":
                intent.setClass(context, OutsiderActivity.class);
                startActivity(intent);
                break;
            case "森林防火":
                intent.setClass(context, FireProofFormActivity.class);
                startActivity(intent);
                break;
            case "动物监测"://动物
                // The same species screen serves both monitoring items; key_type 2 selects animals
                // and 1 selects plants.
                intent.setClass(context, SpeciesActivity.class);
                intent.putExtra("key_type", 2);
                startActivity(intent);
                break;
            case "植物监测"://植物
                intent.setClass(context, SpeciesActivity.class);
                intent.putExtra("key_type", 1);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Bundle kept by parseArguments; onInitWidgets reads "result" from it without a null check, so
     * parseArguments must run first.
     */
    public Bundle savedState;
    public GraphicsOverlay mainOverlay;
    public GraphicsOverlay trackOverlay; // 轨迹覆盖层
    /**
     * Route polyline on mainOverlay; drawRoute replaces it, and the boundary alarm measures the
     * distance to it.
     */
    public Graphic routeGraphic;     // 巡护路线图形（固定）
    /**
     * Buffer polygon graphic on mainOverlay, replaced by each showBufferPoints call.
     */
    public Graphic fenceGraphic;    // 缓冲区图形

    public Polyline trackLine;
    /**
     * Set by findRouteByName; stays null when no stored route matches, and the alarm then sends
     * empty route fields.
     */
    public PatrolRoute currentRoute;       // 当前巡护路线

    @Override
    public void onInitWidgets() {
        Bundle data = savedState;
        String result = data.getString("result");
        map = mapHost.getMap();
        mainOverlay = mapHost.getGraphicsOverlay();
        trackOverlay = mapHost.getOtherOverlay();
        patrolTaskDao = PieDatabase.getInstance(context).getPatrolTaskDao();
        List<PatrolTask> patrolTasks = patrolTaskDao.findAllDesc();

        // A result other than empty or "HomeFragment" is an encoded task from a scan; it is
        // decoded, parsed, and matched to local rows by taskName.
        if (!TextUtils.isEmpty(result) && !result.equals("HomeFragment")) {
            Logger.log("扫码进入    " + result);
            String taskString = GsonUtil.decode(result);
            //生成任务
            patrolTask = GsonUtil.fromJson(taskString, PatrolTask.class);
            //先检测，是否同一个任务
            List<PatrolTask> localTasks = PieDatabase.getInstance(context).getPatrolTaskDao().findByInput("taskName", patrolTask.taskName);
            if (localTasks==null || localTasks.isEmpty()){
                //若无本地数据则插入
                patrolTask.id=0L;
                patrolTask.patrolKilometres = "0";
                patrolTask.startTime = DateUtils.getCurrentTime();
                patrolTask.taskId = generateUuid();
                patrolTask.patrolGroup = "3";
                patrolTask.abnormalRemind = "无";
                patrolTask.xhbh = "";
                patrolTaskDao.insert(patrolTask);

            } else {
                patrolTask = localTasks.get(0);
            }

        } else {
            // Otherwise the newest stored task is resumed; this needs at least one stored row.
            patrolTask = patrolTasks.get(0);
        }

        //统计当天的任务次数
        String eventDate = Prefs.getString("event_date", "");
        // Per-day counter: a new day resets it to 1; later entries that day add 1, except returns
        // marked "HomeFragment". Example: first open gives 1, a later scanned entry the same day
        // gives 2, and a "HomeFragment" return keeps 2.
        if (TextUtils.isEmpty(eventDate) || !eventDate.equals(TimeUtils.getData())) {

            Prefs.put("today_count", 1);
            Prefs.put("event_date", TimeUtils.getData());
        } else {
            if (TextUtils.isEmpty(result) || !result.equals("HomeFragment")) {
                int countLick = Prefs.getInt("today_count", 0);
                Prefs.put("today_count", countLick + 1);
            }
        }
        // A newly inserted scanned task is replaced by the newest stored row, which holds its id.
        if (patrolTask.id == 0L) {
            patrolTask = patrolTaskDao.findAllDesc().get(0);
        }
        if (TextUtils.isEmpty(patrolTask.startTime)) {
            patrolTask.startTime = TimeUtils.getTime();
        }
        // Both times are parsed to numbers and their difference is treated as milliseconds.
        // Example: start 10:00 and now 10:45 give 2,700,000, so the chronometer shows 45:00 and
        // not zero after a reopen.
        Long startL = TimeUtils.farmatTime(patrolTask.startTime);//本地数据库保存的
        Long endL = TimeUtils.farmatTime(TimeUtils.getTime());
        long resultTime = endL - startL;
        timer.setBase(SystemClock.elapsedRealtime() - resultTime);// 计时器从任务开始时间起计
        timer.setFormat("%s");
        timer.start();
        patrolTaskDao.getCountLick("startTime", TimeUtils.getData());


        UserBean userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(context).getString("user", ""), UserBean.class);
        // Built from today's count, so the second task of a day ends in "-2".
        taskSerial = userBean.getUser().getUserName() + "-" + DateUtils.getCurrentDate() + "-" + Prefs.getInt("today_count", 0);
        if (TextUtils.isEmpty(patrolTask.xhbh)) {
            patrolTask.xhbh = taskSerial;
        }
        // Saves the start time and serial that may have been filled in above.
        patrolTaskDao.update(patrolTask);
        lcTv.setText(patrolTask.patrolKilometres == null ? "0.00" : patrolTask.patrolKilometres);

        // The server-side create happens only on a fresh entry, not on a "HomeFragment" return;
        // onTaskCreated then handles the selected vehicles.
        if (TextUtils.isEmpty(result) || !result.equals("HomeFragment")) {
            presenter.createTask(userBean.getUser(), patrolTask);
        }
        //保存当前任务名称
        presenter.saveTaskName(patrolTask.taskName);
        // The service starts once per fragment instance, after the points log file is emptied, and
        // gets the task and user as JSON. shouldInterceptBack and onEndTaskConfirmed stop it with
        // this same intent.
        if (serviceIntent == null) {
            prepareLogFile();
            serviceIntent = new Intent(context, LocationService.class);
            serviceIntent.putExtra("patrolTask", GsonUtil.beanTojson(patrolTask));
            serviceIntent.putExtra("userInfo", GsonUtil.beanTojson(userBean.getUser()));
            context.startService(serviceIntent);

        }

        // 初始化菜单
        initMenuAdapter();

        // 根据任务选择的路线名称查找并绘制路线
        findRouteByName(patrolTask.routeName);
        // Registering last matters because the sticky location event can be delivered right away,
        // and the handler needs patrolTask, the views and the route already set.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_patrol;
    }

    /**
     * A random UUID with dashes removed, giving 32 hex characters.
     */
    public final String generateUuid() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replace("-", "");
    }

    /**
     * Full menu list; showMenus replaces it, and the v_more toggle and isAllMenuDone read it.
     */
    public List<MenuBean> menuList = new ArrayList<>();


    /**
     * Leaves an empty points.txt under pie_logs in the external cache dir, deleting any old file.
     * mkdir creates only the last level. Any exception, including a null cache dir, is printed and
     * swallowed.
     */
    public final void prepareLogFile() {
        try {
            String path = getContext().getExternalCacheDir().getAbsolutePath() + "/pie_logs";
            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdir();
            }
            String filePath = path + "/points.txt";
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initMenuAdapter() {
        menuAdapter = new MenuAdapter();
        vPatrolMenuList.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this);
    }

    /**
     * Time of the last boundary alarm; null means none has been sent yet.
     */
    public Date lastAlertTime;
    /**
     * Built by showBufferPoints; while null, onLocationChanged does no fence check.
     */
    public Polygon fencePolygon;
    public Intent serviceIntent;

    @Override
    public boolean shouldInterceptBack() {
        //关闭服务
        context.stopService(serviceIntent);
        pop();
        return true;
    }

    @Override
    public void showMenus(List<MenuBean> menus) {
        menuList = menus;
        menuAdapter.setNewData(menus);
    }

    @Override
    public void showTrackPoints(List<Point> pointList) {

        //清空已经存在的点
        trackOverlay.getGraphics().clear();
        List<Point> list1 = Lists.newArrayList();
        for (Point point : pointList) {
            // 坐标转换（GCJ02转WGS84）
            double[] wgs84 = GpsTransfer.transformGCJ02ToWGS84(point.getX(), point.getY());
            Point mapPoint = new Point(wgs84[0], wgs84[1], SpatialReferences.getWgs84());
            Point project = (Point) GeometryEngine.project(mapPoint, SpatialReference.create(4490));
            list1.add(project);
        }

        // 轨迹线（绿色，保持显示）
        SimpleLineSymbol trackSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID,
                Color.GREEN,
                3.0f);
        PointCollection trackPoints = new PointCollection(list1);

        trackLine = new Polyline(trackPoints);
        Graphic trackGraphic = new Graphic(trackLine, trackSymbol);
        trackOverlay.getGraphics().add(trackGraphic);

        if (list1.size() > 0) {
            createMarkerGraphic(R.drawable.marker_start_point, list1.get(0));
            if (pointList.size() > 1) {
                createMarkerGraphic(R.drawable.marker_end_point, list1.get(list1.size() - 1));
            }
        }


    }

    /**
     * The returned graphic is not on the overlay yet; it is added only once the picture symbol
     * finishes loading. The resource must be a bitmap drawable for the cast to hold.
     */
    public final Graphic createMarkerGraphic(int id, Point point) {
        BitmapDrawable startDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), id);
        PictureMarkerSymbol startSymbol = new PictureMarkerSymbol(startDrawable);
        Graphic startGraphic = new Graphic(point, startSymbol);
        startSymbol.loadAsync();
        startSymbol.addDoneLoadingListener(() -> {
            addTrackGraphic(startGraphic);
        });
        return startGraphic;
    }

    private void addTrackGraphic(Graphic graphic) {
        trackOverlay.getGraphics().add(graphic);
    }

    @Override
    public void showBufferPoints(List<Point> points) {
        if (fenceGraphic != null) {
            mainOverlay.getGraphics().remove(fenceGraphic); // 清除旧缓冲区
        }
        List<Point> list1 = Lists.newArrayList();
        for (Point point : points) {
            // 坐标转换（GCJ02转WGS84）
            double[] wgs84 = GpsTransfer.transformGCJ02ToWGS84(point.getX(), point.getY());
            list1.add(new Point(wgs84[0], wgs84[1], SpatialReference.create(4490)));
        }
        // 缓冲区（蓝色半透明）
        SimpleLineSymbol outlineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, ResourceUtils.getColor(R.color.color_trans_blue), 2);
        SimpleFillSymbol bufferSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, ResourceUtils.getColor(R.color.color_880080CD), outlineSymbol);
        PointCollection pointCollection = new PointCollection(list1);
        fencePolygon = new Polygon(pointCollection);

        fenceGraphic = new Graphic(fencePolygon, bufferSymbol);

        mainOverlay.getGraphics().add(fenceGraphic);
    }

    @Subscribe(sticky = true)
    public void onLocationChanged(EventBean<LocationDisplay.LocationChangedEvent> event) {
        LocationDisplay.LocationChangedEvent data = event.getData();
        double horizontalAccuracy = data.getLocation().getHorizontalAccuracy();
        if (horizontalAccuracy > 50) {

            return;
        }
        if (event.getCode() == 0) {
            LocationDataSource.Location location = data.getLocation();

            // 原始坐标是WGS84，转换为GCJ02
            double[] gcj02 = GpsTransfer.transformWGS84ToGCJ02(location.getPosition().getX(), location.getPosition().getY());
            // The GCJ02 copy of the fix serves as the track's tail point and as the alarm's
            // lon/lat.
            Point mapPoint = new Point(gcj02[0], gcj02[1]);
            //读取当前任务及其轨迹点
            PieDatabase db = PieDatabase.getInstance(context);
            PatrolTaskDao patrolTaskDao = db.getPatrolTaskDao();
            // The task is reloaded by id so the kilometre update works on the stored row; its
            // track points are looked up by taskName.
            PatrolTask task = patrolTaskDao.find(patrolTask.id);
            List<LocationPoint> list = db.getLocationPointDao().findByInput("taskName", task.taskName);

            //计算本次轨迹距离
            double mDistance = 0;
            List<Point> list1 = new ArrayList<>();
            for (LocationPoint point : list) {
                Point point1 = new Point(point.lon, point.lat);
                list1.add(point1);
            }
            PathSmoothTool pathSmoothTool = new PathSmoothTool();

            List<Point> list2 = pathSmoothTool.pathOptimize(list1);
            if (list2 != null && list2.size() > 1) {
                List<Point> list3 = Lists.newArrayList();
                for (int i = 0; i < list2.size(); i++) {
                    //转GPS
                    Point point1 = list2.get(i);
                    double[] wgs84 = GpsTransfer.transformGCJ02ToWGS84(point1.getX(), point1.getY());
                    Point p1 = new Point(wgs84[0], wgs84[1]);
                    list3.add(p1);

                }
                PointCollection pointCollection = new PointCollection(list3);
                Polyline originalTraceLine = new Polyline(pointCollection, SpatialReferences.getWgs84());

                mDistance = GeometryEngine.lengthGeodetic(originalTraceLine, new LinearUnit(LinearUnitId.METERS), GeodeticCurveType.GEODESIC);


            }
            //叠加巡护轨迹
            if (list2 != null && list2.size() > 0) {
                //把当前点也更新进去
                Point p2 = new Point(mapPoint.getX(), mapPoint.getY(), 6);
                list2.add(p2);
                showTrackPoints(list2);
            }

            Logger.debug("距离 ： " + mDistance);
            // Meters become kilometres with two decimals and US symbols, so the decimal point is
            // always "." for the parseDouble below. Example: 2345.6 m gives "2.35".
            task.patrolKilometres = "" + new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(mDistance / 1000.0);
            patrolTaskDao.update(task);
            lcTv.setText(task.patrolKilometres);
            double xlLength = Double.parseDouble(task.patrolKilometres);
            if (xlLength < 3) {
                xhlcTv.setText("巡护里程小于3公里！");
            } else {
                xhlcTv.setVisibility(View.GONE);
            }
            // 围栏检查
            Point stationPoint = new Point(
                    location.getPosition().getX(),
                    location.getPosition().getY(),
                    SpatialReference.create(4490)
            );
            if (fencePolygon != null && !GeometryEngine.contains(fencePolygon, stationPoint)) {
                // 检查2分钟是否已发送
                Date currentTime = new Date();
                // Alarms are throttled to one per 120,000 ms. This return ends the handler, but
                // the distance and track updates above have already run.
                if (lastAlertTime != null && (currentTime.getTime() - lastAlertTime.getTime()) < 2 * 60 * 1000) {

                    return;
                }
                //更新本地轨迹离开电子围栏的状态字段
                lastAlertTime = currentTime;
                // Marks the task as having left the fence, and saves this before the upload is
                // sent.
                task.abnormalRemind = "有";
                patrolTaskDao.update(task);

                UserBean userBean = GsonUtil.jsonTobean(PreferenceHelper.getInstance(getContext()).getString("user", ""), UserBean.class);
                //越界数据上传
                Map<String, Object> pointsData = Maps.newHashMap();
                pointsData.put("id", task.taskName);
                pointsData.put("createTime", TimeUtils.getTime());
                pointsData.put("updateTime", TimeUtils.getTime());
                pointsData.put("queryTime", TimeUtils.getTime());
                pointsData.put("time", TimeUtils.getTime());
                pointsData.put("lon", mapPoint.getX());
                pointsData.put("lat", mapPoint.getY());
                pointsData.put("rangerId", userBean.getUser().getUserId());
                pointsData.put("deptId", userBean.getUser().getDeptId());
                pointsData.put("deptName", userBean.getUser().getDeptName());
                pointsData.put("routeId", currentRoute == null ? "" : currentRoute.getId());
                pointsData.put("patrolRoute", currentRoute == null ? "" : currentRoute.getCourseName()); // 添加路线名称

                // 计算与最近路线的距离
                if (routeGraphic != null) {
                    double[] gcj020 = GpsTransfer.transformGCJ02ToWGS84(mapHost.getPoint().getX(), mapHost.getPoint().getY());
                    stationPoint = new Point(gcj020[0], gcj020[1], SpatialReference.create(4490));
                    Polyline routePolyline = (Polyline) routeGraphic.getGeometry();


                    // 找到路线上距离站点最近的点
                    ProximityResult nearestPoint = GeometryEngine.nearestCoordinate(routePolyline, stationPoint);

                    // 计算最短距离（米）
                    Point nearestMapPoint = nearestPoint.getCoordinate();
                    double distance = GeometryEngine.distanceGeodetic(
                            nearestMapPoint,//最近点坐标
                            stationPoint,//站点坐标
                            new LinearUnit(LinearUnitId.METERS),//线性单位
                            new AngularUnit(AngularUnitId.DEGREES),//角度单位
                            GeodeticCurveType.GEODESIC//曲线类型
                    ).getDistance();
                    BigDecimal bStr = new BigDecimal(distance);
                    double distance1 = bStr.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    pointsData.put("elevation", "" + distance1);
                    String s1 = "elevation=" + distance1;
                }
                try {
                    // "remark" carries the local send time as HH:mm:ss.
                    String sdf = new SimpleDateFormat("HH:mm:ss").format(new Date());
                    pointsData.put("remark", sdf);
                } catch (Exception e) {
                }
                ((PatrolPresenter) presenter).reportAlarm(pointsData);


            }


        }

    }

    //按名称查找巡护路线
    public final void findRouteByName(String routeName) {
        // Reads the route list stored as JSON under "patrol_route"; the first route whose course
        // name equals routeName becomes currentRoute and is drawn. With no match, nothing is drawn
        // and no buffer is requested.
        List<PatrolRoute> routes = GsonUtil.json2List(Prefs.getString("patrol_route", ""), PatrolRoute.class);
        if (routes != null) {
            for (PatrolRoute route : routes) {
                if (routeName.equals(route.getCourseName())) {
                    currentRoute = route;
                    drawRoute(currentRoute);
                    return; // 只绘制选中的路线
                }
            }
        }
    }

    /**
     * Expects GeoJSON LineString text with [lon, lat] pairs. Each pair is converted from GCJ02 to
     * WGS84 and tagged 4490 for display, and the raw pair is kept for the presenter's buffer at
     * the route's alarm range. Other geometry types draw nothing; an empty string only removes the
     * old route; JSON errors are printed and drawing stops.
     */
    public final void drawRoute(PatrolRoute route) {
        //地图显示用的路线点
        List<Point> intersectPointsList = Lists.newArrayList();
        //原始坐标点
        List<Point> polygonPoints = Lists.newArrayList();
        int rangeAlarmDistance = route.getAlarmRange();
        SimpleLineSymbol simpleLineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, ResourceUtils.getColor(R.color.colorStart), 10.0f);

        try {
            String pathRecord2 = route.getLineltring();
            if (pathRecord2 != null && pathRecord2.length() > 0) {
                JSONObject jsonObject = new JSONObject(pathRecord2);
                if (jsonObject.has("type") && jsonObject.getString("type").equals("LineString") && jsonObject.has("coordinates")) {
                    String arrString = jsonObject.getString("coordinates");

                    JSONArray jsonArray = new JSONArray(arrString);

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONArray jsonArray2;
                        jsonArray2 = jsonArray.getJSONArray(i);

                        // 获取校正后的坐标
                        double[] gcj02 = GpsTransfer.transformGCJ02ToWGS84(jsonArray2.getDouble(0), jsonArray2.getDouble(1));
                        Point mapPoint = new Point(gcj02[0], gcj02[1], SpatialReference.create(4490));
                        intersectPointsList.add(mapPoint);
                        // 记录中心线的原始坐标点
                        polygonPoints.add(new Point(jsonArray2.getDouble(0), jsonArray2.getDouble(1)));
                    }
                    // 新增中心线
                    if (routeGraphic != null) {
                        mainOverlay.getGraphics().remove(routeGraphic); // 移除旧路线
                    }

                    PointCollection collection = new PointCollection(intersectPointsList);
                    Polyline polyline = new Polyline(collection);
                    routeGraphic = new Graphic(polyline, simpleLineSymbol);
                    mainOverlay.getGraphics().add(routeGraphic);
                    //获取路线范围的中心点
                    Point center = polyline.getExtent().getCenter();
                    // Centers the map on the route extent at scale 5000.
                    mapHost.getMapView().setViewpointCenterAsync(center, 5000);
                    // 新增缓冲区
                    ((PatrolPresenter) presenter).calculateBuffer(polygonPoints, rangeAlarmDistance);
                }

            } else {

                if (routeGraphic != null) {
                    mainOverlay.getGraphics().remove(routeGraphic); // 移除旧路线
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTaskCreated() {
        String json = Prefs.getString("select_motorcycle_data", "");


        List<MotorcycleBean> selectedEquipList = GsonUtil.json2List(json, MotorcycleBean.class);
        if (selectedEquipList != null) {
            for (MotorcycleBean bean : selectedEquipList) {
                bean.setUseState("0");//使用状态
                bean.setStartUseTime(TimeUtils.getTime());//使用开始时间
            }
            ((PatrolPresenter) presenter).updateMotorcycleRecords(patrolTask.createName, selectedEquipList);
        }
    }

    @Override
    public void parseArguments(Bundle savedInstanceState) {
        super.parseArguments(savedInstanceState);
        savedState = savedInstanceState;
    }

    /**
     * True only when every menu item has a nonzero number; an empty list counts as done.
     */
    public final boolean isAllMenuDone() {
        for (MenuBean menuBean : menuList) {
            if (menuBean.getNumber() == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Asks whether to stop the task; confirm goes to onEndTaskConfirmed, and the red "continue"
     * button just closes the dialog.
     */
    public final void startSilentPlayback() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.prompt).content(R.string.whether_to_stop_the_task).positiveText(R.string.confirm).negativeText(R.string.continues)
                .negativeColor(ResourceUtils.getColor(R.color.red))
                .onPositive((dialog, which) -> {
                    onEndTaskConfirmed(dialog, which);
                }).onNegative((dialog, which) -> dialog.dismiss()).show();

    }

    private void onEndTaskConfirmed(MaterialDialog dialog, DialogAction which) {
        // Group "3" tasks skip the menu check and both photo checks; other groups need every menu
        // item done and stored before-patrol and mid-patrol photos, read from the reloaded row.
        if (!isAllMenuDone() && !"3".equals(patrolTask.patrolGroup)) {
            ToastUtil.showError("巡护目的尚未完成，无法结束任务！");
            dialog.dismiss();
            return;
        }
        PatrolTask task = patrolTaskDao.find(patrolTask.id);
        if (!"3".equals(patrolTask.patrolGroup)) {
            if (task.getFrontList() == null || task.getFrontList().isEmpty()) {
                ToastUtil.showError("未进行巡护前拍照！");
                dialog.dismiss();
                return;
            }
            if (task.getCentreList() == null || task.getCentreList().isEmpty()) {
                ToastUtil.showError("未进行巡护中拍照！");
                dialog.dismiss();
                return;
            }
        }

        // The service stops before the end data is written, and kilometres are taken from the
        // label text as last shown.
        context.stopService(serviceIntent);//关闭服务
        dialog.dismiss();
        task.endTime = DateUtils.getCurrentTime();
        task.patrolKilometres = lcTv.getText().toString();
        //默认显示3位小数
        long time = SystemClock.elapsedRealtime() - timer.getBase();
        double times = time / 1000 / 3600.0;//单位h
        DecimalFormat df = new DecimalFormat("#0.000");
        task.patrolTime = df.format(times);
        // Group is reset to "0" and status set to 1 on the stored row.
        task.patrolGroup = "0";
        task.taskStatus = 1;
        patrolTaskDao.update(task);

        String userId = GsonUtil.jsonTobean(PreferenceHelper.getInstance(context).getString("user", ""), UserBean.class).getUser().getUserId();

        // The task creator goes back to the task fragment, replacing this screen; anyone else
        // opens the patrol records screen with type 1001 and the host activity closes.
        if (task.createId.equals(userId)) {
            startWithPop(HomePatrolTaskFragment.newInstance());
        } else {
            Intent i = new Intent(context, PatrolRecordActivity.class);
            i.putExtra("type", 1001);
            startActivity(i);
            getHostActivity().finish();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration at the end of onInitWidgets.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads menus for the current task each time the fragment resumes, including returns
        // from the form and photo screens it opens.
        presenter.loadTaskMenus(patrolTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("HomePatrolFragment: onDestroy");
    }

}
