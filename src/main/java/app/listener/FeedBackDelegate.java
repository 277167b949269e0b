package app.listener;

import app.media.ImagePicker;

import com.quick.business.ui.mine.activity.FeedBackActivity;

/**
 * This pick listener holds only the activity and overrides nothing itself.
 */
public final class FeedBackDelegate implements ImagePicker.OnPickListener {
    public final FeedBackActivity activity;

    public FeedBackDelegate(FeedBackActivity activity) {
        this.activity = activity;
    }
}
