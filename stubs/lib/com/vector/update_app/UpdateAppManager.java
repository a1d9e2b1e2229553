// Stand-in for update_app (com.qianwen:update-app, not served by the Maven registry): the update check and its dialog.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks the update URL through the HttpManager, and for a new version shows an AlertDialog whose 升级 button
 * downloads the APK and opens the installer.
 */
public class UpdateAppManager {
    private final Builder builder;
    private UpdateAppBean bean;

    private UpdateAppManager(Builder builder) {
        this.builder = builder;
    }

    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        HttpManager.Callback answer = new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                bean = callback.parseJson(result);
                if (bean != null && "Yes".equals(bean.update)) {
                    callback.hasNewApp(bean, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        };
        if (builder.post) {
            builder.httpManager.asyncPost(builder.updateUrl, builder.params, answer);
        } else {
            builder.httpManager.asyncGet(builder.updateUrl, builder.params, answer);
        }
    }

    /** The update dialog: the new version and its log, and 升级. */
    public void showDialogFragment() {
        final Activity activity = builder.activity;
        // This shows a plain AlertDialog, whereas the library shows its own dialog fragment with
        // download progress. Here onProgress and onBefore below are empty, so the only sign of the
        // download is the installer opening or a failure toast.
        new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + bean.newVersion + "版本？")
                .setMessage(bean.updateLog)
                .setCancelable(!bean.constraint)
                .setPositiveButton("升级", (dialog, which) -> builder.httpManager.download(bean.apkFileUrl,
                        activity.getCacheDir().getPath(), "update_" + bean.newVersion + ".apk", new HttpManager.FileCallback() {
                            @Override
                            public void onProgress(float progress, long total) {
                            }

                            @Override
                            public void onBefore() {
                            }

                            @Override
                            public void onResponse(File file) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW)
                                        .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }

                            @Override
                            public void onError(String error) {
                                Toast.makeText(activity, "下载失败：" + error, Toast.LENGTH_SHORT).show();
                            }
                        }))
                .show();
    }

    public static class Builder {
        private Activity activity;
        private HttpManager httpManager;
        private String updateUrl;
        private boolean post;
        private Map<String, String> params = new HashMap<>();

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setPost(boolean post) {
            this.post = post;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        /** No download notification is shown here anyway. */
        public Builder dismissNotificationProgress() {
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
