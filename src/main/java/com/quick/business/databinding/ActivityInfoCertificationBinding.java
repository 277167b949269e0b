/*
 * Gives typed access to the views of the activity_info_certification layout: a LinearLayout root,
 * four images, a LinearLayout and an included title. Both inflate overloads end in bind, which
 * looks up each child by id and throws a NullPointerException naming the first one it cannot find.
 * Since only bind calls the private constructor, a returned binding holds a reference for every
 * field.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityInfoCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIdentityBack;

  @NonNull
  public final ImageView ivIdentityFront;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final LayoutBaseTitleBinding title;

  /**
   * Private, so that each instance comes from bind after every lookup has succeeded.
   */
  private ActivityInfoCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIdentityBack, @NonNull ImageView ivIdentityFront,
      @NonNull ImageView ivLicense, @NonNull ImageView ivVideo, @NonNull LinearLayout llVideo,
      @NonNull LayoutBaseTitleBinding title) {
    this.rootView = rootView;
    this.ivIdentityBack = ivIdentityBack;
    this.ivIdentityFront = ivIdentityFront;
    this.ivLicense = ivLicense;
    this.ivVideo = ivVideo;
    this.llVideo = llVideo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToRoot false, so a given parent only supplies layout parameters.
   * Attaching happens afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityInfoCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_info_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoCertificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.iv_identity_back;
      ImageView ivIdentityBack = ChildViewFinder.findChildViewById(rootView, id);
      if (ivIdentityBack == null) {
        break missingId;
      }

      id = R.id.iv_identity_front;
      ImageView ivIdentityFront = ChildViewFinder.findChildViewById(rootView, id);
      if (ivIdentityFront == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ChildViewFinder.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ChildViewFinder.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ChildViewFinder.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title child is found as a plain View and wrapped in its own binding, so callers reach
      // the included layout through the typed title field.
      LayoutBaseTitleBinding binding_title = LayoutBaseTitleBinding.bind(title);

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityInfoCertificationBinding((LinearLayout) rootView, ivIdentityBack,
          ivIdentityFront, ivLicense, ivVideo, llVideo, binding_title);
    }
    // Reached only by a break, so id still holds the lookup that returned null. For example, a
    // tree that has both identity images but no iv_license reports iv_license. getResourceName
    // expands the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
