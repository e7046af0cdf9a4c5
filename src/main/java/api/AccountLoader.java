/*
 * Account calls: resetPassword sends the old and new password with the user id as a multipart PUT,
 * and logout posts an empty JSON map through the inherited postJson. resetPassword builds its own
 * request through HttpClient, so it reads the saved token itself and turns its maps into request
 * parts with addHeaders and addParams, the two helpers in this class.
 */
package api;

import android.content.Context;

import com.lzy.okgo.callback.Callback;
import app.config.ServerUrls;
import http.HttpClient;

import com.google.common.collect.Maps;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.bratetra.patrol.common.http.CommonLoader;
import com.bratetra.patrol.common.http.CommonResponse;
import com.bratetra.patrol.common.http.ResponseCallback;

import prefs.PreferenceHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户相关接口
 */

public class AccountLoader extends CommonLoader {
    public AccountLoader(Context context) {
        super(context);
    }

    /**
     * 重置密码
     * @param oldPwd 旧密码
     * @param pwd 新密码
     * @param userId 用户ID
     * @param callback 回调
     */
    public void resetPassword(String oldPwd, String pwd, String userId, Callback<CommonResponse<String>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("oldPassword",oldPwd);
        map.put("newPassword",pwd);
        map.put("userId",userId);

        HashMap<String, String> headers = Maps.newHashMap();
        // The Authorization value is the string saved under the "token" preference; when none has
        // been saved it falls back to an empty string and the header is still sent.
        headers.put("Authorization",PreferenceHelper.getInstance(mContext).getString("token",""));
        HttpClient.put(ServerUrls.buildServerUrl(mContext,"/system/user/resetPwds")).params(addParams(map)).isMultipart(true).headers(addHeaders(headers)).execute(callback);
    }

    /**
     * Copies every map entry into a fresh HttpHeaders; a null or empty map gives an empty header
     * set, not null.
     */
    public final HttpHeaders addHeaders(Map<String, String> map) {
        HttpHeaders headers = new HttpHeaders();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, String> entry:map.entrySet()) {
                headers.put(entry.getKey(),entry.getValue());
            }
        }
        return headers;
    }
    /**
     * Unboxes each value so that the matching typed HttpParams.put overload is chosen: for example
     * an Integer 5 goes through put(key, int), while any other type, such as a Character, is sent
     * as its toString() text. A null or empty map returns empty params.
     */
    public final HttpParams addParams(Map<String, Object> map) {
        HttpParams params = new HttpParams();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, Object> entry:map.entrySet()) {
                if (entry.getValue() instanceof String) {
                    params.put(entry.getKey(),(String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    params.put(entry.getKey(),(int)entry.getValue());
                } else if (entry.getValue() instanceof Float) {
                    params.put(entry.getKey(),(float)entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    params.put(entry.getKey(),(double)entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    params.put(entry.getKey(),(long)entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    params.put(entry.getKey(),(boolean)entry.getValue());
                } else {
                    params.put(entry.getKey(),entry.getValue().toString());
                }
            }
        }

        return params;
    }

    public void logout(ResponseCallback<CommonResponse<String>> callback) {
        // Logout carries no fields, so an empty map is posted to /logout.
        HashMap<String,Object> map = Maps.newHashMap();
        postJson(ServerUrls.buildServerUrl(mContext,"/logout"),map,null,callback);
    }
}
