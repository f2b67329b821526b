package com.norteren.phone.browser.data.entity;

import java.util.List;

/**
 * One page of dynamic posts (dynamic/...); total counts all pages.
 */
public class DynamicDataBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        private List<SingleDynamicBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<SingleDynamicBean> getList() {
            return list;
        }

        public void setList(List<SingleDynamicBean> list) {
            this.list = list;
        }
    }
}
