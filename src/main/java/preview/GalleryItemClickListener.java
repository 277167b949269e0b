package preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorPreviewWeChatStyleActivity;

import app.camera.CallbackDispatcher;
import app.picture.MediaItem;

/**
 * Handles a click on a thumbnail in the gallery strip by moving the preview pager to the matching
 * page.
 */
public final class GalleryItemClickListener implements View.OnClickListener {
    public final WeChatPreviewAdapter adapter;
    public final WeChatPreviewAdapter.GalleryViewHolder holder;
    public final int position;

    public GalleryItemClickListener(WeChatPreviewAdapter weChatPreviewAdapter, WeChatPreviewAdapter.GalleryViewHolder galleryViewHolder, int position) {
        this.adapter = weChatPreviewAdapter;
        this.holder = galleryViewHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WeChatPreviewAdapter weChatPreviewAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        // A negative adapter position means the holder is no longer bound, so the click is
        // ignored.
        if (weChatPreviewAdapter.listener != null && holder.getAbsoluteAdapterPosition() >= 0) {
            WeChatPreviewAdapter.ItemListener itemListener = weChatPreviewAdapter.listener;
            int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
            MediaItem item = weChatPreviewAdapter.getItem(position);
            // The listener must be a CallbackDispatcher whose target is the WeChat-style preview
            // activity.
            PictureSelectorPreviewWeChatStyleActivity previewActivity = (PictureSelectorPreviewWeChatStyleActivity) ((CallbackDispatcher) itemListener).target;
            int previewValue = PictureSelectorPreviewWeChatStyleActivity.m0;
            if (previewActivity.M != null && item != null && previewActivity.Y(item.mediaType, previewActivity.c0)) {
                // When Q is set, the strip position is used. Otherwise the item's own position is
                // used, less one when b0 is set: position 3 with b0 set gives page 2.
                int pagePosition = !previewActivity.Q ? previewActivity.b0 ? item.position - 1 : item.position : absoluteAdapterPosition;
                previewActivity.M.setCurrentItem(pagePosition);
            }
        }
    }
}
