/*
 * Shows a list of LocalMedia items as ViewPager pages, one preview page per item. instantiateItem
 * reuses or inflates the page view for a position and picks which file path to show. Long images
 * that are not GIFs load into a SubsamplingScaleImageView, and all other items load into a
 * PhotoView, with a play button for videos. Page views stay in viewCache by position, and
 * destroyItem drops cache entries only when more than 20 are held. Taps on the long-image view go
 * to ClickDispatcher with type 0, which reads this adapter's listener.
 */
package preview;

import app.camera.ValueChangeListener;
import app.image.ImageSource;
import app.image.ScaledPoint;
import app.media.CryptoUtils;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import app.ui.listener.MultiClickListener;
import com.luck.picture.lib.tools.ScreenUtils;
import androidx.viewpager.widget.PagerAdapter;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.view.Gravity;

import com.kuailaizhanye.ad.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class PreviewPagerAdapter extends PagerAdapter {
    /**
     * Supplies isAutoScalePreviewImage; the image engine is read from the static
     * PictureSelectionConfig.imageEngine, not from this instance.
     */
    public final PictureSelectionConfig config;
    /**
     * Read by ClickDispatcher type 0 and may be null, in which case taps on the long image do
     * nothing.
     */
    public final PreviewListener listener;
    /**
     * Starts empty and the constructor takes no items, so it must be filled from outside before
     * pages exist.
     */
    public final ArrayList<LocalMedia> items = new ArrayList<>();
    /**
     * Page views keyed by position, reused by instantiateItem and trimmed by destroyItem.
     */
    public final SparseArray<View> viewCache = new SparseArray<>();
    /**
     * Measured once in the constructor and used to size pages when auto-scale is on.
     */
    public final int screenWidth;
    public final int screenHeight;

    public interface PreviewListener {
    }

    /**
     * Returns null for an empty list or an index past the end; a negative index is not checked and
     * makes the ArrayList throw.
     */
    public LocalMedia getItem(int i) {
        return getMediaCount() > 0 && i < getMediaCount() ? this.items.get(i) : null;
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object obj) {
        return view == obj;
    }

    public int getMediaCount() {
        return this.items.size();
    }

    public PreviewPagerAdapter(Context context, PictureSelectionConfig config, PreviewListener previewListener) {
        this.config = config;
        this.listener = previewListener;
        this.screenWidth = ScreenUtils.getScreenWidth(context);
        this.screenHeight = ScreenUtils.getScreenHeight(context);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
        // Entries are removed only while more than 20 are cached; below that, a destroyed page's
        // view stays cached for reuse.
        if (this.viewCache.size() > 20) {
            this.viewCache.remove(i);
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    @NotNull
    public View instantiateItem(@NotNull ViewGroup viewGroup, int i) {
        View view = this.viewCache.get(i);
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.picture_image_preview, viewGroup, false);
            this.viewCache.put(i, view);
        }
        PhotoView photoView = (PhotoView) view.findViewById(R.id.preview_image);
        SubsamplingScaleImageView subsamplingScaleImageView = (SubsamplingScaleImageView) view.findViewById(R.id.longImg);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_play);
        LocalMedia item = getItem(i);
        if (this.config.isAutoScalePreviewImage) {
            // The page is made screen-wide, and its height is the long side scaled by screen width
            // over the short side. On a 1080x2000 screen, a 1000x3000 image gives
            // ceil(3000*1080/1000)=3240, which is at least 2000, so the height is 3240; a
            // 1000x1500 image gives 1620, which is below 2000, so the height becomes
            // 1620+2000=3620.
            float min = Math.min(item.getWidth(), item.getHeight());
            float max = Math.max(item.getHeight(), item.getWidth());
            // A zero width or height leaves the layout params unchanged.
            if (min > 0.0f && max > 0.0f) {
                int ceil = (int) Math.ceil((max * this.screenWidth) / min);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) photoView.getLayoutParams();
                layoutParams.width = this.screenWidth;
                int screenHeight = this.screenHeight;
                layoutParams.height = ceil < screenHeight ? ceil + screenHeight : ceil;
                layoutParams.gravity = Gravity.CENTER;
            }
        }
        String mimeType = item.getMimeType();
        // A cut item that is not compressed uses the cut path, and any compressed item uses the
        // compress path (the cut-and-compressed test adds no case). All other items use the
        // original path.
        String path = item.isCut() && !item.isCompressed() ? item.getCutPath() : (item.isCompressed() || (item.isCut() && item.isCompressed())) ? item.getCompressPath() : item.getPath();
        boolean isGif = PictureMimeType.isGif(mimeType);
        imageView.setVisibility(PictureMimeType.isHasVideo(mimeType) ? View.VISIBLE : View.GONE);
        imageView.setOnClickListener(new MultiClickListener(item, path, viewGroup, 1));
        boolean isLongImage = MediaUtils.isLongImg(item);
        // Long non-GIF images use the subsampling view, and everything else, long GIFs included,
        // uses the PhotoView.
        photoView.setVisibility(isLongImage && !isGif ? View.GONE : View.VISIBLE);
        photoView.setOnViewTapListener(new ValueChangeListener(this, 6));
        subsamplingScaleImageView.setVisibility(isLongImage && !isGif ? View.VISIBLE : View.GONE);
        subsamplingScaleImageView.setOnClickListener(new ClickDispatcher(this, 0));
        // Uncompressed GIFs are loaded as animated GIFs with Glide, but only when imageEngine is
        // non-null.
        if (isGif && !item.isCompressed()) {
            ImageEngine imageEngine = PictureSelectionConfig.imageEngine;
            if (imageEngine != null) {
                Context context = view.getContext();
                com.bumptech.glide.Glide.with(context).asGif().load(path).into(photoView);
            }
        } else {
            ImageEngine imageEngine = PictureSelectionConfig.imageEngine;
            if (imageEngine != null) {
                if (isLongImage) {
                    // Paths that are content URIs are parsed as they are; anything else is treated
                    // as a file path.
                    Uri uri = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
                    subsamplingScaleImageView.setQuickScaleEnabled(true);
                    subsamplingScaleImageView.setZoomEnabled(true);
                    subsamplingScaleImageView.setDoubleTapZoomDuration(100);
                    subsamplingScaleImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    subsamplingScaleImageView.setDoubleTapZoomDpi(2);
                    Objects.requireNonNull(uri, "Uri must not be null");
                    // The long image starts at scale 0, centre (0,0) and orientation 0.
                    subsamplingScaleImageView.setImage(com.luck.picture.lib.widget.longimage.ImageSource.uri(uri), new com.luck.picture.lib.widget.longimage.ImageViewState(0.0f, new PointF(0.0f, 0.0f), 0));
                } else {
                    Context context2 = view.getContext();
                    ((CryptoUtils) imageEngine).loadImage(context2, path, photoView);
                }
            }
        }
        // The page is attached at index 0 of the container.
        viewGroup.addView(view, 0);
        return view;
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // POSITION_NONE makes the ViewPager recreate every page after notifyDataSetChanged.
        return POSITION_NONE;
    }
}
