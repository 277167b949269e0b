/*
 * A base class for futures that already hold their outcome. isDone is always true and cancel
 * always fails. The timed get ignores its limit and defers to the subclass's get. Failed keeps a
 * cause and throws it, wrapped in ExecutionException, on every get.
 */
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import concurrent.ListenableFuture;

/**
 * A future that is done from the start; listeners run at once on their executor.
 */
public abstract class ImmediateFuture<V> implements ListenableFuture<V> {
    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // The listener goes to the executor straight away. With a direct executor, it runs inside
        // addListener on the caller's thread.
        executor.execute(listener);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }

    @Override
    public abstract V get() throws ExecutionException;

    /**
     * Already failed with the given cause.
     */
    public static final class Failed<V> extends ImmediateFuture<V> {
        public final Throwable cause;

        public Failed(Throwable cause) {
            this.cause = cause;
        }

        @Override
        public final V get() throws ExecutionException {
            throw new ExecutionException(this.cause);
        }
    }
}
