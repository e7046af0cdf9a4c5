/*
 * Shows a single location on a tiled vector basemap with Chinese annotation tiles. It can also
 * draw a named patrol route with a buffer area around it. Lat/lon and an optional route name
 * arrive as intent extras. Coordinates are converted from GCJ-02 to WGS-84 and wrapped as Points
 * in spatial reference 4490. One shared GraphicsOverlay holds the marker, the route polyline and
 * the buffer polygon. The route and buffer graphics are kept in fields so a redraw replaces them
 * and onDestroy removes them. The buffer is computed off the main thread with RxJava and drawn
 * back on the main thread.
 */
package com.bratetra.patrol.ui.firereport.map

import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.esri.arcgisruntime.concurrent.ListenableFuture
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.io.RequestConfiguration
import com.esri.arcgisruntime.layers.WebTiledLayer
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.google.common.collect.Lists
import com.bratetra.patrol.common.base.CommonActivity
import com.bratetra.patrol.entity.PatrolRoute
import com.bratetra.patrol.tdt.TianDiTuMethodsClass
import com.bratetra.patrol.util.GpsTransfer
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.MathUtil
import com.bratetra.patrol.util.showToastShort
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_map.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.ui.util.ResourceUtils
import schedule.RxSchedulers
import toast.ToastUtil
import uni.UNI9AFA6E4.R

class MapActivity : CommonActivity() {
    /**
     * Current route polyline graphic. It is removed before a new one is added, so at most one
     * route is shown.
     */
    private var routeGraphic: Graphic? = null
    private var areaGraphic: Graphic? = null
    private var graphicsOverlay: GraphicsOverlay? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_map
    }

    override fun initView() {
        super.initView()

        val lat = intent.getDoubleExtra("lat", 0.0)
        val lon = intent.getDoubleExtra("lon", 0.0)
        val patrolRoute = intent.getStringExtra("patrolRoute")
        // The toast only warns. Setup continues, and the marker is still placed from the 0.0
        // values.
        if (lat == 0.0 || lon == 0.0) {
            showToastShort("未获取到坐标信息")
        }

        v_map.isAttributionTextVisible = false
        val vecordBaseTiledLayer: WebTiledLayer =
            TianDiTuMethodsClass.createTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000)
        val vecordWordTiledLayer: WebTiledLayer =
            TianDiTuMethodsClass.createTiledLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_2000)


        //图层请求带上 referer 头
        var requestConfiguration = RequestConfiguration()
        requestConfiguration.headers
            .put(
                "referer",
                "http://www.arcgis.com"
            )
        // Both tile layers share one configuration, so each tile request carries the same referer
        // header.
        vecordBaseTiledLayer.requestConfiguration = requestConfiguration
        vecordWordTiledLayer.requestConfiguration = requestConfiguration
        vecordBaseTiledLayer.loadAsync()
        vecordWordTiledLayer.loadAsync()

        val basemap: Basemap = Basemap(vecordBaseTiledLayer)
        // The annotation layer is added after the vector layer, so its labels draw on top.
        basemap.getBaseLayers().add(vecordWordTiledLayer)
        val map = ArcGISMap()
        map.basemap = basemap
        v_map.setMap(map)
        // The overlay must exist before loadRouteByName, because drawRoute and showBuffer add
        // their graphics to it.
        graphicsOverlay = GraphicsOverlay()

        v_map.graphicsOverlays.add(graphicsOverlay)
        patrolRoute?.let { loadRouteByName(it) }
        // The transform takes (lon, lat) and returns [x, y], which are used as the Point's x and
        // y.
        val wgsPoint =  GpsTransfer.transformGCJ02ToWGS84(lon,lat)
        val point = Point(
            wgsPoint[0], wgsPoint[1], SpatialReference.create(
                4490
            )
        )
        addMarker(R.drawable.location_marker, point)
        //当前位置居中
        v_map.setViewpointCenterAsync(point, 5000.0)
        locationIv.setOnClickListener {
            v_map.setViewpointCenterAsync(point, 5000.0)
        }
    }

    /**
     * 根据点生成缓冲区
     * @param latLngs 路径上所有的点
     * @param range 范围
     */

    fun computeBuffer(latLngs: List<Point>, range: Int) {
        // The buffer is computed on the io scheduler and drawn on the main thread. A failure goes
        // to BufferErrorHandler and draws nothing.
        Observable.create(BufferEmitter(latLngs, range))
            .compose(RxSchedulers.ioToMainTransformer())
            .subscribe(Consumer<List<Point>>{ points: List<Point>? ->
                showBuffer(
                    points
                )
            }, BufferErrorHandler)
    }


    class BufferEmitter(private val latLngs: List<Point>, private val range: Int) :
        ObservableOnSubscribe<List<Point>> {
        @Throws(Exception::class)
        override fun subscribe(emitter: ObservableEmitter<List<Point>>) {
            // Emits one buffer result computed from the route points and range.
            emitter.onNext(MathUtil.getBuffer(latLngs, range))
        }
    }

    object BufferErrorHandler : Consumer<Throwable> {
        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            // Logs the error and shows a toast, so a failed buffer leaves the map as it was.
            throwable.printStackTrace()
            ToastUtil.show("计算缓冲区失败")
        }
    }

    private fun loadRouteByName(patrolRoute: String) {
        // Saved routes are read as a JSON list from the "patrol_route" preference. Only the first
        // route with a matching courseName is drawn, and no match draws nothing.
        val list =
            GsonUtil.json2List(prefs.getString("patrol_route", ""), PatrolRoute::class.java)
        for (route in list) {
            if (patrolRoute == route.courseName) {
                drawRoute(route)
                break
            }
        }
    }


    fun showBuffer(points: List<Point>?) {
        val outlineSymbol: SimpleLineSymbol = SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID, ResourceUtils.getColor(R.color.color_trans_blue), 2f
        )
        val symbol: SimpleFillSymbol = SimpleFillSymbol(
            SimpleFillSymbol.Style.SOLID,
            ResourceUtils.getColor(R.color.color_880080CD),
            outlineSymbol
        )
        // Removes the previous buffer before adding the new one, so only one buffer area is shown.
        graphicsOverlay?.getGraphics()?.remove(areaGraphic)
        val list = ArrayList<Point>()
        if (points != null) {
            for (p in points) {
                // Each buffer point is projected to WGS-84 before it becomes part of the polygon.
                val pro =
                    GeometryEngine.project(p, SpatialReferences.getWgs84()) as Point
                list.add(pro)
            }
        }
        val pc = PointCollection(list)
        // A null points list gives an empty polygon, which is still added as the area graphic.
        val polygon = Polygon(pc)
        areaGraphic = Graphic(polygon, symbol)
        graphicsOverlay?.getGraphics()?.add(areaGraphic)
    }

    fun drawRoute(route: PatrolRoute) {
        var lineSymbol: SimpleLineSymbol
        lineSymbol = SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID, ResourceUtils.getColor(R.color.colorStart), 10f
        )
        val latLngs = Lists.newArrayList<Point>()
        //报警范围
        val alarmRange = route.alarmRange

        try {

            val lineltring = route.lineltring
            // A missing or empty line string removes any drawn route and returns. No buffer is
            // computed, and any old buffer graphic stays.
            if (lineltring == null || lineltring.length <= 0) {
                if (routeGraphic != null) {
                    graphicsOverlay?.getGraphics()?.remove(routeGraphic)
                }
                return
            }
            val json = JSONObject(lineltring)
            // Only a GeoJSON-style object with type "LineString" and a "coordinates" array is
            // drawn. Any other shape is ignored silently.
            if (json.has("type")) {
                val type = json.getString("type")
                if (type == "LineString") {
                    if (json.has("coordinates")) {
                        val coordinates = json.getString("coordinates")
                        val jsonArray = JSONArray(coordinates)
                        // Each entry is read as [longitude, latitude]. An empty array leaves
                        // latLngs empty, so centering below is skipped.
                        val length1 = jsonArray.length()
                        for (j in 0 until length1) {
                            val latLng = jsonArray.getJSONArray(j)
                            val ds: DoubleArray = GpsTransfer.transformGCJ02ToWGS84(
                                latLng.getDouble(0),
                                latLng.getDouble(1)
                            )
                            val point =
                                Point(
                                    ds[0], ds[1],
                                    SpatialReference.create(4490)
                                )
                            latLngs.add(point)
                        }
                        //绘制路线
                        graphicsOverlay?.getGraphics()?.remove(routeGraphic)
                        //load route
                        val pointCollection = PointCollection(latLngs)
                        val polyline = Polyline(pointCollection)
                        routeGraphic = Graphic(polyline, lineSymbol)
                        graphicsOverlay?.getGraphics()?.add(routeGraphic)
                        //居中
                        if (latLngs.isNotEmpty()) {
                            v_map.setViewpointCenterAsync(
                                latLngs[0],
                                5000.0
                            )
                        }
                        //计算缓冲区
                        computeBuffer(latLngs, alarmRange)
                    }
                }
            }
        } catch (e: JSONException) {
            // Malformed route JSON is only logged, and any points parsed before the error are not
            // drawn.
            e.printStackTrace()
        }
    }

    fun addMarker(id: Int, latLng: Point): Point {
        val drawable = ContextCompat.getDrawable(this, id) as BitmapDrawable

        val result: ListenableFuture<PictureMarkerSymbol> =
            PictureMarkerSymbol.createAsync(drawable)
        // get() blocks until the picture symbol has been created. The graphic is then added to the
        // overlay in the done listener.
        val b = Graphic(latLng, result.get())
        result.addDoneListener {
            graphicsOverlay?.getGraphics()?.add(b)
        }
        // Returns the given point unchanged.
        return latLng
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the route and buffer graphics from the overlay before the map view is disposed.
        graphicsOverlay?.getGraphics()?.remove(routeGraphic)
        graphicsOverlay?.getGraphics()?.remove(areaGraphic)
        v_map.dispose()
    }

    override fun onPause() {
        super.onPause()
        // The map view is paused and resumed together with the activity lifecycle.
        v_map.pause()
    }

    override fun onResume() {
        super.onResume()
        v_map.resume()
    }

    override fun initViews() {
        super.initViews()
        setTitle("位置信息")
    }
}
