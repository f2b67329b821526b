package com.norteren.phone.browser.data.entity;

/**
 * 运势 (jisuapi astro/fortune) of one sign.
 */
public class FortuneBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String astroname;
        private YearBean year;

        public String getAstroname() {
            return astroname;
        }

        public void setAstroname(String astroname) {
            this.astroname = astroname;
        }

        public YearBean getYear() {
            return year;
        }

        public void setYear(YearBean year) {
            this.year = year;
        }

        public static class YearBean {
            private String summary;

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }
        }
    }
}
