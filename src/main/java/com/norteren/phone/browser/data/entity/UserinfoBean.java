/*
 * Holds a profile as plain fields that greenDAO maps to table columns, with a full constructor and
 * a no-argument one; NormalSexDataBean extends it to add a key for the collect table. No method
 * validates or converts a field, so ranges and formats come only from the data that fills them.
 * Being Serializable, an instance and its subclass can be serialized with all fields, the String
 * fields included.
 */
package com.norteren.phone.browser.data.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * A user profile row (table without key).
 */
@Entity
public class UserinfoBean implements Serializable {

    private int uid;
    private String nickname;
    private String appface;
    private String intro;
    /**
     * sex, age, type and the other int fields default to 0 when absent, so a real 0 cannot be told
     * apart from a missing value.
     */
    private int sex;
    private int age;
    /**
     * Stays a string; no date parsing happens here, so whatever format the data uses passes
     * through unchanged.
     */
    private String birthday;
    private String starname;
    private int type;
    private String tag;
    private String trade;
    private String extra;
    private String thumbnail;
    /**
     * A single string holding a bracketed list; turning "[a,b]" into two entries means stripping
     * the brackets and splitting on the comma, which no method here does.
     */
    private String photo;
    /**
     * A long, unlike the int fields, so a large distance does not overflow; the unit is not fixed
     * by this class.
     */
    private long distance;
    /**
     * isLive, isVerfy, myVerfy and isFriend are ints rather than booleans, so any value, not just
     * 0 and 1, is kept as given.
     */
    private int isLive;
    private int isVerfy;
    /**
     * verfyVideo and skills use the same bracketed-list string form as photo.
     */
    private String verfyVideo;
    private int price;
    private String skills;
    private String location;
    private int myVerfy;
    private int isFriend;
    private int jump;
    private String extraA;
    private String extraB;

    /**
     * Sets every field from its argument in declaration order; with many neighbouring Strings and
     * ints, swapping two arguments of one type compiles silently, so callers such as the
     * NormalSexDataBean constructor must keep this order.
     */
    public UserinfoBean(int uid, String nickname, String appface, String intro, int sex, int age,
            String birthday, String starname, int type, String tag, String trade, String extra,
            String thumbnail, String photo, long distance, int isLive, int isVerfy,
            String verfyVideo, int price, String skills, String location, int myVerfy, int isFriend,
            int jump, String extraA, String extraB) {
        this.uid = uid;
        this.nickname = nickname;
        this.appface = appface;
        this.intro = intro;
        this.sex = sex;
        this.age = age;
        this.birthday = birthday;
        this.starname = starname;
        this.type = type;
        this.tag = tag;
        this.trade = trade;
        this.extra = extra;
        this.thumbnail = thumbnail;
        this.photo = photo;
        this.distance = distance;
        this.isLive = isLive;
        this.isVerfy = isVerfy;
        this.verfyVideo = verfyVideo;
        this.price = price;
        this.skills = skills;
        this.location = location;
        this.myVerfy = myVerfy;
        this.isFriend = isFriend;
        this.jump = jump;
        this.extraA = extraA;
        this.extraB = extraB;
    }

    /**
     * Leaves every field at its default, null for Strings and 0 for numbers, so a parser or
     * greenDAO can fill the fields through setters afterwards.
     */
    public UserinfoBean() {
    }

    public int getUid() {
        return this.uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAppface() {
        return this.appface;
    }

    public void setAppface(String appface) {
        this.appface = appface;
    }

    public String getIntro() {
        return this.intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getStarname() {
        return this.starname;
    }

    public void setStarname(String starname) {
        this.starname = starname;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTrade() {
        return this.trade;
    }

    public void setTrade(String trade) {
        this.trade = trade;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public long getDistance() {
        return this.distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public int getIsLive() {
        return this.isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

    public int getIsVerfy() {
        return this.isVerfy;
    }

    public void setIsVerfy(int isVerfy) {
        this.isVerfy = isVerfy;
    }

    public String getVerfyVideo() {
        return this.verfyVideo;
    }

    public void setVerfyVideo(String verfyVideo) {
        this.verfyVideo = verfyVideo;
    }

    public int getPrice() {
        return this.price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getSkills() {
        return this.skills;
    }

    public void setSkills(String skills) {
        this.skills = skills;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getMyVerfy() {
        return this.myVerfy;
    }

    public void setMyVerfy(int myVerfy) {
        this.myVerfy = myVerfy;
    }

    public int getIsFriend() {
        return this.isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public int getJump() {
        return this.jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public String getExtraA() {
        return this.extraA;
    }

    public void setExtraA(String extraA) {
        this.extraA = extraA;
    }

    public String getExtraB() {
        return this.extraB;
    }

    public void setExtraB(String extraB) {
        this.extraB = extraB;
    }
}
