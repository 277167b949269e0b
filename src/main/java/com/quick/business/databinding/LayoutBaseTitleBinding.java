/*
 * Binds the layout_base_title layout, whose FrameLayout root holds back and right images, back and
 * right LinearLayouts, and right and title texts. bind resolves six children by id and treats the
 * root itself as llTitle, so that field and getRoot return the same object. Construction happens
 * only when every lookup succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class LayoutBaseTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  /**
   * Same object as rootView; bind never searches for it.
   */
  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private LayoutBaseTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout llBack, @NonNull LinearLayout llRight,
      @NonNull FrameLayout llTitle, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llBack = llBack;
    this.llRight = llRight;
    this.llTitle = llTitle;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout root that bind casts; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_base_title, parent, false);
    if (attachToParent) {
      // A null parent here throws when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order iv_back, iv_right, ll_back, ll_right, tv_right, tv_title. If
    // ll_back is missing, both images pass and id is R.id.ll_back at the break.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      // No lookup or null check here: the root is taken as llTitle directly, and id keeps
      // R.id.ll_right until the next assignment. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout llTitle = (FrameLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutBaseTitleBinding((FrameLayout) rootView, ivBack, ivRight, llBack, llRight,
          llTitle, tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
