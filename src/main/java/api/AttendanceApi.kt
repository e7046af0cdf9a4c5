/*
 * Wraps the patrol attendance server calls: each method builds a request from its arguments and
 * passes it, with the caller's callback, to the CommonLoader helpers, so results arrive through
 * the callback rather than as return values. Beans are flattened with MapObjectConverter, while
 * list queries are hand-built HashMaps that drop empty filters. Every URL goes through
 * ServerUrls.buildServerUrl with mContext. Paged lists repeat pageNum and pageSize in the query
 * string, and fetchServerTime alone uses a GET through HttpClient.
 */
package api

import android.content.Context
import app.config.ServerUrls
import com.lzy.okgo.callback.Callback
import com.google.common.collect.Maps
import com.lzy.okgo.request.GetRequest
import com.bratetra.patrol.common.http.CommonLoader
import com.bratetra.patrol.common.http.ResponseCallback
import com.bratetra.patrol.db.bean.FenraFen
import com.bratetra.patrol.db.bean.AttendanceShift
import com.bratetra.patrol.db.bean.UserDayOff
import com.bratetra.patrol.entity.AttendancePlaceBean
import com.bratetra.patrol.entity.AttendanceRecordBean
import com.bratetra.patrol.entity.AttendanceScheduleBean
import com.bratetra.patrol.entity.GetInWorkBean
import com.bratetra.patrol.entity.GetOffWorkBean
import com.bratetra.patrol.entity.HttpBean
import com.bratetra.patrol.util.MapObjectConverter
import http.HttpClient
import prefs.PreferenceHelper
import java.io.File
import java.net.URLEncoder

/**
 * Declares no fields of its own; mContext and the postJson and postFilesParams helpers used below
 * come from CommonLoader.
 */
class AttendanceApi(context: Context) : CommonLoader(context) {

    /**
     * The declared IllegalAccessException lets Java callers catch a failure; if the conversion on
     * the first line throws, no upload is started.
     */
    @Throws(IllegalAccessException::class)
    fun addEnrolmentWithFiles(bean: FenraFen, files: List<File>, responseCallback: ResponseCallback<HttpBean<Any>>) {
        val params = MapObjectConverter.getObjectToMap(bean).toMutableMap()
        // A null or empty id is removed from the form fields rather than sent, while a non-empty
        // id goes along with the other fields.
        if (bean.id.isNullOrEmpty()) {
            params.remove("id")
        }
        val paramsMap = params.toMap()
        // Each file in files is posted under the same form key fileList, together with the
        // converted fields.
        postFilesParams(ServerUrls.buildServerUrl(mContext, "/patrol/enrolment/add"), "fileList", files, paramsMap, null, null, responseCallback)
    }

    @Throws(IllegalAccessException::class)
    fun addBlankWithFiles(bean: AttendanceShift, files: List<File>, responseCallback: ResponseCallback<HttpBean<Any>>) {
        val params = MapObjectConverter.getObjectToMap(bean).toMutableMap()
        if (bean.id.isNullOrEmpty()) {
            params.remove("id")
        }
        val paramsMap = params.toMap()
        postFilesParams(ServerUrls.buildServerUrl(mContext, "/patrol/blank/add"), "fileList", files, paramsMap, null, null, responseCallback)
    }

    /**
     * Unlike the add call, the whole map is posted as JSON, with no id removal and no files.
     */
    fun editBlank(bean: AttendanceShift, responseCallback: ResponseCallback<HttpBean<Any>>) {
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/blank/edit"), MapObjectConverter.getObjectToMap(bean), null, responseCallback)
    }

    /**
     * Returns one page through the callback, and an empty userId or auditStatus drops that filter.
     * Example: pageNum 2 and pageSize 10 put both in the body and add the URL suffix
     * ?pageNum=2&pageSize=10.
     */
    fun listEnrolments(userId: String, auditStatus: String, pageNum: Int, pageSize: Int, responseCallback: ResponseCallback<HttpBean<List<FenraFen>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("pageNum", pageNum)
        map.put("pageSize", pageSize)
        if (userId.isNotEmpty()) {
            map.put("userId", userId)
        }
        if (auditStatus.isNotEmpty()) {
            map.put("auditStatus", auditStatus)
        }
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/enrolment/list") + "?pageNum=" + pageNum + "&pageSize=" + pageSize, map, null, responseCallback)
    }

    /**
     * deptId is always put in the body, even when empty, unlike userId in listEnrolments.
     */
    fun listEnrolmentsByDept(deptId: String, auditStatus: String, pageNum: Int, pageSize: Int, responseCallback: ResponseCallback<HttpBean<List<FenraFen>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("pageNum", pageNum)
        map.put("pageSize", pageSize)
        map.put("deptId", deptId)
        if (auditStatus.isNotEmpty()) {
            map.put("auditStatus", auditStatus)
        }
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/enrolment/list") + "?pageNum=" + pageNum + "&pageSize=" + pageSize, map, null, responseCallback)
    }

    /**
     * Posts only userId, and the answer is read as a list of AttendancePlaceBean.
     */
    fun listUserPlaces(userId: String, responseCallback: ResponseCallback<HttpBean<List<AttendancePlaceBean>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("userId", userId)
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/user/list"), map, null, responseCallback)
    }

    /**
     * Shares the attendance list endpoint with listUserAttendance and differs only by the date
     * field in the body.
     */
    fun listAttendanceByDate(date: String, userId: String, responseCallback: ResponseCallback<HttpBean<List<AttendanceRecordBean>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("date", date)
        map.put("userId", userId)
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/attendance/list"), map, null, responseCallback)
    }

    fun listUserAttendance(userId: String, responseCallback: ResponseCallback<HttpBean<List<AttendanceRecordBean>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("userId", userId)
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/attendance/list"), map, null, responseCallback)
    }

    fun getUserType(userId: String, responseCallback: ResponseCallback<HttpBean<List<AttendanceScheduleBean>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("userId", userId)
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/typesetting/getUserType"), map, null, responseCallback)
    }

    /**
     * Uses the same endpoint as getUserType, adding year and month to the body as strings.
     */
    fun getUserTypeByMonth(userId: String, year: String, month: String, responseCallback: ResponseCallback<HttpBean<List<AttendanceScheduleBean>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("userId", userId)
        map.put("year", year)
        map.put("month", month)
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/typesetting/getUserType"), map, null, responseCallback)
    }

    /**
     * Keeps the same paging and filter rules as listEnrolments, on the blank list endpoint.
     */
    fun listBlanks(userId: String, auditStatus: String, pageNum: Int, pageSize: Int, responseCallback: ResponseCallback<HttpBean<List<AttendanceShift>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("pageNum", pageNum)
        map.put("pageSize", pageSize)
        if (userId.isNotEmpty()) {
            map.put("userId", userId)
        }
        if (auditStatus.isNotEmpty()) {
            map.put("auditStatus", auditStatus)
        }
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/blank/list") + "?pageNum=" + pageNum + "&pageSize=" + pageSize, map, null, responseCallback)
    }

    /**
     * deptId is always sent, as in listEnrolmentsByDept.
     */
    fun listBlanksByDept(deptId: String, auditStatus: String, pageNum: Int, pageSize: Int, responseCallback: ResponseCallback<HttpBean<List<AttendanceShift>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("deptId", deptId)
        map.put("pageNum", pageNum)
        map.put("pageSize", pageSize)
        if (auditStatus.isNotEmpty()) {
            map.put("auditStatus", auditStatus)
        }
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/blank/list") + "?pageNum=" + pageNum + "&pageSize=" + pageSize, map, null, responseCallback)
    }

    /**
     * Bypasses CommonLoader: the stored token string is sent as-is as the Authorization header,
     * and the response reaches callback as a plain String, not an HttpBean.
     */
    fun fetchServerTime(callback: Callback<String>) {
        // The token is read on each call, so a newly stored token takes effect on the next
        // request.
        val accessToken = PreferenceHelper.getInstance(mContext).getString("token", "")
        (HttpClient.get(ServerUrls.buildServerUrl(mContext, "/patrol/date/getCurrentTime")).headers("Authorization", accessToken) as GetRequest<String>).execute(callback)
    }

    /**
     * Posts the converted GetInWorkBean; editAttendance sends a GetOffWorkBean to the edit
     * endpoint instead.
     */
    fun addAttendance(bean: GetInWorkBean, responseCallback: ResponseCallback<HttpBean<Any>>) {
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/attendance/add"), MapObjectConverter.getObjectToMap(bean), null, responseCallback)
    }

    /**
     * This call is unpaged, with no pageNum, pageSize or query string, and auditStatus is fixed to
     * "0"; the three methods below follow the same pattern.
     */
    fun listPendingEnrolments(deptId: String, responseCallback: ResponseCallback<HttpBean<List<FenraFen>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("deptId", deptId)
        map.put("auditStatus", "0")
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/enrolment/list"), map, null, responseCallback)
    }

    fun listPendingUserEnrolments(userId: String, responseCallback: ResponseCallback<HttpBean<List<FenraFen>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("userId", userId)
        map.put("auditStatus", "0")
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/enrolment/list"), map, null, responseCallback)
    }

    /**
     * Applies the same fixed filter as listPendingEnrolments, on the blank list endpoint.
     */
    fun listPendingBlanks(deptId: String, responseCallback: ResponseCallback<HttpBean<List<AttendanceShift>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("deptId", deptId)
        map.put("auditStatus", "0")
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/blank/list"), map, null, responseCallback)
    }

    fun listPendingUserBlanks(userId: String, responseCallback: ResponseCallback<HttpBean<List<AttendanceShift>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("userId", userId)
        map.put("auditStatus", "0")
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/blank/list"), map, null, responseCallback)
    }

    fun editAttendance(bean: GetOffWorkBean, responseCallback: ResponseCallback<HttpBean<Any>>) {
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/attendance/edit"), MapObjectConverter.getObjectToMap(bean), null, responseCallback)
    }

    /**
     * type is always put in the body and appended to the query without URL encoding; the path lies
     * under /pestMonitoring rather than /patrol.
     */
    fun listDayOffUsers(type: String, deptId: String?, date: String?, responseCallback: ResponseCallback<HttpBean<List<UserDayOff>>>) {
        val map = Maps.newHashMap<String, Any>()
        map.put("type", type)
        if (deptId != null && deptId.isNotEmpty()) {
            map.put("deptId", deptId)
        }
        if (date != null && date.isNotEmpty()) {
            map.put("date", date)
        }
        // A null or empty deptId or date is left out of the query string as well (type=1 gives
        // ?type=1); other values are URL-encoded. The body leaves them out.
        val query = "?type=" + type +
                (if (!deptId.isNullOrEmpty()) "&deptId=" + URLEncoder.encode(deptId, "UTF-8") else "") +
                (if (!date.isNullOrEmpty()) "&date=" + URLEncoder.encode(date, "UTF-8") else "")
        postJson(ServerUrls.buildServerUrl(mContext, "/pestMonitoring/display/userList") + query, map, null, responseCallback)
    }

}
