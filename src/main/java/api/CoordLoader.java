/*
 * Uploads one location fix. The point's latitude, longitude and time, plus the user id, go as a
 * JSON post through the inherited postJson, and the server reply reaches the callback as an
 * untyped HttpBean.
 */
package api;

import android.content.Context;

import app.config.ServerUrls;

import com.google.common.collect.Maps;
import com.bratetra.patrol.common.http.CommonLoader;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.bean.LocationPoint;
import com.bratetra.patrol.entity.HttpBean;

import java.util.Map;

/**
 * 坐标上传
 */
public class CoordLoader extends CommonLoader {
    public CoordLoader(Context context) {
        super(context);
    }

    public void uploadCoord(LocationPoint point, String userId, ResponseCallback<HttpBean<?>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("userId", userId);
        map.put("lat", point.lat);
        map.put("lon", point.lon);
        map.put("time", point.time);

        postJson(ServerUrls.buildServerUrl(mContext,"/patrol/coord/setUserCoord"),map,null,callback);
    }
}
