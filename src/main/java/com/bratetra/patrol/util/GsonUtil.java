package com.bratetra.patrol.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON to beans and lists and back, with one shared Gson.
 */
public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T jsonTobean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String beanTojson(Object bean) {
        return GSON.toJson(bean);
    }

    /**
     * An empty or missing JSON text gives an empty list.
     */
    public static <T> List<T> json2List(String json, Class<T> cls) {
        List<T> list = GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static String list2Json(List<?> list) {
        return GSON.toJson(list);
    }

    public static <T> T fromJson(JsonElement json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * A task QR code holds the task's plain JSON (QRCodeActivity), so the scanned text is read
     * back as it is.
     */
    public static String decode(String text) {
        return text;
    }
}
