/*
 * Sends field reports about fire alarms, pest and wild boar monitoring to the server, building a
 * parameter map for each call. Alarm confirmation, listing and creation go out as JSON bodies
 * through postJson, while check results and monitoring records go out as multipart forms with
 * files through postFilesParams. The insect and swine methods first query the local PieDatabase
 * for the patrol task whose taskId matches the record, so that they can attach that task's xhbh
 * code. All URLs come from ServerUrls.buildServerUrl with the inherited mContext, and each
 * caller's callback is passed through unchanged.
 */
package api

import android.content.Context
import app.config.ServerUrls
import com.google.common.collect.Maps
import com.bratetra.patrol.common.http.CommonLoader
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.PieDatabase
import com.bratetra.patrol.db.bean.CheckInfo
import com.bratetra.patrol.db.bean.FireAlarm
import com.bratetra.patrol.db.bean.Insect
import com.bratetra.patrol.db.bean.Swine
import com.bratetra.patrol.entity.HttpBean
import java.io.File
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FieldReportLoader(context: Context) : CommonLoader(context) {

    /**
     * 核实
     */
    fun confirmAlarm(fireAlarm: FireAlarm,
                     responseCallback: ResponseCallback<HttpBean<Any>>) {
        // Only the alarm id and a fireState of "1" are sent, so the edit touches just those two
        // fields of the alarm.
        val params = Maps.newHashMap<String, Any>()
        params["id"] = fireAlarm.id
        params["fireState"] = "1"
        postJson(
            ServerUrls.buildServerUrl(mContext, "/zhfk/alarm/edit"),
            params, null, responseCallback
        )
    }

    /**
     * 根据负责人列出名下告警
     */
    fun listAlarmsByPersonnel(name: String,
                              responseCallback: ResponseCallback<HttpBean<List<FireAlarm>>>) {
        // The server is asked to filter alarms by the issuedPersonnel field, matching the name
        // passed in.
        val params = Maps.newHashMap<String, Any>()
        params["issuedPersonnel"] = name
        postJson(
            ServerUrls.buildServerUrl(mContext, "/zhfk/alarm/list"),
            params, null, responseCallback
        )
    }

    /**
     * 告警审核
     */
    fun uploadCheckInfo(
        checkInfo: CheckInfo, fileList: List<File>,
        responseCallback: ResponseCallback<HttpBean<Any>>
    ) {
        // imgNum counts checkInfo.photos, not fileList, so the two can differ if the caller passes
        // a different set of files.
        val params = Maps.newHashMap<String, Any>()
        params["imgNum"] = checkInfo.photos.size
        // The alarm id is sent both as id and as alarmId.
        params["id"] = checkInfo.alarmId
        // The bean's field names differ from the server's keys here and below, for example
        // damagedArea becomes affectedArea, reason becomes causeFire, and extinguishTime becomes
        // putOutTime.
        params["affectedArea"] = checkInfo.damagedArea
        params["alarmId"] = checkInfo.alarmId
        params["alarmTime"] = checkInfo.alarmTime
        params["altitude"] = checkInfo.altitude
        params["causeFire"] = checkInfo.reason
        params["deathNumber"] = checkInfo.death
        params["humidity"] = checkInfo.humidity
        params["ignition"] = checkInfo.firePoint
        params["precipitation"] = checkInfo.precipitation
        params["putOutTime"] = checkInfo.extinguishTime
        params["seriousInjuriesNumber"] = checkInfo.injury
        params["temperature"] = checkInfo.temperature
        params["topography"] = checkInfo.topography
        params["vegetationType"] = checkInfo.vegetationType
        params["windDirection"] = checkInfo.windDirection
        params["deptId"] = checkInfo.deptId
        params["deptName"] = checkInfo.deptName
        params["altitude"] = checkInfo.altitude
        params["latitude"] = checkInfo.lat
        params["longitude"] = checkInfo.lng
        params["reportTime"] = checkInfo.reportTime
        params["reportPersonnel"] = checkInfo.reportPersonnel
        params["checkName"] = checkInfo.checkName
        params["checkTime"] = checkInfo.checkTime
        // The files go under the part name "fileList" to the information edit endpoint.
        postFilesParams(
            ServerUrls.buildServerUrl(mContext, "/zhfk/information/edit"),
            "fileList", fileList, params, null, null, responseCallback
        )
    }

    /**
     * 火灾告警
     */
    fun addFireAlarm(
        fireAlarm: FireAlarm, picUrl: String,
        responseCallback: ResponseCallback<HttpBean<Any>>
    ) {
        // Every alarm field is copied into the JSON body, and picUrl is included there as well.
        val params = Maps.newHashMap<String, Any>()
        params["alarmTime"] = fireAlarm.alarmTime
        params["angleOfPitch"] = fireAlarm.angleOfPitch
        params["distanceMonitoringPoint"] = fireAlarm.distanceMonitoringPoint
        params["fireBehavior"] = fireAlarm.fireBehavior
        params["fireType"] = fireAlarm.fireType
        params["horizontalAngles"] = fireAlarm.horizontalAngles
        params["id"] = fireAlarm.id
        params["informationId"] = fireAlarm.informationId
        params["issuedPersonnel"] = fireAlarm.issuedPersonnel
        params["latitude"] = fireAlarm.latitude
        params["longitude"] = fireAlarm.longitude
        params["monitoringPointName"] = fireAlarm.monitoringPointName
        params["noFireType"] = fireAlarm.noFireType
        params["picUrl"] = picUrl
        // picUrl is also appended as a query parameter, form-encoded in UTF-8 so that reserved
        // characters survive; for example "a b&c" becomes "a+b%26c".
        postJson(
            ServerUrls.buildServerUrl(
                mContext,
                "/zhfk/alarm/add"
            ) + "?picUrl=" + URLEncoder.encode(picUrl, "UTF-8"), params, null, responseCallback
        )
    }

    /**
     * 营林虫害记录
     */
    fun addInsectRecord(insect: Insect, fileList: List<File>,
                        responseCallback: ResponseCallback<HttpBean<Any>>) {
        val params = Maps.newHashMap<String, Any>()
        // The task lookup is a direct database query made in the calling method before the request
        // is built.
        val db = PieDatabase.getInstance(mContext)
        val patrolTaskList =
            db.patrolTaskDao.findByInput("taskId", insect.taskId)
        // When no local task matches, eventCode is left out of the map entirely rather than sent
        // empty. When several tasks match, only the first one's xhbh is used.
        if (!patrolTaskList.isEmpty()) {
            val id: String = patrolTaskList[0].xhbh
            params["eventCode"] = id
        }
        // xhId is always sent as an empty string.
        params["xhId"] = ""
        params["countyName"] = insect.countyName
        params["townshipName"] = insect.townshipName
        params["followingPoints"] = insect.place
        params["pineTreeSpecies"] = insect.pineTreeSpecies
        params["pineTreesNumber"] = insect.deadNum
        params["samplingNumber"] = insect.sampleNum
        // The reporting person fills both investigator and preparer.
        params["investigator"] = insect.reportPersonnel
        params["preparer"] = insect.reportPersonnel
        params["death"] = insect.reason
        // The survey date is the device's current date formatted as yyyy-MM-dd in the default
        // locale, not a date stored on the insect record.
        val date = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.getDefault()
        ).format(Date())
        params["surveyDate"] = date
        params["deptId"] = insect.deptId
        params["deptName"] = insect.deptName
        params["altitude"] = insect.altitude
        params["lat"] = insect.lat
        params["lon"] = insect.lng
        params["reportTime"] = insect.reportTime
        params["reportPersonnel"] = insect.reportPersonnel
        // Temperature and humidity are converted with toInt, so the server receives whole numbers
        // rather than the values as stored on the record.
        params["temperature"] = insect.temperature.toInt()
        params["humidity"] = insect.humidity.toInt()
        params["taskId"] = insect.taskId
        params["taskName"] = insect.taskName
        postFilesParams(
            ServerUrls.buildServerUrl(
                mContext,
                "/pestMonitoring/record/add"
            ), "fileList", fileList, params, null, null, responseCallback
        )
    }

    /**
     * 野猪新增
     */
    fun addSwineRecord(swine: Swine, fileList: List<File>,
                       responseCallback: ResponseCallback<HttpBean<Any>>) {
        // imgNum is the number of photos on the record, while imgData and id are always sent
        // empty.
        val params = Maps.newHashMap<String, Any>()
        params["imgNum"] = swine.photos.size
        params["imgData"] = ""
        params["id"] = ""
        val db = PieDatabase.getInstance(mContext)
        val patrolTaskList =
            db.patrolTaskDao.findByInput("taskId", swine.taskId)
        // Here the matched task's xhbh goes under xhRecord, not eventCode as in addInsectRecord;
        // when no task matches, the key is absent.
        if (!patrolTaskList.isEmpty()) {
            val id: String = patrolTaskList[0].xhbh
            params["xhRecord"] = id
        }
        params["monitoringPoint"] = swine.monitorPoint
        params["monitoringSite"] = swine.monitorPlace
        params["habitatDescribed"] = swine.habitatDes
        params["monitoringSpecies"] = swine.monitorType
        params["populationCharacteristics"] = swine.feature
        params["populationQuantity"] = swine.number
        params["wrongfulDeath"] = swine.deathAnomaly
        params["abnormity"] = swine.otherAnomaly
        params["occurrenceTime"] = swine.findTime
        params["monitorPeople"] = swine.monitorPerson
        params["deptId"] = swine.deptId
        params["deptName"] = swine.deptName
        params["altitude"] = swine.altitude
        params["lat"] = swine.lat
        params["lon"] = swine.lng
        params["reportTime"] = swine.reportTime
        params["reportPersonnel"] = swine.reportPersonnel
        params["conclusion"] = swine.conclusion
        params["treatment"] = swine.treatment
        // As in addInsectRecord, temperature and humidity are sent as integers.
        params["temperature"] = swine.temperature.toInt()
        params["humidity"] = swine.humidity.toInt()
        params["taskId"] = swine.taskId
        params["taskName"] = swine.taskName
        postFilesParams(
            ServerUrls.buildServerUrl(
                mContext,
                "/pestMonitoring/monitoring/add"
            ), "fileList", fileList, params, null, null, responseCallback
        )
    }
}
