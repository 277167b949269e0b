/*
 * Gives camera code two executors. One runs each task on the calling thread. The other is a
 * two-thread pool, created on first request and shared by every caller.
 */
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executors camera work runs on: the calling thread, or one shared background pool.
 */
public final class CameraExecutors {
    public static final Executor DIRECT = Runnable::run;
    public static volatile ExecutorService background;

    public static Executor directExecutor() {
        return DIRECT;
    }

    public static Executor backgroundExecutor() {
        // The pool is made on first use and then shared.
        if (background == null) {
            synchronized (CameraExecutors.class) {
                if (background == null) {
                    background = Executors.newFixedThreadPool(2);
                }
            }
        }
        return background;
    }
}
