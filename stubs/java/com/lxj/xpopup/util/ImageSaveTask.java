/*
 * Replaces the save-to-album job of XPopup's image viewer (XPopupUtils.saveBmpToAlbum in
 * com.lxj.xpopup.util); the library is not served here. Copies the image into the shared Pictures
 * collection, then tells the user on the main thread.
 */
package com.lxj.xpopup.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ImageSaveTask implements Runnable {
    public final XPopupImageLoader loader;
    public final Context context;
    public final Object url;

    public ImageSaveTask(XPopupImageLoader loader, Context context, Object url) {
        this.loader = loader;
        this.context = context;
        this.url = url;
    }

    @Override
    public void run() {
        boolean saved = false;
        File file = loader.getImageFile(context, url);
        if (file != null) {
            ContentValues values = new ContentValues();
            // Every image is named .jpg and typed image/jpeg, unlike XPopup, which reads the file
            // header to choose the extension and MIME type.
            values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            }
            Uri target = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (target != null) {
                try (InputStream in = new FileInputStream(file);
                     OutputStream out = context.getContentResolver().openOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    saved = true;
                } catch (Exception e) {
                    context.getContentResolver().delete(target, null, null);
                }
            }
        }
        final boolean done = saved;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (done) {
                Toast.makeText(context, R.string._xpopup_saved, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
