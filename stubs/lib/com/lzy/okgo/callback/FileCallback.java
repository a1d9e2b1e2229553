// Stand-in for OkGo 2.x (com.lzy.net:okgo), which the Maven registry does not serve: saves the body to a file.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

/** Saves the response body as {@code <external storage>/download/<destFileName>}. */
public abstract class FileCallback extends AbsCallback<File> {

    private final String mDestFileName;

    public FileCallback(String destFileName) {
        mDestFileName = destFileName;
    }

    /** Called on the main thread while the body is written; progress runs from 0 to 1. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    @Override
    public File convertSuccess(Response response) throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "download");
        dir.mkdirs();
        File file = new File(dir, mDestFileName);
        Handler main = new Handler(Looper.getMainLooper());
        ResponseBody body = response.body();
        long total = body.contentLength();
        long start = SystemClock.elapsedRealtime();
        long lastReport = start;
        long current = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                current += n;
                long now = SystemClock.elapsedRealtime();
                if (now - lastReport >= 200) {
                    lastReport = now;
                    report(main, current, total, now - start);
                }
            }
        }
        report(main, current, current, SystemClock.elapsedRealtime() - start);
        return file;
    }

    private void report(Handler main, long current, long total, long millis) {
        long speed = current * 1000 / Math.max(1, millis);
        main.post(() -> downloadProgress(current, total, total > 0 ? (float) current / total : 0, speed));
    }
}
