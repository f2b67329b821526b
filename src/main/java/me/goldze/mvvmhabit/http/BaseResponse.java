/*
 * Plain holder that a JSON converter fills by field name; code and result keep their defaults, 0
 * and null, when the answer lacks them.
 */
package me.goldze.mvvmhabit.http;

/**
 * Envelope of the app server's answers: a status code and the payload under "result".
 */
public class BaseResponse<T> {
    private int code;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
