/*
 * Stand-in for the video catalogue API catalog.service-b.example (not reachable here):
 * /api/category/all, /api/resource/page?page&size&categoryId and /api/link/all/{resourceId}.
 * Data: data/catalog.service-b.example/_db/{categories,resources,links}.json.
 */
package com.norteren.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class CatalogApi extends StandInServer.Api {

    CatalogApi(File folder) {
        super(folder);
    }

    @Override
    StandInServer.Response answer(StandInServer.Request request) throws IOException {
        if (!"GET".equals(request.method)) {
            return null;
        }
        if ("/api/category/all".equals(request.path)) {
            return result(table("categories.json"));
        }
        if ("/api/resource/page".equals(request.path)) {
            // page counts from 1; size 10 when not given; every category when categoryId is empty
            String categoryId = request.param("categoryId");
            int page = request.intParam("page", 1);
            int size = request.intParam("size", 10);
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement element : table("resources.json").getAsJsonArray()) {
                if (categoryId == null || categoryId.isEmpty() || categoryId.equals(string(element.getAsJsonObject(), "categoryId"))) {
                    found.add(element);
                }
            }
            JsonObject pageObject = new JsonObject();
            pageObject.add("content", page(found, page, size));
            pageObject.addProperty("number", Math.max(page, 1));
            pageObject.addProperty("size", size);
            pageObject.addProperty("totalElements", found.size());
            pageObject.addProperty("totalPages", size <= 0 ? 0 : (found.size() + size - 1) / size);
            return result(pageObject);
        }
        if (request.path.startsWith("/api/link/all/")) {
            String resourceId = request.path.substring("/api/link/all/".length());
            JsonArray links = new JsonArray();
            for (JsonElement element : table("links.json").getAsJsonArray()) {
                if (resourceId.equals(string(element.getAsJsonObject(), "resourceId"))) {
                    links.add(element);
                }
            }
            return result(links);
        }
        return null;
    }

    private static StandInServer.Response result(JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("message", "success");
        body.add("result", result);
        return StandInServer.Response.json(body);
    }
}
