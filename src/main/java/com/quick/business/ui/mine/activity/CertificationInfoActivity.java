/*
 * Shows the account's certification details and opens a full-screen viewer when an image is
 * tapped. initData requests qualification info through a QualificationObserver given the view
 * model, and observeResults hands qualification updates to a LiveDataObserver given this activity.
 * showImageViewer configures an ImageViewerPopupView field by field before showing it, and
 * computes the on-screen rectangle of the tapped view.
 */
package com.quick.business.ui.mine.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.widget.ImageView;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lxj.xpopup.util.XPopupUtils;
import com.quick.business.base.BaseActivity;
import com.quick.business.base.BaseViewModel;
import com.quick.business.databinding.ActivityInfoCertificationBinding;

import popup.support.PopupConfig;

import app.listener.CertificationClickListener;
import app.listener.CertificationImageClickListener;
import app.advertise.plan2.LiveDataObserver;
import app.viewmodel2.CertificationViewModel;
import app.viewmodel2.QualificationObserver;

import java.util.ArrayList;

public class CertificationInfoActivity extends BaseActivity<ActivityInfoCertificationBinding, CertificationViewModel> {
    public String licenseUrl, identityFrontUrl, identityBackUrl, videoUrl, videoCoverUrl;


    @Override
    public final void initData() {
        //获取资质证明信息
        BaseViewModel.setSubscribe(viewModel.apiService.getQualificationInfo(), new QualificationObserver(viewModel));
    }
    /**
     * Accepts a null imageView, which simply skips the rectangle step below.
     */
    public final void showImageViewer(ImageView imageView, String imageUrl) {
        PopupConfig popupInfo = new PopupConfig();
        popupInfo.hasShadowBackground = true;
        // parseColor turns #f1f1f1 into an opaque ARGB int.
        int backgroundColor = Color.parseColor("#f1f1f1");
        SmartGlideImageLoader imageLoader = new SmartGlideImageLoader();
        ImageViewerPopupView popupView = new ImageViewerPopupView(this);
        if (popupView.B == null) {
            popupView.B = new ArrayList<>();
        }
        popupView.B.clear();
        popupView.B.add(imageUrl);
        popupView.F = imageView;
        popupView.D = 0;
        if (imageView != null) {
            // Source rectangle of the clicked image, mirrored for right-to-left layouts
            int[] location = new int[2];
            // getLocationInWindow writes x into location[0] and y into location[1], both relative
            // to the window.
            imageView.getLocationInWindow(location);
            // Left-to-right example: x 40 with a content left of 0 gives left 40, and a
            // 100-pixel-wide view then gives right 140.
            int left = location[0] - popupView.getActivityContentLeft();
            Rect rect;
            // The layout direction of the popup's context chooses between the two rectangle
            // formulas.
            if (XPopupUtils.isLayoutRtl(popupView.getContext())) {
                // Right-to-left example: XPopupUtils.getAppWidth returning 1080, x 900 and width 100 give left -80.
                // This branch does not subtract the content left.
                int rtlLeft = -(XPopupUtils.getAppWidth(popupView.getContext()) - location[0] - imageView.getWidth());
                int top = location[1];
                int right = imageView.getWidth() + rtlLeft;
                // Both branches use the raw window y for top and add the view height for bottom,
                // so y 300 and height 200 give 300 to 500.
                int bottom = imageView.getHeight() + location[1];
                rect = new Rect(rtlLeft, top, right, bottom);
            } else {
                int top = location[1];
                int right = imageView.getWidth() + left;
                int bottom = imageView.getHeight() + location[1];
                rect = new Rect(left, top, right, bottom);
            }
            popupView.E = rect;
        }
        popupView.N = true;
        popupView.I = backgroundColor;
        popupView.J = -1;
        popupView.K = 0;
        popupView.L = false;
        popupView.P = -16777216;
        popupView.C = imageLoader;
        popupView.Q = null;
        popupView.a = popupInfo;
        // show() comes only after every setting above has been assigned.
        popupView.show();
    }
    @Override
    public final void initView() {
        immersionBar.titleBar(binding.title.llTitle).init();
        binding.title.tvTitle.setText("认证信息");
    }

    /**
     * Back, identity-front and video taps go to CertificationClickListener, and identity-back and
     * license taps go to CertificationImageClickListener. Each gets a code that tells the views
     * apart within its class.
     */
    @Override
    public final void initListener() {
        //返回
        binding.title.llBack.setOnClickListener(new CertificationClickListener(this, 0));
        //查看大图
        binding.ivIdentityBack.setOnClickListener(new CertificationImageClickListener(this, 0));
        binding.ivIdentityFront.setOnClickListener(new CertificationClickListener(this, 1));
        binding.ivLicense.setOnClickListener(new CertificationImageClickListener(this, 1));
        binding.ivVideo.setOnClickListener(new CertificationClickListener(this, 2));
    }

    /**
     * LiveDataObserver is shared with other screens, each passing a different code: 12 on the
     * balance screen, 13 here, and 14 and 15 elsewhere.
     */
    @Override
    public final void observeResults() {

        //认证信息
        viewModel.qualification.observe(CertificationInfoActivity.this, new LiveDataObserver(CertificationInfoActivity.this, 13));
    }


}
