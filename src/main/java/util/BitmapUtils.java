/*
 * Writes a bitmap as a JPEG at quality 90 into the cache directory and returns the file it wrote.
 */
package util;

import android.graphics.Bitmap;

import com.quick.business.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Writes the bitmap as a JPEG into the app's cache directory and returns that file.
     */
    public static File saveToFile(Bitmap bitmap) throws IOException {
        // The file name comes from the current time in milliseconds.
        File file = new File(BaseApplication.appContext.getCacheDir(), "frame_" + System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream even if compress throws; a write failure reaches
        // the caller as IOException.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
