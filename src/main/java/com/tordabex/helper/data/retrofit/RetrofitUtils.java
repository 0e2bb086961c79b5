/*
 * Builds a Retrofit for a given base URL that parses bodies with Gson, adapts calls to RxJava 1
 * and posts enqueue callbacks to the main thread. Every instance shares one lazily created
 * OkHttpClient with a 15-second connect timeout and a 30-second read timeout.
 */
package com.tordabex.helper.data.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 的统一创建：Gson 解析，RxJava 1 适配
 */
public abstract class RetrofitUtils {

    private static OkHttpClient okHttpClient;

    /**
     * Call.enqueue 的回调在主线程执行，和 Retrofit 在 Android 上的默认做法一样
     * （Retrofit 只在 Dalvik 上才这样做，Robolectric 宿主不是 Dalvik）
     */
    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            // A fresh Handler on the main looper is made for each command, so the callback runs on
            // a later main-thread turn, never inline on the network thread.
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    protected static Retrofit getRetrofit(String baseUrl) {
        // The client is built on the first call and reused afterwards. A new Retrofit object is
        // still built on every call.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(MAIN_THREAD)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
