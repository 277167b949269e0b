package app.listener;

import app.media.MediaHelper;

import com.quick.business.ui.mine.activity.FeedBackActivity;

/**
 * Holds only the activity and adds no overrides of its own for either callback interface.
 */
public final class FeedBackCallbackHolder implements MediaHelper.Callback, MediaHelper.ResultCallback {
    public final FeedBackActivity activity;

    public FeedBackCallbackHolder(FeedBackActivity activity) {
        this.activity = activity;
    }
}
