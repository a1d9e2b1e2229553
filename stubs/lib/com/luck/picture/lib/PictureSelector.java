// Stand-in for PictureSelector 2.2.x (not served by the Maven registry): opens PictureSelectorActivity and reads its result back.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** {@code mimeType}: PictureMimeType.ofImage() or ofAll(). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    /** The files chosen, from the result Intent of the request made by forResult. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<String> paths = data.getStringArrayListExtra(PictureSelectorActivity.PATHS);
        List<String> cutPaths = data.getStringArrayListExtra(PictureSelectorActivity.CUT_PATHS);
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) media.add(new LocalMedia(paths.get(i), cutPaths.get(i)));
        return media;
    }
}
