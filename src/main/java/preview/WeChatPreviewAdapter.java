package preview;

import android.content.Context;
import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.kuailaizhanye.ad.R;

import app.debug.PushDebugLogger;
import app.graphics.ColorFilters;
import app.graphics.ColorResources;
import app.media.CryptoUtils;
import app.media.ImageEngine;
import app.picture.MediaItem;
import app.picture.MimeTypes;
import app.picture.SelectionConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Thumbnail strip for the WeChat-style preview. Each row click goes through
 * GalleryItemClickListener.
 */
public final class WeChatPreviewAdapter extends RecyclerView.Adapter {
    public final SelectionConfig config;
    public ItemListener listener;
    public List<MediaItem> items = new ArrayList<>();

    public interface ItemListener {
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        public View border;
        public ImageView image;
        public ImageView playIcon;
        public ImageView editIcon;

        /**
         * The inflated layout must provide ivImage, ivPlay, ivEditor and viewBorder.
         */
        public GalleryViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.ivImage);
            this.playIcon = (ImageView) view.findViewById(R.id.ivPlay);
            this.editIcon = (ImageView) view.findViewById(R.id.ivEditor);
            this.border = view.findViewById(R.id.viewBorder);
            PushDebugLogger pushDebugLogger = SelectionConfig.debugLogger;
            if (pushDebugLogger != null) {
                Objects.requireNonNull(pushDebugLogger);
            }
        }
    }

    /**
     * Returns null only when the list is empty. Other positions are not range-checked.
     */
    public MediaItem getItem(int i) {
        return this.items.size() > 0 ? this.items.get(i) : null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public WeChatPreviewAdapter(SelectionConfig config) {
        this.config = config;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;
        MediaItem item = getItem(position);
        Context context = galleryViewHolder.itemView.getContext();
        // Masked items get a half-white overlay and all others a transparent one.
        int colorRes = item.masked ? R.color.picture_color_half_white : R.color.picture_color_transparent;
        Object lock = ColorResources.lock;
        ColorFilter colorFilter = ColorFilters.create(ColorResources.ColorHelper.getColor(context, colorRes), 10);
        boolean checked = item.checked;
        int playVisibility = 0;
        // Both branches show the border exactly when the item is checked. Masking changes only the
        // overlay.
        if (!checked || !item.masked) {
            galleryViewHolder.border.setVisibility(checked ? View.VISIBLE : View.GONE);
        } else {
            galleryViewHolder.border.setVisibility(View.VISIBLE);
        }
        String path = item.path;
        // An edited item shows its cut image and the edit marker only when cutPath is non-empty.
        if (item.edited && !TextUtils.isEmpty(item.cutPath)) {
            path = item.cutPath;
            galleryViewHolder.editIcon.setVisibility(View.VISIBLE);
        } else {
            galleryViewHolder.editIcon.setVisibility(View.GONE);
        }
        galleryViewHolder.image.setColorFilter(colorFilter);
        // Nothing is loaded when config or the shared image engine is null, so a recycled view
        // keeps its previous image.
        if (this.config != null) {
            ImageEngine imageEngine = SelectionConfig.imageEngine;
            if (imageEngine != null) {
                ((CryptoUtils) imageEngine).loadImage(galleryViewHolder.itemView.getContext(), path, galleryViewHolder.image);
            }
        }
        ImageView imageView = galleryViewHolder.playIcon;
        // 8 is GONE, so the play icon shows only for videos.
        if (!MimeTypes.isVideo(item.getMimeType())) {
            playVisibility = 8;
        }
        imageView.setVisibility(playVisibility);
        // The listener is rebuilt on every bind so that it holds the current position.
        galleryViewHolder.itemView.setOnClickListener(new GalleryItemClickListener(this, galleryViewHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GalleryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_wechat_preview_gallery, viewGroup, false));
    }
}
