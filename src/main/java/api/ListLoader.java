/*
 * Lookups for lists the app shows or caches: departments, department users, fire check records,
 * new messages, patrol alerts and routes, user coordinates and the wild fauna table. Each method
 * posts a small map through an inherited CommonLoader request and returns the parsed result to the
 * caller's callback. loadDictData differs: it takes no caller callback and instead stores the
 * downloaded dictionary as JSON in PreferenceHelper, under the dictionary type name, for later
 * readers.
 */
package api;

import android.content.Context;

import app.config.ServerUrls;

import com.google.common.collect.Maps;
import com.bratetra.patrol.common.http.CommonLoader;
import com.bratetra.patrol.common.http.CommonResponse;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.bean.FireCheckInfo;
import com.bratetra.patrol.db.bean.WildFaunaAndFlora;
import com.bratetra.patrol.entity.Department;
import com.bratetra.patrol.entity.DepartmentUser;
import com.bratetra.patrol.entity.DicBean;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.PatrolAlert;
import com.bratetra.patrol.entity.PatrolRoute;
import com.bratetra.patrol.entity.UserCoord;
import com.bratetra.patrol.util.GsonUtil;

import app.log.Logger;
import prefs.PreferenceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListLoader extends CommonLoader {
    public ListLoader(Context context) {
        super(context);
    }

    public void fetchDepartments(ResponseCallback<HttpBean<List<Department>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("id", "");
        postJson(ServerUrls.buildServerUrl(mContext, "/system/depts/list"), map,null, callback);
    }

    public void fetchDepartmentUsers(ResponseCallback<HttpBean<List<DepartmentUser>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        // Page 1 with a page size of Integer.MAX_VALUE asks for every user in a single page;
        // fetchWildFaunaList uses the same pair.
        map.put("pageNum", 1);
        map.put("pageSize", Integer.MAX_VALUE);
        // The same map is passed for both map arguments of postUrlParams.
        postUrlParams(ServerUrls.buildServerUrl(mContext, "/system/user/list"), map, map, null, callback);
    }

    /**
     * 加载字典数据
     * @param dictType 字典类型
     */
    public void loadDictData(String dictType) {
        HashMap<String,Object> map = Maps.newHashMap();
        // The type is appended to the path, so dictType "a" requests /system/dict/data/type/a; a
        // null type becomes the text "null" by string concatenation.
        String url_dic_data = "/system/dict/data/type/" + dictType;
        get(ServerUrls.buildServerUrl(mContext,url_dic_data),map,null,new ResponseCallback<CommonResponse<List<DicBean>>>() {
            @Override
            public void onSuccess(CommonResponse<List<DicBean>> response) {
                if (response.getData() != null) {
                    // The preference key is dictType itself, so each dictionary type has its own
                    // entry, and a later successful load overwrites it.
                    PreferenceHelper.getInstance(mContext).putString(dictType,GsonUtil.list2Json(response.getData()));
                } else {
                    // When data is null nothing is written, so any value cached earlier for this
                    // type stays in place.
                    Logger.log("字典数据为空");
                }
            }

            @Override
            public void onFail(Exception ex) {
                // Failures are only logged: no caller is told, and the cached value is left
                // untouched.
                Logger.log("获取字典数据失败:" + ex.getMessage());
            }
        });
    }

    public void fetchFireCheckInfos(String userId, ResponseCallback<HttpBean<List<FireCheckInfo>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        // The user id is sent under the key "checkName".
        map.put("checkName", userId);
        postJson(ServerUrls.buildServerUrl(mContext, "/zhfk/information/list"), map,null, callback);
    }

    public void fetchNewMessages(String userId, ResponseCallback<HttpBean<List<Message>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("userId", userId);
        postUrlParams(ServerUrls.buildServerUrl(mContext, "/patrol/msg/getNewMsg"), map, map, null, callback);
    }

    public void fetchPatrolAlerts(String currentData, String userId, ResponseCallback<HttpBean<List<PatrolAlert>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("queryTime",currentData);
        map.put("rangerId",userId);
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/alert/list"), map,null,callback);
    }

    public void fetchPatrolRoutes(String field, ResponseCallback<HttpBean<List<PatrolRoute>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("xhglPatrolRoute",field);
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/route/list"),map,null,callback);
    }

    public void fetchUserCoord(String userId, ResponseCallback<UserCoord> callback) {
        Map<String, Object> map = Maps.newHashMap();
        // The user id is sent under "userName", and the reply is parsed straight into UserCoord
        // rather than a wrapped list.
        map.put("userName",userId);
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/coord/getUserCoordAll"),map,null,callback);
    }

    public void fetchWildFaunaList(ResponseCallback<HttpBean<List<WildFaunaAndFlora>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("pageNum", 1);
        map.put("pageSize", Integer.MAX_VALUE);
        postJson(ServerUrls.buildServerUrl(mContext, "/wildFaunaAndFlora/table/list"), map,null, callback);
    }

}
