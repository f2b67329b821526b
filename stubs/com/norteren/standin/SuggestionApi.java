/*
 * Stand-in for Baidu's search-suggestion service suggestion.baidu.com/su (not reachable here):
 * /su?wd=WORDS&cb=CALLBACK answers CALLBACK({q:"WORDS",p:false,s:[...]}); in GBK, as the service
 * does. Suggestions: the lines of data/suggestion.baidu.com/_db/words.txt that start with the
 * words, then those that contain them, then the words followed by each line of _db/endings.txt.
 */
package com.norteren.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class SuggestionApi extends StandInServer.Api {

    private static final int MAX = 10;

    SuggestionApi(File folder) {
        super(folder);
    }

    @Override
    StandInServer.Response answer(StandInServer.Request request) throws IOException {
        if (!"/su".equals(request.path)) {
            return null;
        }
        String words = request.param("wd") == null ? "" : request.param("wd").trim();
        Set<String> found = new LinkedHashSet<>();
        if (!words.isEmpty()) {
            String lower = words.toLowerCase(Locale.ROOT);
            List<String> known = lines("words.txt");
            for (String line : known) {
                if (line.toLowerCase(Locale.ROOT).startsWith(lower)) {
                    found.add(line);
                }
            }
            for (String line : known) {
                if (line.toLowerCase(Locale.ROOT).contains(lower)) {
                    found.add(line);
                }
            }
            for (String ending : lines("endings.txt")) {
                found.add(words + ending);
            }
        }
        JsonArray s = new JsonArray();
        for (String suggestion : found) {
            if (s.size() == MAX) {
                break;
            }
            s.add(suggestion);
        }
        JsonObject result = new JsonObject();
        result.addProperty("q", words);
        result.addProperty("p", false);
        result.add("s", s);
        String callback = request.param("cb");
        // Gson writes the keys quoted ("q":...), whereas the service itself leaves them bare, as
        // in the format shown at the top of this file.
        String json = StandInServer.GSON.toJson(result);
        String body = callback == null || callback.isEmpty() ? json : callback + "(" + json + ");";
        return StandInServer.Response.text("text/javascript; charset=gbk", body, Charset.forName("GBK"));
    }

    private List<String> lines(String fileName) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(new File(new File(folder, "_db"), fileName).toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                lines.add(line.trim());
            }
        }
        return lines;
    }
}
