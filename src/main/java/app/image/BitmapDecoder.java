package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Decodes a whole image from a uri; any failure may be thrown as an Exception.
 */
public interface BitmapDecoder {
    /**
     * Decode image from uri.
     * @return decoded bitmap
     */
    Bitmap decode(Context context, Uri uri) throws Exception;
}
