// Stand-in for OkGo 2.x (com.lzy.net:okgo), which the Maven registry does not serve: GET with the params as query string.
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** T names the response type at the call site only. */
public class GetRequest<T> extends BaseRequest {

    public GetRequest(String url) {
        super(url);
    }

    /** A later value for the same key replaces the earlier one; a null value is not sent. */
    public GetRequest params(String key, String value, boolean... isReplace) {
        put(key, value);
        return this;
    }

    public GetRequest params(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value));
        return this;
    }

    public GetRequest params(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value));
        return this;
    }

    public GetRequest headers(String key, String value) {
        header(key, value);
        return this;
    }

    @Override
    Request.Builder newRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(builder.build()).get();
    }
}
