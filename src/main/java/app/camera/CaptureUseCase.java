/*
 * Declares the pieces shared by capture use cases: two executors for saving, the abstract
 * finishTask hook, and small holders that pair a capture with its callback. A failure goes from
 * CaptureRequest.notifyFailure to its CaptureCallback. When that callback is a SaveCallback, the
 * error is posted to the SavedCallback on the caller's executor, so the caller hears of it there
 * and not on the thread that reported the failure.
 */
package app.camera;

import java.io.File;
import java.util.concurrent.Executor;

import camera.UseCaseConfig;

/**
 * Takes pictures, one task at a time; a finished task lets the next one start. Saved pictures
 * are written on the IO executors.
 */
public abstract class CaptureUseCase extends CameraUseCase {
    public final Executor ioExecutor;
    /**
     * Kept apart from ioExecutor so work that must run in order can be queued on its own;
     * ImageSaveTask takes an executor of this kind for its file writes.
     */
    public final Executor sequentialIoExecutor;

    public CaptureUseCase(UseCaseConfig config, Executor ioExecutor, Executor sequentialIoExecutor) {
        super(config);
        this.ioExecutor = ioExecutor;
        this.sequentialIoExecutor = sequentialIoExecutor;
    }

    /**
     * Abstract, so every concrete capture use case must say what ending a task does.
     */
    public abstract void finishTask(Task task);

    /**
     * One picture being taken.
     */
    public interface Task {
    }

    public static final class TaskQueue {
        /**
         * Told about the tasks of the queue; every notice is optional.
         */
        public interface TaskListener<T> {
        }
    }

    /**
     * Told when a picture could not be taken.
     */
    public interface CaptureCallback {
        void onError(CaptureException e);
    }

    /**
     * Told where a picture was saved, or why it was not.
     */
    public interface SavedCallback {
        void onImageSaved(File file);

        void onError(CaptureException e);
    }

    /**
     * A picture waiting to be taken, with the callback that gets it.
     */
    public static final class PendingCapture {
        public final CaptureCallback callback;

        public PendingCapture(CaptureCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Saves the picture taken to a file and tells savedCallback on callbackExecutor.
     */
    public static final class SaveCallback implements CaptureCallback {
        public final CaptureUseCase owner;
        /**
         * The File the saved picture is written to.
         */
        public final File outputOptions;
        public final Executor callbackExecutor;
        public final SavedCallback savedCallback;

        public SaveCallback(CaptureUseCase owner, File outputOptions, Executor callbackExecutor, SavedCallback savedCallback) {
            this.owner = owner;
            this.outputOptions = outputOptions;
            this.callbackExecutor = callbackExecutor;
            this.savedCallback = savedCallback;
        }

        @Override
        public final void onError(CaptureException e) {
            // Posting rather than calling directly moves the error onto callbackExecutor, so
            // savedCallback runs on the thread the caller chose; e is passed on as is.
            this.callbackExecutor.execute(() -> this.savedCallback.onError(e));
        }
    }

    /**
     * A request to take a picture; a failure goes to its callback.
     */
    public static final class CaptureRequest {
        public final CaptureCallback callback;

        public CaptureRequest(CaptureCallback callback) {
            this.callback = callback;
        }

        /**
         * Calls the callback at once on the calling thread; a SaveCallback then posts it on to its
         * own executor.
         */
        public final void notifyFailure(CaptureException e) {
            this.callback.onError(e);
        }
    }
}
