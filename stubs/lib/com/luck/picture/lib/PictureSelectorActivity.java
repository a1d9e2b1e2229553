// Stand-in for PictureSelector 2.2.x's gallery (not served by the Maven registry): the user's choice comes from a setting.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The chosen files are the image files named by the system property stub.picture.paths (comma-separated absolute
 * paths); none gives RESULT_CANCELED.
 */
public class PictureSelectorActivity extends Activity {
    static final String MAX = "max", CROP = "crop", RATIO_X = "ratio_x", RATIO_Y = "ratio_y";
    static final String PATHS = "paths", CUT_PATHS = "cut_paths";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(MAX, 9);
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<String> cutPaths = new ArrayList<>();
        for (String path : System.getProperty("stub.picture.paths", "").split(",")) {
            path = path.trim();
            if (path.isEmpty() || paths.size() == max) continue;
            paths.add(path);
            cutPaths.add(getIntent().getBooleanExtra(CROP, false) ? crop(path, paths.size()) : null);
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PATHS, paths).putStringArrayListExtra(CUT_PATHS, cutPaths));
        }
        finish();
    }

    /** The largest centred part of the image with the requested aspect ratio, as a JPEG in the cache dir. */
    private String crop(String path, int n) {
        Bitmap image = BitmapFactory.decodeFile(path);
        int w = image.getWidth(), h = image.getHeight();
        int x = getIntent().getIntExtra(RATIO_X, w), y = getIntent().getIntExtra(RATIO_Y, h);
        int cw = Math.min(w, h * x / y), ch = cw * y / x;
        Bitmap cut = Bitmap.createBitmap(image, (w - cw) / 2, (h - ch) / 2, cw, ch);
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + "_" + n + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cut.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return file.getPath();
    }
}
