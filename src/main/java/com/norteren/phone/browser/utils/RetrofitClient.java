/*
 * Holds a single lazily created Retrofit, built once on an OkHttpClient with fixed timeouts, and
 * hands out service implementations from it. getInstance is the only way in, so every create call
 * shares the same HTTP client, converter and call adapter.
 */
package com.norteren.phone.browser.utils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit of the app. Relative paths of ApiService (/api/browser/v1/...) go to BASE_URL;
 * the methods with a full url or @Url reach their own hosts. Answers are parsed with Gson and
 * come back as RxJava2 Observables.
 */
public class RetrofitClient {
    /**
     * 服务端根路径
     */
    public static final String BASE_URL = "http://api.service-a.example:8080/";
    /**
     * In seconds, applied alike to connect, read and write.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * Retrofit.
     */
    private static volatile RetrofitClient INSTANCE;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static RetrofitClient getInstance() {
        // Double-checked locking. The unlocked test skips the lock once the client is built, and
        // the second test inside the lock keeps two racing threads from building two clients.
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 创建api接口的实现
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
