/*
 * OkGo callback base that turns the whole response body into an instance of clazz with Gson;
 * subclasses handle the result.
 */
package com.selsavia.www.utils;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;

/**
 * 把响应体按 Gson 解析成 clazz，不检查 code（调用方自己判断）
 */
public abstract class BeanCallback<T> extends AbsCallback<T> {

    private final Class<T> clazz;

    public BeanCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        // string() reads the body stream, so the body cannot be read again after this.
        return new Gson().fromJson(response.body().string(), clazz);
    }
}
