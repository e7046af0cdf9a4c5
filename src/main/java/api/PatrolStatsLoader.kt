/*
 * Sends requests for patrol, wildlife, pest, fire, tourist and weather-station figures to server
 * endpoints and hands each reply to the caller's callback. There are two request paths. Some
 * methods build HttpParams, read the stored "token" preference (an empty string when absent) and
 * send it as the Authorization header through HttpClient. The rest put their parameters in a map
 * and call the get, post or postJson helpers inherited from CommonLoader. Most URLs come from
 * ServerUrls.buildServerUrl, and the three /monitor calls use buildBackupUrl. No state is kept
 * between calls besides mContext, so the methods can be called in any order.
 */
package api

import android.content.Context
import android.text.TextUtils
import app.config.ServerUrls
import com.lzy.okgo.callback.Callback
import com.google.common.collect.Maps
import com.lzy.okgo.model.HttpParams
import com.bratetra.patrol.common.http.CommonLoader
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
import http.HttpClient
import prefs.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PatrolStatsLoader(context: Context) : CommonLoader(context) {
    /**
     * The deptId filter is added only when it is neither null nor empty, so "" behaves like null.
     * The token is read fresh on every call, so a newly stored token is used by the next request.
     */
    fun getPatrolProtectData(type: String, deptId: String?, callback: Callback<PatrolData?>) {
        val params = HttpParams()
        params.put("type", type)
        if (!deptId.isNullOrEmpty()) {
            params.put("deptId", deptId)
        }
        val token = PreferenceHelper.getInstance(mContext).getString("token", "")
        HttpClient
                .post(ServerUrls.buildServerUrl(mContext, "/pestMonitoring/analysis/patrolProtectDataList/patrolProtectDataList"))
                .params(params)
                .headers("Authorization", token)
                .execute(callback)
    }

    /**
     * Uses the same token handling as getPatrolProtectData but has no department filter, so type
     * is the only parameter sent.
     */
    fun getPersonalPatrolData(type: String, callback: Callback<PatrolData?>) {
        val params = HttpParams()
        params.put("type", type)
        val token = PreferenceHelper.getInstance(mContext).getString("token", "")
        HttpClient
                .post(ServerUrls.buildServerUrl(mContext, "/pestMonitoring/analysis/patrolProtectDataList/personalPatrolData"))
                .params(params)
                .headers("Authorization", token)
                .execute(callback)
    }

    /**
     * Goes through the inherited post helper rather than HttpClient, so this method sets no
     * Authorization header itself. deptId is again sent only when it is non-empty.
     */
    fun getUavsEquipmentList(type: String, deptId: String?, callback: ResponseCallback<CommonResponse<List<UAVPatrolData>>?>) {
        val params = Maps.newHashMap<String, Any>()
        params.put("type", type)
        if (!deptId.isNullOrEmpty()) {
            params.put("deptId", deptId)
        }
        post(ServerUrls.buildServerUrl(mContext, "/pestMonitoring/analysis/patrolProtectDataList/uavsEquipmentList"), params, null, callback)
    }

    /**
     * Sends an empty parameter map, so the request carries no filters.
     */
    fun getInsectTotals(loadCallback: ResponseCallback<HttpBean<List<BiologyData>>>) {
        get(ServerUrls.buildServerUrl(mContext, "/wildFaunaAndFlora/insects/insectTotals"), Maps.newHashMap(), null, loadCallback)
    }

    fun getFungusTotals(loadCallback: ResponseCallback<HttpBean<List<BiologyData>>>) {
        get(ServerUrls.buildServerUrl(mContext, "/wildFaunaAndFlora/insects/fungusTotals"), Maps.newHashMap(), null, loadCallback)
    }

    /**
     * The flag string is sent unchanged as the only parameter.
     */
    fun getFireStatistics(flag: String, loadCallback: ResponseCallback<CommonResponse<List<FireStatistic>>>) {
        val params = Maps.newHashMap<String, Any>()
        params.put("flag", flag)
        post(ServerUrls.buildServerUrl(mContext, "/zhfk/alarm/fireStatistics"), params, null, loadCallback)
    }

    /**
     * Uses postJson, unlike most map-based calls here, and sends the times under beginTime and
     * endTime exactly as the caller formatted them.
     */
    fun getFireAlarmList(startTime: String, endTime: String, callback: ResponseCallback<HttpBean<List<FireAlarm>>?>) {
        val params = Maps.newHashMap<String, Any>()
        params.put("beginTime", startTime)
        params.put("endTime", endTime)
        postJson(ServerUrls.buildServerUrl(mContext, "/zhfk/alarm/list"), params, null, callback)
    }

    fun getTouristNum(callback: ResponseCallback<CommonResponse<TicketInfo>?>) {
        val params = Maps.newHashMap<String, Any>()
        // Today's date from the device clock, default time zone and ASCII digits, in yyyy-MM-dd
        // form, taken at the moment of the call.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        params.put("date", date)
        get(ServerUrls.buildServerUrl(mContext, "/pie/tourist/getTouristNum"), params, null, callback)
    }

    /**
     * The year goes into the map as an Int, not as a string.
     */
    fun getMonthPeopleStatistic(year: Int, callback: ResponseCallback<CommonResponse<List<TicketData>>?>) {
        val params = Maps.newHashMap<String, Any>()
        params.put("year", year)
        get(ServerUrls.buildServerUrl(mContext, "/pie/tourist/GetMonthPeopleStatisticReport"), params, null, callback)
    }

    /**
     * 获取病虫害记录
     */
    fun getPestRecordList(startTime: String, endTime: String, deptId: String?, callback: ResponseCallback<HttpBean<List<Statistics>>?>) {
        // Follows the same pattern as getFireAlarmList and is posted as JSON, with an optional
        // deptId added only when it is non-empty.
        val params = Maps.newHashMap<String, Any>()
        params.put("beginTime", startTime)
        params.put("endTime", endTime)
        if (!deptId.isNullOrEmpty()) {
            params.put("deptId", deptId)
        }
        postJson(ServerUrls.buildServerUrl(mContext, "/pestMonitoring/record/list"), params, null, callback)
    }

    fun getTodayAnimalCare(deptId: String?, callback: Callback<TodayAnimalCare?>) {
        val params = HttpParams()
        // When deptId is null or empty, an entry with an empty name and value is put in place of a
        // filter. Otherwise the id is sent under the protectStand key, not under deptId.
        if (TextUtils.isEmpty(deptId)) {
            params.put("", "")
        } else {
            params.put("protectStand", deptId)
        }
        val token = PreferenceHelper.getInstance(mContext).getString("token", "")
        HttpClient
                .get(ServerUrls.buildServerUrl(mContext, "/animalCare/recognition/getAnimalTotal"))
                .params(params)
                .headers("Authorization", token)
                .execute(callback)
    }

    /**
     * Hits the same getAnimalTotal endpoint as getTodayAnimalCare but adds type. Here an empty
     * deptId simply leaves protectStand out instead of putting an empty entry.
     */
    fun getAnimalTotal(type: String, deptId: String?, callback: Callback<AnimalCareStatistic?>) {
        val params = HttpParams()
        params.put("type", type)
        if (!deptId.isNullOrEmpty()) {
            params.put("protectStand", deptId)
        }
        val token = PreferenceHelper.getInstance(mContext).getString("token", "")
        HttpClient
                .get(ServerUrls.buildServerUrl(mContext, "/animalCare/recognition/getAnimalTotal"))
                .params(params)
                .headers("Authorization", token)
                .execute(callback)
    }

    fun getPineTotal(deptId: String?, callback: Callback<PestDisease?>) {
        val params = HttpParams()
        // Branches the same way as getTodayAnimalCare, except that the id is sent under deptId.
        if (TextUtils.isEmpty(deptId)) {
            params.put("", "")
        } else {
            params.put("deptId", deptId)
        }
        val token = PreferenceHelper.getInstance(mContext).getString("token", "")
        HttpClient
                .get(ServerUrls.buildServerUrl(mContext, "/pestMonitoring/monitoring/getPineTotal"))
                .params(params)
                .headers("Authorization", token)
                .execute(callback)
    }

    /**
     * Takes a plain Callback rather than a ResponseCallback and hands it to the inherited get with
     * an empty map. getSectionDepartmentList below does the same for its own path.
     */
    fun getDepartmentCategoryList(callback: Callback<PlantAnimal?>) {
        val params = Maps.newHashMap<String, Any>()
        get(ServerUrls.buildServerUrl(mContext, "/wildFaunaAndFlora/insects/departmentCategoryList"), params, null, callback)
    }

    fun getSectionDepartmentList(callback: Callback<PlantAnimal?>) {
        val params = Maps.newHashMap<String, Any>()
        get(ServerUrls.buildServerUrl(mContext, "/wildFaunaAndFlora/insects/sectionDepartmentList"), params, null, callback)
    }

    fun getNegativeList(callback: Callback<WeatherStationData?>) {
        // Passes null rather than an empty map as parameters and targets the backup server URL.
        post(ServerUrls.buildBackupUrl(mContext, "/monitor/selectAppNegativeList"), null, null, callback)
    }

    fun getStationTypeList(ids: String, type: String, callback: ResponseCallback<CommonResponse<List<StationData>>?>) {
        val params = Maps.newHashMap<String, Any>()
        // ids and type are concatenated into the query string as given, so ids "3,5" and type "1"
        // yield /monitor/selectTypeList?ids=3,5&type=1. The body map stays empty.
        post(ServerUrls.buildBackupUrl(mContext, "/monitor/selectTypeList" + "?ids=" + ids + "&type=" + type), params, null, callback)
    }

    fun getMonitorList(callback: ResponseCallback<CommonResponse<List<StationBean>>?>) {
        val params = Maps.newHashMap<String, Any>()
        // A single entry with an empty name and value is the only parameter posted.
        params.put("", "")
        post(ServerUrls.buildBackupUrl(mContext, "/monitor/queryList"), params, null, callback)
    }

}
