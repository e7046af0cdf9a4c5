/*
 * Alert queries for the linked-alert screens. Each method builds a small parameter map and hands
 * it to an inherited CommonLoader request: get for the forewarning grade and postJson for the
 * rest. The path is resolved by ServerUrls.buildServerUrl. No state is kept between calls, and
 * results arrive only through the ResponseCallback given, typed per endpoint as HttpBean, HttpData
 * or CommonResponse.
 */
package api;

import android.content.Context;
import android.text.TextUtils;

import app.config.ServerUrls;

import com.google.common.collect.Maps;
import com.bratetra.patrol.common.http.CommonLoader;
import com.bratetra.patrol.common.http.CommonResponse;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.bean.FireAlarm;
import com.bratetra.patrol.entity.AnimalCareBean;
import com.bratetra.patrol.entity.BayonetBean;
import com.bratetra.patrol.entity.FireGrade;
import com.bratetra.patrol.entity.FirePoint;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.HttpData;
import com.bratetra.patrol.entity.PatrolAlert;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联动告警
 */

public class AlertLoader extends CommonLoader {
    public AlertLoader(Context context) {
        super(context);
    }

    /**
     * 查询动物识别记录
     * @param addTime 添加时间
     * @param protectStand 保护站，为空时不传
     * @param callback 请求回调
     */
    public void fetchAnimalCares(String addTime, String protectStand, ResponseCallback<HttpBean<List<AnimalCareBean>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("addTime", addTime);
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out of
        // the body rather than sent blank.
        if (!TextUtils.isEmpty(protectStand)) {
            map.put("protectStand", protectStand);
        }

        postJson(ServerUrls.buildServerUrl(mContext, "/animalCare/recognition/list"), map,null,callback);
    }

    public void fetchBayonetAlerts(String userId, ResponseCallback<HttpBean<List<BayonetBean>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        // The user id goes under the key "id" here, while fetchFireAlarms sends it as
        // "issuedPersonnel" and fetchPatrolAlerts as "rangerId".
        map.put("id",userId);
        postJson(ServerUrls.buildServerUrl(mContext, "/bayonet/alertorInfo/list"), map,null,callback);
    }

    public void fetchForewarning(ResponseCallback<HttpData<FireGrade>> callback) {
        // The forewarning grade takes no parameters; the empty map is passed to the inherited get.
        HashMap<String, Object> map = Maps.newHashMap();
        get(ServerUrls.buildServerUrl(mContext, "/zhfk/management/getForewarningManagement"), map, null, callback);
    }

    public void fetchFireAlarms(String userId, ResponseCallback<HttpBean<List<FireAlarm>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("issuedPersonnel",userId);
        postJson(ServerUrls.buildServerUrl(mContext, "/zhfk/alarm/list"), map,null,callback);
    }

    public void fetchFirePoints(ResponseCallback<CommonResponse<List<FirePoint>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("","");
        postJson(ServerUrls.buildServerUrl(mContext, "/zhfk/alarm/fireJoint"),map,null, callback);
    }

    public void fetchPatrolAlerts(String currentData, String userId, ResponseCallback<HttpBean<List<PatrolAlert>>> callback) {
        // Same endpoint and keys as ListLoader.fetchPatrolAlerts.
        Map<String, Object> map = Maps.newHashMap();
        map.put("queryTime",currentData);
        map.put("rangerId",userId);
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/alert/list"), map,null,callback);
    }

}
