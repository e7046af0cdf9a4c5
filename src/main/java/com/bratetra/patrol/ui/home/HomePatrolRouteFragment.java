/*
 * Lets the user pick a patrol department, a route within it and the motorcycles to use, draws the
 * chosen route and its alarm buffer on a shared map overlay, and on confirmation records a new
 * patrol task and moves to HomePatrolFragment. onInitWidgets groups the routes stored in
 * preferences by department, restores the last department and route, and restores the motorcycle
 * choice. Each route selection goes through drawRoute, which parses the route geometry, draws it
 * and asks the presenter for a buffer that is drawn in showBufferPoints. routeId, routeName and
 * routeType hold the current selection and are read when the task is created, while the two
 * graphic fields let redraws, task start and view teardown remove what this screen drew.
 */
package com.bratetra.patrol.ui.home;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.ui.util.ResourceUtils;

import app.patrol.presenter.AbstractPatrolView;
import app.patrol.presenter.PatrolPresenter;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.bratetra.patrol.db.PieDatabase;
import com.bratetra.patrol.db.bean.MotorcycleBean;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.PatrolRoute;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.util.GpsTransfer;
import com.bratetra.patrol.util.GsonUtil;
import com.bratetra.patrol.util.TimeUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.spinner.materialspinner.MaterialSpinner;

import prefs.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI9AFA6E4.R;

import toast.ToastUtil;

public class HomePatrolRouteFragment extends AbstractPatrolView {

    public static HomePatrolRouteFragment newInstance() {
        Bundle args = new Bundle();
        HomePatrolRouteFragment fragment = new HomePatrolRouteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Buffer polygon and route polyline currently on the map. They are kept so they can be removed
     * from graphicsOverlay before being replaced and when the screen is left, and they are null
     * until first drawn.
     */
    public Graphic areaGraphic;
    public Graphic routeGraphic;
    /**
     * Taken from mapHost in onInitWidgets and shared with the host map, which is why this screen
     * removes its own graphics when it starts a task or loses its view.
     */
    public GraphicsOverlay graphicsOverlay;
    /**
     * Last projected vertex of the most recently parsed route.
     */
    public Point lastPoint;

    @OnClick({R.id.backIv, R.id.startIv, R.id.v_motorcycle})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {

        // The motorcycle view opens the dialog over the filtered list held in motorcycles, not
        // over the saved selection.
        switch (view.getId()) {
            case R.id.backIv:
                popBack();
                break;

            case R.id.startIv:
                showStartDialog();
                break;

            case R.id.v_motorcycle:
                showMotorcycleDialog(motorcycles);
                break;

            default:
                break;

        }
    }

    /**
     * selectedMotorcycles is persisted under select_motorcycle_data. motorcycles holds only
     * entries that have a licence plate.
     */
    public List<MotorcycleBean> selectedMotorcycles = new ArrayList<>();
    public List<MotorcycleBean> motorcycles = new ArrayList<>();

    public final void loadMotorcycles() {

        // Entries with an empty plate are dropped, so dialog indexes refer to this filtered list.
        // When the parse yields null, the previous list stays in place and a no-data toast is
        // shown.
        List<MotorcycleBean> beans = GsonUtil.json2List(preferences.getString("motorcycle_data", ""),
                MotorcycleBean.class);
        if (beans != null) {
            this.motorcycles.clear();
            for (MotorcycleBean bean : beans) {
                if (!TextUtils.isEmpty(bean.getLicensePlateNumber())) {
                    this.motorcycles.add(bean);
                }
            }
        } else {
            ToastUtil.show("无摩托车数据");
        }
        // The saved selection is restored as stored, without being checked against the available
        // motorcycles. A null parse leaves the current selection and its text untouched.
        List<MotorcycleBean> selectedBeans = GsonUtil.json2List(preferences.getString("select_motorcycle_data", ""),
                MotorcycleBean.class);
        if (selectedBeans != null) {
            selectedMotorcycles.clear();
            selectedMotorcycles.addAll(selectedBeans);
            showSelectedMotorcycles(selectedMotorcycles);
        }
    }

    public final void showSelectedMotorcycles(List<MotorcycleBean> selectedMotorcycles) {
        // Joins the plates with the enumeration comma and shows their count. For example, plates
        // A1 and B2 give "A1、B2" and a count of 2; an empty list gives empty text and a count of
        // 0.
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < selectedMotorcycles.size(); i++) {
            numbers.append(selectedMotorcycles.get(i).getLicensePlateNumber());
            if (i < selectedMotorcycles.size() - 1) {
                numbers.append("、");
            }
        }
        vMotorcycle.setText(numbers.toString());
        vMotorcycleNum.setText(String.format("已选%s辆", selectedMotorcycles.size()));
    }

    public final void showMotorcycleDialog(List<MotorcycleBean> motorcycles) {

        // With nothing to choose from, the dialog is not built and only the toast appears.
        if (motorcycles.isEmpty()) {
            ToastUtil.show("无摩托车数据");
            return;
        }

        List<String> numbers = new ArrayList<>();
        for (MotorcycleBean motorcycle : motorcycles) {
            numbers.add(motorcycle.getLicensePlateNumber());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("请选择摩托车");

        // The checked state is matched by plate number rather than by object, because the
        // selection is rebuilt from JSON. Two motorcycles that share a plate are both checked if
        // that plate was selected.
        boolean[] checkedItems = new boolean[motorcycles.size()];
        List<String> selectedNumbers = new ArrayList<>();
        for (MotorcycleBean motorcycle : selectedMotorcycles) {
            selectedNumbers.add(motorcycle.getLicensePlateNumber());
        }
        for (int i = 0; i < numbers.size(); i++) {
            checkedItems[i] = selectedNumbers.contains(numbers.get(i));
        }

        // The listener writes into checkedItems, which onMotorcyclesConfirmed reads later. Its
        // indexes match motorcycles because numbers was built in the same order.
        builder.setMultiChoiceItems(numbers.toArray(new String[0]), checkedItems,
                (dialog, which, isChecked) -> checkedItems[which] = isChecked);
        builder.setPositiveButton("确定", (dialog, which) -> onMotorcyclesConfirmed(checkedItems, motorcycles, dialog, which));
        AlertDialog alertDialog = builder.show();
        // getButton is called after show() because AlertDialog creates its buttons only when the
        // dialog is shown.
        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(Color.BLUE); // 设置“确定”按钮的文字颜色为蓝色

    }

    /**
     * Rebuilds the selection from the checked indexes; for example, checks at 0 and 2 select
     * motorcycles.get(0) and motorcycles.get(2). The result is shown and saved under the key
     * loadMotorcycles reads. Closing the dialog any other way does not reach here and leaves the
     * selection as it was.
     */
    private void onMotorcyclesConfirmed(boolean[] checkedItems, List<MotorcycleBean> motorcycles, DialogInterface dialog, int which) {
        selectedMotorcycles.clear();
        for (int i = 0; i < checkedItems.length; i++) {
            if (checkedItems[i]) {
                selectedMotorcycles.add(motorcycles.get(i));
            }
        }
        showSelectedMotorcycles(selectedMotorcycles);
        PreferenceHelper.getInstance(getContext()).put("select_motorcycle_data", GsonUtil.list2Json(selectedMotorcycles));
        dialog.dismiss();
    }

    /**
     * Only the positive action creates the task; the negative action just closes the dialog.
     */
    public final void showStartDialog() {

        new MaterialDialog.Builder(getContext())
                .title(R.string.prompt)
                .content(R.string.whether_to_start_the_task)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .negativeColor(ResourceUtils.getColor(R.color.red))
                .onPositive(this::onStartTaskConfirmed)
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();

    }

    /**
     * The current route selection, set by onRoutesLoaded and the two spinner handlers and copied
     * into the new task. These fields stay null while no route has been matched.
     */
    public String routeName, routeId, routeType;

    // 处理任务开始逻辑：创建任务并保存到数据库
    private void onStartTaskConfirmed(MaterialDialog materialDialog, DialogAction dialogAction) {

        // taskId and taskName each receive a separate random UUID, so the two values differ.
        PatrolTask task = new PatrolTask();
        task.abnormalRemind = "无";
        task.taskId = generateUuid();
        task.taskName = generateUuid();
        // The creator is taken from the user JSON saved in preferences, so a parsed user with a
        // nested user object must already be stored.
        String user = PreferenceHelper.getInstance(getContext()).getString("user", "");
        UserBean userBean = GsonUtil.jsonTobean(user, UserBean.class);
        task.createId = userBean.getUser().getUserId();
        task.createName = userBean.getUser().getUserName();

        task.routeId = routeId;
        task.routeName = routeName;
        task.routeType = routeType;
        task.sczt = "0";
        task.taskStatus = 0;
        task.patrolGroup = "0";
        task.startTime = TimeUtils.getTime();
        // motorbikeNumber is the joined plate text shown in vMotorcycle, and usageQuantity is the
        // selected count as a string, for example "2".
        task.motorbikeNumber = vMotorcycle.getText().toString();
        task.usageQuantity = "" + selectedMotorcycles.size();

        // The task is written to the database before the graphics are cleared and the screen
        // changes.
        PieDatabase.getInstance(getHostActivity()).getPatrolTaskDao().insert(task);


        materialDialog.dismiss();
        // Removes the route and the buffer from the shared overlay so they do not stay on the map
        // behind HomePatrolFragment.
        if (routeGraphic != null) {
            graphicsOverlay.getGraphics().remove(routeGraphic);
        }
        if (areaGraphic != null) {
            graphicsOverlay.getGraphics().remove(areaGraphic);
        }
        startFragment(HomePatrolFragment.newInstance());

    }

    /**
     * Returns a random UUID as 32 hex characters, with its four hyphens removed.
     */
    public final String generateUuid() {
        UUID id = UUID.randomUUID();
        String idStr = id.toString().replace("-", "");
        String str = "----->UUID" + id;

        return idStr;
    }

    @BindView(R.id.patrolSp)
    public MaterialSpinner patrolSp;
    @BindView(R.id.routeSp)
    public MaterialSpinner routeSp;
    @BindView(R.id.backIv)
    public ImageView backIv;
    @BindView(R.id.startIv)
    public ImageView startIv;
    @BindView(R.id.v_motorcycle)
    public TextView vMotorcycle;
    @BindView(R.id.v_motorcycle_num)
    public TextView vMotorcycleNum;
    /**
     * Maps each department name to its route names, kept in input order.
     */
    public HashMap<String, List<String>> routesByDept;
    /**
     * Maps each route name to its raw GeoJSON line string; when a route name repeats, the last
     * string is kept.
     */
    public HashMap<String, String> lineByRoute;
    /**
     * The last string drawRoute looked up, kept even when it fails to parse.
     */
    public String lineJson;
    /**
     * Department names in first-seen order. They back patrolSp, so spinner index i corresponds to
     * deptNames.get(i).
     */
    public List<String> deptNames;
    /**
     * The raw route list; it is null when the stored JSON did not parse.
     */
    public List<PatrolRoute> routes;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_patrol_route;
    }

    @Override
    public void initData() {
        setTitleBarVisible(false);
    }

    @Override
    public void onInitWidgets() {

        // The collections are created, and graphicsOverlay is fetched, before onRoutesLoaded runs,
        // because it fills these collections and draws the restored route.
        routesByDept = Maps.newHashMap();
        lineByRoute = Maps.newHashMap();
        deptNames = Lists.newArrayList();
        graphicsOverlay = mapHost.getGraphicsOverlay();

        onRoutesLoaded(GsonUtil.json2List(preferences.getString("patrol_route", ""), PatrolRoute.class));
        loadMotorcycles();
    }

    @Override
    public void onResume() {
        super.onResume();
        appComponent.setBottomNavVisible(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps this screen's route and buffer off the shared overlay once its view is gone.
        if (routeGraphic != null) {
            graphicsOverlay.getGraphics().remove(routeGraphic);
        }
        if (areaGraphic != null) {
            graphicsOverlay.getGraphics().remove(areaGraphic);
        }
    }

    /**
     * Switching department refills the route spinner and selects that department's first route.
     * The route is drawn, its id, name and type become current, and both choices are saved so
     * onRoutesLoaded can restore them later.
     */
    private void onPatrolDeptSelected(PreferenceHelper prefs, MaterialSpinner spinner, int position, long id, Object item) {
        routeSp.setItems(routesByDept.get(item));
        drawRoute(routesByDept.get(item).get(0));
        // 遍历 routes 列表，找到线路名称与该部门第一条线路相同的元素
        for (PatrolRoute route : routes) {
            if (Objects.equals(route.getCourseName(), routesByDept.get(item).get(0))) {
                routeId = route.getId();
                routeName = route.getCourseName();
                routeType = route.getRouteType();
                break; // 找到第一个匹配项后就可以退出循环
            }
        }
        prefs.put("select_patrol_dept", item);
        prefs.put("select_patrol_route", routesByDept.get(item).get(0));
    }

    /**
     * Draws the picked route, takes its id, name and type from the first route with that name, and
     * saves the name; the saved department stays unchanged.
     */
    private void onRouteSelected(PreferenceHelper prefs, MaterialSpinner spinner, int position, long id, Object item) {
        drawRoute(item);
        for (PatrolRoute route : routes) {
            if (Objects.equals(route.getCourseName(), item)) {
                routeId = route.getId();
                routeName = route.getCourseName();
                routeType = route.getRouteType();
                break; // 找到第一个匹配项后就可以退出循环
            }
        }
        prefs.put("select_patrol_route", item);
    }

    /**
     * The list is stored even when it is null, and a null list leaves both spinners empty. Entries
     * are appended to the collections created in onInitWidgets.
     */
    public void onRoutesLoaded(List<PatrolRoute> routes) {
        this.routes = routes;
        if (routes == null) {
            return;
        }
        // For example, routes (A, r1), (B, r2) and (A, r3) give deptNames [A, B] and routesByDept
        // A→[r1, r3], B→[r2].
        for (PatrolRoute route : routes) {
            lineByRoute.put(route.getCourseName(), route.getLineltring());
            if (!deptNames.contains(route.getDeptName())) {
                deptNames.add(route.getDeptName());
                List<String> courseNames = Lists.newArrayList();
                courseNames.add(route.getCourseName());
                routesByDept.put(route.getDeptName(), courseNames);
            } else {
                routesByDept.get(route.getDeptName()).add(route.getCourseName());
            }
        }

        if (deptNames.size() > 0) {

            PreferenceHelper prefs = PreferenceHelper.getInstance(getContext());
            String savedDept = prefs.getString("select_patrol_dept", "");
            String savedRoute = prefs.getString("select_patrol_route", "");

            // 取上次选择的下标，找不到时取 0
            int deptIndex = Math.max(deptNames.indexOf(savedDept), 0);
            // The saved route is looked up only within the restored department's list. For
            // example, a saved department B among [A, B] gives index 1, and a saved route missing
            // from B's list gives 0, B's first route.
            int routeIndex = Math.max(routesByDept.get(deptNames.get(deptIndex)).indexOf(savedRoute), 0);

            // 设置 Spinner 的数据和选择监听器
            patrolSp.setItems(deptNames)
                    .setOnItemSelectedListener((spinner, position, id, item) -> onPatrolDeptSelected(prefs, spinner, position, id, item));
            // Both listeners receive the same helper, so later picks are saved under the keys read
            // above.
            routeSp.setItems(routesByDept.get(deptNames.get(deptIndex)))
                    .setOnItemSelectedListener((spinner, position, id, item) -> onRouteSelected(prefs, spinner, position, id, item));

            // The restored route is drawn and made current directly, the same way onRouteSelected
            // handles a route the user picks.
            drawRoute(routesByDept.get(deptNames.get(deptIndex)).get(routeIndex));
            for (PatrolRoute route : this.routes) {
                if (Objects.equals(route.getCourseName(), routesByDept.get(deptNames.get(deptIndex)).get(routeIndex))) {
                    routeId = route.getId();
                    routeName = route.getCourseName();
                    routeType = route.getRouteType();
                    break; // 找到第一个匹配项后就可以退出循环
                }
            }
            // The spinner indexes are set last, after both item lists are in place.
            patrolSp.setSelectedIndex(deptIndex);
            routeSp.setSelectedIndex(routeIndex);
        }
    }

    /**
     * Expects lineByRoute to hold GeoJSON with type LineString. Each [lng, lat] is converted from
     * GCJ-02 to WGS84, projected to EPSG:4490, drawn as a 10 px polyline and centred at scale
     * 15000. The presenter is then asked for a buffer of alarmRange. Other types leave the old
     * route graphic in place. A missing or empty string removes it and the buffer.
     */
    public final void drawRoute(Object item) {

        List<Point> points = Lists.newArrayList();
        // The range is looked up before parsing, so the buffer request uses the route's own range,
        // or 200 when no route has this name.
        int alarmRange = getAlarmRangeByRoute(item);

        SimpleLineSymbol red = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, ResourceUtils.getColor(R.color.colorStart), 10);

        try {
            lineJson = lineByRoute.get(item);
            if (lineJson != null && lineJson.length() > 0) {

                JSONObject geoJsonLine = new JSONObject(lineJson);
                if (geoJsonLine.has("type") && geoJsonLine.getString("type").equals("LineString")) {
                    if (geoJsonLine.has("coordinates")) {
                        // coordinates is read back as text and parsed again as an array of [lng,
                        // lat] pairs; a pair with fewer than two numbers raises JSONException.
                        String coordinates = geoJsonLine.getString("coordinates");
                        // 解析 LineString 的坐标数组
                        JSONArray jsonArray = new JSONArray(coordinates);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONArray point = jsonArray.getJSONArray(i);
                            double lng = point.getDouble(0);
                            double lat = point.getDouble(1);

                            // The transform returns longitude first, so doubles[0] is used as x
                            // and doubles[1] as y.
                            double[] doubles = GpsTransfer.transformGCJ02ToWGS84(lng, lat);
                            Point gaudu = new Point(doubles[0], doubles[1], SpatialReferences.getWgs84());
                            // 使用 Esri 的 ArcGIS 库将坐标投影到 EPSG:4490 坐标系
                            Point esriPoint = (Point) GeometryEngine.project(gaudu, SpatialReference.create(4490));
                            points.add(esriPoint);
                            lastPoint = esriPoint;
                        }
                        // The old route is removed only after every vertex has parsed, so a
                        // JSONException earlier leaves the previous route and buffer on the map.
                        if (routeGraphic != null) {
                            graphicsOverlay.getGraphics().remove(routeGraphic);
                        }
                        // 将点集合添加到 PointCollection
                        PointCollection pointCollection = new PointCollection(points);
                        Geometry lineString = new Polyline(pointCollection);
                        routeGraphic = new Graphic(lineString, red);
                        // 添加 Graphic 到 GraphicsOverlay
                        graphicsOverlay.getGraphics().add(routeGraphic);
                        // 缩放到线段
                        Point center = lineString.getExtent().getCenter();
                        // The presenter receives the EPSG:4490 points, not the WGS84 ones.
                        mapHost.getMapView().setViewpointCenterAsync(center, 15000);
                        ((PatrolPresenter) presenter).calculateBuffer(points, alarmRange);
                    }
                }
            } else {
                if (routeGraphic != null) {
                    graphicsOverlay.getGraphics().remove(routeGraphic);
                }
                if (areaGraphic != null) {
                    graphicsOverlay.getGraphics().remove(areaGraphic);
                }
            }
        } catch (JSONException e) {
            // Parse errors are only logged, and no graphic is added or removed afterwards.
            e.printStackTrace();
        }
    }

    /**
     * When route names repeat, the first route with a matching name supplies the range.
     */
    public int getAlarmRangeByRoute(Object item) {
        // 遍历 routes 列表，找到线路名称与 item 相同的元素
        for (PatrolRoute route : routes) {
            if (Objects.equals(route.getCourseName(), item)) {
                return route.getAlarmRange();
            }
        }
        // 如果循环结束还没有找到匹配项，则返回 200
        return 200;
    }

    @Override
    public void showBufferPoints(List<Point> points) {
        if (areaGraphic != null) {
            graphicsOverlay.getGraphics().remove(areaGraphic);
        }
        //缓冲区以外的点，从4490转换到84
        ArrayList<Point> outskirtsPointsWGS = Lists.newArrayList();
        for (Point point : points) {
            Point esriPoint = (Point) GeometryEngine.project(point, SpatialReferences.getWgs84());
            outskirtsPointsWGS.add(esriPoint);
        }

        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, ResourceUtils.getColor(R.color.color_trans_blue), 2);
        SimpleFillSymbol fillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, ResourceUtils.getColor(R.color.color_880080CD), lineSymbol);
        // 将点集合添加到 PointCollection
        PointCollection pointCollection = new PointCollection(outskirtsPointsWGS);
        Polygon polygon = new Polygon(pointCollection);
        areaGraphic = new Graphic(polygon, fillSymbol);
        // 添加 Graphic 到 GraphicsOverlay
        graphicsOverlay.getGraphics().add(areaGraphic);
    }

}
