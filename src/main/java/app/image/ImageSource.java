package app.image;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Source of an image to load: a uri, a resource id or an already loaded bitmap.
 */
public final class ImageSource {

    public final Uri uri;
    public final Bitmap bitmap;
    public final Integer resourceId;
    /**
     * These stay 0 for uri and resource sources unless assigned after construction.
     */
    public int sWidth;
    public int sHeight;

    public boolean lazyLoad;
    public boolean recycleOnClose;

    public ImageSource(Uri uri)
    {
        String str = uri.toString();
        // A file uri that does not point to an existing file may still be URL-encoded
        if(str.startsWith("file:///")){
            File img = new File(str.substring(7));
            if(!img.exists()){
                try {
                    // The whole uri string is decoded, so "%20" becomes a space; if decoding
                    // fails, the original uri is kept.
                    uri = Uri.parse(URLDecoder.decode(str,"UTF-8"));
                } catch (UnsupportedEncodingException ignored) {}

            }
        }

        this.bitmap = null;
        this.uri = uri;
        this.resourceId = null;
        this.lazyLoad = true;
    }

    public ImageSource(int resourceId) {
        this.bitmap = null;
        this.uri = null;
        this.resourceId = resourceId;
        this.lazyLoad = true;
    }


    /**
     * The bitmap is already in memory, so it is not loaded lazily and its size is known now; a
     * null bitmap throws here.
     */
    public ImageSource(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.uri = null;
        this.resourceId = null;
        this.lazyLoad = false;
        this.sWidth = bitmap.getWidth();
        this.sHeight = bitmap.getHeight();
        this.recycleOnClose = false;
    }

}
