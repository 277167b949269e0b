/*
 * Attaches one listener that runs on the given executor, reads the finished future, and routes the
 * outcome to onSuccess or onFailure.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import concurrent.ListenableFuture;

/**
 * Hands a future's outcome to a callback once it is done.
 */
public final class FutureCallbacks {
    public static <V> void addCallback(ListenableFuture<V> future, ResultCallback<? super V> callback, Executor executor) {
        future.addListener(() -> {
            V value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (Exception e) {
                callback.onFailure(e);
                return;
            }
            // onSuccess is called outside the try, so an exception it throws is not turned into
            // onFailure.
            callback.onSuccess(value);
        }, executor);
    }
}
