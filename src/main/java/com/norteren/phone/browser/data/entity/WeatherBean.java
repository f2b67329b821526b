/*
 * Maps a weather response: result carries the current temperature and a weather description for
 * the city.
 */
package com.norteren.phone.browser.data.entity;

/**
 * 天气 (jisuapi weather/query) of one city.
 */
public class WeatherBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * temp is a string, so it must be parsed before any arithmetic; it stays null until set.
         */
        private String temp;
        private String weather;

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }
    }
}
