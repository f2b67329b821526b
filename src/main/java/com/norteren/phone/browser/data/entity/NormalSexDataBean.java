/*
 * Extends the stored profile with the greenDAO key collectId, so one class serves both network
 * parsing and the collect table; the long constructor passes every profile field to UserinfoBean
 * in the same order and then sets the key.
 */
package com.norteren.phone.browser.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A user profile as the server sends it (userInfo / index list) and as kept in the collect table
 * (collectId is its row there): the profile fields of UserinfoBean plus that key. photo, skills
 * and verfyVideo hold bracketed lists such as "[a,b]". hasVideo is not stored.
 */
@Entity
public class NormalSexDataBean extends UserinfoBean {

    /**
     * Null before insert; with autoincrement greenDAO assigns the next row id on insert and writes
     * it back into this field.
     */
    @Id(autoincrement = true)
    private Long collectId;

    @Transient
    private boolean hasVideo;

    /**
     * Argument order must match the super call exactly, since many neighbours share a type and a
     * swapped pair would still compile.
     */
    public NormalSexDataBean(Long collectId, int uid, String nickname, String appface, String intro,
            int sex, int age, String birthday, String starname, int type, String tag, String trade,
            String extra, String thumbnail, String photo, long distance, int isLive, int isVerfy,
            String verfyVideo, int price, String skills, String location, int myVerfy, int isFriend,
            int jump, String extraA, String extraB) {
        super(uid, nickname, appface, intro, sex, age, birthday, starname, type, tag, trade, extra,
                thumbnail, photo, distance, isLive, isVerfy, verfyVideo, price, skills, location,
                myVerfy, isFriend, jump, extraA, extraB);
        this.collectId = collectId;
    }

    public NormalSexDataBean() {
    }

    public Long getCollectId() {
        return this.collectId;
    }

    public void setCollectId(Long collectId) {
        this.collectId = collectId;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }
}
