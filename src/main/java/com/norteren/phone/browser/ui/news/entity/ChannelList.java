package com.norteren.phone.browser.ui.news.entity;

import java.util.List;

/**
 * News channels (assets channel.json): {"channel":[{"code":"toutiao","name":"头条"}, ...]}. The
 * code names the channel's feed, the name is the tab title.
 */
public class ChannelList {

    public List<ChannelBean> channel;

    public static class ChannelBean {
        public String code;
        public String name;
    }
}
