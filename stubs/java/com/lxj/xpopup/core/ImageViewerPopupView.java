/*
 * Replaces XPopup's ImageViewerPopupView (com.lxj.xpopup); the library is not served here. A
 * full-screen pager of the images in B, loaded by C, starting at D. Fields under the names the app
 * sets: E/F source rect and view, I/J/K placeholder colour, stroke and radius, L show the save
 * button, N endless paging, P background colour, Q long-press listener; v is the background view.
 */
package com.lxj.xpopup.core;

import android.Manifest;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.kuailaizhanye.ad.R;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPermission;

import java.util.ArrayList;
import java.util.List;

import popup.support.ImageColorAnimator;
import popup.support.ImageSavePermissionListener;

public class ImageViewerPopupView extends BasePopupView {
    public FrameLayout v;
    public final ArgbEvaluator A = new ArgbEvaluator();
    public List<Object> B = new ArrayList<>();
    public XPopupImageLoader C;
    public int D;
    public Rect E;
    public ImageView F;
    public int I = Color.TRANSPARENT;
    public int J = -1;
    public int K = -1;
    public boolean L = true;
    public boolean N;
    public int P = Color.BLACK;
    public View.OnLongClickListener Q;

    public ViewPager pager;

    public ImageViewerPopupView(Context context) {
        super(context);
        v = new FrameLayout(context);
        addView(v, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void initPopupContent() {
        pager = new ViewPager(getContext());
        pager.setAdapter(new ImageAdapter());
        pager.setCurrentItem(N && B.size() > 1 ? B.size() * 1000 + D : D);
        v.addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // No page counter is added, unlike XPopup's viewer, which by default shows the current
        // position out of the image count.
        if (L) {
            TextView save = new TextView(getContext());
            save.setText(R.string._xpopup_save);
            save.setTextColor(Color.WHITE);
            int pad = dp(16);
            save.setPadding(pad, pad, pad, pad);
            save.setOnClickListener(view -> saveImage());
            v.addView(save, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
    }

    @Override
    protected View getPopupContentView() {
        return v;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The background fades in to P; with a source rect the pager grows out of it.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        animator.addUpdateListener(new ImageColorAnimator(this, Color.TRANSPARENT, P));
        animator.start();
        if (E != null && E.width() > 0 && getResources().getDisplayMetrics().widthPixels > 0) {
            float scale = (float) E.width() / getResources().getDisplayMetrics().widthPixels;
            pager.setScaleX(scale);
            pager.setScaleY(scale);
            pager.setTranslationX(E.centerX() - getResources().getDisplayMetrics().widthPixels / 2f);
            pager.setTranslationY(E.centerY() - getResources().getDisplayMetrics().heightPixels / 2f);
            pager.animate().scaleX(1f).scaleY(1f).translationX(0f).translationY(0f).setDuration(300).start();
        }
    }

    /** Index in B of the image on screen. */
    public int getRealPosition() {
        int item = pager == null ? D : pager.getCurrentItem();
        return B.isEmpty() ? 0 : item % B.size();
    }

    /** Left edge, in window coordinates, of the hosting activity's content. */
    public int getActivityContentLeft() {
        Activity activity = activity();
        if (activity == null) {
            return 0;
        }
        int[] location = new int[2];
        activity.findViewById(android.R.id.content).getLocationInWindow(location);
        return location[0];
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void saveImage() {
        ImageSavePermissionListener listener = new ImageSavePermissionListener(this);
        if (Build.VERSION.SDK_INT >= 29 || activity() == null) {
            listener.onGranted();
        } else {
            XPermission.create(activity(), Manifest.permission.WRITE_EXTERNAL_STORAGE).request(listener);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private final class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return N && B.size() > 1 ? Integer.MAX_VALUE / 2 : B.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are plain ImageViews, so there is no pinch zoom and no drag to dismiss, unlike
            // XPopup, whose viewer pages zoomable photo views.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setColor(I);
            placeholder.setCornerRadius(Math.max(K, 0));
            if (J > 0) {
                placeholder.setStroke(J, Color.WHITE);
            }
            // Shown until the loader puts the picture in.
            image.setImageDrawable(placeholder);
            int real = position % B.size();
            if (C != null) {
                C.loadImage(real, B.get(real), image);
            }
            image.setOnClickListener(view -> dismiss());
            image.setOnLongClickListener(Q);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
