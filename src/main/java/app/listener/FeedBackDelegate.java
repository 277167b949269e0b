package app.listener;

import app.media.ImagePicker;

import com.luck.picture.lib.entity.LocalMedia;
import com.quick.business.ui.mine.activity.FeedBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the feedback pictures picked: the whole new choice replaces the old one on the screen.
 */
public final class FeedBackDelegate implements ImagePicker.OnPickListener {
    public final FeedBackActivity activity;

    public FeedBackDelegate(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(List<LocalMedia> result) {
        // Copied first: the picker may hand back the very list it was given.
        List<LocalMedia> chosen = result == null ? new ArrayList<>() : new ArrayList<>(result);
        activity.selectedImages.clear();
        activity.selectedImages.addAll(chosen);
        activity.showImages();
    }
}
