/*
 * Maps a news response onto nested beans: result holds list, and each ListBean carries a headline
 * title and the weburl to open it, so a caller reads getResult().getList() and walks the items in
 * order.
 */
package com.norteren.phone.browser.data.entity;

import java.util.List;

/**
 * 头条 (jisuapi news/get): one channel of news.
 */
public class NewsBean {
    /**
     * Null until set; nothing here fills it, so getResult() can return null and a caller must
     * check it before calling getList().
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String title;
            private String weburl;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getWeburl() {
                return weburl;
            }

            public void setWeburl(String weburl) {
                this.weburl = weburl;
            }
        }
    }
}
