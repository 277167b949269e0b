package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Decodes chosen regions of one image; init is called first with the uri to read from.
 */
public interface RegionDecoder {
    /**
     * Initialise the decoder from the URI.
     */
    Point init(Context context, Uri uri) throws Exception;

    /**
     * Decode the given region of the image with the given sample size.
     * @param sRect region to decode
     * @param sampleSize sample size
     * @return decoded bitmap
     */
    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();

}
