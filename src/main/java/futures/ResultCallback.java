/*
 * FutureCallbacks calls exactly one of these methods each time its listener runs.
 */
package futures;

/**
 * Told how a future ended: with its value or with the failure's cause.
 */
public interface ResultCallback<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
