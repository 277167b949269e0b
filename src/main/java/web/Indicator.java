/*
 * Wraps a ProgressBar so callers show it when a load starts and then feed it progress; setProgress
 * both moves the bar and decides whether it shows.
 */
package web;

import android.view.View;
import android.widget.ProgressBar;

/**
 * The page-load progress bar: shown when a load starts, hidden once the page reaches 100.
 */
public final class Indicator {
    public final ProgressBar progressBar;

    public Indicator(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public final void show() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public final void setProgress(int progress) {
        progressBar.setProgress(progress);
        // A progress of 99 keeps the bar visible; 100 or more hides it.
        progressBar.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }
}
