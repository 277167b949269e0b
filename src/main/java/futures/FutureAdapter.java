/*
 * A Future that producer code completes by calling set, setException or setCancelled. The first of
 * these calls wins, and later calls return false without changing anything. Each setter writes its
 * field and counts down a one-count latch under the object's lock. get waits on the latch and then
 * reads the fields under the same lock, so the waiting thread sees the written outcome.
 */
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed from a callback, in place of androidx concurrent-futures'
 * CallbackToFutureAdapter, which is not on the class path: the completer is itself the future.
 */
public final class FutureAdapter {

    private FutureAdapter() {
    }

    /** Supplies a future's value through the completer handed to it. */
    public interface Resolver {
    }

    /** Completes the future once: with a value, a failure, or a cancellation. */
    public static class Completer<T> implements Future<T> {
        /**
         * The latch reaching zero is the only "done" marker, and every setter checks it before
         * writing.
         */
        private final CountDownLatch done = new CountDownLatch(1);
        private T value;
        private Throwable error;
        private boolean cancelled;

        /**
         * A null value is allowed, and get returns it as null, so null does not mean "unfinished".
         */
        public synchronized boolean set(T value) {
            if (isDone()) {
                return false;
            }
            this.value = value;
            done.countDown();
            return true;
        }

        public synchronized boolean setException(Throwable error) {
            if (isDone()) {
                return false;
            }
            this.error = error;
            done.countDown();
            return true;
        }

        public synchronized boolean setCancelled() {
            if (isDone()) {
                return false;
            }
            cancelled = true;
            done.countDown();
            return true;
        }

        /**
         * mayInterruptIfRunning is ignored. Cancelling only records the state and releases
         * waiters, which then get a CancellationException.
         */
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return setCancelled();
        }

        @Override
        public synchronized boolean isCancelled() {
            return cancelled;
        }

        @Override
        public boolean isDone() {
            return done.getCount() == 0;
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            done.await();
            return result();
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            // A timeout leaves the future untouched, so a later set still completes it.
            if (!done.await(timeout, unit)) {
                throw new TimeoutException();
            }
            return result();
        }

        private synchronized T result() throws ExecutionException {
            if (cancelled) {
                throw new CancellationException();
            }
            if (error != null) {
                // The stored Throwable becomes the cause, which FutureCallbacks unwraps again
                // before calling onFailure.
                throw new ExecutionException(error);
            }
            return value;
        }
    }

    /** The completer as the release paths name it: they only report the outcome. */
    public static class ErrorReporter<T> extends Completer<T> {
    }
}
