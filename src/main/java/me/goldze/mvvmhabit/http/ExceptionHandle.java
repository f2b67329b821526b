/*
 * Turns any request error into a ResponseThrowable by testing its type in a fixed order, keeping
 * the original as the cause so its details stay reachable. Callers get one numeric code they can
 * switch on and a message, whatever the source of the failure.
 */
package me.goldze.mvvmhabit.http;

import android.net.ParseException;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * Sorts the errors of a request into a {@link ResponseThrowable}: HTTP errors keep their status
 * code, the others get an {@link ERROR} code.
 */
public class ExceptionHandle {

    public static ResponseThrowable handleException(Throwable e) {
        // An error that is already a ResponseThrowable passes through unchanged, so handling it
        // twice is harmless.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            // Example: a 404 answer gives code 404 and a message ending in (404); HTTP statuses
            // stay below the 1000-and-up ERROR range, so the two never collide.
            int code = ((HttpException) e).code();
            return new ResponseThrowable(e, code, "网络错误(" + code + ")");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            return new ResponseThrowable(e, ERROR.PARSE_ERROR, "解析错误");
        } else if (e instanceof ConnectException) {
            return new ResponseThrowable(e, ERROR.NETWORK_ERROR, "连接失败");
        } else if (e instanceof SSLException) {
            return new ResponseThrowable(e, ERROR.SSL_ERROR, "证书验证失败");
        } else if (e instanceof SocketTimeoutException) {
            return new ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof UnknownHostException) {
            return new ResponseThrowable(e, ERROR.TIMEOUT_ERROR, "主机地址未知");
        }
        // Anything not matched above lands here; a null message is appended as the text null.
        return new ResponseThrowable(e, ERROR.UNKNOWN, "未知错误: " + e.getMessage());
    }

    /**
     * Codes of the errors that are not HTTP statuses.
     */
    public static class ERROR {
        /** any other error */
        public static final int UNKNOWN = 1000;
        /** the answer could not be parsed */
        public static final int PARSE_ERROR = 1001;
        /** no connection */
        public static final int NETWORK_ERROR = 1002;
        /** certificate failure */
        public static final int SSL_ERROR = 1005;
        /** timeout or unknown host */
        public static final int TIMEOUT_ERROR = 1006;
    }
}
