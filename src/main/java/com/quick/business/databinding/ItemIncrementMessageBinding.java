/*
 * Binds the item_increment_message layout, a LinearLayout root with five children, among them a
 * ShapeRelativeLayout and an ImageView. inflate builds the root and passes it to bind, which looks
 * the children up in order and constructs the binding only when every one is found. The first
 * absent view ends the lookup and is named in a NullPointerException.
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

public final class ItemIncrementMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlagUnread;

  /**
   * Set from a lookup of the id parent rather than from the root, and unrelated to the parent
   * ViewGroup argument of inflate.
   */
  @NonNull
  public final ShapeRelativeLayout parent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemIncrementMessageBinding(@NonNull LinearLayout rootView,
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
  public static ItemIncrementMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncrementMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here is the container argument, used for layout params; it must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_increment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncrementMessageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Order is iv_flag_unread, parent, tv_content, tv_time, tv_title; if tv_content is missing,
    // the two earlier lookups succeed and the message names tv_content.
    missingId: {
      id = R.id.iv_flag_unread;
      ImageView ivFlagUnread = ChildViewFinder.findChildViewById(rootView, id);
      if (ivFlagUnread == null) {
        break missingId;
      }

      id = R.id.parent;
      ShapeRelativeLayout parent = ChildViewFinder.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ChildViewFinder.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ChildViewFinder.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ChildViewFinder.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups have succeeded here; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemIncrementMessageBinding((LinearLayout) rootView, ivFlagUnread, parent,
          tvContent, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
