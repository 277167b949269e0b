package app.listener;

import app.media.MediaHelper;
import app.media.PickerEntry;
import app.ui.listener.SwitchClickListener;

import com.quick.business.ui.mine.activity.FeedBackActivity;

/**
 * The feedback grid's callbacks: the add tile asks for the camera and storage permissions and then
 * picks (SwitchClickListener's default case), the delete icon drops that picture.
 */
public final class FeedBackCallbackHolder implements MediaHelper.Callback, MediaHelper.ResultCallback {
    public final FeedBackActivity activity;

    public FeedBackCallbackHolder(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddPicClick() {
        new SwitchClickListener(new PickerEntry(this), 28).onClick(null);
    }

    @Override
    public final void onRemoved(int position) {
        activity.selectedImages.remove(position);
        activity.showImages();
    }
}
