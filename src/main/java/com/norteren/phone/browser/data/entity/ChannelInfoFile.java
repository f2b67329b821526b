/*
 * A serializable record of a channel's name, URL and number. Its toString prints all three fields
 * on one line, with name and url in quotes.
 */
package com.norteren.phone.browser.data.entity;

import java.io.Serializable;

public class ChannelInfoFile implements Serializable {

    public String name;
    public String url;
    public int num;


    @Override
    public String toString() {
        return "ChannelInfoFile{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", num=" + num +
                '}';
    }
}
