/*
 * Shows one stored record on a detail screen. loadDetail sets up a two-layer base map and a
 * graphics overlay, then reads the "data" extra and branches on its concrete type. Each branch
 * fills a label/value list and a photo path list, and usually marks and centres the record's
 * location. A PatrolTask instead asks the presenter for record counts and track points, which
 * arrive later through showRecordCounts and showLocationPoints. The adapters are built from the
 * two lists, a tab switches between the map and the photos, and tapping a row opens the screen for
 * that kind of record.
 */
package com.bratetra.patrol.ui.detail

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import base.BaseView
import base.Presenter
import com.esri.arcgisruntime.geometry.Geometry
import com.esri.arcgisruntime.geometry.GeometryEngine
import com.esri.arcgisruntime.geometry.Point
import com.esri.arcgisruntime.geometry.PointCollection
import com.esri.arcgisruntime.geometry.Polyline
import com.esri.arcgisruntime.geometry.SpatialReference
import com.esri.arcgisruntime.geometry.SpatialReferences
import com.esri.arcgisruntime.io.RequestConfiguration
import com.esri.arcgisruntime.mapping.ArcGISMap
import com.esri.arcgisruntime.mapping.Basemap
import com.esri.arcgisruntime.mapping.view.Graphic
import com.esri.arcgisruntime.mapping.view.GraphicsOverlay
import com.esri.arcgisruntime.symbology.PictureMarkerSymbol
import com.esri.arcgisruntime.symbology.SimpleLineSymbol
import com.bratetra.patrol.common.mvp.MVPActivity
import com.bratetra.patrol.common.view.photo.PhotoPreviewActivity
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.Animal
import com.bratetra.patrol.db.bean.CheckInfo
import com.bratetra.patrol.db.bean.Event
import com.bratetra.patrol.db.bean.ForestFireProof
import com.bratetra.patrol.db.bean.Insect
import com.bratetra.patrol.db.bean.LocationPoint
import com.bratetra.patrol.db.bean.OutsiderInfo
import com.bratetra.patrol.db.bean.PatrolTask
import com.bratetra.patrol.db.bean.Plant
import com.bratetra.patrol.db.bean.PoachInfo
import com.bratetra.patrol.db.bean.ResourceDestruction
import com.bratetra.patrol.db.bean.Swine
import com.bratetra.patrol.entity.FormBean
import com.bratetra.patrol.entity.UserBean
import com.bratetra.patrol.tdt.TianDiTuMethodsClass
import com.bratetra.patrol.ui.bench.EventManagementActivity
import com.bratetra.patrol.ui.insectmanage.InsectManageActivity
import com.bratetra.patrol.ui.management.FireProofManagementActivity
import com.bratetra.patrol.ui.management.OutsiderManagementActivity
import com.bratetra.patrol.ui.management.PoachingManagementActivity
import com.bratetra.patrol.ui.management.ResourceDestructionManagementActivity
import com.bratetra.patrol.ui.speciesManage.SpeciesManageActivity
import com.bratetra.patrol.util.GpsTransfer
import com.bratetra.patrol.util.GsonUtil
import com.bratetra.patrol.util.PathSmoothTool
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_detail.*
import taskdetail.DetailAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import prefs.PreferenceHelper
import taskdetail.DetailPresenter
import taskdetail.DetailPresenterImpl
import taskdetail.DetailView
import taskdetail.PhotoAdapter
import uni.UNI9AFA6E4.R

/**
 * The activity is its own listener for the tab group, the locate button, photo taps and
 * attribute-row taps, so the handlers below are bound to it in bindListeners.
 */
class DetailActivity : MVPActivity<DetailPresenter>(), DetailView, View.OnClickListener,
    RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Latitude and longitude of the shown record; both stay 0.0 for a PatrolTask, and onClick
     * treats a zero as "no location".
     */
    private var lat: Double = 0.0
    private var lon: Double = 0.0
    /**
     * Set once in loadDetail from the "data" extra and read again by onItemClick, which casts it
     * or forwards it.
     */
    private var data: Serializable? = null
    /**
     * Null until loadDetail creates it; addMarker and showLocationPoints add graphics through ?.,
     * so a marker added before then would be dropped.
     */
    private var graphicsOverlay: GraphicsOverlay? = null
    /**
     * Photo paths in display order. This same list is given to photoAdapter and is also serialised
     * for the preview screen, so positions in the two match.
     */
    private val photoPaths: MutableList<String> = mutableListOf<String>()
    /**
     * Label/value rows for the attribute list. loadDetail fills it, and showRecordCounts may
     * append to it later.
     */
    private val formItems: MutableList<FormBean> = mutableListOf<FormBean>()
    private lateinit var attrAdapter: DetailAdapter
    private lateinit var photoAdapter: PhotoAdapter
    /**
     * Rows are matched by their label text. A tapped row whose label has no case here, such as 经度,
     * does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item: FormBean = adapter.data[position] as FormBean
        val data = this.data // inside Intent(...).apply, a bare data would be the Intent's own
        when(item.name){
            "动物记录" -> {
                startActivity(Intent(this,SpeciesManageActivity::class.java).apply {
                    putExtra("taskName",(data as PatrolTask).taskName)
                    // SpeciesManageActivity receives key_type 2 for the animal row and 1 for the
                    // plant row.
                    putExtra("key_type",2)
                })
            }
            "植物记录" -> {
                startActivity(Intent(this,SpeciesManageActivity::class.java).apply {
                    putExtra("taskName",(data as PatrolTask).taskName)
                    putExtra("key_type",1)
                })
            }
            "松材线虫" -> {
                startActivity(Intent(this,InsectManageActivity::class.java).apply {
                    putExtra("taskName",(data as PatrolTask).taskName)
                    // InsectManageActivity receives key_type 1 for 松材线虫 and 2 for 非洲猪瘟.
                    putExtra("key_type",1)
                })
            }
            "非洲猪瘟" -> {
                startActivity(Intent(this,InsectManageActivity::class.java).apply {
                    putExtra("taskName",(data as PatrolTask).taskName)
                    putExtra("key_type",2)
                })
            }
            "外来人员" -> {
                startActivity(Intent(this,OutsiderManagementActivity::class.java).apply {
                    putExtra("taskName",(data as PatrolTask).taskName)
                })
            }
            "盗采盗猎" -> {
                startActivity(Intent(this,PoachingManagementActivity::class.java).apply {
                    putExtra("taskName",(data as PatrolTask).taskName)
                })
            }
            "资源破坏" -> {
                startActivity(Intent(this,ResourceDestructionManagementActivity::class.java).apply {
                    putExtra("taskName",(data as PatrolTask).taskName)
                })
            }
            "巡护事件" -> {
                startActivity(Intent(this,EventManagementActivity::class.java).apply {
                    putExtra("taskName",(data as PatrolTask).taskName)
                })
            }
            "森林防火" -> {
                startActivity(Intent(this,FireProofManagementActivity::class.java).apply {
                    putExtra("taskName",(data as PatrolTask).taskName)
                })
            }
            "详情记录单" -> {
                startActivity(Intent(this,DetailSheetActivity::class.java).apply {
                    // Passes the whole record, not just the task name, under the same "data" key
                    // this screen reads.
                    putExtra("data",data)
                })
            }
        }
    }

    /**
     * Nothing is set up here; map, lists and listeners are set up in loadDetail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The MapView lifecycle follows the activity: it pauses and resumes with it and releases its
     * resources in onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        v_map.dispose()
    }

    override fun onPause() {
        super.onPause()
        v_map.pause()
    }

    override fun onResume() {
        super.onResume()
        v_map.resume()
    }

    /**
     * Steps must run in this order: map and overlay first, then the type branch, which adds rows,
     * photos and markers, then adapters, then listeners.
     */
    override fun loadDetail() {
        super.loadDetail()

        // Hides the map's attribution text.
        v_map.setAttributionTextVisible(false)
        // Two layers are built: a vector base and a Chinese annotation layer. Both are added to
        // one basemap below.
        val mTianDiTuLayer = TianDiTuMethodsClass.createLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_2000)
        val mTianDiTuAnno = TianDiTuMethodsClass.createLayer(TianDiTuMethodsClass.LayerType.TIANDITU_VECTOR_ANNOTATION_CHINESE_2000)
        //设置请求头
        val mapRequestConfiguration = RequestConfiguration()
        // The headers map is changed in place, and the one RequestConfiguration is set on both
        // layers, so both send the same referer header.
        val headers = mapRequestConfiguration.headers
        headers["referer"] = "http://www.arcgis.com"
        mTianDiTuLayer.requestConfiguration = mapRequestConfiguration
        mTianDiTuAnno.requestConfiguration = mapRequestConfiguration
        //加载
        mTianDiTuLayer.loadAsync()
        mTianDiTuAnno.loadAsync()
        val basemap1 = Basemap(mTianDiTuLayer)
        // The annotation layer is added after the base layer, so it is drawn on top of it.
        basemap1.baseLayers.add(mTianDiTuAnno)
        val map = ArcGISMap()
        map.basemap = basemap1
        v_map.map = map

        // Created before the type branch, because zoomToLocation calls addMarker, which adds into
        // this overlay.
        graphicsOverlay = GraphicsOverlay()
        v_map.graphicsOverlays.add(graphicsOverlay)

        // If the extra is missing or of a type not listed below, no branch runs: the lists stay
        // empty, the photo list shows its empty view and no marker is drawn.
        data = intent.getSerializableExtra("data")
        if (data is ForestFireProof){
            setTitle("森林防火")

            val proof: ForestFireProof = data as ForestFireProof
            lat = proof.lat
            lon = proof.lon
            photoPaths.addAll(proof.photos)

            formItems.add(FormBean("类型","森林防火"));
            formItems.add(FormBean("经度",proof.lon.toString()));
            formItems.add(FormBean("纬度",proof.lat.toString()));
            formItems.add(FormBean("海拔高度",proof.altitude.toString()));
            formItems.add(FormBean("天气",proof.weather));
            // A temperature or humidity of exactly 0.0 is shown as blank here, while OutsiderInfo,
            // PoachInfo and ResourceDestruction show 0.0 as "0.0".
            formItems.add(FormBean("温度",if (proof.temperature!=0.0) proof.temperature.toString() else ""));
            formItems.add(FormBean("湿度",if (proof.humidity!=0.0) proof.humidity.toString() else ""));
            formItems.add(FormBean("地名",proof.toponymy));
            formItems.add(FormBean("林下落叶层厚度(cm)", proof.ply.toString()));
            formItems.add(FormBean("林下地被物情况", proof.condition));

            zoomToLocation()
        }else if (data is OutsiderInfo){
            setTitle("外来人员")

            val info: OutsiderInfo = data as OutsiderInfo
            lat = info.lat
            lon = info.lon
            photoPaths.addAll(info.photos)

            formItems.add(FormBean("类型","外来人员"));
            formItems.add(FormBean("经度",info.lon.toString()));
            formItems.add(FormBean("纬度",info.lat.toString()));
            formItems.add(FormBean("海拔高度",info.altitude.toString()));
            formItems.add(FormBean("天气",info.weather));
            formItems.add(FormBean("温度",info.temperature.toString()));
            formItems.add(FormBean("有无外来人员私自进入保护区",info.haveNot));
            // The four detail rows appear only when haveNot equals "有" exactly; any other value
            // shows just the yes/no row.
            if (info.haveNot == "有"){
                formItems.add(FormBean("人数",info.number.toString()));
                formItems.add(FormBean("地点",info.site));
                formItems.add(FormBean("时间",info.reportTime));
                formItems.add(FormBean("事件",info.event));
            }

            zoomToLocation()
        }else if (data is PoachInfo){
            setTitle("盗采盗猎")

            val info: PoachInfo = data as PoachInfo
            lat = info.lat
            lon = info.lon
            photoPaths.addAll(info.photos)

            formItems.add(FormBean("类型","盗采盗猎"));
            formItems.add(FormBean("经度",info.lon.toString()));
            formItems.add(FormBean("纬度",info.lat.toString()));
            formItems.add(FormBean("海拔高度",info.altitude.toString()));
            formItems.add(FormBean("天气",info.weather));
            formItems.add(FormBean("温度",info.temperature.toString()));
            formItems.add(FormBean("林区安全情况",info.condition));
            // The situation and remark rows are added only when condition is "否".
            if (info.condition == "否"){
                formItems.add(FormBean("现场情况",info.situation));
                formItems.add(FormBean("备注",info.remark));
            }

            zoomToLocation()
        }else if (data is ResourceDestruction){
            setTitle("资源破坏")

            val destruction: ResourceDestruction = data as ResourceDestruction
            lat = destruction.lat
            lon = destruction.lon
            photoPaths.addAll(destruction.photos)

            formItems.add(FormBean("类型","资源破坏"));
            formItems.add(FormBean("经度",destruction.lon.toString()));
            formItems.add(FormBean("纬度",destruction.lat.toString()));
            formItems.add(FormBean("海拔高度",destruction.altitude.toString()));
            formItems.add(FormBean("天气",destruction.weather));
            formItems.add(FormBean("温度",destruction.temperature.toString()));
            formItems.add(FormBean("是否存在资源破坏",destruction.whether));
            // The cause rows are added only when whether equals "有".
            if (destruction.whether == "有"){
                formItems.add(FormBean("破坏因素",destruction.messageType));
                formItems.add(FormBean("现场情况",destruction.condition));
                formItems.add(FormBean("起因",destruction.origin));
            }

            zoomToLocation()
        }else if (data is Animal){
            setTitle("动物详情")

            val animal: Animal = data as Animal
            lat = animal.lat
            // Animal, Plant, Insect, Swine and CheckInfo keep longitude in lng, and Event keeps it
            // in longitude, so each branch copies its own field into lon.
            lon = animal.lng
            photoPaths.addAll(animal.photos)

            // An empty task name, and a name that matches no stored PatrolTask, both give the same
            // placeholder row. When several tasks match, the first one's xhbh is shown.
            if (animal.taskName.isEmpty()){
                formItems.add(FormBean("巡护记录", "【未关联巡护任务】"));
            }else{
                val db: PieDatabase = PieDatabase.getInstance(this)
                // Runs a database query on the calling thread while the screen is being built.
                val patrolList = db.getPatrolTaskDao().findByInput("taskName",animal.taskName)
                if (patrolList.isNotEmpty()){
                    val task = patrolList.first()
                    formItems.add(FormBean("巡护记录", task.xhbh));
                }else{
                    formItems.add(FormBean("巡护记录", "【未关联巡护任务】"));
                }
            }
            formItems.add(FormBean("动物名称", animal.animalName));
            formItems.add(FormBean("保护等级", animal.protectLevel));
            formItems.add(FormBean("成体数量", animal.adultNum.toString()));
            formItems.add(FormBean("幼体数量", animal.youngNum.toString()));
            formItems.add(FormBean("报告人", animal.reportPersonnel));
            formItems.add(FormBean("经度", animal.lng.toString()));
            formItems.add(FormBean("纬度", animal.lat.toString()));
            formItems.add(FormBean("海拔高度", animal.altitude.toString()));
            formItems.add(FormBean("痕迹类型", animal.traceType));
            formItems.add(FormBean("栖息地地形特征", animal.habitatTopography));
            formItems.add(FormBean("行为类型", animal.behaviorType));
            formItems.add(FormBean("发现地点", animal.findPlace));

            zoomToLocation()
        }else if (data is Plant){
            setTitle("植物详情")

            val plant: Plant = data as Plant
            lat = plant.lat
            lon = plant.lng
            photoPaths.addAll(plant.photos)
            // The plant's five photo lists are joined in this order, so preview positions run
            // through photos, then jList, hList, yList and gsList.
            photoPaths.addAll(plant.jList)
            photoPaths.addAll(plant.hList)
            photoPaths.addAll(plant.yList)
            photoPaths.addAll(plant.gsList)

            if (plant.taskName.isEmpty()){
                formItems.add(FormBean("巡护记录", "【未关联巡护任务】"));
            }else{
                val db: PieDatabase = PieDatabase.getInstance(this)
                val patrolList = db.getPatrolTaskDao().findByInput("taskName",plant.taskName)
                if (patrolList.isNotEmpty()){
                    val task = patrolList.first()
                    formItems.add(FormBean("巡护记录", task.xhbh));
                }else{
                    formItems.add(FormBean("巡护记录", "【未关联巡护任务】"));
                }
            }
            formItems.add(FormBean("植物名称", plant.mainSpecies));
            formItems.add(FormBean("保护等级", plant.protectLevel));
            formItems.add(FormBean("数量", plant.num.toString()));
            formItems.add(FormBean("报告人", plant.reportPersonnel));
            formItems.add(FormBean("经度", plant.lng.toString()));
            formItems.add(FormBean("纬度", plant.lat.toString()));
            formItems.add(FormBean("海拔高度", plant.altitude.toString()));
            formItems.add(FormBean("分布地点", plant.distributionLocation));
            formItems.add(FormBean("物候观测", plant.phenologicalObservation));
            formItems.add(FormBean("生境类型", plant.habitatType));

            zoomToLocation()
        }else if (data is Event){
            setTitle("事件详情")

            val event: Event = data as Event
            lat = event.latitude
            lon = event.longitude
            photoPaths.addAll(event.eventPhotosPathList)

            if (event.taskName.isEmpty()){
                formItems.add(FormBean("巡护记录", "【未关联巡护任务】"));
            }else{
                val db: PieDatabase = PieDatabase.getInstance(this)
                val patrolList = db.getPatrolTaskDao().findByInput("taskName",event.taskName)
                if (patrolList.isNotEmpty()){
                    val task = patrolList.first()
                    formItems.add(FormBean("巡护记录", task.xhbh));
                }else{
                    formItems.add(FormBean("巡护记录", "【未关联巡护任务】"));
                }
            }
            formItems.add(FormBean("经度", event.longitude.toString()));
            formItems.add(FormBean("纬度", event.latitude.toString()));
            formItems.add(FormBean("海拔高度", event.altitude.toString()));
            formItems.add(FormBean("采集地点", event.gatheringPlaceName));
            formItems.add(FormBean("事件名称", event.eventName));
            // Only grade 1 is shown as 常规事件; any other value, 0 included, is shown as 紧急事件.
            formItems.add(FormBean("事件等级", if (event.eventGrade==1) "常规事件" else "紧急事件"));
            formItems.add(FormBean("天气", event.theWeather));
            formItems.add(FormBean("事件面积（亩）", event.eventArea.toString()));
            formItems.add(FormBean("事件描述", event.incidentDescription));
            // A null report time is shown as "-".
            formItems.add(FormBean("上报时间", event.reportTime?:"-"));
            formItems.add(FormBean("发生时间", event.createTime));

            zoomToLocation()
        }else if (data is Insect){
            setTitle("病虫害详情")

            val insect: Insect = data as Insect
            lat = insect.lat
            lon = insect.lng
            photoPaths.addAll(insect.photos)

            if (insect.taskName.isEmpty()){
                formItems.add(FormBean("巡护记录", "【未关联巡护任务】"));
            }else{
                val db: PieDatabase = PieDatabase.getInstance(this)
                val patrolList = db.getPatrolTaskDao().findByInput("taskName",insect.taskName)
                if (patrolList.isNotEmpty()){
                    val task = patrolList.first()
                    formItems.add(FormBean("巡护记录", task.xhbh));
                }else{
                    formItems.add(FormBean("巡护记录", "【未关联巡护任务】"));
                }
            }
            formItems.add(FormBean("县（区、林场）名称", insect.countyName));
            formItems.add(FormBean("乡镇（分场）名称", insect.townshipName));
            formItems.add(FormBean("踏查点", insect.place));
            formItems.add(FormBean("经度", insect.lng.toString()));
            formItems.add(FormBean("纬度", insect.lat.toString()));
            formItems.add(FormBean("海拔", insect.altitude.toString()));
            formItems.add(FormBean("温度（℃）",  if (insect.temperature!=0.0) insect.temperature.toString() else ""));
            formItems.add(FormBean("湿度（%）", if (insect.humidity!=0.0) insect.humidity.toString() else ""));
            formItems.add(FormBean("松树种类", insect.pineTreeSpecies));
            formItems.add(FormBean("松树枯死数量(株)", insect.deadNum));
            formItems.add(FormBean("采样数量（株/号）", insect.sampleNum));
            formItems.add(FormBean("枯死原因分析", insect.reason));

            zoomToLocation()
        }else if (data is Swine){
            setTitle("非洲猪瘟详情")

            val swine: Swine = data as Swine
            lat = swine.lat
            lon = swine.lng
            photoPaths.addAll(swine.photos)

            if (swine.taskName.isEmpty()){
                formItems.add(FormBean("巡护记录", "【未关联巡护任务】"));
            }else{
                val db: PieDatabase = PieDatabase.getInstance(this)
                val patrolList = db.getPatrolTaskDao().findByInput("taskName",swine.taskName)
                if (patrolList.isNotEmpty()){
                    val task = patrolList.first()
                    formItems.add(FormBean("巡护记录", task.xhbh));
                }else{
                    formItems.add(FormBean("巡护记录", "【未关联巡护任务】"));
                }
            }
            formItems.add(FormBean("监测点", swine.monitorPoint));
            formItems.add(FormBean("监测地点（红外线相机）/巡护路线", swine.monitorPlace));
            formItems.add(FormBean("经度", swine.lng.toString()));
            formItems.add(FormBean("纬度", swine.lat.toString()));
            formItems.add(FormBean("温度（℃）", if (swine.temperature!=0.0) swine.temperature.toString() else ""));
            formItems.add(FormBean("湿度（%）", if (swine.humidity!=0.0) swine.humidity.toString() else ""));
            formItems.add(FormBean("生境描述", swine.habitatDes));
            formItems.add(FormBean("监测种类", swine.monitorType));
            formItems.add(FormBean("种群结构", swine.feature));
            formItems.add(FormBean("种群数量", swine.number));
            formItems.add(FormBean("死亡异常", swine.deathAnomaly));
            formItems.add(FormBean("其他异常", swine.otherAnomaly));
            formItems.add(FormBean("异常情况描述和初检结论", swine.conclusion));
            formItems.add(FormBean("发现时间", swine.findTime));
            formItems.add(FormBean("现场处理情况", swine.treatment));
            formItems.add(FormBean("监测人", swine.monitorPerson));

            zoomToLocation()
        }else if (data is CheckInfo){
            setTitle("火情详情")

            val info: CheckInfo = data as CheckInfo
            lat = info.lat
            lon = info.lng
            photoPaths.addAll(info.photos)

            formItems.add(FormBean("告警时间", info.alarmTime));
            formItems.add(FormBean("扑灭时间", info.extinguishTime));
            formItems.add(FormBean("着火点", info.firePoint));
            formItems.add(FormBean("经度", info.lng.toString()));
            formItems.add(FormBean("纬度", info.lat.toString()));
            formItems.add(FormBean("海拔", info.altitude.toString()));
            formItems.add(FormBean("植被类型", info.vegetationType));
            formItems.add(FormBean("地形地貌", info.topography));
            formItems.add(FormBean("受害森林面积（公顷）", info.damagedArea.toString()));
            formItems.add(FormBean("人员死亡（人）", info.death.toString()));
            formItems.add(FormBean("人员重伤（人）", info.injury.toString()));
            formItems.add(FormBean("起火原因", info.reason));

            zoomToLocation()
        }else if (data is PatrolTask){
            // The reporter name comes from the logged-in account stored as JSON under "user", not
            // from the task itself.
            val json = PreferenceHelper.getInstance(this).getString("user", "")
            val account = GsonUtil.jsonTobean<UserBean>(json, UserBean::class.java)

            val task: PatrolTask = data as PatrolTask
            // Each of the three photo lists may be null and is then skipped. The order front,
            // centre, behind sets the preview positions.
            task.frontList?.let {
                photoPaths.addAll(it)
            }
            task.centreList?.let {
                photoPaths.addAll(it)
            }
            task.behindList?.let {
                photoPaths.addAll(it)
            }

            setTitle("巡护任务-任务详情")
            formItems.add(FormBean("巡护编号", task.xhbh));
            formItems.add(FormBean("上传时间", task.reportTime?:"-"));
            // patrolGroup "0" shows 进行中. Otherwise sczt "1" shows 已上传, and any other sczt shows
            // 已完成.
            if (task.patrolGroup!="0") {
                if (task.sczt=="1") {
                    formItems.add(FormBean("巡护状态", "已上传"));
                } else {
                    formItems.add(FormBean("巡护状态", "已完成"));
                }
            }else{
                formItems.add(FormBean("巡护状态", "进行中"));
            }
            formItems.add(FormBean("巡护路线", task.routeName));
            formItems.add(FormBean("任务开始时间", task.startTime));
            formItems.add(FormBean("任务结束时间", task.endTime?:""));
            // A null mileage is shown as blank; for example 3.5 is shown as "3.5公里".
            formItems.add(FormBean("巡护里程", if (task.patrolKilometres==null) "" else task.patrolKilometres.toString()+"公里"));
            formItems.add(FormBean("巡护人", account.user.userName));

            // This branch does not call zoomToLocation. The map is centred later by
            // showLocationPoints, and the count rows are appended by showRecordCounts, which needs
            // attrAdapter to be set by then.
            presenter.countRecords(task.taskName)
            presenter.loadLocationPoints(task.taskName)
        }

        // initAdapters must run after the branch so the lists are already filled. bindListeners
        // must run after initAdapters, because it uses both lateinit adapters.
        initAdapters()
        bindListeners()
    }

    private fun bindListeners() {
        // The listener is set before check, so if the check changes the selection it reaches
        // onCheckedChanged and shows the map tab.
        v_tab.setOnCheckedChangeListener(this)
        v_tab.check(R.id.v_tab_location)
        v_location.setOnClickListener(this)
        // Photo taps come in as child clicks on the v_photo view, while attribute rows use
        // whole-item clicks.
        photoAdapter.setOnItemChildClickListener(this)
        attrAdapter.setOnItemClickListener(this)
    }

    private fun initAdapters() {
        attrAdapter = DetailAdapter()
        v_attr_list.adapter = attrAdapter
        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between stacked
        // rows.
        v_attr_list.addItemDecoration(
            DividerItemDecoration(
                this,
                1
            )
        )
        attrAdapter.setNewData(formItems)

        photoAdapter = PhotoAdapter()
        photoAdapter.bindToRecyclerView(v_photo_list)
        photoAdapter.setNewData(photoPaths)
        // The empty layout is shown when photoPaths has no entries.
        photoAdapter.setEmptyView(R.layout.empty_layout)
    }

    /**
     * Called from each non-task branch with lat and lon already set. It passes lon then lat to
     * GpsTransfer and reads x from index 0 and y from index 1. The result is used directly as
     * coordinates in spatial reference 4490, centred at scale 5000.
     */
    private fun zoomToLocation() {
        val transformed = GpsTransfer.transformGCJ02ToWGS84(lon,lat)
        var mPoint = Point(transformed[0],transformed[1], SpatialReference.create(4490))
        addMarker(R.drawable.location_marker, mPoint)

        v_map.setViewpointCenterAsync(mPoint, 5000.0)
    }

    /**
     * Same conversion and scale as zoomToLocation, but without adding another marker.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.v_location -> {
                // Both values must be non-zero. This skips the PatrolTask case, where lat and lon
                // keep their 0.0 defaults.
                if (lat != 0.0 && lon != 0.0){
                    val transformed = GpsTransfer.transformGCJ02ToWGS84(lon,lat)
                    val mPoint = Point(transformed[0],transformed[1],SpatialReference.create(4490))
                    v_map.setViewpointCenterAsync(mPoint, 5000.0)
                }
            }
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when(view.id) {
            R.id.v_photo -> {
                val intent = Intent(this, PhotoPreviewActivity::class.java)
                // The whole path list goes as JSON together with the tapped index. The index is
                // valid in it because photoAdapter shows this same list.
                intent.putExtra("picture", GsonUtil.list2Json(photoPaths))
                intent.putExtra("selectPosition", position)
                startActivity(intent)
            }
        }
    }

    /**
     * The presenter gets this activity as its view, so countRecords and loadLocationPoints report
     * back through showRecordCounts and showLocationPoints.
     */
    override fun createPresenter(): Presenter<out BaseView<*>> = DetailPresenterImpl(this)

    /**
     * Raw points are built from lon/lat with no spatial reference and smoothed by PathSmoothTool.
     * Each smoothed point is then converted by GpsTransfer, marked as WGS84 and projected into
     * 4490, so the line uses the same reference as the markers.
     */
    override fun showLocationPoints(list: List<LocationPoint>) {
        val greenLineSymbol: SimpleLineSymbol = SimpleLineSymbol(SimpleLineSymbol.Style.SOLID, Color.GREEN, 3f);
        val transPoints = ArrayList<Point>()
        val origins = mutableListOf<Point>()
        list.forEach {
            origins.add(Point(it.lon,it.lat))
        }
        val smoothPath: Iterable<Point> = PathSmoothTool().pathOptimize(origins)
        smoothPath.forEach {
            val transformed = GpsTransfer.transformGCJ02ToWGS84(it.x,it.y)
            val mPoint = Point(transformed[0],transformed[1], SpatialReferences.getWgs84())
            // The cast to Point holds because a point geometry is projected.
            val center: Point = GeometryEngine.project(mPoint, SpatialReference.create(4490)) as Point
            transPoints.add(center)
        }
        val collection = PointCollection(transPoints)
        val polyLine: Geometry = Polyline(collection)
        val polyLineGraphic: Graphic = Graphic(polyLine, greenLineSymbol)
        // The polyline is added even when the list is empty; in that case it has no points and
        // nothing below moves the map.
        graphicsOverlay?.graphics?.add(polyLineGraphic)

        // Centres on the middle of the track's bounding box. For example, a track spanning x 10 to
        // 20 gives centre x 15.
        val extent = polyLine.extent
        val center: Point = extent.center
        if (transPoints.size>0)
            v_map.setViewpointCenterAsync(center, 5000.0)

        // The last smoothed point gets marker_start_point and the first gets marker_end_point.
        // With exactly one point, only the marker_start_point marker is drawn.
        if (transPoints.isNotEmpty()){
            addMarker(R.drawable.marker_start_point,transPoints[transPoints.size-1])
            if (transPoints.size>1) {
                addMarker(R.drawable.marker_end_point, transPoints[0])
            }
        }
    }

    /**
     * attrAdapter must already be set by initAdapters when this runs. The list needs at least
     * seven entries, in the order plant, animal, event, fire, poaching, resource damage, outsider.
     * A negative count hides that row. The labels must match the cases in onItemClick, which opens the
     * matching list when a row is tapped.
     */
    override fun showRecordCounts(list: List<Int>) {
        // Each call appends rows and never removes earlier ones, so a second call would add a
        // second set of count rows and a second 详情记录单 row.
        if (list[0]>=0){
            formItems.add(FormBean("植物记录", list[0].toString()));
        }
        if (list[1]>=0){
            formItems.add(FormBean("动物记录", list[1].toString()));
        }
        if (list[2]>=0){
            formItems.add(FormBean("巡护事件", list[2].toString()));
        }
        if (list[3]>=0){
            formItems.add(FormBean("森林防火", list[3].toString()));
        }
        if (list[4]>=0){
            formItems.add(FormBean("盗采盗猎", list[4].toString()));
        }
        if (list[5]>=0){
            formItems.add(FormBean("资源破坏", list[5].toString()));
        }
        if (list[6]>=0){
            formItems.add(FormBean("外来人员", list[6].toString()));
        }
        // Always added last, whatever the counts. onItemClick opens DetailSheetActivity from it
        // with the whole record.
        formItems.add(FormBean("详情记录单", "查看"));

        // Passing the list again makes the adapter show the rows just appended.
        attrAdapter.setNewData(formItems)
    }

    /**
     * The two panes are switched with INVISIBLE, not GONE, so each hidden pane keeps its layout
     * space.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.v_tab_location -> {
                v_map_group.visibility = View.VISIBLE
                v_photo_list.visibility = View.INVISIBLE
            }
            R.id.v_tab_photo -> {
                v_map_group.visibility = View.INVISIBLE
                v_photo_list.visibility = View.VISIBLE
            }
        }

    }

    // Builds the marker graphic from the loaded symbol and adds it to the overlay once the symbol future is done.
    fun addMarker(id: Int, transformed: Point): Point {
        // The drawable must be a BitmapDrawable, or this cast throws.
        val startingLocationSymbolFuture = PictureMarkerSymbol.createAsync(
            ContextCompat.getDrawable(
                this,
                id
            ) as BitmapDrawable
        )
        // get() blocks until the symbol has been created, so the graphic is built with a finished
        // symbol before the listener is attached.
        val graphic = Graphic(transformed, startingLocationSymbolFuture.get())
        startingLocationSymbolFuture.addDoneListener {
            graphicsOverlay?.graphics?.add(graphic)
        }
        // Returns the point it was given; the callers here ignore the result.
        return transformed
    }

    /**
     * The synthetic view references used above (v_map, v_tab, v_attr_list, v_photo_list,
     * v_map_group, v_location) come from this layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_detail
}
