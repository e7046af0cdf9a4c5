/*
 * Wraps the patrol messaging, Beidou and organisation endpoints as asynchronous calls. Each load
 * or add method builds a parameter map and sends it to a URL from ServerUrls.buildServerUrl,
 * passing the typed ResponseCallback straight through. Most use the inherited postJson; new
 * messages use post. The two delete methods instead build a DELETE request that carries the stored
 * token in the Authorization header, and adapt its JsonCallback to the same ResponseCallback.
 */
package app.message;

import android.content.Context;

import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.lzy.okgo.request.DeleteRequest;
import com.bratetra.patrol.common.http.CommonLoader;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.entity.BeidouEquipment;
import com.bratetra.patrol.entity.BeidouMessage;
import com.bratetra.patrol.entity.Department;
import com.bratetra.patrol.entity.DepartmentUser;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.Message;
import com.bratetra.patrol.entity.MessageDetail;

import java.util.List;
import java.util.Map;

import app.config.ServerUrls;
import http.HttpClient;
import callback.JsonCallback;
import com.lzy.okgo.model.Response;
import prefs.PreferenceHelper;

public class MessageLoader extends CommonLoader {
    public MessageLoader(Context context) {
        super(context);
    }

    public void loadNewMessages(String userId, ResponseCallback<HttpBean<List<Message>>> callback) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("userId", userId);
        // This is the only request here sent through post rather than postJson.
        post(ServerUrls.buildServerUrl(mContext, "/patrol/msg/getNewMsg"),
                params, null, callback);
    }

    public void loadBeidouEquipments(String deptId, ResponseCallback<HttpBean<List<BeidouEquipment>>> callback) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("deptId", deptId);
        postJson(ServerUrls.buildServerUrl(mContext, "/pie/beidou/data/list"),
                params, null, callback);
    }

    /**
     * sendId and receiveId are sent under the server's fromId and toId keys.
     */
    public void addPatrolMessage(String sendId, String content, String receiveId, ResponseCallback<HttpBean<?>> callback) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("fromId", sendId);
        params.put("content", content);
        params.put("toId", receiveId);
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/msg/add"),
                params, null, callback);
    }

    public void deletePatrolMessage(String msgId, ResponseCallback<HttpBean<?>> callback) {
        // Bridges the raw okgo callback to ResponseCallback. An error reported by onError becomes
        // onFail with the response's exception wrapped in a new Exception. A received body goes
        // through the inherited getSuccess together with the caller's callback.
        JsonCallback<JsonElement> iBaseInterface = new JsonCallback<JsonElement>() {
            @Override
            public void onError(Response<JsonElement> response) {
                callback.onFail(new Exception(response.getException()));
            }

            @Override
            public void onSuccess(Response<JsonElement> response) {
               getSuccess(response.body(), callback);
            }
        };
        // The token is read from preferences on each call, so a newly saved token applies to the
        // next delete.
        String token = PreferenceHelper.getInstance(mContext).getString("token", "");
        // The id is appended directly after the trailing slash of the built URL; for example,
        // msgId 57 gives a URL ending in /patrol/msg/57.
        DeleteRequest<JsonElement> request = (DeleteRequest<JsonElement>)HttpClient
                .delete(ServerUrls.buildServerUrl(mContext, "/patrol/msg/")+msgId)
                .headers("Authorization", token);
        request.execute(iBaseInterface);
    }

    public void loadReadMessages(String userId,String deptId ,ResponseCallback<HttpBean<List<Message>>> callback) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("fromId", userId);
        params.put("toId", deptId);
        // isRead is fixed at 0 in every request; the user goes in as fromId and the department id
        // as toId.
        params.put("isRead", 0);
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/msg/getReadMsg"),
                params, null, callback);
    }

    public void loadDepartments(ResponseCallback<HttpBean<List<Department>>> callback) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("id", "");
        postJson(ServerUrls.buildServerUrl(mContext, "/system/depts/list"),
                params, null, callback);
    }

    /**
     * Users are fetched one department per call, filtered by deptId.
     */
    public void loadDepartmentUsers(String deptId, ResponseCallback<HttpBean<List<DepartmentUser>>> callback) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("deptId", deptId);
        postJson(ServerUrls.buildServerUrl(mContext, "/system/user/list"),
                params, null, callback);
    }

    /**
     * Uses the same keys as addPatrolMessage, sent to the Beidou message endpoint.
     */
    public void addBeidouMessage(String sendId, String content, String receiveId, ResponseCallback<HttpBean<?>> callback) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("fromId", sendId);
        params.put("content", content);
        params.put("toId", receiveId);
        postJson(ServerUrls.buildServerUrl(mContext, "/pie/beidou/msg/add"),
                params, null, callback);
    }

    /**
     * Same DELETE flow as deletePatrolMessage, against /pie/beidou/msg/ followed by the id.
     */
    public void deleteBeidouMessage(String msgId, ResponseCallback<HttpBean<?>> callback) {
        JsonCallback<JsonElement> iBaseInterface = new JsonCallback<JsonElement>() {
            @Override
            public void onError(Response<JsonElement> response) {
                callback.onFail(new Exception(response.getException()));
            }

            @Override
            public void onSuccess(Response<JsonElement> response) {
                getSuccess(response.body(), callback);
            }
        };
        String token = PreferenceHelper.getInstance(mContext).getString("token", "");
        DeleteRequest<JsonElement> request = (DeleteRequest<JsonElement>)HttpClient
                .delete(ServerUrls.buildServerUrl(mContext, "/pie/beidou/msg/")+msgId)
                .headers("Authorization", token);


        request.execute(iBaseInterface);

    }

    public void loadMessageDetails(String userId,String deptId, ResponseCallback<HttpBean<List<MessageDetail>>> callback) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("fromId", userId);
        // Like loadReadMessages, the ids go out as fromId and toId, but here without an isRead
        // filter.
        params.put("toId", deptId);
        postJson(ServerUrls.buildServerUrl(mContext, "/patrol/msg/list"),
                params, null, callback);
    }

    public void loadBeidouMessages(String userId, ResponseCallback<HttpBean<List<BeidouMessage>>> callback) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("userId", userId);
        postJson(ServerUrls.buildServerUrl(mContext, "/pie/beidou/msg/list"),
                params, null, callback);
    }

}
