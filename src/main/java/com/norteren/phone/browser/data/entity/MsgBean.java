package com.norteren.phone.browser.data.entity;

import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MsgBean {
    // Fields

    @Id(autoincrement = true)
    private Long id;
    @SerializedName("PushTime")
    public String PushTime;
    @SerializedName("Content")
    public String Content;
    @SerializedName("Name")
    public String Name;
    @SerializedName("IsRead")
    public boolean IsRead;
    @SerializedName("IsDelete")
    public boolean IsDelete;
    @SerializedName("JumpType")
    public int JumpType;

    // Constructors

    @Generated(hash = 533006756)
    public MsgBean(String PushTime, String Content, String Name, boolean IsRead,
            boolean IsDelete, int JumpType, Long id) {
        this.PushTime = PushTime;
        this.Content = Content;
        this.Name = Name;
        this.IsRead = IsRead;
        this.IsDelete = IsDelete;
        this.JumpType = JumpType;
        this.id = id;
    }

    @Generated(hash = 876547979)
    public MsgBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPushTime() {
        return this.PushTime;
    }

    public void setPushTime(String PushTime) {
        this.PushTime = PushTime;
    }

    public String getContent() {
        return this.Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public String getName() {
        return this.Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public boolean getIsRead() {
        return this.IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }

    public boolean getIsDelete() {
        return this.IsDelete;
    }

    public void setIsDelete(boolean IsDelete) {
        this.IsDelete = IsDelete;
    }

    public int getJumpType() {
        return this.JumpType;
    }

    public void setJumpType(int JumpType) {
        this.JumpType = JumpType;
    }

}
