package com.norteren.phone.browser.ui.weibo;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.norteren.phone.browser.data.entity.FeedModel;
import com.norteren.phone.browser.utils.SimpleHttpUtils;
import com.norteren.phone.browser.utils.SingleData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Loads the feed lists of SingleData from the config server. The file name of the url chooses the
 * list: home.json the home feed, feed.json and pot.json the pictures feed, mtrec.json the
 * recommendations, hot.json the hot list. A feed is a json array of items
 * {"content":..,"url":..,"userLogo":..}, either at the top or as the first array inside the top
 * object (e.g. {"data":[...]}).
 */
public class DataManagerUtil {

    public interface CallData {
        /**
         * Called on the main thread when the load has ended, also when it failed (the list then
         * keeps what it had).
         */
        void respFinish();
    }

    public static void getMitaoData(final CallData callData, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String json = new SimpleHttpUtils().executeHttpGet(url);
                    List<FeedModel> items = parse(json);
                    CopyOnWriteArrayList<FeedModel> target = listOf(url);
                    if (target != null && !items.isEmpty()) {
                        target.clear();
                        target.addAll(items);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callData != null) {
                            callData.respFinish();
                        }
                    }
                });
            }
        }).start();
    }

    private static CopyOnWriteArrayList<FeedModel> listOf(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null) {
            return null;
        }
        switch (name) {
            case "home.json":
                return SingleData.getInstance().mDatas_home;
            case "feed.json":
            case "pot.json":
                return SingleData.getInstance().mDatas_Girls;
            case "mtrec.json":
                return SingleData.getInstance().mDatas_recommend;
            case "hot.json":
                return SingleData.getInstance().mDatas_hot;
            default:
                return null;
        }
    }

    private static List<FeedModel> parse(String json) {
        List<FeedModel> items = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return items;
        }
        JsonElement array = findArray(new JsonParser().parse(json));
        if (array == null) {
            return items;
        }
        Gson gson = new Gson();
        for (JsonElement element : array.getAsJsonArray()) {
            if (!element.isJsonObject()) {
                continue;
            }
            FeedModel model = gson.fromJson(element, FeedModel.class);
            if (!TextUtils.isEmpty(model.getContent()) || !TextUtils.isEmpty(model.getUrl())
                    || !TextUtils.isEmpty(model.getUserLogo())) {
                items.add(model);
            }
        }
        return items;
    }

    private static JsonElement findArray(JsonElement element) {
        if (element == null) {
            return null;
        }
        if (element.isJsonArray()) {
            return element;
        }
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    return entry.getValue();
                }
            }
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                JsonElement found = findArray(entry.getValue());
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
