package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;

/**
 * A long press saves the previewed media, but only when config flag B0 is set.
 */
public final class PreviewSaveLongClickListener implements View.OnLongClickListener {
    public final String path;
    public final PictureExternalPreviewActivity.a_2 holder;
    public final n6.a_2 media;

    public PreviewSaveLongClickListener(PictureExternalPreviewActivity.a_2 holder, String path, n6.a_2 media) {
        this.holder = holder;
        this.path = path;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        PictureExternalPreviewActivity.a_2 holder = this.holder;
        String path = this.path;
        n6.a_2 media = this.media;
        PictureBaseActivity activity = holder.this$0;
        // When B0 is off, the press is still consumed and nothing is saved.
        if (activity.t.B0) {
            if (y8.b_2.k(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                holder.this$0.N = path;
                String mimeType;
                // The type from media.b is used only when the path passes j6.a_2.j and the media
                // has no type of its own.
                if (j6.a_2.j(path) && TextUtils.isEmpty(media.b())) {
                    mimeType = j6.a_2.a(media.b);
                } else {
                    mimeType = media.b();
                }
                // A type starting with "image/jpg", e.g. "image/jpg", is stored as "image/jpeg". A
                // null or empty type is stored unchanged.
                if (TextUtils.isEmpty(mimeType) ? false : mimeType.startsWith("image/jpg")) {
                    mimeType = "image/jpeg";
                }
                holder.this$0.O = mimeType;
                // Path and type are written to the activity before L() is called.
                holder.this$0.L();
            } else {
                // Ask for storage permission first
                g0.b_2.c(holder.this$0, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
        }
        // Returning true consumes the long press, so no click is delivered after it.
        return true;
    }
}
