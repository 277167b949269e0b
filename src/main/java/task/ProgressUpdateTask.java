/*
 * A Runnable that carries a callback, a percent and a kind, so the view update runs on whichever
 * thread executes it.
 */
package task;

import android.view.View;

import com.quick.business.databinding.ActivityApplyEnter2Binding;

import certification.apply.ui.VideoUploadCallback;

/**
 * Shows an upload's progress on the main thread. Kind 1: the proof video's progress panel of
 * ApplyEnter2Activity, its bar and its "n%" text.
 */
public final class ProgressUpdateTask implements Runnable {
    public final VideoUploadCallback callback;
    public final int percent;
    public final int kind;

    public ProgressUpdateTask(VideoUploadCallback callback, int percent, int kind) {
        this.callback = callback;
        this.percent = percent;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 does anything; for any other kind, run does nothing.
        if (kind == 1) {
            ActivityApplyEnter2Binding binding = callback.activity.binding;
            // The panel is made visible on every update, so the first update reveals it.
            binding.rlUploadProgress.setVisibility(View.VISIBLE);
            binding.progressBar.setProgress(percent);
            // Example: percent 42 shows as "42%"; the value is used as given.
            binding.tvProgress.setText(percent + "%");
        }
    }
}
