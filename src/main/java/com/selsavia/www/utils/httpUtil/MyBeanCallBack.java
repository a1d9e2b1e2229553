/*
 * OkGo callback that reads code and msg from the JSON envelope, parses the full body into clazz
 * only when code is 200, and routes each outcome to onSuccess(T) or the no-argument onError.
 */
package com.selsavia.www.utils.httpUtil;

import android.app.Activity;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 接口回调：code 为 200 时把整个响应体按 Gson 解析成 clazz 交给 onSuccess(T)；
 * 其他 code 提示 msg，网络错误提示网络异常，两者随后都调用 onError()
 */
public abstract class MyBeanCallBack<T> extends AbsCallback<T> {

    private final Class<T> clazz;
    private final Activity activity;
    /**
     * code and msg are written by convertSuccess and read later in onSuccess, so each request
     * needs its own callback instance.
     */
    private int code;
    private String msg;

    public MyBeanCallBack(Class<T> clazz, Activity activity) {
        this.clazz = clazz;
        this.activity = activity;
    }

    public abstract void onSuccess(T bean);

    /**
     * 请求失败时调用（已提示过），子类按需覆盖
     */
    public void onError() {
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        String body = response.body().string();
        JsonObject json = new JsonParser().parse(body).getAsJsonObject();
        // A body that is not a JSON object or has no code throws here, and no bean is parsed.
        code = json.get("code").getAsInt();
        JsonElement m = json.get("msg");
        // A missing or JSON-null msg becomes "", so the toast never receives null text.
        msg = m == null || m.isJsonNull() ? "" : m.getAsString();
        // 失败时 data 的结构可能不同，不解析
        return code == 200 ? new Gson().fromJson(body, clazz) : null;
    }

    @Override
    public void onSuccess(T t, Call call, Response response) {
        if (code == 200) {
            onSuccess(t);
        } else {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            onError();
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        onError();
    }
}
