/*
 * Sends HTTP GET and POST requests (JSON body, form fields, form plus extra params, and multipart
 * file uploads) and turns each JSON reply into a typed result on an EntityCallback. Public
 * overloads first normalize their input. They flatten RequestBean or JsonObject arguments into
 * maps with object2Map, and some of the overloads that take a header map add an Authorization
 * token when that map is null. Each overload then calls a private do* helper. The helper gives the
 * transport method a JsonCallback whose onError wraps the network exception into onFail and whose
 * onSuccess hands the body to getSuccess. getSuccess checks the code in the reply's envelope, then
 * either parses the whole body into the callback's type or reports the envelope's message as a
 * failure.
 */
package com.bratetra.patrol.common.http;

import android.content.Context;

import com.app.common.okgo.BaseLoader;
import com.google.common.collect.Maps;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import bean.RequestBean;
import callback.EntityCallback;
import callback.JsonCallback;
import reflection.TypeUtil;
import com.bratetra.patrol.util.GsonUtil;
import prefs.PreferenceHelper;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public abstract class CommonLoader extends BaseLoader {
    /**
     * A new object for each loader, set as the tag on every request this class builds with
     * OkGo.post, so all such requests of one loader share one tag that differs from other loaders'
     * tags.
     */
    private Object cancelTag;
    /**
     * Used here only to reach PreferenceHelper, where the token for the Authorization header is
     * read.
     */
    public Context mContext;

    public CommonLoader(Context mContext) {
        this.mContext = mContext;
        cancelTag = new Object();
    }

    /**
     * Runs get with the given params and passes the headers on unchanged, null included. Failures
     * reach entityCallback as an Exception whose cause is the network exception, and successes go
     * through getSuccess.
     */
    private <T> void doGetJson(String path, Map<String,Object> param, Map<String,String>headers, final EntityCallback<T> entityCallback) {
        get(path, param, headers,new JsonCallback<JsonElement>() {
            @Override
            public void onError(Response<JsonElement> response) {
                entityCallback.onFail(new Exception(response.getException()));
            }

            @Override
            public void onSuccess(Response<JsonElement> response) {
                getSuccess(response.body(), entityCallback);
            }
        });
    }

    /**
     * Needs callback to be a ResponseCallback, because any other EntityCallback receives neither
     * onSuccess nor onFail. The body is read twice: first as a CommonResponse envelope to check
     * its code, then whole as the type found for T. So T must describe the full reply, not only
     * part of it.
     */
    public <T> void getSuccess(JsonElement body, EntityCallback<T> callback){
        T result;
        try {
            // The type comes from TypeUtil for the callback's generic parameter at index 0. Any
            // exception it throws is sent to onFail by the catch below.
            Type type = TypeUtil.getGenericType(callback, 0);
            if (callback instanceof ResponseCallback) {
                CommonResponse commonResponse = ResponseConvert.getInstance().convertClass(body,type);
                // Codes 200 and 0 both count as success. For example, a reply
                // {"code":500,"msg":"x"} gives onFail with message "x", and T is never parsed.
                if(commonResponse.getCode()==200||commonResponse.getCode()==0){
                    result = GsonUtil.fromJson(body, type);
                }else{
                   callback.onFail(new Exception(commonResponse.getMsg()));
                   return;
                }
            } else {
                return;
            }
        } catch (Exception e) {
            // Only parsing and conversion failures reach here; the callback's own onSuccess runs
            // outside this block.
            callback.onFail(e);
            return;
        }
        callback.onSuccess(result);
    }

    /**
     * Same wiring as doGetJson, but through postJson with the raw map. F only fixes the callback
     * type; the result still comes from getSuccess.
     */
    private <T, F extends EntityCallback<T>> void doPostJson(String path, Map param,Map<String,String>headers, final F callback) {

        postJson(path, param,headers, new JsonCallback<JsonElement>() {
            @Override
            public void onError(Response<JsonElement> response) {
                callback.onFail(new Exception(response.getException()));
            }

            @Override
            public void onSuccess(Response<JsonElement> response) {
                getSuccess(response.body(), callback);
            }
        });
    }

    /**
     * Plain post variant, reached only from the public post overload, which always supplies a
     * non-null header map.
     */
    private <T, F extends EntityCallback<T>> void doPost(String path, Map param, Map<String,String> headers, final F callback) {

        post(path, param,headers, new JsonCallback<JsonElement>() {
            @Override
            public void onError(Response<JsonElement> response) {
                callback.onFail(new Exception(response.getException()));
            }

            @Override
            public void onSuccess(Response<JsonElement> response) {
                getSuccess(response.body(), callback);
            }
        });
    }

    /**
     * param is sent as the form fields and urlParams as the extra map postForm takes. The postForm
     * overloads pass null for urlParams, and the postUrlParams overloads fill it from their body
     * argument.
     */
    private <T,F extends EntityCallback<T>>void doPostUrlParams(String path, Map<String,Object> param, Map<String,Object>urlParams,
                                                                Map<String, String> headers,final F callback) {

        postForm(path, param,urlParams, headers,new JsonCallback<JsonElement>() {
            @Override
            public void onError(Response<JsonElement> response) {
                callback.onFail(new Exception(response.getException()));
            }

            @Override
            public void onSuccess(Response<JsonElement> response) {
                getSuccess(response.body(), callback);
            }
        });

    }

    /**
     * Uploads one file list through postFiles and forwards urlParams, body and headers as given.
     * One caller passes null for body and headers.
     */
    private <T,F extends EntityCallback<T>> void doPostFilesParams(String path, String fileParam, List<File> files,
                                                                   Map<String,Object>urlParams, Map<String,Object> body,
                                                                   Map<String, String> headers,
                                                                   final F callback) {
        postFiles(path, fileParam, files, urlParams, body,headers, new JsonCallback<JsonElement>() {
            @Override
            public void onError(Response<JsonElement> response) {
                callback.onFail(new Exception(response.getException()));
            }

            @Override
            public void onSuccess(Response<JsonElement> response) {
                getSuccess(response.body(), callback);
            }
        });
    }

    /**
     * Three-list upload routed through doPostFile, whose casts limit what body and headers may
     * hold. Its only caller passes null for both.
     */
    private <T,F extends EntityCallback<T>> void doPostFilesParams(String path, String fileParam, List<File> files,
                                                                   String file2Param, List<File> files2,String file3Param, List<File> files3,
                                                                       Map<String,Object>urlParams, Object body,
                                                                   Object headers,
                                                                   final F callback) {
        doPostFile(path, fileParam, files,file2Param, files2,file3Param, files3, urlParams, body,headers, new JsonCallback<JsonElement>() {
            @Override
            public void onError(Response<JsonElement> response) {
                callback.onFail(new Exception(response.getException()));
            }

            @Override
            public void onSuccess(Response<JsonElement> response) {
                getSuccess(response.body(), callback);
            }
        });
    }

    /**
     * params is sent as form params. headers and body must already be HttpHeaders and a String, or
     * the casts throw ClassCastException. A null passes every cast.
     */
    private void doPostFile(String path, String fileParam, List<File> files,String fileb2Param, List<File> filesb,
                            String filec3Param, List<File> filesc, Map<String,Object>params,
                            Object body,Object headers, Callback callback) {

        OkGo.post(path).tag(cancelTag)
                .addFileParams(fileParam, files)
                .addFileParams(fileb2Param, filesb)
                .addFileParams(filec3Param, filesc)
                .params(toParams(params))
                .headers((HttpHeaders) headers)
                .upJson((String) body).isMultipart(true).execute(callback);

    }

    // 只上传文件，其余参数未使用
    private void doPostFile(String path, String fileParam, List<File> files,
                            Map<String,Object>params,Map<String,Object> body, Map<String,String> headers, Callback callback) {

        OkGo.post(path).tag(cancelTag)
                .addFileParams(fileParam, files)
                .isMultipart(true).execute(callback);

    }

    /**
     * 文件的上传
     */
    public <T> void doPostMultiFile(String path, Map<String,List<File>>fileParams,
                                    Map<String,Object>params, final EntityCallback<T> callback) {
        // Builds one PostRequest step by step: tag, multipart, every file list under its key,
        // every plain param, then the token header. fileParams and params must be non-null, or the
        // loops throw NullPointerException.
        PostRequest request = OkGo.post(path);
        request.tag(cancelTag);
        request.isMultipart(true);
        for (Map.Entry<String,List<File>> entry:fileParams.entrySet()) {
            request.addFileParams(entry.getKey(),entry.getValue());
        }
        for (Map.Entry<String,Object> entry:params.entrySet()) {
            // Each value goes to the params overload for its runtime type, so
            // {"id":5,"ratio":1.5f,"ok":true} sends an int, a float and a Boolean. Other types,
            // such as a List, are sent as toString(). A null value matches no instanceof and
            // throws NullPointerException at toString.
            if (entry.getValue() instanceof String){
                request.params(entry.getKey(), (String) entry.getValue());
            }else if (entry.getValue() instanceof Integer){
                request.params(entry.getKey(),(int)entry.getValue());
            }else if (entry.getValue() instanceof Float){
                request.params(entry.getKey(),(float)entry.getValue());
            }else if (entry.getValue() instanceof Double){
                request.params(entry.getKey(),(double)entry.getValue());
            }else if (entry.getValue() instanceof Long){
                request.params(entry.getKey(),(long)entry.getValue());
            }else if (entry.getValue() instanceof Boolean){
                request.params(entry.getKey(),(Boolean) entry.getValue());
            }else{
                request.params(entry.getKey(),entry.getValue().toString());
            }
        }
        // Always set, even when no token is stored; the header value is then the empty string.
        request.headers("Authorization", PreferenceHelper
                .getInstance(mContext).getString("token",""));
        // Reply handling matches the do* helpers: onError wraps the exception, and onSuccess goes
        // through getSuccess.
        request.execute(new JsonCallback<JsonElement>() {
            @Override
            public void onError(Response<JsonElement> response) {
                callback.onFail(new Exception(response.getException()));
            }

            @Override
            public void onSuccess(Response<JsonElement> response) {
               getSuccess(response.body(),callback);
            }
        });
    }

    /**
     * Only a null header map gets the Authorization token. A map that is passed in is sent as it
     * is, with no token added.
     */
    public <T> void postJson(String path, Map<String,Object> param,Map<String,String> header, EntityCallback<T> callback) {
        String token=PreferenceHelper.getInstance(mContext).getString("token","");
        if(header==null){
            header= Maps.newHashMap();
            header.put("Authorization", token);
        }
        doPostJson(path, param,header, callback);
    }

    /**
     * Passes null headers straight to doPostJson, so no Authorization entry is added here, unlike
     * the overload that takes a header map.
     */
    public <T> void postJson(String path, Map param, final EntityCallback<T> callback) {

        doPostJson(path, param,null, callback);
    }


    /**
     * The RequestBean is flattened by object2Map before sending. headers, null included, pass
     * through untouched.
     */
    public <T,Q extends RequestBean> void postJson(String path, Q param, Map<String ,String>headers,final  EntityCallback<T> callback) {
        doPostJson(path, object2Map(param),headers, callback);
    }

    public <T,Q extends RequestBean> void postJson(String path, Q param,final  EntityCallback<T> callback) {

        doPostJson(path, object2Map(param),null, callback);
    }

    /**
     * A JsonObject param is flattened by object2Map, the same as a RequestBean.
     */
    public <T> void postJson(String path, JsonObject param, final EntityCallback<T> callback) {

        doPostJson(path, object2Map(param),null, callback);
    }

    /**
     * Form post in which urlParams is always null and header gets no token here.
     */
    public <T> void postForm(String path, Map param, Map<String, String> header, final EntityCallback<T> callback) {
        doPostUrlParams(path, param,null,header, callback);
    }

    public <T> void postForm(String path, Map param,final EntityCallback<T> callback) {
        doPostUrlParams(path, param,null,null, callback);
    }

    public <T,Q extends RequestBean> void postForm(String path, Q param,final  EntityCallback<T> callback) {
        doPostUrlParams(path, object2Map(param),null,null,callback);
    }

    public <T,Q extends RequestBean> void postForm(String path, Q param,Map<String,String> headers,final  EntityCallback<T> callback) {
        doPostUrlParams(path, object2Map(param),null,headers,callback);
    }

    /**
     * params may be any object and is also flattened by object2Map; the flattened body becomes the
     * urlParams map.
     */
    public <T,Q extends RequestBean> void postUrlParams(String path, Object params, Q body,final  EntityCallback<T> callback) {
        doPostUrlParams(path, object2Map(params),object2Map(body),null,callback);
    }

    public <T,Q extends RequestBean> void postUrlParams(String path, Map<String, Object> params, Q body,final  EntityCallback<T> callback) {
        doPostUrlParams(path, params,object2Map(body),null,callback);
    }

    /**
     * Same token rule as postJson with headers: Authorization is added only when header is null.
     */
    public <T> void postUrlParams(String path, Map<String, Object> params, Map<String,Object>body,Map<String,String>header,final EntityCallback<T> callback) {
        String token=PreferenceHelper.getInstance(mContext).getString("token","");
        if(header==null){
            header= Maps.newHashMap();
            header.put("Authorization",token);
        }
        doPostUrlParams(path, params,body,header, callback);
    }

    public <T, Q extends RequestBean> void postUrlParams(String path, Q params, Map<String,Object>body,final EntityCallback<T> callback) {
        doPostUrlParams(path, object2Map(params),body,null, callback);
    }


    /**
     * body may be any object; object2Map turns it into the urlParams map, while headers pass
     * through unchanged.
     */
    public <T> void postUrlParams(String path, Map<String, Object> params,
                                  Object body,Map<String,String>headers,final EntityCallback<T> callback) {
        doPostUrlParams(path, params,object2Map(body),headers, callback);
    }

    public <T> void postUrlParams(String path, Map<String,Object>params, Map<String,Object>body,
                                  final EntityCallback<T> callback) {
        doPostUrlParams(path, params,body,null, callback);
    }

    /**
     * 上传文件
     */
    public <T> void postFilesParams(String path, String fileParams, List<File> files,
                                    Map<String,Object>params, final EntityCallback<T> callback) {
        // Passes null body and headers, so this overload adds no Authorization header.
        doPostFilesParams(path, fileParams, files,params,null, null,callback);
    }

    /**
     * 含有附带参数
     */
    public <T> void postFilesParams(String path, String fileParams, List<File> files,
                                    Map<String,Object>params,Map<String,Object> body, Map<String, String> headers,final EntityCallback<T> callback) {
        String token=PreferenceHelper.getInstance(mContext).getString("token","");
        Map<String, String> requestHeaders;
        // Keeps the same rule through a separate variable: the token is added only when headers is
        // null, and a given map is used unchanged.
        if(headers==null){
            requestHeaders= Maps.newHashMap();
            requestHeaders.put("Authorization",token);
        }else{
            requestHeaders=headers;
        }
        doPostFilesParams(path, fileParams,files,params,body,requestHeaders,callback);
    }


    public <T> void postFilesParams(String path, String fileParams, List<File> files, String file2Params,
                                    List<File> files2, String file3Params, List<File> files3, Map<String, Object> params,
                                    EntityCallback<T> callback) {
        // Null body and headers reach doPostFile, where null passes its casts, and no token header
        // is added.
        doPostFilesParams(path, fileParams,files,file2Params,files2,file3Params,files3,params,null,null,callback);
    }


    /**
     * get请求  参数类型
     */
    public <T,Q extends RequestBean> void get(String path, Q params, final EntityCallback<T> callback) {
        // Flattens the bean and sends null headers.
        doGetJson(path, object2Map(params),null, callback);
    }

    /**
     * get请求  map类型
     */
    public <T> void get(String path, Map<String,Object> params, final EntityCallback<T> callback) {
        doGetJson(path, params,null, callback);
    }

    /**
     * Token rule as in postJson: a null headers map is replaced by one holding only Authorization.
     */
    public <T> void get(String path, Map<String,Object> params,Map<String,String> headers, final EntityCallback<T> callback) {
        String token=PreferenceHelper.getInstance(mContext).getString("token","");
        if(headers==null){
            headers= Maps.newHashMap();
            headers.put("Authorization",token);
        }
        doGetJson(path, params,headers, callback);
    }

    /**
     * Headers pass through as given, null included, with no token added.
     */
    public <T,Q extends RequestBean> void get(String path, Q params, Map<String,String> headers,final EntityCallback<T> callback) {
        doGetJson(path, object2Map(params),headers, callback);
    }


    /**
     * Fills Authorization only when header is null, then calls doPost.
     */
    public <T> void post(String path, Map<String, Object> param,Map<String,String> header,final EntityCallback<T> callback) {
        String token=PreferenceHelper.getInstance(mContext).getString("token","");
        if(header==null){
            header= Maps.newHashMap();
            header.put("Authorization",token);
        }
        doPost(path, param,header,callback);
    }


}
