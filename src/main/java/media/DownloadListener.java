/*
 * Callbacks that report a download's outcome by URL or by file.
 */
package media;

import java.io.File;

public interface DownloadListener {
    void onError(String url);
    void onFailure(File file);
    void onSuccess(final File file);
}
