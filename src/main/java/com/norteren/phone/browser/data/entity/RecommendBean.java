/*
 * Maps the recommendation response into three nested levels: data is a list of titled groups, each
 * group lists its videos, and each video gives a name, an image and a play url. Every nested class
 * is Serializable too, which the whole tree needs to be serialized as one object.
 */
package com.norteren.phone.browser.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 影视推荐 (fast_movie.json / fast_book.json): titled groups of videos.
 */
public class RecommendBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String title;
        private List<VideosBean> videos;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<VideosBean> getVideos() {
            return videos;
        }

        public void setVideos(List<VideosBean> videos) {
            this.videos = videos;
        }

        public static class VideosBean implements Serializable {
            private String name;
            /**
             * Field names keep the underscores of the JSON keys, so renaming them would stop a
             * name-based parser from filling them.
             */
            private String h_img;
            private String play_url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getH_img() {
                return h_img;
            }

            public void setH_img(String h_img) {
                this.h_img = h_img;
            }

            public String getPlay_url() {
                return play_url;
            }

            public void setPlay_url(String play_url) {
                this.play_url = play_url;
            }
        }
    }
}
