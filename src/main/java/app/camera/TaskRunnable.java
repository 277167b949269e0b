/*
 * Runs one of several unrelated tasks chosen by taskType, casting target to the class that case
 * needs. The cases advance a latest-image analyzer to its waiting image, release a proxy, fail a
 * capture request, cancel a future, deliver a result list, push video progress, drain a task
 * queue, restyle a popup's input field, or run a wrapped Runnable. A target of the wrong class
 * throws ClassCastException. Type 7 and every unlisted value run the default branch.
 */
package app.camera;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

import capture.ResultListener;
import cn.jzvd.Jzvd;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import concurrent.ListenableFuture;
import executors.TaskQueue;

import java.util.Collections;
import java.util.List;

/**
 * 按类型分派任务的 Runnable
 */
public final class TaskRunnable implements Runnable {

    public final int taskType;
    public final Object target;

    public TaskRunnable(Object target, int taskType) {
        this.target = target;
        this.taskType = taskType;
    }


    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // WeakAnalyzerListener queues this type on the analyzer's executor after the
                // active wrapper closes.
                LatestImageAnalyzer outer = (LatestImageAnalyzer) target;
                // Note, that here we finish analyzing the active image and in a thread safe
                // way analyze the new image that's stored in the outer class
                synchronized (outer.imageLock) {
                    // The slot must be cleared first. Otherwise analyzeImage would compare pending
                    // with the old active image and park it again. Re-entering imageLock inside
                    // analyzeImage is allowed because Java monitors are reentrant.
                    outer.activeWrapper = null;
                    // With the slot now empty, analyzeImage wraps the waiting image as the new
                    // active one, or closes it if analyzing has been turned off.
                    if (outer.pendingImage != null) {
                        ImageProxy pending = outer.pendingImage;
                        outer.pendingImage = null;
                        outer.analyzeImage(pending);
                    }
                }
                break;
            case 1:
                ((ExecutableImageProxy) target).release();
                break;
            case 2:
                CaptureUseCase.CaptureRequest captureRequest = (CaptureUseCase.CaptureRequest) target;
                // The request fails with code 0, a cancel message and no cause.
                captureRequest.notifyFailure(new CaptureException(
                        0,
                        "Request is canceled",
                        null));
                break;
            case 3:
                ListenableFuture listenableFuture = (ListenableFuture) target;
                listenableFuture.cancel(true);
                break;

            case 4:

                List targetRequests = (List) target;
                // Hand the whole list to each element's listener.
                for (CameraUseCase request : (List<CameraUseCase>) targetRequests) {
                    // An element without a listener is skipped; the unmodifiable view stops
                    // listeners from changing the shared list.
                    ResultListener callback = request.currentConfig.getResultListener();

                    if (callback != null) {
                        callback.onResults(Collections.unmodifiableList(targetRequests));
                    }
                }

                break;
            case 5:
                Jzvd player = (Jzvd) target;
                long position = player.getCurrentPositionWhenPlaying();
                long duration = player.getDuration();
                // Multiplying before dividing keeps integer precision: position 30 of duration 120
                // gives 25, not 0. A zero duration divides by 1 instead.
                int progress = (int) (100 * position / (duration == 0 ? 1 : duration));
                player.onProgress(progress, position, duration);
                break;
            case 6:
                TaskQueue.Worker worker = (TaskQueue.Worker) target;
                // Processes the worker's queue on whatever thread runs this task.
                worker.queue.process();
                break;

            case 8:
                InputConfirmPopupView inputView = (InputConfirmPopupView) target;
                // The width is 0 before layout; in that case the background is left unchanged and
                // nothing here retries.
                if (inputView.I.getMeasuredWidth() > 0) {
                    BitmapDrawable bg = XPopupUtils.createBitmapDrawable(inputView.getContext(),
                            inputView.I.getMeasuredWidth(), Color.parseColor("#888888"));
                    BitmapDrawable focusBg = XPopupUtils.createBitmapDrawable(inputView.getContext(),
                            inputView.I.getMeasuredWidth(), XPopup.getPrimaryColor());
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // A StateListDrawable uses the first state that matches, so the focused entry
                    // must come before the catch-all empty state set.
                    stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusBg);
                    stateListDrawable.addState(new int[]{}, bg);
                    inputView.I.setBackgroundDrawable(stateListDrawable);
                }
                break;
            default:
                Runnable runnable = (Runnable) target;

                // A null target makes the default branch a no-op.
                if (runnable != null) {
                    runnable.run();
                }

                break;
        }
    }
}
