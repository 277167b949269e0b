/*
 * All three entry points go through open, which builds one PictureSelector request. They differ
 * only in media type, how many items may be picked, what is already ticked and how the result is
 * passed on. A single pick is narrowed to one path or a cancel. A multi-pick passes the raw list
 * to the caller's listener. A video goes to VideoPickCallback.
 */
package app.media;

import android.app.Activity;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * Picks pictures and videos from the gallery through PictureSelector, loading thumbnails with the
 * app's image engine. PictureSelector asks for the storage permission itself.
 */
public final class ImagePicker {

    private ImagePicker() {
    }

    /**
     * One picture; the callback gets its local file path, or a cancel.
     */
    public static void pick(Activity activity, ImagePickCallback callback) {
        open(activity, PictureMimeType.ofImage(), 1, null, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // A null or empty list counts as a cancel, so the callback always gets exactly one
                // of its two calls.
                if (result == null || result.isEmpty()) {
                    callback.onCancel();
                } else {
                    // Only the first item is read, and pathOf turns it into a file path.
                    callback.onResult(pathOf(result.get(0)));
                }
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    /**
     * Up to maxCount pictures, those already chosen (selected) shown as ticked; the listener gets
     * the whole new choice.
     */
    public static void pick(Activity activity, List<LocalMedia> selected, int maxCount, OnPickListener listener) {
        // The caller's listener is passed straight to the picker, so its onCancel default keeps
        // the earlier choice.
        open(activity, PictureMimeType.ofImage(), maxCount, selected, listener);
    }

    /**
     * One video, handed to VideoPickCallback for the size check and the upload.
     */
    public static void pickVideo(Activity activity, CaptureCallback callback) {
        // The limit of 1 puts the picker in single mode; the CaptureCallback goes to
        // VideoPickHelper, which VideoPickCallback reads.
        open(activity, PictureMimeType.ofVideo(), 1, null, new VideoPickCallback(new VideoPickHelper(callback)));
    }

    private static void open(Activity activity, int mimeType, int maxCount, List<LocalMedia> selected,
                             OnResultCallbackListener<LocalMedia> listener) {
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(CryptoUtils.getInstance())
                .selectionMode(maxCount > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .maxSelectNum(maxCount);
        // Null leaves nothing ticked; a list is handed to the picker as the current choice.
        if (selected != null) {
            model.selectionData(selected);
        }
        model.forResult(listener);
    }

    /**
     * The file path of a picked item: its real path where the picker resolved one, else its path.
     */
    public static String pathOf(LocalMedia media) {
        // The real path is preferred, and getPath is used when the picker left it null or empty.
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    /**
     * The result of a single-picture pick: onResult with the picture's local file path, or onCancel.
     */
    public interface ImagePickCallback {
        void onResult(String path);

        void onCancel();
    }

    /**
     * The result of a multi-picture pick: onResult(List) with the whole new choice, or onCancel().
     */
    public interface OnPickListener extends OnResultCallbackListener<LocalMedia> {
        /**
         * A cancelled pick keeps the earlier choice.
         */
        @Override
        default void onCancel() {
        }
    }

    /**
     * The screen a picked video belongs to (VideoPickCallback reads it from VideoPickHelper).
     */
    public interface CaptureCallback {
    }
}
