/*
 * Maps a play-link response: result is a list, and each entry names one link with its own pkId and
 * the resourceId of the catalogue entry it belongs to. Both levels are Serializable so the list
 * can be serialized as one object.
 */
package com.norteren.phone.browser.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 播放列表 of one catalogue entry (api/link/all/{id}): its play links.
 */
public class StreamBean implements Serializable {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        /**
         * Ids are kept as strings, as sent; no numeric parsing or check happens here.
         */
        private String pkId;
        private String resourceId;
        private String link;
        private String name;

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
