/*
 * Login posts the user name and password as JSON to /login and hands the parsed LoginInfo to the
 * callback. fetchUserInfo issues a GET with no parameters to /getInfo and returns a UserBean.
 * Neither method stores the result itself; that is left to the callback.
 */
package api;

import android.content.Context;

import app.config.ServerUrls;

import com.google.common.collect.Maps;
import com.bratetra.patrol.common.http.CommonLoader;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.entity.LoginInfo;
import com.bratetra.patrol.entity.UserBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginLoader extends CommonLoader {

    public LoginLoader(Context context) {
        super(context);
    }

    public void login(String user, String pwd, ResponseCallback<LoginInfo> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("username", user);
        map.put("password", pwd);
        postJson(ServerUrls.buildServerUrl(mContext, "/login"),map,null,callback);
    }

    public void fetchUserInfo(ResponseCallback<UserBean> callback) {
        HashMap<String,Object> map = Maps.newHashMap();
        get(ServerUrls.buildServerUrl(mContext, "/getInfo"),map,null,callback);
    }
}
