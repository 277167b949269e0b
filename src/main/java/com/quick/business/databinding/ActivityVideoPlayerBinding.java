/*
 * Holds typed references to the activity_video_player layout: a RelativeLayout root with a back
 * ImageView, a JzvdStd player and a FrameLayout title. inflate builds the tree and bind resolves
 * the three ids in order. bind returns the holder only when all three are found, and throws naming
 * the first id it lacks.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final JzvdStd jzVideo;

  /**
   * Here title is a plain FrameLayout, not a nested binding as in layouts that include the shared
   * title; the id is shared but the type depends on this layout.
   */
  @NonNull
  public final FrameLayout title;

  private ActivityVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull JzvdStd jzVideo, @NonNull FrameLayout title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.jzVideo = jzVideo;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView does it when attachToParent is true, so that case
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JzvdStd jzVideo = (JzvdStd) ChildViewFinder.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = (FrameLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a RelativeLayout. getRoot returns the same
      // narrowed type.
      return new ActivityVideoPlayerBinding((RelativeLayout) rootView, ivBack, jzVideo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
