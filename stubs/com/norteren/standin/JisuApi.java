/*
 * Stand-in for the jisuapi.com data API (https://api.jisuapi.com, not reachable here):
 * /news/get?channel&start&num, /weather/query?city, /astro/all, /astro/fortune?astroid&date.
 * Every call needs a non-empty appkey (any value). Data: data/api.jisuapi.com/_db/
 * {news,weather,astro,fortune}.json. Answers are {"status":0,"msg":"ok","result":...}.
 */
package com.norteren.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class JisuApi extends StandInServer.Api {

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    JisuApi(File folder) {
        super(folder);
    }

    @Override
    StandInServer.Response answer(StandInServer.Request request) throws IOException {
        if (!"GET".equals(request.method) || request.path.startsWith("/astro/static/")) {
            return null;
        }
        String appkey = request.param("appkey");
        if (appkey == null || appkey.trim().isEmpty()) {
            return status(101, "APPKEY为空或不存在", null);
        }
        switch (request.path) {
            case "/news/get":
                return news(request.param("channel"), request.intParam("start", 0), request.intParam("num", 10));
            case "/weather/query":
                return weather(request.param("city"));
            case "/astro/all":
                return status(0, "ok", table("astro.json"));
            case "/astro/fortune":
                return fortune(request.param("astroid"), request.param("date"));
            default:
                return null;
        }
    }

    private static StandInServer.Response status(int status, String msg, JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        body.addProperty("msg", msg);
        body.add("result", result == null ? new JsonArray() : result);
        return StandInServer.Response.json(body);
    }

    /** num items of a channel from start on. */
    private StandInServer.Response news(String channel, int start, int num) throws IOException {
        JsonObject channels = table("news.json").getAsJsonObject();
        if (channel == null || !channels.has(channel)) {
            return status(201, "频道不存在", null);
        }
        JsonArray all = channels.getAsJsonArray(channel);
        JsonArray list = new JsonArray();
        // The items come from the fixed news.json table, so a channel gives the same list on every
        // call, unlike the live service, whose news changes over time.
        for (int i = Math.max(start, 0); i < all.size() && list.size() < Math.min(Math.max(num, 0), 40); i++) {
            list.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("channel", channel);
        result.addProperty("num", list.size());
        result.add("list", list);
        return status(0, "ok", result);
    }

    /** The weather of a city ("杭州" and "杭州市" both match), dated today. */
    private StandInServer.Response weather(String city) throws IOException {
        if (city == null || city.trim().isEmpty()) {
            return status(201, "城市和城市ID和经纬度和IP和location_id都为空", null);
        }
        String wanted = city.trim().replaceAll("市$", "");
        for (JsonElement element : table("weather.json").getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            // The entry is canned data from weather.json; only date, week and updatetime are set
            // to the current time, whereas the real service reports the city's actual current
            // weather.
            if (wanted.equals(string(entry, "city").replaceAll("市$", ""))) {
                Date now = new Date();
                entry.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(now));
                entry.addProperty("week", WEEK[Integer.parseInt(new SimpleDateFormat("u", Locale.ROOT).format(now)) % 7]);
                entry.addProperty("updatetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
                return status(0, "ok", entry);
            }
        }
        return status(202, "城市不存在", null);
    }

    /** The fortune of one sign for a date (today when none is given). */
    private StandInServer.Response fortune(String astroid, String date) throws IOException {
        if (astroid == null) {
            return status(201, "星座ID为空", null);
        }
        if (date == null || date.isEmpty()) {
            date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        }
        for (JsonElement element : table("fortune.json").getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            // The same stored fortune is returned for every date, with only the date fields of
            // today and year rewritten; the real service gives each date its own fortune.
            if (astroid.trim().equals(string(entry, "astroid"))) {
                entry.getAsJsonObject("today").addProperty("date", date);
                entry.getAsJsonObject("year").addProperty("date", date.length() >= 4 ? date.substring(0, 4) : date);
                return status(0, "ok", entry);
            }
        }
        return status(202, "星座不存在", null);
    }
}
