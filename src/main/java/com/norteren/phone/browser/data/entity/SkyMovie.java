/*
 * A serializable list of CellMovie entries. Each entry's string fields default to empty, except
 * coverImg, which starts with a fixed placeholder image URL.
 */
package com.norteren.phone.browser.data.entity;

import java.io.Serializable;
import java.util.List;

public class SkyMovie implements Serializable {

    /**
     * This starts as null rather than an empty list, so callers must check it before iterating.
     */
    public List<CellMovie> content=null;

    public static class CellMovie implements Serializable{
        public String pkId = "";
        public String name = "";
        public String coverImg = "http://api.mediahost.example/movie_static/1.jpg";
        public String categoryId = "";
        public String abstr = "";
        public String score = "";
        public String url = "";
    }
}
