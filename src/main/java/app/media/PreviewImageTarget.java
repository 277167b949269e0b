/*
 * A Glide bitmap target that shows a loaded image either in a SubsamplingScaleImageView, when the
 * image is much taller than it is wide, or in a plain ImageView. It reports loading to an optional
 * OnImageCompleteCallback: onLoadStarted shows the indicator, and setResource or onLoadFailed
 * hides it.
 */
package app.media;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Glide 图片加载回调封装
 */
public final class PreviewImageTarget extends ImageViewTarget<Bitmap> {

    public final OnImageCompleteCallback callback;

    public final SubsamplingScaleImageView longImageView;

    public final ImageView imageView;

    /**
     * Glide's base target binds to the first ImageView, and the placeholder and error drawables
     * set through super go there. The decoded bitmap goes to smallImage instead; callers may pass
     * the same view for both.
     */
    public PreviewImageTarget(ImageView imageView, OnImageCompleteCallback callback,
                              SubsamplingScaleImageView longImageView, ImageView smallImage) {
        super(imageView);
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = smallImage;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (null != callback) {
            callback.onHideLoading();
        }
    }

    @Override
    protected void setResource(Bitmap bitmap) {
        if (null != callback) {
            callback.onHideLoading();
        }
        if (null != bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // 高度超过宽度三倍视为长图
            boolean eqLongImage = width > 0 && height > 0 && height > width * 3;
            // Only one of the two views is left visible, so the previous image in the other one is
            // hidden.
            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
            if (eqLongImage) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                // Panning is enabled so a tall image can be scrolled once it is cropped to the
                // view width.
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                longImageView.setImage(
                        ImageSource.cachedBitmap(bitmap),
                        new ImageViewState(0, new PointF(0, 0), 0));
            } else {
                // 普通图片
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (null != callback) {
            callback.onShowLoading();
        }
    }
}
