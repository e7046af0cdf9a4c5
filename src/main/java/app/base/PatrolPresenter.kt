/*
 * Fetches statistics of many kinds for a StatisticsDataView and draws station boundary polygons on
 * an ArcGIS map. Most request methods follow one path: show the loading text, call one
 * PatrolStatsLoader method, and pass the returned payload to one matching view method. Methods
 * that use ResponseCallback get a parsed entity and send failures to onRequestError. Methods that
 * use JsonCallback get an OkGo Response, and their onError closes the loader and shows a toast.
 * bindMapView runs apart from the requests: it parses a bundled GeoJSON asset on a worker thread
 * and writes the shared center and point fields while it fills an overlay.
 */
package app.base

import android.content.Context
import android.graphics.Color
import com.esri.arcgisruntime.geometry.Envelope
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polygon
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.mapping.view.MapView
import com.esri.arcgisruntime.symbology.SimpleFillSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.esri.arcgisruntime.symbology.TextSymbol
import com.google.common.collect.Lists
import com.bratetra.patrol.common.http.CommonResponse
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.bean.FireAlarm
import com.bratetra.patrol.entity.AnimalCareStatistic
import com.bratetra.patrol.entity.BiologyData
import com.bratetra.patrol.entity.FireStatistic
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.entity.PatrolData
import com.bratetra.patrol.entity.PestDisease
import com.bratetra.patrol.entity.PlantAnimal
import com.bratetra.patrol.entity.StationBean
import com.bratetra.patrol.entity.StationData
import com.bratetra.patrol.entity.Statistics
import com.bratetra.patrol.entity.TicketData
import com.bratetra.patrol.entity.TicketInfo
import com.bratetra.patrol.entity.TodayAnimalCare
import com.bratetra.patrol.entity.UAVPatrolData
import com.bratetra.patrol.entity.WeatherStationData
import com.bratetra.patrol.util.ReadAssetsJsonUtil
import callback.JsonCallback
import com.lzy.okgo.model.Response
import app.log.Logger
import toast.ToastUtil
import api.PatrolStatsLoader
import base.BasePresenter
import org.json.JSONArray
import org.json.JSONObject

/**
 * The presenter keeps no state between requests except the two map fields. Each override sends one
 * request, and its result goes to one view method.
 */
class PatrolPresenter(val context: Context) : BasePresenter<StatisticsDataView>(), StatisticsView {
    /**
     * One loader is built per presenter from the same Context that bindMapView uses to open its
     * asset.
     */
    private val api = PatrolStatsLoader(context)

    // Center of the last drawn boundary polygon, used to center the map
    private var center: Point? = null

    // Label position of the current station
    private lateinit var point: Point

    /**
     * Requests fire alarms between beginDate and endDate, passing both strings through without
     * parsing them. When checkData accepts the entity, its rows go to showFireAlarms. Failures go
     * to onRequestError.
     */
    override fun showDetail(beginDate: String, endDate: String) {
        view.showLoading("加载中...")
        api.getFireAlarmList(
            beginDate,
            endDate,
            object : ResponseCallback<HttpBean<List<FireAlarm>>?>() {
                override fun onSuccess(entity: HttpBean<List<FireAlarm>>?) {
                    if (checkData(entity)) {
                        view.showFireAlarms(entity!!.rows)
                    }
                }

                override fun onFail(e: Exception) {
                    onRequestError(e)
                }
            })
    }

    /**
     * Follows the same flow as showDetail, but for pest records. A nullable unitId is forwarded as
     * well, and the HttpBean rows go to showStatistics.
     */
    override fun showSummary(beginDate: String, endDate: String, unitId: String?) {
        view.showLoading("加载中...")
        api.getPestRecordList(
            beginDate,
            endDate,
            unitId,
            object : ResponseCallback<HttpBean<List<Statistics>>?>() {
                override fun onSuccess(entity: HttpBean<List<Statistics>>?) {
                    if (checkData(entity)) {
                        view.showStatistics(entity!!.rows)
                    }
                }

                override fun onFail(e: Exception) {
                    onRequestError(e)
                }
            })
    }

    /**
     * The userId is forwarded to the animal-care request. The loader is dismissed before checkData
     * runs, so it closes even when the response is rejected.
     */
    override fun showError(userId: String?) {
        view.showLoading("加载中...")
        api.getTodayAnimalCare(userId, object : JsonCallback<TodayAnimalCare?>() {
            override fun onSuccess(response: Response<TodayAnimalCare?>?) {
                view.dismissLoading()
                if (checkData(response)) {
                    view.showTodayAnimalCare(response!!.body()!!)
                }
            }

            // The super call lets JsonCallback run its own error handling first; then the loader
            // closes and a failure toast appears. This path does not use onRequestError.
            override fun onError(response: Response<TodayAnimalCare?>) {
                super.onError(response)
                view.dismissLoading()
                ToastUtil.showError("请求失败")
            }
        })
    }

    /**
     * Forwards name to the pine total request, and the body goes to showPestDisease when checkData
     * accepts it. Only onError dismisses the loader within this method.
     */
    override fun showName(name: String?) {
        view.showLoading("加载中...")
        api.getPineTotal(name, object : JsonCallback<PestDisease?>() {
            override fun onSuccess(response: Response<PestDisease?>?) {
                if (checkData(response)) {
                    view.showPestDisease(response!!.body()!!)
                }
            }

            override fun onError(response: Response<PestDisease?>?) {
                super.onError(response)
                view.dismissLoading()
                ToastUtil.showError("请求失败")
            }
        })
    }

    /**
     * Forwards ids and type unchanged to the station type request. The CommonResponse data list,
     * not the wrapper, goes to showStationData.
     */
    override fun showPair(ids: String, type: String) {
        view.showLoading("加载中...")
        api.getStationTypeList(
            ids,
            type,
            object : ResponseCallback<CommonResponse<List<StationData>>?>() {
                override fun onSuccess(response: CommonResponse<List<StationData>>?) {
                    if (checkData(response)) {
                        view.showStationData(response!!.data)
                    }
                }

                override fun onFail(e: Exception) {
                    onRequestError(e)
                }
            })
    }

    /**
     * Has the same JsonCallback shape as showError: the loader is dismissed first, then the
     * checked body goes to showAnimalCareStatistic.
     */
    override fun showRecord(type: String, userId: String?) {
        view.showLoading("加载中...")
        api.getAnimalTotal(type, userId, object : JsonCallback<AnimalCareStatistic?>() {
            override fun onSuccess(response: Response<AnimalCareStatistic?>?) {
                view.dismissLoading()
                if (checkData(response)) {
                    view.showAnimalCareStatistic(response!!.body()!!)
                }
            }

            override fun onError(response: Response<AnimalCareStatistic?>?) {
                super.onError(response)
                view.dismissLoading()
                ToastUtil.showError("请求失败")
            }
        })
    }

    /**
     * Takes no arguments. The body of the department category response goes to
     * showPlantAnimalDetail, and checkData is not called.
     */
    override fun hideDetail() {
        view.showLoading("加载中...")
        api.getDepartmentCategoryList(object : JsonCallback<PlantAnimal?>() {
            override fun onSuccess(response: Response<PlantAnimal?>?) {
                view.dismissLoading()
                // Only a null response is treated as "no data". A response with a null body
                // throws here.
                if (response != null) {
                    view.showPlantAnimalDetail(response.body()!!)
                } else {
                    ToastUtil.showError("无数据")
                }
            }

            override fun onError(response: Response<PlantAnimal?>?) {
                super.onError(response)
                view.dismissLoading()
                ToastUtil.showError("请求失败")
            }
        })
    }

    /**
     * The callback's type argument is non-null, so the entity arrives directly with no checkData
     * step. Its rows go straight to showBiologyData after the loader closes.
     */
    override fun clearView() {
        view.showLoading("加载中...")
        api.getInsectTotals(object :
            ResponseCallback<HttpBean<List<BiologyData>>>() {
            override fun onSuccess(entity: HttpBean<List<BiologyData>>) {
                view.dismissLoading()
                view.showBiologyData(entity.rows)
            }

            override fun onFail(e: Exception) {
                onRequestError(e)
            }
        })
    }

    /**
     * Unlike most requests here, this one never calls view.showLoading. When checkData accepts the
     * ticket info response, its data goes to showTicketInfo.
     */
    override fun showLoading() {
        api.getTouristNum(object : ResponseCallback<CommonResponse<TicketInfo>?>() {
            override fun onSuccess(entity: CommonResponse<TicketInfo>?) {
                if (checkData(entity)) {
                    view.showTicketInfo(entity!!.data)
                }
            }

            override fun onFail(e: Exception) {
                onRequestError(e)
            }
        })
    }

    /**
     * A null Response gives a no-data toast, while a non-null one has its body forced with !! and
     * goes to showPatrolData.
     */
    override fun showTitle(type: String) {
        view.showLoading("加载中...")
        api.getPersonalPatrolData(
            type,
            object : JsonCallback<PatrolData?>() {
                override fun onSuccess(response: Response<PatrolData?>?) {
                    view.dismissLoading()
                    if (response != null) {
                        view.showPatrolData(response.body()!!)
                    } else {
                        ToastUtil.showError("无数据")
                    }
                }

                override fun onError(response: Response<PatrolData?>?) {
                    super.onError(response)
                    view.dismissLoading()
                    ToastUtil.showError("请求失败")
                }
            })
    }

    /**
     * Passes page unchanged. The whole CommonResponse goes to showTicketData, so the view receives
     * the wrapper rather than only its list.
     */
    override fun showPage(page: Int) {
        view.showLoading("加载中...")
        api.getMonthPeopleStatistic(
            page,
            object : ResponseCallback<CommonResponse<List<TicketData>>?>() {
                override fun onSuccess(response: CommonResponse<List<TicketData>>?) {
                    if (checkData(response)) {
                        view.showTicketData(response!!)
                    }
                }

                override fun onFail(e: Exception) {
                    onRequestError(e)
                }
            })
    }

    /**
     * Handles the result the same way as showTitle, with the same showPatrolData target, but calls
     * a request that also takes a nullable url.
     */
    override fun showItem(type: String, url: String?) {
        view.showLoading("加载中...")
        api.getPatrolProtectData(
            type,
            url,
            object : JsonCallback<PatrolData?>() {
                override fun onSuccess(response: Response<PatrolData?>?) {
                    view.dismissLoading()
                    if (response != null) {
                        view.showPatrolData(response.body()!!)
                    } else {
                        ToastUtil.showError("无数据")
                    }
                }

                override fun onError(response: Response<PatrolData?>?) {
                    super.onError(response)
                    view.dismissLoading()
                    ToastUtil.showError("请求失败")
                }
            })
    }

    /**
     * Forwards type and departmentId. As in showPage, the whole checked CommonResponse goes to the
     * view, here showUavPatrolData.
     */
    override fun showRange(type: String, departmentId: String?) {
        view.showLoading("加载中...")
        api.getUavsEquipmentList(type, departmentId, object :
            ResponseCallback<CommonResponse<List<UAVPatrolData>>?>() {
            override fun onSuccess(entity: CommonResponse<List<UAVPatrolData>>?) {
                if (checkData(entity)) {
                    view.showUavPatrolData(entity!!)
                }
            }

            override fun onFail(e: Exception) {
                onRequestError(e)
            }
        })
    }

    /**
     * Mirrors clearView: the non-null entity's rows go to showBiologyList after the loader closes,
     * with no checkData step.
     */
    override fun refreshData() {
        view.showLoading("加载中...")
        api.getFungusTotals(object : ResponseCallback<HttpBean<List<BiologyData>>>() {
            override fun onSuccess(entity: HttpBean<List<BiologyData>>) {
                view.dismissLoading()
                view.showBiologyList(entity.rows)
            }

            override fun onFail(e: Exception) {
                onRequestError(e)
            }
        })
    }

    /**
     * The log line is written before checkData runs, so it appears even for responses that are
     * then rejected.
     */
    override fun showEmpty() {
        view.showLoading("加载中...")
        api.getNegativeList(object : JsonCallback<WeatherStationData?>() {
            override fun onSuccess(response: Response<WeatherStationData?>?) {
                Logger.info("解析成功")
                if (checkData(response)) {
                    view.showWeatherStationData(response!!.body()!!)
                }
            }

            override fun onError(response: Response<WeatherStationData?>?) {
                super.onError(response)
                view.dismissLoading()
                ToastUtil.showError("请求失败")
            }
        })
    }

    /**
     * The flag is forwarded as given. As in clearView, the callback type is non-null, and the data
     * goes to showFireStatistics without a check.
     */
    override fun showTip(flag: String) {
        view.showLoading("加载中...")
        api.getFireStatistics(flag, object :
            ResponseCallback<CommonResponse<List<FireStatistic>>>() {
            override fun onSuccess(entity: CommonResponse<List<FireStatistic>>) {
                view.dismissLoading()
                view.showFireStatistics(entity.data)
            }

            override fun onFail(e: Exception) {
                onRequestError(e)
            }
        })
    }

    /**
     * Like showLoading, this sends the request without showing the loader. When checkData accepts
     * the station list, its data goes to showStations.
     */
    override fun reloadData() {
        api.getMonitorList(object :
            ResponseCallback<CommonResponse<List<StationBean>>?>() {
            override fun onSuccess(entity: CommonResponse<List<StationBean>>?) {
                if (checkData(entity)) {
                    view.showStations(entity!!.data)
                }
            }

            override fun onFail(e: Exception) {
                onRequestError(e)
            }
        })
    }

    /**
     * Has the same shape as hideDetail, but it calls the section department request and sends the
     * body to showPlantAnimal.
     */
    override fun loadMore() {
        view.showLoading("加载中...")
        api.getSectionDepartmentList(object : JsonCallback<PlantAnimal?>() {
            override fun onSuccess(response: Response<PlantAnimal?>?) {
                view.dismissLoading()
                if (response != null) {
                    view.showPlantAnimal(response.body()!!)
                } else {
                    ToastUtil.showError("无数据")
                }
            }

            override fun onError(response: Response<PlantAnimal?>?) {
                super.onError(response)
                view.dismissLoading()
                ToastUtil.showError("请求失败")
            }
        })
    }

    /**
     * Adds a new overlay to mapView on the calling thread, so each call adds one more overlay. A
     * worker thread then gives every polygon part in the asset a fill graphic and a station label.
     * After all features are read, the map is centered on center at scale 500000.
     */
    override fun bindMapView(mapView: MapView) {
        // This solid outline, 2 units wide, is only used as the border of the fill symbol below.
        val mSimpleLineSymbol1 = SimpleLineSymbol(
            SimpleLineSymbol.Style.SOLID,
            Color.parseColor("#8092B8"), 2f
        )

        // 边界面要素
        val mSimpleFillSymbol = SimpleFillSymbol(
            SimpleFillSymbol.Style.SOLID,
            Color.parseColor("#F2F6FB"), mSimpleLineSymbol1
        )

        // 边界面要素
        val mGraphicsOverlay = GraphicsOverlay()
        // The overlay is attached before the thread starts, so graphics show up on the map as they
        // are added to it.
        mapView.graphicsOverlays.add(mGraphicsOverlay)
        // Reading the asset and parsing the JSON happen here, off the calling thread.
        Thread {
            try {
                // The asset must be a FeatureCollection-style object whose features array holds
                // objects with geometry and properties.
                val json: JSONObject = ReadAssetsJsonUtil.getJSONObject("scope.json", context)
                val jsonArray: JSONArray = json.getJSONArray("features")
                for (i in 0 until jsonArray.length()) {
                    val jsonObject: JSONObject = jsonArray.get(i) as JSONObject
                    val geometry: JSONObject = jsonObject!!.getJSONObject("geometry")
                    val properties: JSONObject = jsonObject!!.getJSONObject("properties")
                    // The station name comes from a fixed property key and sets both the label
                    // text and the label position. If the key is missing, a JSONException is
                    // thrown and the catch block ends the whole loop.
                    val serverName: String = properties!!.getString("管辖站")
                    // Any geometry type other than MultiPolygon is read with the Polygon layout.
                    val mulPoly = geometry!!.getString("type") == "MultiPolygon"
                    val coordinates: JSONArray = geometry!!.getJSONArray("coordinates")
                    // Each j becomes its own filled polygon and its own label. For example, a
                    // MultiPolygon with two polygons gives j = 0 and 1, which makes two fills and
                    // two labels at the same station point.
                    for (j in 0 until coordinates!!.length()) {
                        val coordinate: JSONArray? = coordinates[j] as JSONArray
                        val listPts = Lists.newArrayList<Point>()
                        for (k in 0 until coordinate!!.length()) {
                            // For a MultiPolygon, each entry j is a polygon whose element 0 is its
                            // outer ring, and points are taken from that ring once; its holes are
                            // not drawn. For a Polygon, each entry j is a ring whose elements are
                            // [x, y] pairs.
                            if (mulPoly && k > 0) continue
                            if (mulPoly) {
                                // For example, an outer ring of
                                // [[108.40,23.40],[108.50,23.40],[108.50,23.50],[108.40,23.40]]
                                // adds four points, and the first and last of them are equal.
                                val pt: JSONArray = coordinate!!.get(0) as JSONArray
                                for (l in 0 until pt!!.length()) {
                                    val ptNew: JSONArray? = pt[l] as JSONArray
                                    listPts.add(
                                        Point(
                                            ptNew!!.getDouble(0),
                                            ptNew!!.getDouble(1)
                                        )
                                    )
                                }
                            } else {
                                // Here k indexes the positions of one ring, so a ring of n pairs
                                // adds n points. Element 0 of each pair is x and element 1 is y.
                                val pt2: JSONArray? = coordinate!![k] as JSONArray
                                listPts.add(
                                    Point(
                                        pt2!!.getDouble(0),
                                        pt2.getDouble(1)
                                    )
                                )
                            }
                        }
                        // The fill points use spatial reference 4490, which is the same reference
                        // as the fixed label points below, so labels and fills share one
                        // coordinate space.
                        val shapepointList = PointCollection(
                            listPts,
                            SpatialReference.create(4490)
                        )
                        // The single point list becomes the polygon's only part.
                        val p: Geometry = Polygon(shapepointList)
                        val polygonGraphic = Graphic(p, mSimpleFillSymbol)
                        mGraphicsOverlay.graphics.add(polygonGraphic)
                        // The label has size 20 and is centered on its point both horizontally and
                        // vertically.
                        val mServerTextSymbol = TextSymbol(
                            20f, serverName, Color.parseColor("#1DA976"),
                            TextSymbol.HorizontalAlignment.CENTER, TextSymbol.VerticalAlignment.MIDDLE
                        )
                        // The label position is chosen by station name from four fixed points. A
                        // name that is not listed keeps point as the previous part set it, so its
                        // label lands where the last matched one did. If no name has matched yet,
                        // reading point throws, and the catch block stops parsing.
                        when (serverName) {
                            "\u5929\u67b0\u7ad9" -> point = Point(
                                108.445616, 23.48914,
                                SpatialReference.create(4490)
                            )

                            "汉江站" -> point = Point(
                                108.365278, 23.553044,
                                SpatialReference.create(4490)
                            )

                            "西燕站" -> point = Point(
                                108.504324, 23.417015,
                                SpatialReference.create(4490)
                            )

                            "铜矿站" -> point = Point(
                                108.412657, 23.468672,
                                SpatialReference.create(4490)
                            )
                        }
                        val serverGraphic = Graphic(point, mServerTextSymbol)
                        mGraphicsOverlay.graphics.add(serverGraphic)
                        // Center is overwritten for every part, so the viewpoint ends up at the
                        // extent center of the last polygon in the asset.
                        val env: Envelope = p.getExtent()
                        center = env.getCenter()
                    }
                }
                // This call runs on the worker thread after every feature is processed, and the
                // result it returns is not used.
                mapView.setViewpointCenterAsync(center, 500000.0)
            } catch (e: Exception) {
                // Any asset or parse error stops the remaining features. Graphics already added
                // stay on the overlay, and the viewpoint is not changed.
                e.printStackTrace()
                ToastUtil.showError("解析数据失败")
            }
        }.start()
    }
}
