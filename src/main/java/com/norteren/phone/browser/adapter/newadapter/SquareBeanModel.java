package com.norteren.phone.browser.adapter.newadapter;

/**
 * One entry of the square lists (articles, radio stations, movies): name, author line,
 * description, cover picture URL and the link it opens.
 */
public class SquareBeanModel extends BaseModel {
    private String name;
    private String auth;
    private String desc;
    private String pic;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
