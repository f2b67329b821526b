/*
 * Stand-in for the app's own server api.service-a.example:8080 (not reachable here): the browser
 * API (/api/browser/v1/index/list, /api/browser/v1/conf/list) and the user/post API (/userInfo,
 * /dynamic). Seed data: data/api.service-a.example/_db/{index,conf,users,dynamics}.json; users and
 * posts sent to it are kept in memory and returned by the later GETs.
 */
package com.norteren.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class BrowserApi extends StandInServer.Api {

    /** Page size of /api/browser/v1/index/list when page_nu is given. */
    private static final int INDEX_PAGE_SIZE = 10;

    private List<JsonElement> users;
    private List<JsonElement> dynamics;

    BrowserApi(File folder) {
        super(folder);
    }

    @Override
    StandInServer.Response answer(StandInServer.Request request) throws IOException {
        String[] parts = request.path.replaceAll("^/+|/+$", "").split("/");
        if ("GET".equals(request.method)) {
            if ("/api/browser/v1/index/list".equals(request.path)) {
                return index(request);
            }
            if ("/api/browser/v1/conf/list".equals(request.path)) {
                return envelope(table("conf.json"));
            }
            if (parts.length == 4 && "userInfo".equals(parts[0])) {
                return usersPage(parts[1], parts[2], parts[3]);
            }
            if (parts.length == 2 && "userInfo".equals(parts[0])) {
                return user(parts[1]);
            }
            if (parts.length == 3 && "dynamic".equals(parts[0])) {
                return dynamicsPage(null, number(parts[1], 1), number(parts[2], 10));
            }
        } else if ("POST".equals(request.method)) {
            if ("/userInfo".equals(request.path)) {
                return saveUser(request.bodyObject());
            }
            if ("/dynamic".equals(request.path)) {
                return saveDynamic(request.bodyObject());
            }
            if ("/dynamic/getByUserIds".equals(request.path)) {
                List<String> userIds = new ArrayList<>();
                for (String value : request.params("userIds")) {
                    // A list may also come as one comma-separated field or as "[a, b]".
                    for (String id : value.replace("[", "").replace("]", "").split(",")) {
                        if (!id.trim().isEmpty()) {
                            userIds.add(id.trim());
                        }
                    }
                }
                return dynamicsPage(userIds, request.intParam("pageNum", 1), request.intParam("pageSize", 10));
            }
        }
        return null;
    }

    /** Entries of a category (cate) and level; level 0 or none means every level; page_nu pages by 10. */
    private StandInServer.Response index(StandInServer.Request request) throws IOException {
        String cate = request.param("cate");
        String level = request.param("level");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : table("index.json").getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject();
            if (cate != null && !cate.equals(string(entry, "cate"))) {
                continue;
            }
            if (level != null && !"0".equals(level) && !level.equals(string(entry, "level"))) {
                continue;
            }
            found.add(entry);
        }
        if (request.param("page_nu") != null) {
            return envelope(page(found, request.intParam("page_nu", 1), INDEX_PAGE_SIZE));
        }
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return envelope(all);
    }

    /** The browser API's envelope: BaseResponse (code, message, result). */
    private static StandInServer.Response envelope(JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("message", "success");
        body.add("result", result);
        return StandInServer.Response.json(body);
    }

    /** The user/post API's envelope: code, msg, data. */
    private static StandInServer.Response data(int code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        return StandInServer.Response.json(body);
    }

    private static JsonObject pageData(List<JsonElement> items, int pageNum, int pageSize) {
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", Math.max(pageNum, 1));
        data.addProperty("pageSize", pageSize);
        data.addProperty("total", items.size());
        data.addProperty("pages", pageSize <= 0 ? 0 : (items.size() + pageSize - 1) / pageSize);
        data.add("list", page(items, pageNum, pageSize));
        return data;
    }

    /** /userInfo/{type}/{pageNum}/{pageSize}: type 0 is everybody, another type the users of that type. */
    private synchronized StandInServer.Response usersPage(String type, String pageNum, String pageSize) throws IOException {
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : users()) {
            if ("0".equals(type) || type.equals(string(element.getAsJsonObject(), "type"))) {
                found.add(element);
            }
        }
        return data(200, "success", pageData(found, number(pageNum, 1), number(pageSize, 10)));
    }

    private synchronized StandInServer.Response user(String uid) throws IOException {
        for (JsonElement element : users()) {
            if (uid.equals(string(element.getAsJsonObject(), "uid"))) {
                return data(200, "success", element);
            }
        }
        return data(404, "用户不存在", null);
    }

    /** Stores a user (replacing the one with the same uid); a user without uid gets the next one. */
    private synchronized StandInServer.Response saveUser(JsonObject user) throws IOException {
        if (user == null) {
            return data(400, "请求内容不是JSON对象", null);
        }
        List<JsonElement> all = users();
        String uid = string(user, "uid");
        if (uid == null || uid.isEmpty()) {
            user.addProperty("uid", nextId(all, "uid"));
            uid = string(user, "uid");
        }
        for (int i = 0; i < all.size(); i++) {
            if (uid.equals(string(all.get(i).getAsJsonObject(), "uid"))) {
                JsonObject merged = new JsonObject();
                for (Map.Entry<String, JsonElement> field : all.get(i).getAsJsonObject().entrySet()) {
                    merged.add(field.getKey(), field.getValue());
                }
                for (Map.Entry<String, JsonElement> field : user.entrySet()) {
                    merged.add(field.getKey(), field.getValue());
                }
                all.set(i, merged);
                return data(200, "success", merged);
            }
        }
        all.add(user);
        return data(200, "success", user);
    }

    /** Posts, newest first; only those of the given user ids when ids are given. */
    private synchronized StandInServer.Response dynamicsPage(List<String> userIds, int pageNum, int pageSize) throws IOException {
        List<JsonElement> found = new ArrayList<>();
        List<JsonElement> all = dynamics();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject post = all.get(i).getAsJsonObject();
            if (userIds == null || userIds.contains(string(post, "userId"))) {
                found.add(post);
            }
        }
        return data(200, "success", pageData(found, pageNum, pageSize));
    }

    /** Stores a post with a new id and its time; the answer is the stored post. */
    private synchronized StandInServer.Response saveDynamic(JsonObject post) throws IOException {
        if (post == null) {
            return data(400, "请求内容不是JSON对象", null);
        }
        List<JsonElement> all = dynamics();
        post.addProperty("id", nextId(all, "id"));
        if (!post.has("createTime")) {
            post.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        }
        all.add(post);
        return StandInServer.Response.json(post);
    }

    private List<JsonElement> users() throws IOException {
        if (users == null) {
            users = list(table("users.json").getAsJsonArray());
        }
        return users;
    }

    private List<JsonElement> dynamics() throws IOException {
        if (dynamics == null) {
            dynamics = list(table("dynamics.json").getAsJsonArray());
        }
        return dynamics;
    }

    private static int nextId(List<JsonElement> items, String key) {
        int max = 0;
        for (JsonElement element : items) {
            max = Math.max(max, number(string(element.getAsJsonObject(), key), 0));
        }
        return max + 1;
    }

    private static int number(String text, int defaultValue) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
