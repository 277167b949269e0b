/*
 * Binds the item_system_message layout, which has the same five children as the rebate message
 * item: an unread flag image, a ShapeRelativeLayout named parent, and content, time and title
 * texts, under a LinearLayout root. inflate creates the tree, and bind verifies each child by id
 * in that order. bind builds the binding only when all five are present; otherwise it throws a
 * NullPointerException with the first missing resource name.
 */
package com.quick.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.kuailaizhanye.ad.R;

import util.ChildViewFinder;

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlagUnread;

  /**
   * Holds the child whose id is parent; this is not the container argument of inflate.
   */
  @NonNull
  public final ShapeRelativeLayout parent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFlagUnread, @NonNull ShapeRelativeLayout parent,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlagUnread = ivFlagUnread;
    this.parent = parent;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root, since attachToRoot is false; parent only affects its layout
    // params.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id assignment precedes its lookup, so a break leaves id on the missing view. With no
    // tv_content, id is R.id.tv_content and the time and title lookups are skipped.
    missingId: {
      id = R.id.iv_flag_unread;
      ImageView ivFlagUnread = (ImageView) ChildViewFinder.findChildViewById(rootView, id);
      if (ivFlagUnread == null) {
        break missingId;
      }

      id = R.id.parent;
      ShapeRelativeLayout parent =
          (ShapeRelativeLayout) ChildViewFinder.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ChildViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemSystemMessageBinding((LinearLayout) rootView, ivFlagUnread, parent, tvContent,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
