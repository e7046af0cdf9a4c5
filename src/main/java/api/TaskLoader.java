/*
 * Patrol task and vehicle calls. Most methods post a map through the inherited postJson with a
 * ResponseCallback. deleteTask, addTaskGroup, editTaskGroup and addTaskSync instead build their
 * own HttpClient requests, put the saved "token" preference into the Authorization header and
 * decode the reply by hand. The group methods and addTaskSync call execute() synchronously and
 * return a boolean or throw, so they block the calling thread and must run off Android's main
 * thread. addTaskGroup falls back to editTaskGroup on a duplicate-key message, and both share one
 * field mapping and the addParams helper defined here.
 */
package api;

import android.content.Context;

import com.lzy.okgo.callback.Callback;
import app.config.ServerUrls;
import http.HttpClient;
import com.lzy.okgo.model.Response;

import com.google.common.collect.Maps;
import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.bratetra.patrol.common.http.CommonLoader;
import com.bratetra.patrol.common.http.CommonResponse;
import com.bratetra.patrol.common.http.ResponseCallback;
import com.bratetra.patrol.db.bean.MotorcycleBean;
import com.bratetra.patrol.db.bean.MotorcycleRecord;
import com.bratetra.patrol.db.bean.PatrolTask;
import com.bratetra.patrol.entity.HttpBean;
import com.bratetra.patrol.entity.UserInfo;
import com.bratetra.patrol.util.TimeUtils;

import com.bratetra.patrol.util.GsonUtil;
import prefs.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 任务管理相关接口
 */
public class TaskLoader extends CommonLoader {
    public TaskLoader(Context context) {
        super(context);
    }

    /**
     * 删除任务
     * @param taskId 任务ID
     * @param callback 回调
     */
    public void deleteTask(String taskId, ResponseCallback<HttpBean<?>> callback) {
        // The token comes from the "token" preference, defaults to an empty string, and is sent as
        // the Authorization header.
        String token = PreferenceHelper.getInstance(mContext).getString("token", "");
        // The task id is appended to the path, so the URL alone selects the task to delete and no
        // body fields are sent.
        HttpClient.delete(ServerUrls.buildServerUrl(mContext,"/patrol/management/" + taskId))
                .headers("Authorization",token)
                .execute(new Callback<HttpBean<?>>() {
                    // Turns the raw OkHttp reply into an HttpBean, because ResponseCallback
                    // expects one. Only code and msg are read: optInt gives 0 and optString an
                    // empty string when a field is absent. The remaining constructor arguments are
                    // fixed at 0 and null. The body string can be read only once.
                    @Override
                    public HttpBean<?> convertResponse(okhttp3.Response bean) throws Throwable {
                        String string = bean.body().string();
                        JSONObject obj = new JSONObject(string);
                        int code = obj.optInt("code");
                        String msg = obj.optString("msg");
                        HttpBean<?> httpBean = new HttpBean<>(code,msg,0,null);
                        return httpBean;
                    }


                    // The lifecycle hooks for start, cache, finish and progress are left empty;
                    // only the success and error paths reach the caller.
                    @Override
                    public void onStart(Request<HttpBean<?>, ? extends Request> request) {

                    }

                    @Override
                    public void onCacheSuccess(Response<HttpBean<?>> httpBeanaVoidResponse) {

                    }

                    @Override
                    public void onSuccess(Response<HttpBean<?>> httpBeanaVoidResponse) {
                        // The caller is notified only when isSuccessful is true; otherwise
                        // onSuccess returns without calling the callback.
                        if (httpBeanaVoidResponse.isSuccessful()) {
                            HttpBean<?> bean = httpBeanaVoidResponse.body();
                            callback.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(Response<HttpBean<?>> httpBeanaVoidResponse) {
                        Throwable ex = httpBeanaVoidResponse.getException();
                        // ResponseCallback.onFail takes an Exception, so a Throwable that is not
                        // one, such as an Error, is wrapped in a RuntimeException first.
                        if (ex instanceof Exception) {
                            callback.onFail((Exception) ex);
                        } else {
                            callback.onFail(new RuntimeException(ex));
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }
                });
    }

    /**
     * 编辑任务组
     * @param task 任务组
     * @return 是否成功
     * @throws Exception 异常
     */
    public boolean editTaskGroup(PatrolTask task) throws Exception {
        // Field mapping shared with addTaskGroup: the task name is sent as "id" and startTime as
        // "createTime", and nowTime is the current time from TimeUtils at the moment of the call.
        Map<String, Object> map = Maps.newHashMap();
        map.put("createTime",task.startTime);
        map.put("endTime", task.endTime);
        map.put("cameraMonitor", task.hwxj);
        map.put("communityWork", task.sqgz);
        map.put("forestFire", task.slfh);
        map.put("handlingInformation", task.clqk);
        map.put("id", task.taskName);
        map.put("nowTime", TimeUtils.getTime());
        map.put("rests", task.qt);
        map.put("tool", task.sygj);
        map.put("explorer",task.explorer);
        map.put("userId", task.createId);


        // Each stored path string becomes a File for the multipart upload; the three lists feed
        // the behindList, centreList and frontList file parts.
        List<File> list_behind = new ArrayList<>();
        List<String> list_back = task.getBehindList();
        for (String item:list_back) {
            list_behind.add(new File(item));
        }

        List<File> list_mid = new ArrayList<>();
        List<String> centreList = task.getCentreList();
        for (String item:centreList) {
            list_mid.add(new File(item));
        }

        List<File> list_front = new ArrayList<>();
        List<String> frontList = task.getFrontList();
        for (String item:frontList) {
            list_front.add(new File(item));
        }

        String token = PreferenceHelper.getInstance(mContext).getString("token", "");
        // execute() here is the synchronous form: it returns the raw okhttp3.Response and blocks
        // until the server answers.
        okhttp3.Response response = HttpClient.post(ServerUrls.buildServerUrl(mContext,"/patrol/group/edit"))
                .headers("Authorization",token)
                .addFileParams("frontList",list_front)
                .addFileParams("centreList",list_mid)
                .addFileParams("behindList",list_behind)
                .params(addParams(map))
                .isMultipart(true)
                .execute();
        // Returns true only when HTTP succeeds and the decoded code is 200; any other code returns
        // false. A null body or an HTTP failure throws an Exception carrying the response message.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                // body().string() reads the whole reply and closes the body.
                String string = response.body().string();
                HttpBean bean = new Gson().fromJson(string,HttpBean.class);
                // Gson decodes into the raw HttpBean type, so only top-level fields such as code
                // are relied on.
                return bean.getCode() == 200;
            }
            throw new Exception(response.message());
        } else {
            // The failure branch closes the response itself, since no body was read.
            response.close();
            throw new Exception(response.message());
        }
    }

    /**
     * Same conversion as AccountLoader.addParams: boxed numbers and booleans go to the matching
     * typed put, and other objects are sent as their toString(). Here a null value is sent as an
     * empty string, so a null task.qt still produces a "rests" part with no text.
     */
    public final HttpParams addParams(Map<String, Object> map) {
        HttpParams params = new HttpParams();
        if (map != null && !map.isEmpty()) {
            for (Map.Entry<String, Object> entry:map.entrySet()) {
                if (entry.getValue() instanceof String) {
                    params.put(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    params.put(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Float) {
                    params.put(entry.getKey(), (float) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    params.put(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof Long) {
                    params.put(entry.getKey(), (long) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    params.put(entry.getKey(), (boolean) entry.getValue());
                } else {
                    if (entry.getValue() != null) {
                        params.put(entry.getKey(),entry.getValue().toString());
                    } else {
                        params.put(entry.getKey(),"");
                    }
                }
            }
        }

        return params;
    }


    /**
     * 查询机车列表
     * @param callback 回调
     */
    public void fetchMotorcycles(ResponseCallback<HttpBean<List<MotorcycleBean>>> callback) {
        Map<String, Object> map = Maps.newHashMap();
        map.put("","");
        postJson(ServerUrls.buildServerUrl(mContext,"/ghjg/motorcycle/lists"),map,null,callback);
    }

    /**
     * 添加任务组
     * @param task 任务
     * @return 是否成功
     * @throws Exception 异常
     */
    public boolean addTaskGroup(PatrolTask task) throws Exception {
        Map<String, Object> map = Maps.newHashMap();
        map.put("createTime",task.startTime);
        map.put("endTime",task.endTime);
        map.put("cameraMonitor",task.hwxj);
        map.put("communityWork",task.sqgz);
        map.put("forestFire",task.slfh);
        map.put("handlingInformation",task.clqk);
        map.put("id",task.taskName);
        map.put("nowTime", TimeUtils.getTime());
        map.put("rests",task.qt);
        map.put("tool",task.sygj);
        map.put("explorer",task.explorer);
        map.put("userId",task.createId);


        List<File> list_behind = new ArrayList<>();
        List<String> list_back = task.getBehindList();
        for (String item:list_back) {
            list_behind.add(new File(item));
        }

        List<File> list_mid = new ArrayList<>();
        List<String> centreList = task.getCentreList();
        for (String item:centreList) {
            list_mid.add(new File(item));
        }

        List<File> list_front = new ArrayList<>();
        List<String> frontList = task.getFrontList();
        for (String item:frontList) {
            list_front.add(new File(item));
        }

        String token = PreferenceHelper.getInstance(mContext).getString("token", "");
        okhttp3.Response response = HttpClient.post(ServerUrls.buildServerUrl(mContext,"/patrol/group/add"))
                .headers("Authorization",token)
                .addFileParams("frontList",list_front)
                .addFileParams("centreList",list_mid)
                .addFileParams("behindList",list_behind)
                .params(addParams(map))
                .isMultipart(true)
                .execute();
        // Same outcome rules as editTaskGroup, apart from the duplicate-key case below.
        if (response.isSuccessful()) {
            if (response.body() != null) {
                String string = response.body().string();
                HttpBean bean = new Gson().fromJson(string,HttpBean.class);
                if (bean.getCode() == 200) {
                    return true;
                } else {
                    // 唯一约束冲突时改为编辑
                    if (bean.getMsg().contains("重复键违反唯一约束")) {
                        // The retry returns whatever editTaskGroup returns, including its
                        // exceptions, so a key clash can still end in true.
                        return editTaskGroup(task);
                    } else {
                        return false;
                    }
                }
            }
            throw new Exception(response.message());
        } else {
            response.close();
            throw new Exception(response.message());
        }
    }

    public void addTaskRecord(UserInfo userInfo, PatrolTask task, String lineEntity, ResponseCallback<HttpBean<?>> callback) {
        // Record fields for the async upload; addTaskSync builds the identical map. Department id
        // and name and the user name come from userInfo, and the rest come from task.
        Map<String, Object> map = Maps.newHashMap();
        map.put("abnormalRemind",task.abnormalRemind);
        map.put("deptId",userInfo.getDeptId());
        map.put("deptName",userInfo.getDeptName());
        map.put("duration",task.patrolTime);
        map.put("executeFinishTime",task.endTime);
        map.put("executeStartTime",task.startTime);
        map.put("id",task.taskId);
        // The key "lineltring" carries the lineEntity string exactly as given.
        map.put("lineltring",lineEntity);
        map.put("nowTime",TimeUtils.getTime());
        map.put("patrolMileage",task.patrolKilometres);
        map.put("patrolPersonnel",userInfo.getUserName());
        map.put("patrolRoute",task.routeName);
        map.put("routeId",task.routeId);
        map.put("taskName",task.taskName);
        map.put("eventCode",task.xhbh);
        map.put("motorbikeNumber",task.motorbikeNumber);
        map.put("usageQuantity",task.usageQuantity);
        map.put("theWeather",task.theWeather);
        map.put("taskStatus",task.taskStatus);
        map.put("explorer",task.explorer);
        // version is sent as the text "1170" rather than a number, because String.valueOf converts
        // it before it enters the map.
        map.put("version",String.valueOf(1170));
        // Sent as JSON through the inherited postJson; the result goes to the callback instead of
        // being returned.
        postJson(ServerUrls.buildServerUrl(mContext,"/patrol/management/add"),map,null,callback);
    }

    /**
     * Synchronous twin of addTaskRecord, with the same fields and endpoint. The map is serialised
     * by GsonUtil.toJson into the body, and the call blocks until the reply arrives. It returns
     * true only for code 200 and throws on HTTP failure.
     */
    public boolean addTaskSync(UserInfo userInfo, PatrolTask task, String lineEntity) throws Exception {
        Map<String, Object> map = Maps.newHashMap();
        map.put("abnormalRemind",task.abnormalRemind);
        map.put("deptId",userInfo.getDeptId());
        map.put("deptName",userInfo.getDeptName());
        map.put("duration",task.patrolTime);
        map.put("executeFinishTime",task.endTime);
        map.put("executeStartTime",task.startTime);
        map.put("id",task.taskId);
        map.put("lineltring",lineEntity);
        map.put("nowTime",TimeUtils.getTime());
        map.put("patrolMileage",task.patrolKilometres);
        map.put("patrolPersonnel",userInfo.getUserName());
        map.put("patrolRoute",task.routeName);
        map.put("routeId",task.routeId);
        map.put("taskName",task.taskName);
        map.put("eventCode",task.xhbh);
        map.put("motorbikeNumber",task.motorbikeNumber);
        map.put("usageQuantity",task.usageQuantity);
        map.put("theWeather",task.theWeather);
        map.put("taskStatus",task.taskStatus);
        map.put("explorer",task.explorer);
        map.put("version",String.valueOf(1170));

        String token = PreferenceHelper.getInstance(mContext).getString("token", "");
        // upJson sends the JSON string as the request body, unlike the multipart group calls.
        okhttp3.Response response = HttpClient.post(ServerUrls.buildServerUrl(mContext,"/patrol/management/add"))
                .headers("Authorization",token)
                .upJson(GsonUtil.toJson(map))
                .execute();
        if (response.isSuccessful()) {
            String string = response.body().string();
            HttpBean bean = new Gson().fromJson(string,HttpBean.class);
            return bean.getCode() == 200;
        } else {
            response.close();
            throw new Exception(response.message());
        }
    }

    /**
     * The caller's map is forwarded unchanged as the JSON body.
     */
    public void addAlert(Map<String, Object> map, ResponseCallback<CommonResponse<?>> callback) {
        postJson(ServerUrls.buildServerUrl(mContext,"/patrol/alert/add"),map,null, callback);
    }

    public void addMotorcycleRecord(MotorcycleRecord record, ResponseCallback<CommonResponse<?>> callback) {
        // Nine record getters are copied one-to-one into keys of the same name.
        Map<String, Object> map = Maps.newHashMap();
        map.put("deptId",record.getDeptId());
        map.put("deptName",record.getDeptName());
        map.put("endUseTime",record.getEndUseTime());
        map.put("forestProtectionStation",record.getForestProtectionStation());
        map.put("licensePlateNumber",record.getLicensePlateNumber());
        map.put("remark",record.getRemark());
        map.put("startUseTime",record.getStartUseTime());
        map.put("useState",record.getUseState());
        map.put("userPerson",record.getUserPerson());
        postJson(ServerUrls.buildServerUrl(mContext,"/ghjg/record/add"),map,null, callback);
    }

    /**
     * 编辑机车状态
     * @param uid 用户ID
     * @param motorcycle 机车
     * @param callback 回调
     */
    public void editMotorcycle(String uid, MotorcycleBean motorcycle, ResponseCallback<HttpBean<?>> callback) {
        // Only id, useState and startUseTime come from the bean; userPerson is the uid argument,
        // so the edit is tied to the caller's user rather than to any value held in the bean.
        Map<String, Object> map = Maps.newHashMap();
        map.put("id",motorcycle.getId());
        map.put("useState",motorcycle.getUseState());
        map.put("userPerson",uid);
        map.put("startUseTime",motorcycle.getStartUseTime());
        postJson(ServerUrls.buildServerUrl(mContext,"/ghjg/motorcycle/edit"),map,null,callback);
    }
}
