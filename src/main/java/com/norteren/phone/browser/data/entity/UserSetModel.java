/*
 * Holds one name string, which its only constructor assigns.
 */
package com.norteren.phone.browser.data.entity;

import java.io.Serializable;

/**
 * 用户设置界面数据实体类
 */

public class UserSetModel implements Serializable {
    public String  name;

    public UserSetModel(String name){
        this.name=name;
    }
}
