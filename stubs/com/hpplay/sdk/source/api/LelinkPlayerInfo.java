// Stand-in for the com.hpplay LeLink SDK (not served by any registry): what to play on a receiver:
// a media type, a URL and, for local media, its path.
package com.hpplay.sdk.source.api;

public class LelinkPlayerInfo {

    private int type;
    private String url;
    private String localPath;

    public LelinkPlayerInfo() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
