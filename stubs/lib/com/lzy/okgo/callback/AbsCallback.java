// Stand-in for OkGo 2.x (com.lzy.net:okgo), which the Maven registry does not serve: the callback base class.
package com.lzy.okgo.callback;

import okhttp3.Call;
import okhttp3.Response;

/** convertSuccess runs on OkHttp's thread; onSuccess / onError are delivered on the main thread. */
public abstract class AbsCallback<T> {

    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** response is null when no response arrived. */
    public void onError(Call call, Response response, Exception e) {
    }
}
