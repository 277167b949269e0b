/*
 * Replaces XPopup's XPopupImageLoader (com.lxj.xpopup.interfaces); the library is not served here. Loads the image viewer's pictures and gives their files.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** The image as a local file (blocking), or null when it can't be had. */
    File getImageFile(Context context, Object uri);
}
