/*
 * Loads an image from a local file into an ImageView.
 */
package media;

import android.widget.ImageView;

import java.io.File;

public interface ImageLoader {
    void load(File file, ImageView into);
}
