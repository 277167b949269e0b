package app.ui.listener;

import android.text.TextUtils;
import android.view.View;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.PictureExternalPreviewActivity;

/**
 * Same save flow as PreviewSaveLongClickListener. Any change to the flow has to be made in both
 * classes.
 */
public final class PreviewSaveLongClickListenerCopy implements View.OnLongClickListener {
    public final PictureExternalPreviewActivity.a_2 holder;
    public final String path;
    public final n6.a_2 media;

    public PreviewSaveLongClickListenerCopy(PictureExternalPreviewActivity.a_2 holder, String path, n6.a_2 media) {
        this.holder = holder;
        this.path = path;
        this.media = media;
    }

    @Override
    public boolean onLongClick(final View view) {
        final PictureExternalPreviewActivity.a_2 holder = this.holder;
        final String path = this.path;
        final n6.a_2 media = this.media;
        PictureBaseActivity activity = holder.this$0;
        // When B0 is off, nothing is saved but the press is still consumed.
        if (activity.t.B0) {
            if (y8.b_2.k(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                String mimeType;
                // The path is stored on the activity before the type is resolved.
                holder.this$0.N = path;
                if (j6.a_2.j(path) && TextUtils.isEmpty(media.b())) {
                    mimeType = j6.a_2.a(media.b);
                } else {
                    mimeType = media.b();
                }
                // A null or empty type yields false, so it is stored as is. "image/jpg..." becomes
                // "image/jpeg".
                boolean startsWith = !TextUtils.isEmpty(mimeType) ? mimeType.startsWith("image/jpg") : false;
                holder.this$0.O = startsWith ? "image/jpeg" : mimeType;
                holder.this$0.L();
            } else {
                // Ask for storage permission first
                g0.b_2.c(holder.this$0, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
            }
        }
        // Always true, so no click follows the long press.
        return true;
    }
}
