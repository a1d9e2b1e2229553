// Stand-in for PictureSelector 2.2.x (not served by the Maven registry): what the gallery offers.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }
}
