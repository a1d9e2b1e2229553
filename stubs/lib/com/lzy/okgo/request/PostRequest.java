// Stand-in for OkGo 2.x (com.lzy.net:okgo), which the Maven registry does not serve: POST with the params as a form.
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/** T names the response type at the call site only. The body is application/x-www-form-urlencoded. */
public class PostRequest<T> extends BaseRequest {

    public PostRequest(String url) {
        super(url);
    }

    /** A later value for the same key replaces the earlier one; a null value is not sent. */
    public PostRequest params(String key, String value, boolean... isReplace) {
        put(key, value);
        return this;
    }

    public PostRequest params(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value));
        return this;
    }

    public PostRequest params(String key, double value, boolean... isReplace) {
        put(key, String.valueOf(value));
        return this;
    }

    public PostRequest headers(String key, String value) {
        header(key, value);
        return this;
    }

    @Override
    Request.Builder newRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
