package app.media;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.PictureExternalPreviewActivity$a_2$a;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import n6.a_2;

import q3.e_2;

import q6.b_2;

/**
 * Glide 图片加载回调封装
 */
public final class PreviewImageTarget extends e_2 {

    public final b_2 callback;

    public final SubsamplingScaleImageView longImageView;

    public final ImageView imageView;

    public PreviewImageTarget(ImageView imageView, b_2 callback,
                              SubsamplingScaleImageView longImageView, ImageView smallImage) {
        super(imageView);
        this.callback = callback;
        this.longImageView = longImageView;
        this.imageView = smallImage;
    }

    @Override
    public void b(Drawable errorDrawable) {
        h(null);
        a(errorDrawable);
        if (null != callback) {
            ((PictureExternalPreviewActivity$a_2$a) callback).this$1.this$0.t();
        }
    }

    @Override
    public void e(Object resource) {
        Bitmap bitmap = (Bitmap) resource;
        if (null != callback) {
            ((PictureExternalPreviewActivity$a_2$a) callback).this$1.this$0.t();
        }
        if (null != bitmap) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // 高度超过宽度三倍视为长图
            boolean eqLongImage = width > 0 && height > 0 && height > width * 3;
            longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
            imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
            if (eqLongImage) {
                // 加载长图
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setPanEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                longImageView.B(
                        new z6.e_2(bitmap),
                        new z6.f_2(0, new PointF(0, 0), 0));
            } else {
                // 普通图片
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    @Override
    public void g(Drawable placeholder) {
        h(null);
        a(placeholder);
        if (null != callback) {
            PictureExternalPreviewActivity$a_2$a listener = (PictureExternalPreviewActivity$a_2$a) callback;
            int currentItem = listener.this$1.this$0.J.getCurrentItem();
            a_2 media = (a_2) listener.this$1.this$0.K.get(currentItem);
            // 仅当前页的图片开始加载时才处理
            if (TextUtils.equals(listener.val$a, media.b)) {
                listener.this$1.this$0.E();
            }
        }
    }
}
