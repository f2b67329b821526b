/*
 * Maps one page of users: data.list holds the profiles on this page as NormalSexDataBean, and
 * data.total the count over all pages.
 */
package com.norteren.phone.browser.data.entity;

import java.util.List;

/**
 * One page of users (userInfo/{type}/{page}/{size}); total counts all pages.
 */
public class UserBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * With a page size of 20, a total of 45 means three pages, the last holding 5 users.
         */
        private int total;
        private List<NormalSexDataBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<NormalSexDataBean> getList() {
            return list;
        }

        public void setList(List<NormalSexDataBean> list) {
            this.list = list;
        }
    }
}
