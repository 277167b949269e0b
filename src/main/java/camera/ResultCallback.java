/*
 * Callback reporting success or failure with no payload.
 */
package camera;

public interface ResultCallback<T> {
    void onFailure();

    void onSuccess();
}
