// Stand-in for OkGo 2.x (com.lzy.net:okgo), which the Maven registry does not serve: what GET and POST share.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

abstract class BaseRequest {

    final String url;
    final Map<String, String> params = new LinkedHashMap<>();
    private final Headers.Builder headers = new Headers.Builder();

    BaseRequest(String url) {
        this.url = url;
    }

    void put(String key, String value) {
        if (value != null) params.put(key, value);
    }

    void header(String key, String value) {
        headers.set(key, value);
    }

    abstract Request.Builder newRequest();

    /** Sends the request on OkHttp's threads; the callback's onSuccess or onError then runs on the main thread. */
    public <T> void execute(AbsCallback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = newRequest().headers(headers.build()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Any status outside 200–299 goes to onError in this stub, unlike OkGo 2.x,
                    // which fails only on 404 or codes of 500 and above and passes other codes on
                    // to convertSuccess.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " " + url);
                    T t = callback.convertSuccess(response);
                    main.post(() -> callback.onSuccess(t, call, response));
                } catch (Exception e) {
                    main.post(() -> callback.onError(call, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
