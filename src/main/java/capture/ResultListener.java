/*
 * A one-method callback that receives a raw, untyped List of results.
 */
package capture;

import java.util.List;

/**
 * Told of the requests a capture finished.
 */
public interface ResultListener {
    void onResults(List results);
}
