// Stand-in for PictureSelector 2.2.x (not served by the Maven registry): one chosen file and its cropped copy.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String cutPath;

    public LocalMedia(String path, String cutPath) {
        this.path = path;
        this.cutPath = cutPath;
    }

    public String getPath() {
        return path;
    }

    /** The cropped copy; null unless the picker was asked to crop. */
    public String getCutPath() {
        return cutPath;
    }
}
