/*
 * Stand-in for the live-stream relay live.streamsrc.example:8888 (not reachable here):
 * /getLive?url=SCHEME://CHANNEL answers {"code":200,"url":"<playlist of CHANNEL>"} when
 * data/live.streamsrc.example/live/CHANNEL.m3u8 exists (served from there), else code 404.
 */
package com.norteren.standin;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;

final class LiveRelayApi extends StandInServer.Api {

    LiveRelayApi(File folder) {
        super(folder);
    }

    @Override
    StandInServer.Response answer(StandInServer.Request request) throws IOException {
        if (!"/getLive".equals(request.path)) {
            return null;
        }
        String url = request.param("url");
        String channel = url == null ? "" : url.substring(url.indexOf("://") + 1).replaceAll("^/+", "");
        JsonObject body = new JsonObject();
        if (channel.isEmpty() || !channel.matches("[A-Za-z0-9_-]+") || !new File(folder, "live/" + channel + ".m3u8").isFile()) {
            body.addProperty("code", 404);
            body.addProperty("msg", "channel not found: " + url);
            return StandInServer.Response.json(body);
        }
        body.addProperty("code", 200);
        body.addProperty("url", "http://" + request.host + "/live/" + channel + ".m3u8");
        return StandInServer.Response.json(body);
    }
}
