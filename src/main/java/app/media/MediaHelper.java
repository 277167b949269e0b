/*
 * Holds only the two callbacks the picture grid calls: one for the add tile and one for removing
 * the picture at a position.
 */
package app.media;

/**
 * Callbacks of the picture grid (media.MediaPickerAdapter).
 */
public final class MediaHelper {
    private MediaHelper() {
    }

    /**
     * The grid's add tile was tapped.
     */
    public interface Callback {
        void onAddPicClick();
    }

    /**
     * The delete icon of the picture at position was tapped.
     */
    public interface ResultCallback {
        void onRemoved(int position);
    }
}
