/*
 * Process-wide Gson wrapper: a lazily created singleton whose one Gson instance handles list and
 * object parsing and serialization.
 */
package com.norteren.phone.browser.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Json数据解析
 */

public class JsonUtils {

    /**
     * Replaceable through setmGson, and the change affects every caller of the shared instance.
     */
    private Gson mGson;

    private JsonUtils() {
        mGson = new Gson();
    }

    public static final JsonUtils getInstance() {
        return JsonUtils.SingleHolder.INSTANCE;
    }

    private static class SingleHolder {
        private static final JsonUtils INSTANCE = new JsonUtils();
    }

    public Gson getmGson() {
        return mGson;
    }

    public void setmGson(Gson mGson) {
        this.mGson = mGson;
    }

    /**
     * json转成List
     */
    public <T> List<T> parseList(String json, Class<T> cls) {
        List<T> list;
        // Builds List<cls> at runtime so Gson creates cls elements instead of generic maps.
        Type type = TypeToken.getParameterized(List.class, cls).getType();
        list = mGson.fromJson(json, type);
        return list;
    }

    /**
     * json转成对象，code为6时返回null
     */
    public <T> T parse(String json, Class<T> cls) {
        T bean = null;
        try {
            // The json is parsed twice: first as BaseResponse, returning null when code is 6. A
            // failure there is printed and ignored, and the json is then parsed as cls anyway.
            BaseResponse baseResponse = mGson.fromJson(json, BaseResponse.class);
            if (baseResponse.getCode() == 6) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        bean = mGson.fromJson(json, cls);
        return bean;
    }

    /**
     * List转成json
     */
    public String getValuesJson(List list) {

        if (list == null) {
            return "";
        }
        return mGson.toJson(list);
    }

    public String toJson(Object body) {
        return mGson.toJson(body);
    }
}
