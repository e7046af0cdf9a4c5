/*
 * Builds form parameter maps from locally stored patrol records and uploads them, together with
 * photo files, through the postFilesParams helper inherited from CommonLoader. uploadEvent handles
 * a general Event, while uploadPatrolRecord accepts a record of any type and chooses both the
 * fields and the endpoint from its runtime class. Each method only assembles a map and a URL from
 * ServerUrls.buildServerUrl with mContext, then hands them, the file list and the caller's
 * callback to postFilesParams; the callback is passed through unchanged.
 */
package api

import android.content.Context
import app.config.ServerUrls
import com.google.common.collect.Maps
import com.bratetra.patrol.common.http.CommonLoader
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.bean.Event
import com.bratetra.patrol.db.bean.ForestFireProof
import com.bratetra.patrol.db.bean.OutsiderInfo
import com.bratetra.patrol.db.bean.PoachInfo
import com.bratetra.patrol.db.bean.ResourceDestruction
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.util.TimeUtils
import java.io.File
import java.util.LinkedHashMap

class EventLoader(context: Context) : CommonLoader(context) {

    /**
     * Sends one Event and its photos to the event add endpoint, with the files under the part name
     * "eventPhotosPathList".
     */
    fun uploadEvent(
        event: Event, fileList: List<File>,
        businessCallBack: ResponseCallback<HttpBean<*>>
    ) {
        // A LinkedHashMap keeps the keys in the order they are put below, unlike the HashMap used
        // by uploadPatrolRecord.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["createTime"] = event.createTime
        params["deptId"] = event.deptId
        params["deptName"] = event.deptName
        params["eventGrade"] = event.eventGrade
        params["eventName"] = event.eventName
        params["eventType"] = event.eventType
        params["gatheringPlaceName"] = event.gatheringPlaceName
        params["incidentDescription"] = event.incidentDescription
        // isTask, latitude and longitude are turned into strings by appending an empty string, so
        // these three go out as text while the other values keep their own types.
        params["isTask"] = event.isTask.toString() + ""
        params["latitude"] = event.latitude.toString() + ""
        params["longitude"] = event.longitude.toString() + ""
        params["reportPersonnel"] = event.reportPersonnel
        // The report time is taken from TimeUtils at upload time rather than from the event, so a
        // record uploaded long after it was created carries the upload moment here and the
        // original moment only in createTime.
        params["reportTime"] = TimeUtils.getTime()
        params["taskId"] = event.taskId
        params["taskName"] = event.taskName
        params["theWeather"] = event.theWeather
        params["eventArea"] = event.eventArea
        postFilesParams(
            ServerUrls.buildServerUrl(
                mContext,
                "/patrol/event/add"
            ), "eventPhotosPathList", fileList, params, null, null, businessCallBack
        )
    }

    /**
     * Because T is unconstrained, the record's class is checked at runtime. Each matched branch
     * fills the fields of that record type and picks its endpoint, and all branches send the files
     * under "fileList".
     */
    fun <T> uploadPatrolRecord(
        patrolRecord: T, fileList: List<File>,
        businessCallBack: ResponseCallback<HttpBean<*>>
    ) {
        // Guava's newHashMap gives a plain HashMap, so the order of the parameters is not kept.
        val params = Maps.newHashMap<String, Any>()
        // The prevention URL is the default. When patrolRecord matches none of the four checked
        // types, the map stays empty and an empty form is still posted here together with the
        // files.
        var url: String? = ServerUrls.buildServerUrl(
            mContext,
            "/patrolType/prevention/add"
        )
        // Each is-check smart-casts patrolRecord, so the branch can read that type's properties
        // directly; only the first matching branch runs.
        if (patrolRecord is ForestFireProof) {
            params["condition"] = patrolRecord.condition
            params["humidity"] = patrolRecord.humidity
            params["ply"] = patrolRecord.ply
            params["reportTime"] = patrolRecord.reportTime
            params["temperature"] = patrolRecord.temperature
            params["toponymy"] = patrolRecord.toponymy
            params["weather"] = patrolRecord.weather
            params["lat"] = patrolRecord.lat
            params["lon"] = patrolRecord.lon
            params["altitude"] = patrolRecord.altitude
            params["deptId"] = patrolRecord.deptId
            params["taskId"] = patrolRecord.taskName
            params["xuId"] = patrolRecord.xuId
            // The assignment yields the same URL as the default set above.
            url = ServerUrls.buildServerUrl(
                mContext,
                "/patrolType/prevention/add"
            )
        } else if (patrolRecord is OutsiderInfo) {
            // Outsider records go to the personnel endpoint and add haveNot, number, site and
            // event to the shared weather and position fields.
            params["weather"] = patrolRecord.weather
            params["temperature"] = patrolRecord.temperature
            params["condition"] = patrolRecord.condition
            params["reportTime"] = patrolRecord.reportTime
            params["humidity"] = patrolRecord.humidity
            params["haveNot"] = patrolRecord.haveNot
            params["number"] = patrolRecord.number
            params["site"] = patrolRecord.site
            params["event"] = patrolRecord.event
            params["lat"] = patrolRecord.lat
            params["lon"] = patrolRecord.lon
            params["altitude"] = patrolRecord.altitude
            params["deptId"] = patrolRecord.deptId
            params["taskId"] = patrolRecord.taskName
            params["xuId"] = patrolRecord.xuId
            url = ServerUrls.buildServerUrl(
                mContext,
                "/patrolType/personnel/add"
            )
        } else if (patrolRecord is PoachInfo) {
            // Poaching records go to the poaching endpoint and carry situation and remark.
            params["weather"] = patrolRecord.weather
            params["temperature"] = patrolRecord.temperature
            params["condition"] = patrolRecord.condition
            params["reportTime"] = patrolRecord.reportTime
            params["humidity"] = patrolRecord.humidity
            params["situation"] = patrolRecord.situation
            params["remark"] = patrolRecord.remark
            params["lat"] = patrolRecord.lat
            params["lon"] = patrolRecord.lon
            params["altitude"] = patrolRecord.altitude
            params["deptId"] = patrolRecord.deptId
            params["taskId"] = patrolRecord.taskName
            params["xuId"] = patrolRecord.xuId
            url = ServerUrls.buildServerUrl(
                mContext,
                "/patrolType/poaching/add"
            )
        } else if (patrolRecord is ResourceDestruction) {
            // Resource destruction records go to the factor endpoint and carry whether, origin and
            // messageType; unlike the other three branches, this one sends no humidity.
            params["weather"] = patrolRecord.weather
            params["temperature"] = patrolRecord.temperature
            params["condition"] = patrolRecord.condition
            params["reportTime"] = patrolRecord.reportTime
            params["whether"] = patrolRecord.whether
            params["origin"] = patrolRecord.origin
            params["messageType"] = patrolRecord.messageType
            params["lat"] = patrolRecord.lat
            params["lon"] = patrolRecord.lon
            params["altitude"] = patrolRecord.altitude
            params["deptId"] = patrolRecord.deptId
            params["taskId"] = patrolRecord.taskName
            params["xuId"] = patrolRecord.xuId
            url = ServerUrls.buildServerUrl(
                mContext,
                "/patrolType/factor/add"
            )
        }
        // url is declared nullable but is always set by this point, either to the default or by
        // the matched branch.
        postFilesParams(
            url, "fileList", fileList,
            params, null, null, businessCallBack
        )
    }
}
