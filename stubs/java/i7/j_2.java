/*
 * Replaces XPopup's Glide image loader for the image viewer (com.lxj.xpopup.util), under the
 * obfuscated name the app uses; the library is not served here.
 */
package i7;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import callback.ImageLoader;

public final class j_2 implements ImageLoader {
    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
