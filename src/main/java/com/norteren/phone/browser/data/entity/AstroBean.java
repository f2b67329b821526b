package com.norteren.phone.browser.data.entity;

import java.util.List;

/**
 * 星座列表 (jisuapi astro/all): one entry per sign.
 */
public class AstroBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private int astroid;
        private String pic;

        public int getAstroid() {
            return astroid;
        }

        public void setAstroid(int astroid) {
            this.astroid = astroid;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }
}
