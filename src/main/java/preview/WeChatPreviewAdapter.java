/*
 * Shows each LocalMedia in items as a thumbnail in a RecyclerView. onCreateViewHolder inflates the
 * gallery item layout, and GalleryViewHolder looks up its image, play, edit and border views.
 * onBindViewHolder then sets the mask tint, border, edit badge and play icon, and loads the
 * thumbnail through the static image engine. items starts empty and is filled from outside.
 */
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

import com.luck.picture.lib.style.PictureSelectorUIStyle;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.content.ContextCompat;
import app.media.CryptoUtils;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Thumbnail strip for the WeChat-style preview.
 */
public final class WeChatPreviewAdapter extends RecyclerView.Adapter {
    /**
     * Only checked for null before the thumbnail is loaded; the engine comes from the static
     * field.
     */
    public final PictureSelectionConfig config;
    public ItemListener listener;
    public List<LocalMedia> items = new ArrayList<>();

    public interface ItemListener {
    }

    public static class GalleryViewHolder extends RecyclerView.ViewHolder {
        public View border;
        public ImageView image;
        public ImageView playIcon;
        public ImageView editIcon;

        public GalleryViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.ivImage);
            this.playIcon = (ImageView) view.findViewById(R.id.ivPlay);
            this.editIcon = (ImageView) view.findViewById(R.id.ivEditor);
            this.border = view.findViewById(R.id.viewBorder);
            PictureSelectorUIStyle uiStyle = PictureSelectionConfig.uiStyle;
            if (uiStyle != null) {
                Objects.requireNonNull(uiStyle);
            }
        }
    }

    public LocalMedia getItem(int i) {
        // Returns null only for an empty list; an out-of-range index on a non-empty list makes the
        // list throw.
        return this.items.size() > 0 ? this.items.get(i) : null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public WeChatPreviewAdapter(PictureSelectionConfig config) {
        this.config = config;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        GalleryViewHolder galleryViewHolder = (GalleryViewHolder) viewHolder;
        LocalMedia item = getItem(position);
        Context context = galleryViewHolder.itemView.getContext();
        // Items with the max-select mask get a half-white SRC_ATOP tint over the image. The others
        // get a transparent tint, which leaves the image unchanged.
        int colorRes = item.isMaxSelectEnabledMask() ? R.color.picture_color_half_white : R.color.picture_color_transparent;
        ColorFilter colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(context, colorRes), BlendModeCompat.SRC_ATOP);
        boolean checked = item.isChecked();
        int playVisibility = View.VISIBLE;
        // Checked items show the border. The else branch covers checked and masked items and also
        // shows it, so the mask never changes the border.
        if (!checked || !item.isMaxSelectEnabledMask()) {
            galleryViewHolder.border.setVisibility(checked ? View.VISIBLE : View.GONE);
        } else {
            galleryViewHolder.border.setVisibility(View.VISIBLE);
        }
        String path = item.getPath();
        // Edited images with a non-empty cut path show the cut version and the edit badge; all
        // others show the original path without the badge.
        if (item.isEditorImage() && !TextUtils.isEmpty(item.getCutPath())) {
            path = item.getCutPath();
            galleryViewHolder.editIcon.setVisibility(View.VISIBLE);
        } else {
            galleryViewHolder.editIcon.setVisibility(View.GONE);
        }
        galleryViewHolder.image.setColorFilter(colorFilter);
        // Without a config or an image engine, the thumbnail is not loaded and the view keeps
        // whatever it showed before.
        if (this.config != null) {
            ImageEngine imageEngine = PictureSelectionConfig.imageEngine;
            if (imageEngine != null) {
                ((CryptoUtils) imageEngine).loadImage(galleryViewHolder.itemView.getContext(), path, galleryViewHolder.image);
            }
        }
        ImageView imageView = galleryViewHolder.playIcon;
        // The play icon shows only for videos.
        if (!PictureMimeType.isHasVideo(item.getMimeType())) {
            playVisibility = View.GONE;
        }
        imageView.setVisibility(playVisibility);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new GalleryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_wechat_preview_gallery, viewGroup, false));
    }
}
