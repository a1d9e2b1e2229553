// Stand-in for OkGo 2.x (com.lzy.net:okgo), which the Maven registry does not serve; real HTTP through okhttp3.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkGo {

    private static OkGo sInstance = new OkGo();

    private final OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
    private OkHttpClient mClient;
    private int mRetryCount;

    private OkGo() {
        // Retries a request that failed at the network level, as many times as setRetryCount says.
        mBuilder.addInterceptor(chain -> {
            for (int i = 0; ; i++) {
                try {
                    return chain.proceed(chain.request());
                } catch (IOException e) {
                    if (i >= mRetryCount) throw e;
                }
            }
        });
    }

    public static void init(Application app) {
        // The app argument is ignored. A fresh instance replaces the old one, so timeouts, retries
        // and logging set on getInstance() before init() are lost; OkGo's own init() only keeps
        // the Application.
        sInstance = new OkGo();
    }

    public static OkGo getInstance() {
        return sInstance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Logs each request and its response code to the java.util.logging logger {@code tag} at {@code level}. */
    public OkGo debug(String tag, Level level, boolean isLogException) {
        Logger logger = Logger.getLogger(tag);
        mBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            logger.log(level, request.method() + " " + request.url());
            try {
                Response response = chain.proceed(request);
                logger.log(level, response.code() + " " + request.url());
                return response;
            } catch (IOException e) {
                if (isLogException) logger.log(level, request.url().toString(), e);
                throw e;
            }
        });
        mClient = null;
        return this;
    }

    public OkGo setConnectTimeout(long connectTimeout) {
        mBuilder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        mClient = null;
        return this;
    }

    public OkGo setRetryCount(int retryCount) {
        mRetryCount = retryCount;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (mClient == null) mClient = mBuilder.build();
        return mClient;
    }
}
