/*
 * Adapts the update library's HttpManager onto OkGo: GET and POST copy every entry of params onto
 * the request and share one StringCallback adapter, while download reports start, progress, the
 * finished file and errors to the library's FileCallback.
 */
package com.selsavia.www.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.vector.update_app.HttpManager;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 应用更新的网络请求（用 OkGo）
 */
public class UpdateAppHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, Callback callBack) {
        GetRequest request = OkGo.get(url);
        // Each map entry becomes a request parameter; an empty map sends the bare url.
        for (Map.Entry<String, String> e : params.entrySet()) {
            request.params(e.getKey(), e.getValue());
        }
        request.execute(toStringCallback(callBack));
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, Callback callBack) {
        PostRequest request = OkGo.post(url);
        for (Map.Entry<String, String> e : params.entrySet()) {
            request.params(e.getKey(), e.getValue());
        }
        request.execute(toStringCallback(callBack));
    }

    /**
     * OkGo 的 FileCallback 把文件存在它自己的下载目录里，不用 path
     */
    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // onBefore fires before the request is queued, so the caller can show its progress UI
        // first.
        callback.onBefore();
        OkGo.get(url).execute(new com.lzy.okgo.callback.FileCallback(fileName) {
            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                // OkGo's progress value is forwarded unchanged together with totalSize.
                callback.onProgress(progress, totalSize);
            }

            @Override
            public void onSuccess(File file, Call call, Response response) {
                callback.onResponse(file);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * Shared by asyncGet and asyncPost: a successful body goes to onResponse as text, and a
     * failure passes only the exception message to onError.
     */
    private static StringCallback toStringCallback(final Callback callBack) {
        return new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                callBack.onResponse(s);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                callBack.onError(e.getMessage());
            }
        };
    }
}
