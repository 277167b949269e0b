/*
 * View binding for the apply-enter layout: inflate builds the layout and passes its root to bind,
 * which resolves every required child in a fixed order and binds the included title layout. It
 * returns an object with typed references to the upload frames, image previews, progress views,
 * agreement check box, commit button and text views. Lookups stop at the first missing view and
 * throw a NullPointerException naming its id, so a binding either holds all twenty-one references
 * or is never created.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeCheckBox;
import com.hjq.shape.view.ShapeTextView;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityApplyEnter2Binding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to LinearLayout, so a layout whose
   * root is another type fails with ClassCastException after every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each FrameLayout field maps to the fl_ id of the same name; bind fails if that id is absent,
   * or with ClassCastException if the view under it is not a FrameLayout.
   */
  @NonNull
  public final FrameLayout flBackSuccess;

  @NonNull
  public final FrameLayout flBusinessLicense;

  @NonNull
  public final FrameLayout flFrontSuccess;

  @NonNull
  public final FrameLayout flIdcardBack;

  @NonNull
  public final FrameLayout flIdcardFront;

  @NonNull
  public final FrameLayout flLicenseSuccess;

  @NonNull
  public final FrameLayout flUploadVideo;

  @NonNull
  public final FrameLayout flVideoSuccess;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFront;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bound from id relative_layout and typed LinearLayout, so the view under that id must be a
   * LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlUploadProgress;

  /**
   * ShapeCheckBox and ShapeTextView come from the shape view library; bind casts to them directly,
   * so the layout must declare those classes or subclasses of them.
   */
  @NonNull
  public final ShapeCheckBox shapeCheckBox;

  @NonNull
  public final ShapeTextView stvCommit;

  /**
   * Held as the nested binding built in bind, not as the raw include view.
   */
  @NonNull
  public final LayoutBaseTitleBinding title;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private ActivityApplyEnter2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBackSuccess, @NonNull FrameLayout flBusinessLicense,
      @NonNull FrameLayout flFrontSuccess, @NonNull FrameLayout flIdcardBack,
      @NonNull FrameLayout flIdcardFront, @NonNull FrameLayout flLicenseSuccess,
      @NonNull FrameLayout flUploadVideo, @NonNull FrameLayout flVideoSuccess,
      @NonNull ImageView ivBusinessLicense, @NonNull ImageView ivIdcardBack,
      @NonNull ImageView ivIdcardFront, @NonNull ImageView ivVideo, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout relativeLayout, @NonNull RelativeLayout rlUploadProgress,
      @NonNull ShapeCheckBox shapeCheckBox, @NonNull ShapeTextView stvCommit,
      @NonNull LayoutBaseTitleBinding title, @NonNull TextView tvAgreement,
      @NonNull TextView tvDuration, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.flBackSuccess = flBackSuccess;
    this.flBusinessLicense = flBusinessLicense;
    this.flFrontSuccess = flFrontSuccess;
    this.flIdcardBack = flIdcardBack;
    this.flIdcardFront = flIdcardFront;
    this.flLicenseSuccess = flLicenseSuccess;
    this.flUploadVideo = flUploadVideo;
    this.flVideoSuccess = flVideoSuccess;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardFront = ivIdcardFront;
    this.ivVideo = ivVideo;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.rlUploadProgress = rlUploadProgress;
    this.shapeCheckBox = shapeCheckBox;
    this.stvCommit = stvCommit;
    this.title = title;
    this.tvAgreement = tvAgreement;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyEnter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form, the one BaseActivity finds by reflection as inflate(LayoutInflater);
    // it inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyEnter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout parameters; attachment is done by
    // hand so bind always receives the layout's own root, and attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_apply_enter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyEnter2Binding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup leave with one break, skipping the constructor
    // and reaching the shared error code with id still set.
    missingId: {
      id = R.id.fl_back_success;
      FrameLayout flBackSuccess = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flBackSuccess == null) {
        break missingId;
      }

      id = R.id.fl_business_license;
      FrameLayout flBusinessLicense = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flBusinessLicense == null) {
        break missingId;
      }

      id = R.id.fl_front_success;
      FrameLayout flFrontSuccess = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flFrontSuccess == null) {
        break missingId;
      }

      id = R.id.fl_idcard_back;
      FrameLayout flIdcardBack = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flIdcardBack == null) {
        break missingId;
      }

      id = R.id.fl_idcard_front;
      FrameLayout flIdcardFront = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flIdcardFront == null) {
        break missingId;
      }

      id = R.id.fl_license_success;
      FrameLayout flLicenseSuccess = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flLicenseSuccess == null) {
        break missingId;
      }

      id = R.id.fl_upload_video;
      FrameLayout flUploadVideo = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flUploadVideo == null) {
        break missingId;
      }

      id = R.id.fl_video_success;
      FrameLayout flVideoSuccess = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (flVideoSuccess == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_idcard_back;
      ImageView ivIdcardBack = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      ImageView ivIdcardFront = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Unlike its neighbours this id is camel case, R.id.progressBar, so the layout must keep
      // that exact spelling.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ChildViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      LinearLayout relativeLayout = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rl_upload_progress;
      RelativeLayout rlUploadProgress = (RelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (rlUploadProgress == null) {
        break missingId;
      }

      id = R.id.shape_check_box;
      ShapeCheckBox shapeCheckBox = (ShapeCheckBox) ChildViewFinder.findChildViewById(rootView, id);
      if (shapeCheckBox == null) {
        break missingId;
      }

      id = R.id.stv_commit;
      ShapeTextView stvCommit = (ShapeTextView) ChildViewFinder.findChildViewById(rootView, id);
      if (stvCommit == null) {
        break missingId;
      }

      // Only the include root is checked here; its inner views are resolved by
      // LayoutBaseTitleBinding.bind before the last three lookups run.
      id = R.id.title;
      View title = (View) ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null, in the order they are written
      // above.
      return new ActivityApplyEnter2Binding((LinearLayout) rootView, flBackSuccess, flBusinessLicense,
          flFrontSuccess, flIdcardBack, flIdcardFront, flLicenseSuccess, flUploadVideo,
          flVideoSuccess, ivBusinessLicense, ivIdcardBack, ivIdcardFront, ivVideo, progressBar,
          relativeLayout, rlUploadProgress, shapeCheckBox, stvCommit, binding_title, tvAgreement,
          tvDuration, tvProgress);
    }
    // Example: if tv_agreement is absent, the first eighteen lookups pass, id is R.id.tv_agreement
    // at the break, and the exception reads Missing required view with ID: followed by a name of
    // the form package:id/tv_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
