/*
 * Maps a response's errCode and msg fields onto a status object. isStatusNormal accepts code 0 or
 * 200, and isTokenInvalid matches code 6.
 */
package com.norteren.phone.browser.data.entity;

import com.google.gson.annotations.SerializedName;

public class HttpStatus {

    @SerializedName("errCode")
    public Integer errorcode;

    @SerializedName("msg")
    public String msg;

    public Integer getErrCode() {
        return errorcode;
    }

    public void setErrorCode(Integer status) {
        this.errorcode = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isStatusNormal() {
        // Calling equals on a boxed constant means a null errorcode (an absent field) returns
        // false instead of throwing on unboxing.
        return Integer.valueOf(STATUS_CODE.CODE_SUCCESS).equals(errorcode)||Integer.valueOf(STATUS_CODE.CODE_SUCCESS_1).equals(errorcode);
    }

    public boolean isTokenInvalid() {
        return Integer.valueOf(STATUS_CODE.CODE_BAD_TOKEN).equals(errorcode);
    }

    public interface STATUS_CODE {
        int CODE_SUCCESS = 0;
        int CODE_SUCCESS_1 = 200;
        int CODE_BAD_TOKEN = 6;
    }
}
