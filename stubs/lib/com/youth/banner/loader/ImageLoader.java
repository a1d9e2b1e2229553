// Stand-in for Banner 1.4.x (com.youth.banner), which the Maven registry does not serve (2.x has another API, androidx).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image (path = whatever was handed to Banner.setImages) into the page's ImageView. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
