/*
 * Reads a JSON reply into a CommonResponse envelope so that its code and message can be checked.
 */
package com.bratetra.patrol.common.http;

import com.google.gson.JsonElement;

import com.bratetra.patrol.util.GsonUtil;

import java.lang.reflect.Type;

public class ResponseConvert<T> {

    /**
     * Returns a new instance on each call.
     */
    public static ResponseConvert getInstance(){
        return new ResponseConvert();
    }

    /**
     * type is not used; parsing always targets CommonResponse.
     */
    public CommonResponse<T>  convertClass(JsonElement element, Type type){
        CommonResponse<T> responseList = (CommonResponse<T>)GsonUtil.fromJson(element,CommonResponse.class);
        element.getAsJsonObject();
        return  responseList;
    }

}
