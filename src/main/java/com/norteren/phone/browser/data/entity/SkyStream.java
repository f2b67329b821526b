/*
 * A serializable list of CellStream entries, each holding string ids, a link and a name that
 * default to empty.
 */
package com.norteren.phone.browser.data.entity;

import java.io.Serializable;
import java.util.List;

public class SkyStream implements Serializable {


    public List<CellStream> result;

    public static class CellStream implements Serializable {

        public String pkId="";
        public String resourceId="";
        public String link="";
        public String name="";
    }

}
