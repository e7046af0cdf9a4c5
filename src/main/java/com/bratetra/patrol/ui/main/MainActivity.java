/*
 * Runs the app's main screen: a map with local reserve layers, the user's live position, colleague
 * positions and patrol routes, under a bottom navigation bar that swaps fragments. initView loads
 * the home fragment, then initData reads the stored user, builds the map and its two graphics
 * overlays, wires every listener, draws the layers from asset JSON and starts the presenter's
 * loads and a background upload job. Position arrives by two paths: the map's LocationDisplay
 * fills coordinates, address and the shared point, while a LocationManager GPS listener only
 * updates altitude. Each layer switch in the side drawer calls a show method with true to draw, or
 * false to remove the graphics its list holds.
 */
package com.bratetra.patrol.ui.main;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.ui.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.geometry.GeometryEngine;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.PointCollection;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.geometry.Polyline;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.layers.WebTiledLayer;
import com.esri.arcgisruntime.location.LocationDataSource;
import com.esri.arcgisruntime.mapping.ArcGISMap;
import com.esri.arcgisruntime.mapping.Basemap;
import com.esri.arcgisruntime.mapping.view.Graphic;
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay;
import com.esri.arcgisruntime.mapping.view.LocationDisplay;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedEvent;
import com.esri.arcgisruntime.mapping.view.MapScaleChangedListener;
import com.esri.arcgisruntime.mapping.view.MapView;
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.TextSymbol;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.bratetra.patrol.common.mvp.MVPActivity;
import com.bratetra.patrol.common.view.MapScaleView;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.DataDTO;
import com.bratetra.patrol.entity.EventBean;
import com.bratetra.patrol.entity.PatrolAlert;
import com.bratetra.patrol.entity.PatrolRoute;
import com.bratetra.patrol.entity.Roles;
import com.bratetra.patrol.entity.UserBean;
import com.bratetra.patrol.entity.UserCoord;
import com.bratetra.patrol.tdt.MapType;
import com.bratetra.patrol.tdt.TianDiTuMethodsClass;
import com.bratetra.patrol.ui.alarm.AlarmActivity;
import com.bratetra.patrol.ui.bench.BenchFragment;
import com.bratetra.patrol.ui.bench.PatrolRecordActivity;
import com.bratetra.patrol.ui.home.HomeFragment;
import com.bratetra.patrol.ui.message.MessageFragment;
import com.bratetra.patrol.ui.my.MyFragment;
import com.bratetra.patrol.util.CustomUpdateParser;
import com.bratetra.patrol.util.CustomUpdatePrompter;
import com.bratetra.patrol.util.DialogUtil;
import com.bratetra.patrol.util.GpsTransfer;
import com.bratetra.patrol.util.GsonUtil;
import com.bratetra.patrol.util.LatLngUtils;
import com.bratetra.patrol.util.NotificationUtils;
import com.bratetra.patrol.util.OKHttpUpdateHttpService;
import com.bratetra.patrol.util.ReadAssetsJsonUtil;
import com.bratetra.patrol.worker.UploadWorker;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

import app.config.ServerUrls;

import app.decoration.DividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;

import app.message.MessageTabFragment;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.util.ResourceUtils;

import app.patrol.statistic.StatisticsFragment;

import sync.MainPresenterContract;
import sync.MainView;
import sync.PatrolRecordAdapter;
import sync.SyncPresenter;

import toast.ToastUtil;

import app.log.Logger;
import prefs.PreferenceHelper;

import uni.UNI9AFA6E4.R;

import com.xuexiang.xupdate.XUpdate;

/**
 * Main activity that acts as the presenter's view, listens to the layer switches, takes location
 * events from the map and receives reverse-geocode results. Many fields are public and are shared
 * through appComponent, so fragments and helpers can reach the map, overlays and last position.
 */
public class MainActivity extends MVPActivity<MainPresenterContract> implements
        MainView, CompoundButton.OnCheckedChangeListener,
        LocationDisplay.LocationChangedListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Hosts the basemap, the location display and both graphics overlays; it is resumed, paused
     * and disposed with the activity lifecycle.
     */
    @BindView(R.id.mapView)
    public MapView mapView;
    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bottomNavigationView;
    @BindView(R.id.iv_location_data_switch)
    public ImageView locationDataSwitch;
    @BindView(R.id.tv_altitude)
    public TextView tvAltitude;
    @BindView(R.id.tv_lng)
    public TextView tvLng;
    @BindView(R.id.tv_lat)
    public TextView tvLat;
    @BindView(R.id.v_more)
    public TextView vMore;
    @BindView(R.id.v_record_list)
    public RecyclerView vRecordList;
    @BindView(R.id.searchEt)
    public EditText searchEt;
    @BindView(R.id.map_scale)
    public MapScaleView mapScaleView;
    @BindView(R.id.drawDl)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.managementPointSb)
    public SwitchButton managementPointSb;
    @BindView(R.id.functionalPartitionSb)
    public SwitchButton functionalPartitionSb;
    @BindView(R.id.reserveBoundarySb)
    public SwitchButton reserveBoundarySb;
    @BindView(R.id.stationScopeSb)
    public SwitchButton stationScopeSb;
    @BindView(R.id.patrolRouteSb)
    public SwitchButton patrolRouteSb;
    @BindView(R.id.tv_alarm_num)
    public TextView tvAlarmNum;
    /**
     * Root fragment loaded in initView; the bottom navigation later swaps in fresh fragment
     * instances rather than reusing this one.
     */
    public HomeFragment homeFragment;
    /**
     * Fills the patrol record list in the right drawer; showPatrolTasks replaces its data
     * wholesale and the empty layout shows when there are no tasks.
     */
    public PatrolRecordAdapter recordAdapter;
    public LocationDisplay locationDisplay;
    public GeocodeSearch geocodeSearch;
    public UserBean currentUser;

    public ArcGISMap arcGisMap;
    /**
     * Single overlay for routes, boundary lines, partitions, station scopes, management points and
     * colleague labels; removing a layer means removing each tracked Graphic from this overlay.
     */
    public GraphicsOverlay graphicsOverlay;
    /**
     * Second overlay, added above graphicsOverlay and handed to appComponent; nothing in this
     * class draws into it.
     */
    public GraphicsOverlay otherOverlay;
    /**
     * Collects every polyline drawn by drawRouteLine so the patrol route switch can take them off
     * the overlay.
     */
    public ArrayList<Graphic> routeGraphics = new ArrayList<>();
    /**
     * Text labels for the functional partitions, rebuilt on each show call and removed on hide.
     */
    public List<Graphic> partitionLabelGraphics;
    /**
     * Station name labels placed at each scope polygon's centroid, kept beside
     * stationScopeGraphics so both can be hidden together.
     */
    public List<Graphic> stationLabelGraphics;
    /**
     * Labels for colleague positions; showUserCoords and the people button remove them before
     * redrawing or when the search box closes.
     */
    public List<Graphic> userGraphics;
    /**
     * Holds both the text label and the picture marker for each management point, so hiding
     * removes both.
     */
    public ArrayList<Graphic> pointGraphics;//地点
    public ArrayList<Graphic> boundaryGraphics;//保护区边界
    public ArrayList<Graphic> partitionPolygonGraphics;//功能分区
    public ArrayList<Graphic> stationScopeGraphics;//站点管护范围
    public WebTiledLayer baseLayer;
    public WebTiledLayer annotationLayer;
    public SimpleFillSymbol fillSymbol;
    public SimpleLineSymbol lineSymbol;
    public TextSymbol labelSymbol;
    /**
     * Scratch list for the boundary line currently being built; replaced for each geometry in
     * showProtectionBoundary.
     */
    public List<Point> pointList;
    /**
     * Scratch list for the ring currently being read in showFunctionalPartitions; a new list is
     * made per ring.
     */
    public List<Point> polygonPoints;
    // 默认是true，表示首次定位
    public boolean firstLocation = true;
    /**
     * Toggled by the base map button between the vector and image types and passed to
     * switchBaseMap.
     */
    public MapType baseMapType = MapType.VECTOR_2000;
    /**
     * Last accepted map location projected to spatial reference 4490; null until a fix better than
     * the accuracy limit arrives, and the locate button refuses to pan while it is null.
     */
    public Point lastLocationPoint;
    /**
     * Position of the last colleague placed by showUserCoords, used as the point to center on
     * afterward.
     */
    public Point lastUserPoint;
    /**
     * Raw location from the map's location display; updateLocationText formats its position and
     * does nothing while it is null.
     */
    public LocationDataSource.Location lastLocation;

    public LocationManager locationManager;
    /**
     * Created lazily in startLocationUpdates and unregistered in onStop, so one instance is reused
     * across start and stop cycles.
     */
    public GpsLocationListener locationListener;
    /**
     * Maps a route name to its GeoJSON LineString text; drawRouteLine looks up the shape here, so
     * loadRoutes must store it first.
     */
    public HashMap<String, String> lineStringByCourse;//线路名和对应的轨迹
    /**
     * Groups route names by department name; filled by loadRoutes.
     */
    public HashMap<String, List<String>> routesByDept;//每个机构对应的线路
    public ArrayList<String> deptNames;//机构
    public ArrayList<String> courseNames;//线路
    public ProgressDialog progressDialog;
    /**
     * Scale used whenever a layer show method recenters the map on the drawn data.
     */
    public double defaultScale = 15000;//默认scale
    /**
     * Created once on the first switchBaseMap call so that later base map switches do not register
     * a second scale listener.
     */
    private MapScaleChangedListener mapScaleChangedListener;
    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public SyncPresenter createPresenter() {
        return new SyncPresenter(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // The logged-in user is stored as JSON under "user"; the first role alone decides which
        // bottom menu is inflated, so a user with no roles would fail here.
        currentUser = GsonUtil.jsonTobean(mvpHelper.getString("user", ""),
                UserBean.class);
        Roles roles = currentUser.getRoles().get(0);
        if (roles.getRoleName().equals("普通用户") ||
                roles.getRoleName().equals("巡护人员")) {//普通用户或者巡护人员显示统计的tab
            bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation_view_statistics);
        } else {
            bottomNavigationView.inflateMenu(R.menu.menu_bottom_navigation_view);
        }
        // Route lookup structures must exist before any patrol route switch or presenter callback
        // feeds loadRoutes.
        routesByDept = Maps.newHashMap();
        lineStringByCourse = Maps.newHashMap();
        deptNames = Lists.newArrayList();
        courseNames = Lists.newArrayList();
        recordAdapter = new PatrolRecordAdapter();
        recordAdapter.bindToRecyclerView(vRecordList);
        recordAdapter.setEmptyView(R.layout.empty_layout);
        vRecordList.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // Fragment transitions slide horizontally for every fragment this activity switches.
        setFragmentAnimator(new DefaultHorizontalAnimator());
        setTitleBarVisible(false);
        // Publishes the activity and map view before initMap so that shared code can reach them
        // during map setup.
        appComponent.setActivity(this);
        appComponent.setMapView(mapView);
        initMap();
        // After initMap builds a map and sets it on the view, the field is replaced with the map
        // held by appComponent.
        arcGisMap = appComponent.getMap();
        // Must run before onStart, which calls startAsync on the location display configured here.
        setupLocationDisplay();//定位设置
        graphicsOverlay = new GraphicsOverlay();//路线图层、边界图层、功能分区、站点范围
        otherOverlay = new GraphicsOverlay();
        // Overlays draw in the order added, so otherOverlay sits on top of graphicsOverlay.
        mapView.getGraphicsOverlays().add(graphicsOverlay);
        mapView.getGraphicsOverlays().add(otherOverlay);
        appComponent.setGraphicsOverlay(graphicsOverlay);
        appComponent.setOtherOverlay(otherOverlay);
        // Touches on the search box are tested against its right icon; see onSearchTouched.
        searchEt.setOnTouchListener((v, event) -> {
            return onSearchTouched(v, event);
        });
        searchEt.setOnEditorActionListener((v, actionId, event) ->
                onSearchEditorAction(v, actionId, event));

        // A null tint list keeps the menu icons in their own colors instead of a single tint.
        bottomNavigationView.setItemIconTintList(null);//设置Icon正常显示
        bottomNavigationView.setOnNavigationItemSelectedListener(item ->
                onBottomNavItemSelected(item));
        vMore.setOnClickListener(v -> onMoreClicked(v));
        // Deactivated means decimal degrees; each tap flips the state and reformats the coordinate
        // text at once from the last location.
        locationDataSwitch.setActivated(false);
        locationDataSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationDataSwitch.setActivated(!locationDataSwitch.isActivated());
                updateLocationFromListener(MainActivity.this);
            }
        });
        // All five switches share onCheckedChanged, which dispatches on the view id.
        managementPointSb.setOnCheckedChangeListener(this);
        functionalPartitionSb.setOnCheckedChangeListener(this);
        reserveBoundarySb.setOnCheckedChangeListener(this);
        stationScopeSb.setOnCheckedChangeListener(this);
        patrolRouteSb.setOnCheckedChangeListener(this);
        //设置地理编码
        setupGeocodeSearch();
        //加载地图要素
        showFunctionalPartitions(true);
        // Each initial show call passes true, so the hide branches, which read the graphic lists,
        // are skipped while those lists are still null; each call also recenters the map at
        // defaultScale.
        showManagementPoints(true);
        showProtectionBoundary(true);
        showStationScopes(true);
        // The presenter loads run in this order from one call; their results come back through the
        // MainView callbacks such as showPatrolTasks and showAlarms.
        presenter.loadWildFauna();
        presenter.loadDepartmentUsers();
        presenter.loadPatrolRoutes("");
        presenter.checkUnuploadedTasks();
        // Runs a sync at startup; the periodic upload job registered next uses KEEP, so an already
        // scheduled job with the same name is left unchanged.
        presenter.syncData();
        // Then again in the background, a period after this one, while a network is there.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("upload", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(UploadWorker.class, 15, TimeUnit.MINUTES).setInitialDelay(15, TimeUnit.MINUTES)
                        .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build());
        presenter.uploadMotorcycleRecords();
        presenter.loadDepartments();
        presenter.loadDictionaries();
        presenter.loadFireCheckInfos(currentUser.getUser().getUserName());
        presenter.loadMotorcycles();
        // Registered here and unregistered in onDestroy, so onPatrolAlert receives events only
        // during that span.
        EventBus.getDefault().register(this);//注册EventBus
        // Update check and notification check start last, after the map and data loads are under
        // way.
        checkAppUpdate();//检查APP更新
        NotificationUtils.checkNotify(this);
    }

    /**
     * @return void
     * @Description // 绘制路线
     * @Param [routeName ]
     **/
    public final void drawRouteLine(Object routeName) {
        List<Point> points = Lists.newArrayList();
        // Local symbol shadows the lineSymbol field, so drawing routes does not change the symbol
        // used for partitions.
        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID,
                ResourceUtils.getColor(R.color.lineColor), 10);
        try {
            String lineShape = lineStringByCourse.get(routeName);
            JSONObject jsonObject = new JSONObject(lineShape);
            if (jsonObject.has("type") && jsonObject.getString("type").equals("LineString")) {
                if (jsonObject.has("coordinates")) {
                    String coordinates = jsonObject.getString("coordinates");
                    JSONArray array = new JSONArray(coordinates);
                    for (int j = 0; j < array.length(); j++) {
                        JSONArray pt = array.getJSONArray(j);
                        //不需要转换为84，直接4490
                        Point point = new Point(pt.getDouble(0), pt.getDouble(1));
                        points.add(point);
                    }
                    PointCollection polygonCollection = new PointCollection(points, SpatialReference.create(4490));
                    Polyline polyline = new Polyline(polygonCollection);
                    Graphic polylineGraphic = new Graphic(polyline, lineSymbol);
                    graphicsOverlay.getGraphics().add(polylineGraphic);
                    routeGraphics.add(polylineGraphic);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void showAlarms(List<PatrolAlert> list) {
        if (list != null && list.size() > 0) {
            tvAlarmNum.setVisibility(View.VISIBLE);
            if (list.size() > 99) {
                tvAlarmNum.setTextSize(8);
            } else if (list.size() > 9) {
                tvAlarmNum.setTextSize(12);
            } else {
                tvAlarmNum.setTextSize(14);
            }
            tvAlarmNum.setText(list.size() + "");
        } else {
            tvAlarmNum.setText("0");
            tvAlarmNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void showUnreadMessage(boolean hasUnReadMsg) {
        MenuItem icMsg = bottomNavigationView.getMenu().
                findItem(R.id.item_bottom_3);
        if (hasUnReadMsg) {
            icMsg.setIcon(R.drawable.bottom_message_to_read_selecor);
        } else {
            icMsg.setIcon(R.drawable.bottom_message_img_selecor);
        }
    }

    @Override
    public void showPatrolTasks(List<PatrolTask> list) {
        recordAdapter.setNewData(list);
    }

    @Override
    public void showUserCoords(UserCoord userCoord) {
        dismissLoading();
        List<Graphic> list = userGraphics;
        if (list != null) {
            for (Graphic g : list) {
                graphicsOverlay.getGraphics().remove(g);
            }
        }
        userGraphics = new ArrayList<>();
        List<DataDTO> data = userCoord.getData();
        for (int i = 0; i < data.size(); i++) {
            DataDTO dto = data.get(i);
            labelSymbol = new TextSymbol(20, dto.getUserName(),
                    Color.parseColor("#1DA976"),
                    TextSymbol.HorizontalAlignment.CENTER,
                    TextSymbol.VerticalAlignment.MIDDLE);
            lastUserPoint = new Point(dto.getLon(), dto.getLat(), SpatialReference.create(4490));
            Graphic userGraphic = new Graphic(lastUserPoint, labelSymbol);
            graphicsOverlay.getGraphics().add(userGraphic);
            userGraphics.add(userGraphic);
        }
        mapView.setViewpointCenterAsync(lastUserPoint, 5000);
    }

    @Override
    public void onBackPressedSupport() {
        if (!(getTopFragment() instanceof HomeFragment) &&
                !(getTopFragment() instanceof BenchFragment) &&
                !(getTopFragment() instanceof MyFragment) &&
                !(getTopFragment() instanceof MessageFragment) &&
                !(getTopFragment() instanceof StatisticsFragment)) {
            BaseFragment fragment = (BaseFragment) getTopFragment();
            if (appComponent.getPageStack().size() > 1) {
                bottomNavigationView.setVisibility(View.GONE);
                appComponent.getPageStack().remove(fragment.tag);
            } else {
                bottomNavigationView.setVisibility(View.VISIBLE);
                appComponent.getPageStack().clear();
                presenter.hasUnreadMessage(currentUser.getUser().getUserId());
            }
            super.onBackPressedSupport();
        } else {
            app.showExitDialog(this);
        }
    }

    @OnClick({R.id.recordLl, R.id.peopleLl, R.id.zoomLargeIv, R.id.zoomSmallIv,
            R.id.locationIv, R.id.alarmLl, R.id.baseMapLl, R.id.layerLl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recordLl:
                mDrawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.peopleLl:
                // The people button toggles the name search box: opening it loads every user's
                // position with an empty keyword, closing it removes the colleague labels from the
                // map.
                if (searchEt.getVisibility() == View.GONE) {
                    searchEt.setVisibility(View.VISIBLE);
                    showLoading(ResourceUtils.getString(R.string.loading));
                    presenter.loadUserCoord("");
                } else {
                    searchEt.setVisibility(View.GONE);
                    if (userGraphics != null && userGraphics.size() > 0) {
                        for (Graphic g : userGraphics) {
                            graphicsOverlay.getGraphics().remove(g);
                        }
                    }
                }
                break;
            case R.id.zoomLargeIv:
                // Halving the scale zooms in one step, so 15000 becomes 7500; doubling it below
                // zooms out to 30000.
                mapView.setViewpointScaleAsync(mapView.getMapScale() * 0.5);
                break;
            case R.id.zoomSmallIv:
                mapView.setViewpointScaleAsync(mapView.getMapScale() * 2);
                break;
            case R.id.locationIv:
                if (lastLocationPoint == null) {
                    ToastUtil.show("未获取到定位信息");
                    return;
                }
                //定位到当前经纬度
                mapView.setViewpointCenterAsync(lastLocationPoint, 5000);
                break;
            case R.id.alarmLl:
                navigateTo(AlarmActivity.class);
                break;
            case R.id.baseMapLl:
                // Flips between image and vector, so the first press moves from the default vector
                // map to imagery.
                if (baseMapType == MapType.IMAGE_2000) {
                    baseMapType = MapType.VECTOR_2000;
                } else {
                    baseMapType = MapType.IMAGE_2000;
                }
                switchBaseMap(baseMapType);
                break;
            case R.id.layerLl:
                // Opens the layer drawer on the left; the drawer is locked closed to swipes, so
                // only these buttons open drawers.
                mDrawerLayout.openDrawer(Gravity.LEFT);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 手动开启服务
            locationDisplay.startAsync();
            startLocationUpdates();
        } else {
            DialogUtil.INSTANCE.showForceDialog(this, "系统检测到未开启GPS定位服务，请前往开启",
                    () -> openLocationSettings());

        }
    }

    private void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        bottomNavigationView.setSelectedItemId(R.id.item_bottom_1);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        if (getTopFragment() instanceof HomeFragment ||
                getTopFragment() instanceof MyFragment ||
                getTopFragment() instanceof BenchFragment) {
            //只有在首页、我的、工作台页面才显示底部导航栏
            bottomNavigationView.setVisibility(View.VISIBLE);
            presenter.hasUnreadMessage(currentUser.getUser().getUserId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.resume();
        bottomNavigationView.setVisibility(View.VISIBLE);
        presenter.hasUnreadMessage(currentUser.getUser().getUserId());
        presenter.getData();
        presenter.loadPatrolAlerts(currentUser.getUser().getUserId());
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.pause();
        bottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void onDestroy() {
        mapView.dispose();
        super.onDestroy();
        Logger.log("MainActivity: onDestroy");
        EventBus.getDefault().unregister(this);//取消注册EventBus
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPatrolAlert(EventBean eventBean) {
        if (eventBean.getCode() == 10) {
            //接收到巡护告警信息
            presenter.loadPatrolAlerts(currentUser.getUser().getUserId());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (ev.getAction() == MotionEvent.ACTION_DOWN && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * @return void
     * @Description //开始定位
     * @Param []
     **/
    public final void startLocationUpdates() {
        if (locationListener == null) {
            locationListener = new GpsLocationListener();
        }
        try {
            //获取上一次定位信息
            updateAltitude(locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            //每隔3s定位一次
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    3 * 1000, 0,
                    locationListener);
        } catch (SecurityException se) {
        }
    }

    /**
     * Rounds altitude to two decimals half up, so 123.456 m shows as "123.46m", and stores it in
     * appComponent.scale. A null location leaves the previous text as it was.
     */
    public final void updateAltitude(Location location) {
        if (location != null) {
            Logger.log("经度：" + location.getLongitude() + "\n" +
                            "纬度：" + location.getLatitude());
            double egmHeight = location.getAltitude();
            BigDecimal bigDecimal = new BigDecimal(egmHeight);
            egmHeight = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            appComponent.scale = egmHeight;
            tvAltitude.setText(String.format("海拔：%sm", egmHeight));
        }
    }

    @Override
    public void onLocationChanged(LocationDisplay.LocationChangedEvent locationChangedEvent) {

        if (locationChangedEvent != null) {
            //定位精度
            double accuracy = locationChangedEvent.getLocation().getHorizontalAccuracy();
            if (accuracy > 50) {
                //如果定位精度大于50，则不定位
                return;
            }
            lastLocation = locationChangedEvent.getLocation();
            Point desPoint = lastLocation.getPosition();
            lastLocationPoint = (Point) GeometryEngine.project(desPoint,
                    SpatialReference.create(4490));
            double[] doubles = GpsTransfer.transformWGS84ToGCJ02(
                    lastLocation.getPosition().getX(),
                    lastLocation.getPosition().getY());
            Point centerPt = new Point(doubles[0], doubles[1]);
            double x = new BigDecimal(centerPt.getX()).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
            double y = new BigDecimal(centerPt.getY()).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
            // The raw position goes to the geocoder, which is told it holds GPS coordinates; the
            // address comes back in onRegeocodeSearched.
            reverseGeocode(lastLocation.getPosition());
            Point uPoint = new Point(x, y);
            appComponent.setPoint(uPoint);
            if (firstLocation) {
                mapView.setViewpointCenterAsync(lastLocationPoint, 5000);
            }
            updateLocationText();
            firstLocation = false;
            Logger.log("火星坐标系 : 定位 " + centerPt.getX() + "=====" + centerPt.getY());
        } else {
            Logger.log("ArcGisMapError : 定位失败 ");
        }

    }


    /**
     * @return void
     * @Description 文本输入框监听
     * @Param [view, actionId, keyEvent]
     **/
    private boolean onSearchEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            showLoading(ResourceUtils.getString(R.string.loading));
            String keyword = searchEt.getText().toString();
            presenter.loadUserCoord(keyword);
            return true;
        }
        return false;
    }

    /**
     * @return boolean
     * @Description 点击搜索位置图标
     * @Param [view, motionEvent]
     **/
    private boolean onSearchTouched(View view, MotionEvent motionEvent) {
        final int DRAWABLE_RIGHT = 2;
        Drawable drawable = searchEt.getCompoundDrawables()[DRAWABLE_RIGHT];
        //如果右边没有图片，不再处理
        if (drawable == null)
            return false;
        //如果不是抬起事件，不再处理
        if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            searchEt.clearFocus();
            return false;
        }
        //点击位置落在右侧图标上时执行搜索
        if (motionEvent.getX() > searchEt.getWidth()
                - searchEt.getPaddingRight()
                - drawable.getIntrinsicWidth()) {
            showLoading(ResourceUtils.getString(R.string.loading));
            String keyword = searchEt.getText().toString();
            presenter.loadUserCoord(keyword);
        }
        return super.onTouchEvent(motionEvent);
    }

    /**
     * @Description //底部导航栏选中
     * @Param [item]
     * @return boolean
     **/
    private boolean onBottomNavItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_bottom_1:
                switchFragment(HomeFragment.newInstance());
                break;
            case R.id.item_bottom_2:
                switchFragment(BenchFragment.newInstance());
                break;
            case R.id.item_bottom_3:
                switchFragment(MessageTabFragment.Companion.newInstance());
                break;
            case R.id.item_bottom_4:
                switchFragment(MyFragment.newInstance());
                break;
            case R.id.item_bottom_5:
                switchFragment(StatisticsFragment.Companion.newInstance());
                break;
        }
        return true;
    }

    /**
     * @Description //点击更多
     * @Param [v]
     * @return void
     **/
    private void onMoreClicked(View v) {
        navigateTo(PatrolRecordActivity.class);
    }

    @Override
    public void initView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("下载文件");
        progressDialog.setIcon(R.mipmap.ic_launcher);
        //设置对话框形式，为水平进度条
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        //设置不能用进度条取消
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        loadRootFragment(R.id.contentFrag, homeFragment = HomeFragment.newInstance());
        //禁用手势滑动
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @SuppressLint("SetTextI18n")
    public final void updateLocationText() {
        if (lastLocation != null) {
            Point point = lastLocation.getPosition();
            if (locationDataSwitch.isActivated()) {
                tvLng.setText(LatLngUtils.getDegreeMinuteSecond(point.getX()) + "E");
                tvLat.setText(LatLngUtils.getDegreeMinuteSecond(point.getY()) + "N");
            } else {
                tvLng.setText(String.format(Locale.getDefault(), "%.6fE", point.getX()));
                tvLat.setText(String.format(Locale.getDefault(), "%.6fN", point.getY()));
            }
        }
    }

    /**
     * Builds an empty map and lets switchBaseMap give it layers and attach it to the view.
     */
    public final void initMap() {
        mapView.setAttributionTextVisible(false);
        arcGisMap = new ArcGISMap();
        switchBaseMap(baseMapType);
    }

    /**
     * 切换底图
     *
     * @param mapType
     */
    public final void switchBaseMap(MapType mapType) {
        arcGisMap.getBasemap().getBaseLayers().clear();
        if (mapType == MapType.IMAGE_2000) {//天地图影像,必须着加两个图层
            baseLayer = TianDiTuMethodsClass.createLayer(TianDiTuMethodsClass.LayerType.TIANDITU_IMAGE_2000);
            annotationLayer = TianDiTuMethodsClass.createLayer(TianDiTuMethodsClass.LayerType.TIANDITU_IMAGE_ANNOTATION_CHINESE_2000);
        } else {//天地图矢量
            baseLayer = TianDiTuMethodsClass.createLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000);
            annotationLayer = TianDiTuMethodsClass.createLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_2000);
        }
        RequestConfiguration condition = new RequestConfiguration();
        condition.getHeaders().put("referer", "http://www.arcgis.com");
        baseLayer.setRequestConfiguration(condition);
        annotationLayer.setRequestConfiguration(condition);
        baseLayer.loadAsync();
        annotationLayer.loadAsync();

        Basemap basemap = new Basemap(baseLayer);
        basemap.getBaseLayers().add(annotationLayer);
        arcGisMap.setBasemap(basemap);
        mapView.setMap(arcGisMap);
        //最大
        arcGisMap.setMaxScale(500);
        //最小
        arcGisMap.setMinScale(50000000);
        if (mapScaleChangedListener == null) {
            mapScaleChangedListener = new MapScaleChangedListener() {
                @Override
                public void mapScaleChanged(MapScaleChangedEvent mapScaleChangedEvent) {
                    Logger.log("getMapScale=" + mapView.getMapScale());
                }
            };
            mapView.addMapScaleChangedListener(mapScaleChangedListener);
        }
        //取消网格线
        mapView.getBackgroundGrid().setVisible(false);
        mapView.getBackgroundGrid().setColor(Color.WHITE);
    }

    /**
     * @Description //根据位置获取中心点坐标
     * @Param [points]
     * @return com.esri.arcgisruntime.geometry.Point
     **/
    public Point computeCentroid(List<Point> points) {
        double x = 0.0;
        double signedArea = 0.0;
        double y = 0.0;

        // 按顶点累加各三角形的有向面积及其加权坐标
        for (int i = 1; i <= points.size(); i++) {
            double x0 = points.get(i % points.size()).getX();
            double y0 = points.get(i % points.size()).getY();
            double x1 = points.get(i - 1).getX();
            double y1 = points.get(i - 1).getY();
            double partialArea = (x0 * y1 - y0 * x1) / 2.0;
            signedArea += partialArea;
            x += (x0 + x1) * partialArea / 3.0;
            y += partialArea * (y0 + y1) / 3.0;
        }
        return new Point(x / signedArea, y / signedArea);
    }

    /**
     * @Description //绘制功能分区
     * @Param []
     * @return void
     **/
    public final void showFunctionalPartitions(boolean show) {
        if (!show && partitionLabelGraphics.size() > 0) {
            //需要隐藏图层
            for (Graphic graphic : partitionLabelGraphics) {
                graphicsOverlay.getGraphics().remove(graphic);
            }
            //需要隐藏图层
            for (Graphic graphic : partitionPolygonGraphics) {
                graphicsOverlay.getGraphics().remove(graphic);
            }
            return;
        }
        Geometry geometry = null;
        JSONObject obj = ReadAssetsJsonUtil.getJSONObject("area.json", this);
        JSONArray array = null;
        try {
            array = obj.getJSONArray("features");
            partitionLabelGraphics = new ArrayList<>();
            partitionPolygonGraphics = new ArrayList<>();
            JSONObject object = null;
            for (int i = 0; i < array.length(); i++) {
                object = (JSONObject) array.get(i);
                JSONObject geometryObj = object.getJSONObject("geometry");
                JSONObject properties = object.getJSONObject("properties");
                String polygonName = properties.getString("功能分区");
                boolean multiPolyFlag = geometryObj.getString("type").equals("MultiPolygon");
                JSONArray coordinates = geometryObj.getJSONArray("coordinates");
                JSONArray arr = null;
                for (int j = 0; j < coordinates.length(); j++) {
                    arr = (JSONArray) coordinates.get(j);
                    polygonPoints = Lists.newArrayList();
                    double[] doubleValues = null;
                    for (int k = 0; k < arr.length(); k++) {
                        // For a MultiPolygon, arr is one part's list of rings, so only k equal to
                        // 0 is processed and it reads the outer ring.
                        if (multiPolyFlag && k > 0) continue;
                        if (multiPolyFlag) {//MultiPolygon 坐标层级
                            JSONArray coordinate = (JSONArray) arr.get(0);
                            for (int n = 0; n < coordinate.length(); n++) {
                                JSONArray jsonArray = (JSONArray) coordinate.get(n);
                                doubleValues = GpsTransfer.transformGCJ02ToWGS84(jsonArray.getDouble(0), jsonArray.getDouble(1));
                                Point pt = new Point(doubleValues[0], doubleValues[1]);
                                polygonPoints.add(pt);
                            }
                        } else {
                            JSONArray jsonArray = (JSONArray) arr.get(k);
                            doubleValues = GpsTransfer.transformGCJ02ToWGS84(jsonArray.getDouble(0), jsonArray.getDouble(1));
                            Point pt = new Point(doubleValues[0], doubleValues[1]);
                            polygonPoints.add(pt);
                        }
                    }
                    // Features 0 and 1 get their own colors; every feature from index 2 on shares
                    // the green style.
                    if (i == 0) {
                        //绘制第一个分区

                        lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.argb(255, 255, 247, 0), 2);
                        fillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.argb(100, 255, 247, 0), lineSymbol);
                    } else if (i == 1) {
                        //绘制第二个分区
                        lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.argb(255, 255, 0, 153), 2);
                        fillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.argb(100, 255, 0, 153), lineSymbol);
                    } else {
                        //第三个分区
                        //绘制第三个分区
                        lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.argb(255, 84, 255, 158), 2);
                        fillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, Color.argb(100, 84, 255, 158), lineSymbol);
                    }
                    PointCollection polygonCollection = new PointCollection(polygonPoints, SpatialReference.create(4490));
                    geometry = new Polygon(polygonCollection);
                    Graphic polygonGraphic = new Graphic(geometry, fillSymbol);
                    graphicsOverlay.getGraphics().add(polygonGraphic);
                    partitionPolygonGraphics.add(polygonGraphic);
                }
                //绘制面文字
                Point polygonAnnotation = null;
                // Labels use fixed per-index coordinates rather than the drawn geometry, converted
                // the same way as the rings.
                if (i == 0) {
                    labelSymbol = new TextSymbol(20, polygonName,
                            Color.parseColor("#FFC107"),
                            TextSymbol.HorizontalAlignment.CENTER,
                            TextSymbol.VerticalAlignment.MIDDLE);
                    double[] doubleValues = GpsTransfer.transformGCJ02ToWGS84(108.47241784098121, 23.524479537746316);
                    polygonAnnotation = new Point(doubleValues[0], doubleValues[1], SpatialReference.create(4490));
                } else if (i == 1) {
                    labelSymbol = new TextSymbol(20, polygonName,
                            Color.parseColor("#CE132C"),
                            TextSymbol.HorizontalAlignment.CENTER,
                            TextSymbol.VerticalAlignment.MIDDLE);
                    double[] doubleValues = GpsTransfer.transformGCJ02ToWGS84(108.4737079178849, 23.430731917232084);
                    polygonAnnotation = new Point(doubleValues[0], doubleValues[1], SpatialReference.create(4490));
                } else {
                    labelSymbol = new TextSymbol(20, polygonName,
                            Color.parseColor("#1DA976"),
                            TextSymbol.HorizontalAlignment.CENTER,
                            TextSymbol.VerticalAlignment.MIDDLE);
                    double[] doubleValues = GpsTransfer.transformGCJ02ToWGS84(108.39300250884195, 23.497135261617917);
                    polygonAnnotation = new Point(doubleValues[0], doubleValues[1], SpatialReference.create(4490));
                }
                Graphic polygonGraphic = new Graphic(polygonAnnotation, labelSymbol);
                partitionLabelGraphics.add(polygonGraphic);
                graphicsOverlay.getGraphics().add(polygonGraphic);
            }
            // Centers on the extent of the last polygon drawn, not on all partitions.
            Point point = geometry.getExtent().getCenter();
            Point viewPoint = new Point(point.getX(), point.getY(), SpatialReference.create(4490));
            mapView.setViewpointCenterAsync(viewPoint, defaultScale);
        } catch (JSONException e) {
        }
    }

    /**
     * @return void
     * @Description 绘制管理点
     * @Param []
     **/
    public final void showManagementPoints(boolean show) {
        if (!show && pointGraphics.size() > 0) {
            for (Graphic graphic : pointGraphics) {
                graphicsOverlay.getGraphics().remove(graphic);
            }
            return;
        }
        JSONObject obj = ReadAssetsJsonUtil.getJSONObject("points.json", this);
        JSONArray array = null;
        try {
            array = obj.getJSONArray("features");
            pointGraphics = new ArrayList<>();
            Point point = null;
            JSONObject object = null;
            for (int i = 0; i < array.length(); i++) {
                object = (JSONObject) array.get(i);
                JSONObject geometryOb = object.getJSONObject("geometry");
                JSONObject propertiesOb = object.getJSONObject("properties");
                JSONArray coordinates = geometryOb.getJSONArray("coordinates");
                //绘制点标注
                TextSymbol pointAnno = new TextSymbol(20, propertiesOb.getString("地点"), Color.RED,
                        TextSymbol.HorizontalAlignment.CENTER, TextSymbol.VerticalAlignment.MIDDLE);
                point = new Point(coordinates.getDouble(0), coordinates.getDouble(1), SpatialReference.create(4490));
                Graphic pointAnno1 = new Graphic(point, pointAnno);
                graphicsOverlay.getGraphics().add(pointAnno1);
                //管理点  加载图片1
                Bitmap resBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.map_marker_station);
                // Coordinates in this asset are used as stored in 4490, with no GCJ02 conversion.
                BitmapDrawable bd = new BitmapDrawable(resBitmap);
                PictureMarkerSymbol pictureMarkerSymbol = new PictureMarkerSymbol(bd);
                final Graphic pointGraphic = new Graphic(point, pictureMarkerSymbol);
                pictureMarkerSymbol.loadAsync();
                // 图片加载完成后再添加到图层
                pictureMarkerSymbol.addDoneLoadingListener(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the symbol's load callback, so the marker reaches the overlay
                        // after this method has returned.
                        getGraphicsOverlay(MainActivity.this).getGraphics().add(pointGraphic);
                    }
                });
                pointGraphics.add(pointAnno1);
                pointGraphics.add(pointGraphic);
            }
            mapView.setViewpointCenterAsync(point, defaultScale);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return void
     * @Description 显示站点范围
     * @Param []
     **/
    public final void showStationScopes(boolean show) {
        if (!show && stationScopeGraphics.size() > 0) {
            for (Graphic graphic : stationLabelGraphics) {
                graphicsOverlay.getGraphics().remove(graphic);
            }
            for (Graphic graphic : stationScopeGraphics) {
                graphicsOverlay.getGraphics().remove(graphic);
            }
            return;
        }
        Geometry geometry = null;
        JSONObject obj = ReadAssetsJsonUtil.getJSONObject("各保护站管护范围.json", this);
        JSONArray array = null;
        try {
            array = obj.getJSONArray("features");
            stationLabelGraphics = new ArrayList<>();
            stationScopeGraphics = new ArrayList<>();
            JSONObject object = null;
            for (int i = 0; i < array.length(); i++) {
                object = (JSONObject) array.get(i);
                JSONObject geometryObj = object.getJSONObject("geometry");
                JSONObject properties = object.getJSONObject("properties");
                String stationName = properties.getString("管辖站");
                boolean multiPolyFlag = geometryObj.getString("type").equals("MultiPolygon");
                JSONArray coordinates = geometryObj.getJSONArray("coordinates");
                JSONArray arr = null;
                for (int j = 0; j < coordinates.length(); j++) {
                    arr = (JSONArray) coordinates.get(j);
                    List<Point> list = Lists.newArrayList();
                    for (int k = 0; k < arr.length(); k++) {
                        if (multiPolyFlag && k > 0) continue;
                        if (multiPolyFlag) {//MultiPolygon 坐标层级
                            JSONArray coordinate = (JSONArray) arr.get(0);
                            for (int n = 0; n < coordinate.length(); n++) {
                                JSONArray jsonArray = (JSONArray) coordinate.get(n);
                                Point pt = new Point(jsonArray.getDouble(0), jsonArray.getDouble(1));
                                list.add(pt);
                            }
                        } else {
                            JSONArray jsonArray = (JSONArray) arr.get(k);
                            Point pt = new Point(jsonArray.getDouble(0), jsonArray.getDouble(1));
                            list.add(pt);
                        }
                    }
                    SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.parseColor("#1da976"), 2);
                    SimpleFillSymbol fillSymbol = new SimpleFillSymbol(SimpleFillSymbol.Style.SOLID, 0, lineSymbol);
                    PointCollection polygonCollection = new PointCollection(list, SpatialReference.create(4490));
                    geometry = new Polygon(polygonCollection);
                    Graphic polygonGraphic = new Graphic(geometry, fillSymbol);
                    graphicsOverlay.getGraphics().add(polygonGraphic);
                    stationScopeGraphics.add(polygonGraphic);
                    // The centroid is computed on the raw ring points and only then projected to
                    // 4490.
                    Point polygonAnnotation = computeCentroid(list);
                    labelSymbol = new TextSymbol(20, stationName,
                            Color.parseColor("#1da976"),
                            TextSymbol.HorizontalAlignment.CENTER,
                            TextSymbol.VerticalAlignment.MIDDLE);
                    polygonAnnotation = (Point) GeometryEngine.project(polygonAnnotation, SpatialReference.create(4490));
                    final Graphic polygonGraphic1 = new Graphic(polygonAnnotation, labelSymbol);
                    stationLabelGraphics.add(polygonGraphic1);
                    graphicsOverlay.getGraphics().add(polygonGraphic1);
                }
            }
            Point point = geometry.getExtent().getCenter();
            Point viewPoint = new Point(point.getX(), point.getY(), SpatialReference.create(4490));
            mapView.setViewpointCenterAsync(viewPoint, defaultScale);
        } catch (JSONException e) {
        }
    }

    /**
     * @return void
     * @Description //显示保护区边界
     * @Param []
     **/
    public final void showProtectionBoundary(boolean show) {
        SimpleLineSymbol lineSymbol = new SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.RED, 3);
        if (!show && boundaryGraphics != null && boundaryGraphics.size() > 0) {
            //隐藏
            for (Graphic graphic : boundaryGraphics) {
                graphicsOverlay.getGraphics().remove(graphic);
            }
            return;
        }
        Geometry geometry = null;
        JSONObject obj = ReadAssetsJsonUtil.getJSONObject("保护区边界.json", this);
        JSONArray array = null;
        try {
            array = obj.getJSONArray("geometries");
            boundaryGraphics = new ArrayList<>();
            JSONObject object = null;
            for (int i = 0; i < array.length(); i++) {
                pointList = new ArrayList<>();
                object = (JSONObject) array.get(i);
                JSONArray coordinates = object.getJSONArray("coordinates");
                for (int j = 0; j < coordinates.length(); j++) {
                    JSONArray jsonArray = (JSONArray) coordinates.get(j);
                    Point pt = new Point(jsonArray.getDouble(0), jsonArray.getDouble(1));
                    pointList.add(pt);
                }
                PointCollection polygonCollection = new PointCollection(pointList, SpatialReference.create(4490));
                geometry = new Polyline(polygonCollection);
                Graphic polygonGraphic = new Graphic(geometry, lineSymbol);
                graphicsOverlay.getGraphics().add(polygonGraphic);
                boundaryGraphics.add(polygonGraphic);
            }
            Point point = geometry.getExtent().getCenter();
            Point viewPoint = new Point(point.getX(), point.getY(), SpatialReference.create(4490));
            mapView.setViewpointCenterAsync(viewPoint, defaultScale);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * @return void
     * @Description ArcgisMap定位设置
     * @Param []
     **/
    public final void setupLocationDisplay() {
        // get the MapView's LocationDisplay
        locationDisplay = mapView.getLocationDisplay();
        locationDisplay.setShowLocation(true);
        locationDisplay.setShowPingAnimation(true);
        locationDisplay.setAutoPanMode(LocationDisplay.AutoPanMode.RECENTER);
        locationDisplay.addLocationChangedListener(this);
    }

    public final void setupGeocodeSearch() {
        //初始化地理/逆地理编码类
        geocodeSearch = new GeocodeSearch(MainActivity.this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * @return void
     * @Description 逆地址编码
     * @Param [point]
     **/
    public final void reverseGeocode(Point point) {
        LatLonPoint lonPoint = new LatLonPoint(point.getY(), point.getX());
        RegeocodeQuery query = new RegeocodeQuery(lonPoint, 500, GeocodeSearch.GPS);
        geocodeSearch.getFromLocationAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // 解析反向地理编码结果
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            Logger.log("逆地理编码失败，result为空");
            return;
        }
        RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
        appComponent.setLabel(address.getFormatAddress());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.managementPointSb://管理点
                showManagementPoints(isChecked);
                break;
            case R.id.functionalPartitionSb://功能分区
                showFunctionalPartitions(isChecked);
                break;
            case R.id.reserveBoundarySb://保护区边界
                showProtectionBoundary(isChecked);
                break;
            case R.id.stationScopeSb://站点范围
                showStationScopes(isChecked);
                break;
            case R.id.patrolRouteSb:
                if (isChecked) {
                    List<PatrolRoute> patrolRouteList = GsonUtil.json2List(
                            PreferenceHelper.getInstance(this).getString("patrol_route", ""), PatrolRoute.class
                    );
                    if (patrolRouteList == null) {
                        ToastUtil.show("无巡护路线信息");
                        return;
                    }
                    loadRoutes(patrolRouteList);//绘制巡护路线
                } else {//隐藏路线
                    for (Graphic graphic : routeGraphics) {
                        graphicsOverlay.getGraphics().remove(graphic);
                    }
                }
                break;
        }
    }

    /**
     * Stores each route's shape by name, groups route names by department and draws each route.
     * For routes A and B in department X and C in department Y, routesByDept becomes X to [A, B]
     * and Y to [C] with three polylines drawn. courseNames ends up pointing at the list of the
     * last new department.
     */
    public void loadRoutes(List<PatrolRoute> patrolRouteList) {
        for (PatrolRoute route : patrolRouteList) {
            lineStringByCourse.put(route.getCourseName(), route.getLineltring());
            if (!deptNames.contains(route.getDeptName())) {
                deptNames.add(route.getDeptName());
                courseNames = Lists.newArrayList();
                courseNames.add(route.getCourseName());
                routesByDept.put(route.getDeptName(), courseNames);
                drawRouteLine(route.getCourseName());
            } else {
                routesByDept.get(route.getDeptName()).add(route.getCourseName());
                drawRouteLine(route.getCourseName());
            }
        }
    }

    /**
     * Static bridges used by the click listener, the marker load callback and the GPS listener to
     * reach this activity's members.
     */
    public static void updateLocationFromListener(MainActivity mainActivity) {
        mainActivity.updateLocationText();
    }

    public static GraphicsOverlay getGraphicsOverlay(MainActivity mainActivity) {
        return mainActivity.graphicsOverlay;
    }

    public static void updateAltitudeFromListener(MainActivity mainActivity, Location location) {
        mainActivity.updateAltitude(location);
    }

    public static LocationManager getLocationManager(MainActivity mainActivity) {
        return mainActivity.locationManager;
    }

    /**
     * GPS listener that only feeds altitude: a new fix or a re-enabled provider's last known
     * location updates the text, while a disabled provider passes null, which leaves the last
     * value shown.
     */
    public class GpsLocationListener implements LocationListener {

        public GpsLocationListener() {
        }

        @Override
        public void onLocationChanged(Location location) {
            updateAltitude(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            updateAltitude(null);
        }

        @Override
        public void onProviderEnabled(String provider) {
            try {
                updateAltitude(getLocationManager(MainActivity.this).getLastKnownLocation(provider));
            } catch (SecurityException se) {
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }
    }

    /**
     * @return void
     * @Description //检查APP更新
     * @Param []
     **/
    public final void checkAppUpdate() {
        Map<String, Object> params = Maps.newHashMap();
        params.put("apkName", "巡护APP");
        XUpdate.newBuild(this).
                updateHttpService(new OKHttpUpdateHttpService(true)).
                updatePrompter(new CustomUpdatePrompter()).
                updateUrl(ServerUrls.buildServerUrl(this, "/version/upgrade/list")).params(params).
                isGet(false).
                apkCacheDir(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()).
                updateParser(new CustomUpdateParser(this)).promptWidthRatio(0.7f).update();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 112) {
            BaseFragment fragment = (BaseFragment) getTopFragment();
            fragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
