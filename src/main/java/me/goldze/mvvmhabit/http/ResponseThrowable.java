/*
 * Exception carrying a numeric code beside its message; code is public and final, read directly
 * rather than through a getter.
 */
package me.goldze.mvvmhabit.http;

/**
 * An error of a request, with one of the {@link ExceptionHandle.ERROR} codes (or the HTTP status)
 * and a readable message; the original error is the cause.
 */
public class ResponseThrowable extends Exception {
    public final int code;

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
    }
}
